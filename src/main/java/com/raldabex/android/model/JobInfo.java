/*
 * Holds the option values of one work, parsed from a JSON object and editable afterwards through
 * setters. The constructor requires every key it reads and throws JSONException on the first
 * missing or mistyped one. _protocolId is not read by the constructor. Two getters derive values
 * instead of returning a field: get_consType_name maps _consType to a label, and get_nums joins
 * the five room counts into one dash-separated string.
 */
package com.raldabex.android.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobInfo {

	/**
	 * GET_JOB 获取作品选项
	 */

	private String _id;							//作品Id

	private String _opusName;					//作品名称，默认是 户型+风格作品

	private ArrayList<String> _pics;			//图片列表

	private String _desiStyle;					//风格

	private String _jobRegion;					//城市

	private long _createDate;				//创建着作时间

	private double _jobSq;						//作品面积

	private int _roomNum;						//作品房间数 仅用于图片

	private int _toiletNum;						//作品卫生间数 仅用于图片

	private int _parlourNum;					//作品厅数 仅用于图片

	private int _kitchenNum;					//作品厨房数 仅用于图片

	private int _balconyNum;					//作品阳台数 仅用于图片

	private double _consPrice;					//施工单价，元/平方 仅用于协议中的施工著作报价；(消费者选项)

	private int _jobType;

	private double _supPrice;

	private int _consType;								//施工类型，默认全包

	private String _designIdea;

	private String _consIdea;

	private String _protocolId;


	public JobInfo(JSONObject result) throws JSONException {
		// Every key read below is required; none of them is checked with has() first.
		_consIdea=result.getString("_consIdea");
		_consPrice=result.getDouble("_consPrice");
		_consType=result.getInt("_consType");
		// getLong keeps the full 64-bit value, which getInt would truncate.
		_createDate=result.getLong("_createDate");
		_desiStyle=result.getString("_desiStyle");
		_designIdea=result.getString("_designIdea");
		_id=result.getString("_id");
		_jobRegion=result.getString("_jobRegion");
		_jobSq=result.getDouble("_jobSq");
		_jobType=result.getInt("_jobType");
		_supPrice=result.getDouble("_supPrice");
		// Copies "_pics" in array order into a new list. An empty array gives an empty list.
		JSONArray phs = result.getJSONArray("_pics");
		_pics = new ArrayList<String>();
		for(int i =0;i<phs.length();i++){
			String pic = phs.getString(i);
			_pics.add(pic);
		}

		_opusName=result.getString("_opusName");
		_roomNum = result.getInt("_roomNum");
		_kitchenNum = result.getInt("_kitchenNum");
		_parlourNum = result.getInt("_parlourNum");
		_toiletNum = result.getInt("_toiletNum");
		_balconyNum = result.getInt("_balconyNum");

	}

	public String get_consIdea() {
		return _consIdea;
	}

	public void set_consIdea(String _consIdea) {
		this._consIdea = _consIdea;
	}

	public double get_consPrice() {
		return _consPrice;
	}

	public void set_consPrice(double _consPrice) {
		this._consPrice = _consPrice;
	}

	public int get_consType() {
		return _consType;
	}

	public void set_consType(int _consType) {
		this._consType = _consType;
	}
	/**
	 * Maps 0, 1 and 2 to the three labels shown. Any other value, for example 3 or -1, falls
	 * through the switch and returns null, so callers must handle null.
	 */
	public String get_consType_name() {
		switch (_consType){
			case 0:
				return "全包";
			case 1:
				return "半包";
			case 2:
				return "清工";
		}
		return null;
	}

	public long get_createDate() {
		return _createDate;
	}

	public void set_createDate(long _createDate) {
		this._createDate = _createDate;
	}

	public String get_desiStyle() {
		return _desiStyle;
	}
	public void set_desiStyle(String _desiStyle) {
		this._desiStyle = _desiStyle;
	}

	public String get_designIdea() {
		return _designIdea;
	}

	public void set_designIdea(String _designIdea) {
		this._designIdea = _designIdea;
	}

	public String get_id() {
		return _id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	public String get_jobRegion() {
		return _jobRegion;
	}

	public void set_jobRegion(String _jobRegion) {
		this._jobRegion = _jobRegion;
	}

	public double get_jobSq() {
		return _jobSq;
	}
	/**
	 * The order is room, parlour, toilet, kitchen, balcony, which differs from the field
	 * declaration order. For example, 3 rooms, 2 parlours, 1 toilet, 1 kitchen and 2 balconies
	 * give "3-2-1-1-2".
	 */
	public String get_nums(){
		return _roomNum+"-"+_parlourNum+"-"+_toiletNum+"-"+_kitchenNum+"-"+_balconyNum;
	}

	public void set_jobSq(double _jobSq) {
		this._jobSq = _jobSq;
	}

	public int get_jobType() {
		return _jobType;
	}

	public void set_jobType(int _jobType) {
		this._jobType = _jobType;
	}

	public double get_supPrice() {
		return _supPrice;
	}

	public void set_supPrice(double _supPrice) {
		this._supPrice = _supPrice;
	}

	/**
	 * Returns the live list, so callers share it with this object.
	 */
	public ArrayList<String> get_pics() {
		return _pics;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list are seen here.
	 */
	public void set_pics(ArrayList<String> _pics) {
		this._pics = _pics;
	}

	public String get_opusName() {
		return _opusName;
	}

	public void set_opusName(String _opusName) {
		this._opusName = _opusName;
	}

	public int get_roomNum() {
		return _roomNum;
	}

	public void set_roomNum(int roomNum) {
		this._roomNum = roomNum;
	}

	public int get_toiletNum() {
		return _toiletNum;
	}

	public void set_toiletNum(int toiletNum) {
		this._toiletNum = toiletNum;
	}

	public int get_parlourNum() {
		return _parlourNum;
	}

	public void set_parlourNum(int parlourNum) {
		this._parlourNum = parlourNum;
	}

	public int get_kitchenNum() {
		return _kitchenNum;
	}

	public void set_kitchenNum(int kitchenNum) {
		this._kitchenNum = kitchenNum;
	}

	public int get_balconyNum() {
		return _balconyNum;
	}

	public void set_balconyNum(int balconyNum) {
		this._balconyNum = balconyNum;
	}

	public String get_protocolId() {
		return _protocolId;
	}

}
