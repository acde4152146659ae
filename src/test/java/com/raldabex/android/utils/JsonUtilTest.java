/*
 * Checks that JsonUtil's getters fall back to the given default, rather than throwing, on a
 * missing key, a null, a value of another type, or a null object. It also checks that its array
 * reader and parser return empty values for bad input.
 */
package com.raldabex.android.utils;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Replies are read with defaults: a missing key, a null or a value of another type never throws. */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

	@Test
	public void defaultsOnMissingNullAndWrongTypes() throws Exception {
		JSONObject json = new JSONObject("{\"name\":\"张三\",\"count\":\"12\",\"price\":2.5,\"id\":7,"
				+ "\"none\":null,\"obj\":{},\"word\":\"abc\",\"list\":[1,2]}");
		assertEquals("张三", JsonUtil.get_string(json, "name", ""));
		// A number is read as its text, but an object, a null, a missing key or a null JSON gives
		// the default.
		assertEquals("7", JsonUtil.get_string(json, "id", ""));
		assertEquals("无", JsonUtil.get_string(json, "missing", "无"));
		assertEquals("无", JsonUtil.get_string(json, "none", "无"));
		assertEquals("无", JsonUtil.get_string(json, "obj", "无"));
		assertEquals("无", JsonUtil.get_string(null, "name", "无"));

		// The text "12" is parsed to 12, 2.5 is cut to 2, and text that is not a number gives the
		// default.
		assertEquals(12, JsonUtil.get_int(json, "count", 1));
		assertEquals(2, JsonUtil.get_int(json, "price", 1));
		assertEquals(1, JsonUtil.get_int(json, "word", 1));
		assertEquals(1, JsonUtil.get_int(json, "none", 1));
		assertEquals(2.5, JsonUtil.get_double(json, "price", 0), 0);
		assertEquals(9L, JsonUtil.get_long(json, "obj", 9L));

		// A key holding something other than an array gives an empty array, and unparseable text
		// gives an empty object.
		assertEquals(2, JsonUtil.get_array(json, "list").length());
		assertEquals(0, JsonUtil.get_array(json, "name").length());
		assertEquals(0, JsonUtil.create("not json").length());
	}
}
