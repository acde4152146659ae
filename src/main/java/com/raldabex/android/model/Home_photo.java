/*
 * Maps a flat JSON object with ten required keys onto read-only fields. There are no nested
 * objects, and the first missing or mistyped key throws JSONException from the constructor.
 */
package com.raldabex.android.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Home_photo {

	//awork
	private int _jobType;									//作品类型

	private double _jobPrice;								//作品价格

	private String _currentStage;							//当前阶段进度

	private double _homeSq;									//房屋面积

	private String _houseStructure;							//户型

	private String _jobName;								//作品名称

	private String _jobId;									//作品ID

	private String _jobConsService;							//所属施工服务ID

	private String _desiStyle;								//装潢风格

	private String _coverPic;								//封面图url

	public Home_photo(JSONObject result) throws JSONException {

		// Read order does not matter here, since no field depends on another. getInt truncates a
		// fractional value.
		_jobType = result.getInt("_jobType");
		// getDouble also accepts integer values, so a price of 1200 is stored as 1200.0.
		_jobPrice = result.getDouble("_jobPrice");
		_currentStage = result.getString("_currentStage");
		_homeSq = result.getDouble("_homeSq");
		_houseStructure = result.getString("_houseStructure");
		_jobName = result.getString("_jobName");
		_jobId = result.getString("_jobId");
		_jobConsService = result.getString("_jobConsService");
		_desiStyle = result.getString("_desiStyle");
		_coverPic = result.getString("_coverPic");

	}

	public int get_jobType() {
		return _jobType;
	}

	public double get_jobPrice() {
		return _jobPrice;
	}

	public String get_currentStage() {
		return _currentStage;
	}

	public double get_homeSq() {
		return _homeSq;
	}

	public String get_houseStructure() {
		return _houseStructure;
	}

	public String get_jobName() {
		return _jobName;
	}

	public String get_jobId() {
		return _jobId;
	}

	public String get_jobConsService() {
		return _jobConsService;
	}

	public String get_desiStyle() {
		return _desiStyle;
	}

	public String get_coverPic() {
		return _coverPic;
	}

}
