package com.raldabex.frame.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fields of a POST: text fields and files (a request with files is sent as multipart).
 */
public class SNFileParams {

	final Map<String, String> params = new LinkedHashMap<String, String>();
	final Map<String, File> files = new LinkedHashMap<String, File>();

	public void put(String key, String value) {
		params.put(key, value);
	}

	public void put(String key, File file) {
		files.put(key, file);
	}
}
