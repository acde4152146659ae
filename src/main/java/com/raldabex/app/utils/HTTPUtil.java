package com.raldabex.app.utils;

import com.raldabex.frame.http.SNHttp;

/**
 * Holds the shared HTTP client.
 */
public class HTTPUtil {
	
	/**
	 * One client shared by every caller, so reassigning it affects them all.
	 */
	public static SNHttp client = new SNHttp();
}
