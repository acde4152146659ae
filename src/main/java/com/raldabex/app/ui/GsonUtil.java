package com.raldabex.app.ui;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

/**
 * Reads a JSON text as the given type; a text whose parts do not fit the type's arguments (an
 * error reply's data) is read as the type's raw class.
 */
class GsonUtil {
	private static final Gson GSON = new Gson();

	static Object parse(String json, Type type) {
		try {
			return GSON.fromJson(json, type);
		} catch (JsonSyntaxException e) {
			return GSON.fromJson(json, TypeToken.get(type).getRawType());
		}
	}
}
