/*
 * Turns one job's JSON into a model. The constructor copies scalar fields with optX fallbacks and
 * collects the "jobPicAlbumDetail" array into Pic objects. More picture pages can be appended
 * later with add_jobPics. get_jobPics hands out that same list, so appended pictures show up to
 * whoever already holds it. get_rooms derives a short room label from the house structure text.
 */
package com.raldabex.android.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobDetail {
	private String _jobId;
	private String _jobName;
	private String _jobExplain;//项目信息
	private double _homeSq;//居所面积
	private double _jobPrice;//预算总价
	private String _houseStructure;//几居
	private int _jobType;//项目类型
	private int _roomNum;
	private int _parlourNum;
	private int _kitchenNum;
	private int _toiletNum;
	private int _balconyNum;
	private String _desiId;
	private String _desiStyle;
	private String _desiStyleId;
	private String _jobConsService;//施工服务
	private int _jobConsServiceType;
	private String _conId;
	private String _jobCityId;
	private String _coverPic;
	/**
	 * Created empty with the object, so it is never null, even when the JSON has no pictures.
	 */
	private ArrayList<Pic> _jobPics = new ArrayList<Pic>();

	/**
	 * Inner (non-static) class, so each Pic is tied to an enclosing JobDetail instance.
	 */
	public class Pic{
		private String _picId;
		private String _picShowName;
		private String _picPath;
		private int _originalWidth;
		private int _originalHeight;
		
		public Pic(JSONObject json) throws JSONException {
			_picId = json.optString("picId");
			_picShowName = json.optString("picShowName");
			_picPath = json.optString("picPath");
			// Width and height fall back to 1, not 0, when the key is missing or not a number.
			_originalWidth = json.optInt("originalWidth", 1);
			_originalHeight = json.optInt("originalHeight", 1);
		}

		public String get_picId() {
			return _picId;
		}

		public String get_picShowName() {
			return _picShowName;
		}

		public String get_picPath() {
			return _picPath;
		}

		public int get_originalWidth() {
			return _originalWidth;
		}

		public int get_originalHeight() {
			return _originalHeight;
		}
		
	}
	
	public JobDetail(JSONObject json) throws JSONException {
		_jobId = json.optString("jobId");
		_jobType = json.optInt("jobType");
		_jobExplain = json.optString("jobExplain");
		_jobName = json.optString("jobName");
		// optDouble with fallback 0 gives 0.0 for a missing or non-numeric area; jobPrice below
		// works the same way.
		_homeSq = json.optDouble("homeSq", 0);
		_houseStructure = json.optString("houseStructure");
		_roomNum = json.optInt("roomNum");
		_parlourNum = json.optInt("parlourNum");
		_kitchenNum = json.optInt("kitchenNum");
		_toiletNum = json.optInt("toiletNum");
		_balconyNum = json.optInt("balconyNum");
		_jobPrice = json.optDouble("jobPrice", 0);
		_desiStyle = json.optString("desiStyle");
		_desiStyleId = json.optString("desiStyleId");
		_jobConsService = json.optString("jobConsService");
		_jobConsServiceType = json.optInt("jobConsServiceType");
		_conId = json.optString("conId");
		_desiId = json.optString("desiId");
		_jobCityId = json.optString("jobCityId");
		_coverPic = json.optString("coverPic");
		// optJSONArray returns null for a missing or non-array value; the null check in the loop
		// then leaves the picture list empty instead of failing.
		JSONArray jobPicAlbumDetail = json.optJSONArray("jobPicAlbumDetail");
		for(int i=0;jobPicAlbumDetail!=null && i<jobPicAlbumDetail.length();i++){
			_jobPics.add(new Pic(jobPicAlbumDetail.optJSONObject(i)));
		}
	}

	/**
	 * Appends the pictures of one more page (its "jobPicAlbumDetail") after construction.
	 * get_jobPics returns this same list, so callers see the added pictures.
	 */
	public void add_jobPics(JSONObject jobPicAlbumDetail) throws JSONException {
		// The argument is a page object, not the array itself; a page without this key adds
		// nothing.
		JSONArray pics = jobPicAlbumDetail.optJSONArray("jobPicAlbumDetail");
		for (int i = 0; pics != null && i < pics.length(); i++)
			_jobPics.add(new Pic(pics.optJSONObject(i)));
	}

	public String get_jobId() {
		return _jobId;
	}

	public String get_jobName() {
		return _jobName;
	}

	public String get_jobExplain() {
		return _jobExplain;
	}
	
	public double get_homeSq() {
		return _homeSq;
	}

	public String get_houseStructure() {
		return _houseStructure;
	}
	
	public double get_jobPrice() {
		return _jobPrice;
	}

	public String get_desiStyle() {
		return _desiStyle;
	}
	
	public String get_desiStyleId() {
		return _desiStyleId;
	}

	public String get_jobConsService() {
		return _jobConsService;
	}

	public int get_jobConsServiceType() {
		return _jobConsServiceType;
	}
	
	public String get_conId() {
		return _conId;
	}

	public String get_desiId() {
		return _desiId;
	}

	public String get_jobCityId() {
		return _jobCityId;
	}

	public int get_jobType() {
		return _jobType;
	}

	/**
	 * Returns the live list, not a copy, so changes made by the caller change this object.
	 */
	public ArrayList<Pic> get_jobPics() {
		return _jobPics;
	}

	/**
	 * Strips every "户型" and then cuts at the first "面积", e.g. "三室两厅户型面积120" becomes "三室两厅". Text
	 * without "面积" keeps everything except the removed word. optString gives an empty string for
	 * an absent key, so that case returns "".
	 */
	public String get_rooms() {
		String str = _houseStructure.replace("户型", "");
		if(str.contains("面积")){
			str = str.substring(0, str.indexOf("面积"));
		}
		return str;
	}

	public String get_coverPic() {
		return _coverPic;
	}

}
