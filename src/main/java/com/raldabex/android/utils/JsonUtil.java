package com.raldabex.android.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads values out of a JSONObject without throwing: a missing key, a null value or a value of
 * another type gives the caller's default.
 */
public class JsonUtil {
	/**
	 * A string, number or boolean is given as text; anything else gives the default.
	 */
	public static String get_string(JSONObject json, String key, String def) {
		Object value = get(json, key);
		if (value instanceof String || value instanceof Number || value instanceof Boolean)
			return value.toString();
		return def;
	}

	public static int get_int(JSONObject json, String key, int def) {
		Number value = get_number(json, key);
		return value == null ? def : value.intValue();
	}

	public static long get_long(JSONObject json, String key, long def) {
		Number value = get_number(json, key);
		return value == null ? def : value.longValue();
	}

	public static double get_double(JSONObject json, String key, double def) {
		Number value = get_number(json, key);
		return value == null ? def : value.doubleValue();
	}

	/**
	 * Never null: a missing or non-array value gives an empty array.
	 */
	public static JSONArray get_array(JSONObject json, String key) {
		Object value = get(json, key);
		return value instanceof JSONArray ? (JSONArray) value : new JSONArray();
	}

	/**
	 * Text that is not a JSON object gives an empty object.
	 */
	public static JSONObject create(String str) {
		try {
			return new JSONObject(str);
		} catch (JSONException | NullPointerException e) {
			return new JSONObject();
		}
	}

	private static Object get(JSONObject json, String key) {
		if (json == null || key == null)
			return null;
		Object value = json.opt(key);
		return value == JSONObject.NULL ? null : value;
	}

	/**
	 * Numbers, and strings that read as a number ("12", "1.5"), count; all else is null.
	 */
	private static Number get_number(JSONObject json, String key) {
		Object value = get(json, key);
		if (value instanceof Number)
			return (Number) value;
		if (value instanceof String) {
			try {
				return Double.valueOf(((String) value).trim());
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return null;
	}
}
