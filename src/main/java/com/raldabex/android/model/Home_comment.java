/*
 * Parses one comment from JSON: its body, author, replies and an append count. The constructor
 * reads "_body" into Body, then "_commentId", then replies through add_replys, then "_user" into
 * User, then "_commentAppendNum". "_replys" is the only optional key; every other key is required
 * and throws JSONException when absent. add_replys appends to the existing reply list, so it can
 * be called again later with another JSON object to add more replies to the same comment.
 */
package com.raldabex.android.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home_comment {

	private Body _body;

	private String _commentId;

	private ArrayList<Reply> _replys;

	private User _user;

	private int _commentAppendNum;

	/**
	 * Each of the nine keys is read with getString and is required. A reply missing any of them
	 * makes add_replys throw.
	 */
	public class Reply{
		private String _commentId;					//回复评论id

		private String _appendUserShowName;			//用户名

		private String _appendUserHeaderIcon;		//用户头像url

		private String _commentUserShowName;		//被回复评论用户名

		private String _commentUserHeaderIcon;		//被回复评论用户头像url

		private String _commentContent;				//回复内容

		private String _commentDateTime;			//回复时间

		private String _appendUserId;				//回复人id

		private String _commentUserId;				//被回复人id

		public Reply(JSONObject result) throws JSONException{

			_commentId = result.getString("_commentId");
			_appendUserShowName = result.getString("_appendUserShowName");
			_appendUserHeaderIcon = result.getString("_appendUserHeaderIcon");
			_commentUserShowName = result.getString("_commentUserShowName");
			_commentUserHeaderIcon = result.getString("_commentUserHeaderIcon");
			_commentContent = result.getString("_commentContent");
			_commentDateTime = result.getString("_commentDateTime");
			_appendUserId = result.getString("_appendUserId");
			_commentUserId = result.getString("_commentUserId");

		}

		public String get_commentId() {
			return _commentId;
		}

		public String get_commentUserShowName() {
			return _commentUserShowName;
		}

		public String get_commentUserHeaderIcon() {
			return _commentUserHeaderIcon;
		}

		public String get_commentContent() {
			return _commentContent;
		}

		public String get_commentDateTime() {
			return _commentDateTime;
		}

		public String get_appendUserHeaderIcon() {
			return _appendUserHeaderIcon;
		}

		public String get_appendUserShowName() {
			return _appendUserShowName;
		}

		public String get_appendUserId() {
			return _appendUserId;
		}

		public String get_commentUserId() {
			return _commentUserId;
		}

	}

	/**
	 * _houseSq is read with getDouble, so an integer value such as 90 becomes 90.0.
	 * _commentUserType is read with getInt, which truncates any fraction.
	 */
	public class User{
		private String _commentUserId;				//评论人id

		private String _commentUserShowName;		//评论人用户名

		private String _commentUserHeaderIcon;		//评论人头像url

		private int _commentUserType;				//用户角色

		private String _houseName;					//小区

		private String _houseId;					//小区id

		private String _commentStage;				//完成阶段

		private double _houseSq;					//房屋面积

		public User(JSONObject result) throws JSONException{
			_commentUserId = result.getString("_commentUserId");
			_commentUserShowName = result.getString("_commentUserShowName");
			_commentUserHeaderIcon = result.getString("_commentUserHeaderIcon");
			_commentUserType = result.getInt("_commentUserType");
			_houseName = result.getString("_houseName");
			_houseId = result.getString("_houseId");
			_commentStage = result.getString("_commentStage");
			_houseSq = result.getDouble("_houseSq");
		}

		public String get_commentUserId() {
			return _commentUserId;
		}

		public String get_commentUserShowName() {
			return _commentUserShowName;
		}

		public String get_commentUserHeaderIcon() {
			return _commentUserHeaderIcon;
		}

		public int get_commentUserType() {
			return _commentUserType;
		}

		public String get_houseName() {
			return _houseName;
		}

		public String get_houseId() {
			return _houseId;
		}

		public String get_commentStage() {
			return _commentStage;
		}

		public double get_houseSq() {
			return _houseSq;
		}

	}

	/**
	 * _commentPics is copied in array order, and an empty array gives an empty list. The three
	 * grade values are read as doubles, so integer grades such as 4 become 4.0.
	 */
	public class Body{
		private ArrayList<String> _commentPics;		//评论图片

		private String _commentContent;				//评论内容

		private String _commentDateTime;			//评论时间

		private double _gradeParamS;				//评分

		private double _gradeParamF;				//评分

		private double _gradeParamT;				//评分

		private int _commentType;					//评论类型

		public Body(JSONObject bodyData) throws JSONException{
			JSONArray commentPics = bodyData.getJSONArray("_commentPics");
			_commentPics = new ArrayList<String>();
			for(int i =0;i<commentPics.length();i++){
				String url = commentPics.getString(i);
				_commentPics.add(url);
			}
			_commentContent = bodyData.getString("_commentContent");
			_commentDateTime = bodyData.getString("_commentDateTime");
			_gradeParamS = bodyData.getDouble("_gradeParamS");
			_gradeParamF = bodyData.getDouble("_gradeParamF");
			_gradeParamT = bodyData.getDouble("_gradeParamT");
			_commentType = bodyData.getInt("_commentType");
		}

		public ArrayList<String> get_commentPics() {
			return _commentPics;
		}

		public String get_commentContent() {
			return _commentContent;
		}

		public String get_commentDateTime() {
			return _commentDateTime;
		}

		public double get_gradeParamS() {
			return _gradeParamS;
		}

		public double get_gradeParamF() {
			return _gradeParamF;
		}

		public double get_gradeParamT() {
			return _gradeParamT;
		}

		public int get_commentType() {
			return _commentType;
		}
	}

	public Home_comment(JSONObject result) throws JSONException {

		JSONObject bodyData = result.getJSONObject("_body");
		_body = new Body(bodyData);

		_commentId = result.getString("_commentId");

		// The list must exist before add_replys runs, because add_replys only appends to it.
		// Without this line the first reply would hit a null list.
		_replys = new ArrayList<Reply>();
		add_replys(result);

		JSONObject userData = result.getJSONObject("_user");
		_user = new User(userData);

		// Read directly from the JSON rather than counted from _replys, so it need not equal
		// get_replys().size().
		_commentAppendNum = result.getInt("_commentAppendNum");

	}

	public Body get_body() {
		return _body;
	}

	public String get_commentId() {
		return _commentId;
	}

	/**
	 * Returns the live list, so replies appended later by add_replys show up through an earlier
	 * reference.
	 */
	public ArrayList<Reply> get_replys() {
		return _replys;
	}

	public int get_commentAppendNum() {
		return _commentAppendNum;
	}

	public User get_user() {
		return _user;
	}

	/**
	 * Appends without clearing. For example, passing an object with two replies to a comment that
	 * already holds three leaves five, and passing the same object twice duplicates its replies.
	 * If "_replys" is absent, nothing happens. If one element is malformed, the replies added
	 * before it stay in the list and the exception propagates.
	 */
	public void add_replys(JSONObject result) throws JSONException{

		if (result.has("_replys")) {
			JSONArray ja = result.getJSONArray("_replys");
			for(int i = 0;i<ja.length();i++){
				JSONObject jo = ja.getJSONObject(i);
				Reply reply = new Reply(jo);
				_replys.add(reply);
			}
		}

	}

}
