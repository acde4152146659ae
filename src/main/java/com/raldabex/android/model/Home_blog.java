/*
 * Parses one blog entry from a JSON object into fields that are read through getters. The
 * constructor first builds an Expend from the nested "_blogDataExpend" object, then a Body from
 * "_blogContentBody", then reads the top-level scalar keys. Expend reads the same scalar key names
 * and its own "_blogContentBody" from the nested object. Every key is read with a throwing
 * org.json getter, so a missing key or a value of the wrong type aborts construction with
 * JSONException and no object is returned. Body and Expend are inner classes, so each instance
 * keeps a reference to its enclosing Home_blog.
 */
package com.raldabex.android.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home_blog {

	private String _publishTime;		//发布时间

	private String _blogId;				//作品id

	private String _personHeaderImg;	//个人头像url

	private String _personId;			//个人id

	private int _personalPosition;		//个人类型

	private String _personName;			//个人用户名

	private Expend _blogDataExpend;		//扩展

	private int _personalWorldOfMouse;	//个人鼠能量

	private Body _blogContentBody;		//内容

	/**
	 * Repeats the top-level fields for the nested "_blogDataExpend" object. That object must carry
	 * all seven scalar keys plus its own "_blogContentBody", or construction of the whole
	 * Home_blog fails.
	 */
	public class Expend{
		private Body _blogContentBody;

		private String _publishTime;		//发布时间

		private String _blogId;				//作品id

		private String _personHeaderImg;	//个人头像url

		private String _personId;			//个人id

		private int _personalPosition;		//个人类型

		private String _personName;			//个人用户名

		private int _personalWorldOfMouse;	//个人鼠能量


		/**
		 * The body is parsed before any scalar, so a missing or non-object "_blogContentBody"
		 * throws before the other keys are checked.
		 */
		public Expend(JSONObject jsonObject) throws JSONException {
			 JSONObject _blogContentbody = jsonObject.getJSONObject("_blogContentBody");
			 _blogContentBody = new Body(_blogContentbody);

			 _publishTime = jsonObject.getString("_publishTime");
			 _blogId = jsonObject.getString("_blogId");
			 _personHeaderImg = jsonObject.getString("_personHeaderImg");
			 _personId = jsonObject.getString("_personId");
			 // getInt accepts any numeric value and truncates a fraction, so a value of 2.7 is
			 // stored as 2.
			 _personalPosition = jsonObject.getInt("_personalPosition");
			 _personName = jsonObject.getString("_personName");
			 _personalWorldOfMouse = jsonObject.getInt("_personalWorldOfMouse");
		}

		public Body get_blogContentBody() {
			return _blogContentBody;
		}

		public String get_publishTime() {
			return _publishTime;
		}

		public String get_blogId() {
			return _blogId;
		}

		public String get_personHeaderImg() {
			return _personHeaderImg;
		}

		public String get_personId() {
			return _personId;
		}

		public int get_personalPosition() {
			return _personalPosition;
		}

		public String get_personName() {
			return _personName;
		}

		public int get_personalWorldOfMouse() {
			return _personalWorldOfMouse;
		}

	}


	public class Body{
		private ArrayList<String> _imgs;							//图片

		private String _textContent;								//原文

		/**
		 * Copies the "_imgs" array element by element, in order, into a new list. An empty array
		 * gives an empty list rather than null. Non-string elements, such as numbers, are stored
		 * as their text form.
		 */
		public Body(JSONObject jsonObject) throws JSONException {
			JSONArray imgs = jsonObject.getJSONArray("_imgs");
			_imgs = new ArrayList<String>();
			for(int i=0;i<imgs.length();i++){
				String url = imgs.getString(i);
				_imgs.add(url);
			}
			_textContent = jsonObject.getString("_textContent");
		}

		/**
		 * Returns the internal list itself, so anything a caller adds or removes is seen by every
		 * later caller.
		 */
		public ArrayList<String> get_imgs() {
			return _imgs;
		}

		public String get_textContent() {
			return _textContent;
		}
	}


	/**
	 * Reads the nested Expend, then the Body, then the scalars. The first missing or mistyped key
	 * stops parsing and propagates the JSONException.
	 */
	public Home_blog(JSONObject result) throws JSONException {

		JSONObject expend = result.getJSONObject("_blogDataExpend");
		_blogDataExpend = new Expend(expend);

		JSONObject blogContentbody = result.getJSONObject("_blogContentBody");
		_blogContentBody = new Body(blogContentbody);

		_publishTime = result.getString("_publishTime");
		_blogId = result.getString("_blogId");
		_personHeaderImg = result.getString("_personHeaderImg");
		_personId = result.getString("_personId");
		_personalPosition = result.getInt("_personalPosition");
		_personName = result.getString("_personName");
		_personalWorldOfMouse = result.getInt("_personalWorldOfMouse");

	}

	public Body get_blogContentBody() {
		return _blogContentBody;
	}

	public Expend get_blogDataExpend() {
		return _blogDataExpend;
	}


	public String get_publishTime() {
		return _publishTime;
	}

	public String get_blogId() {
		return _blogId;
	}

	public String get_personHeaderImg() {
		return _personHeaderImg;
	}

	public String get_personId() {
		return _personId;
	}

	public String get_personName() {
		return _personName;
	}

	public int get_personalWorldOfMouse() {
		return _personalWorldOfMouse;
	}

	public int get_personalPosition() {
		return _personalPosition;
	}

}
