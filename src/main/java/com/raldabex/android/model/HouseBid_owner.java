/*
 * Represents an owner's house order in the bidding flow, parsed from one JSON object together with
 * its list of stages. The constructor reads only through the opt accessors, so missing keys give
 * defaults instead of exceptions. The optional "houseBidStageList" array becomes Stage objects in
 * array order. There are no setters, so an instance changes after construction only through the
 * list returned by get_stages.
 */
package com.raldabex.android.model;

import com.ali.fixHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseBid_owner {

	private String _homeId;// 业主编号
	private String _houseId;// 房屋编号
	private String _houseName;// 房屋名称
	private double _homeSq;// 面积
	private String _houseStructer;// 户型
	private int _bookType;// 订单状态 1：待接单 3：待上传设计方案 7：上传的设计方案待确认 9：设计中已支付 15:完成（全款）11:满足提前下单
	private int _bidNum;// 抢单数
	private int _currentStageId;// 当前阶段ID
	private String _currentStageName;// 当前阶段名称
	private int _currentStageState;// 当前阶段状态
	private String _currentStageStateName;// 当前阶段状态名称
	private String _currentStageTip;// 当前阶段提示
	private String _protocolId;
	// 合同状态 1：未输入保证金 2：没有提前交稿 3：已输入保证金 4：交稿完成待支付 5：交稿完成部分已支付 6：未完成没有扣除部分 7：
	// 未完成扣除部分，归还余额 8：完成，归还保证金
	private int _protocolState;
	private String _createDate;// 创建时间
	private ArrayList<Stage> _stages = new ArrayList<Stage>();

	static {
		fixHelper.fixfunc(new int[]{1742, 1743, 1744, 1745, 1746, 1747, 1748, 1749, 1750, 1751, 1752, 1753, 1754, 1755,
				1756, 1757});
	}

	/**
	 * Declared as an inner class, so each Stage holds a reference to its enclosing HouseBid_owner.
	 * Code outside must create one through an instance, as outerInstance.new Stage(json).
	 */
	public class Stage {
		private int _stageId;// 阶段ID
		private String _stageName;// 阶段名称

		static {
			fixHelper.fixfunc(new int[]{6499, 6500});
		}

		public Stage(JSONObject json) throws JSONException {
			// Missing keys fall back to stage id 1 and the name 未知, rather than to 0 and an empty
			// string.
			_stageId = json.optInt("stageId", 1);
			_stageName = json.optString("stageName", "未知");
		}



		public int get_stageId() {
			return _stageId;
		}


		public String get_stageName() {
			return _stageName;
		}


	}

	public HouseBid_owner(JSONObject json) throws JSONException {
		_homeId = json.optString("homeId");
		_houseId = json.optString("houseId");
		_houseName = json.optString("houseName");
		// These have explicit fallbacks: a missing area reads as 0.0 and a missing "bookType" as
		// 12. The other fields fall back to 0 or an empty string.
		_homeSq = json.optDouble("homeSq", 0);
		_houseStructer = json.optString("houseStructer");
		_bookType = json.optInt("bookType", 12);
		_bidNum = json.optInt("bidNum");
		_currentStageId = json.optInt("currentStageId");
		_currentStageName = json.optString("currentStageName");
		_currentStageState = json.optInt("currentStageState");
		_currentStageStateName = json.optString("currentStageStateName");
		_currentStageTip = json.optString("currentStageTip");
		_protocolId = json.optString("protocolId");
		_protocolState = json.optInt("protocolState");
		_createDate = json.optString("createDate");

		// optJSONArray returns null when the key is missing or its value is not an array.
		JSONArray _array = json.optJSONArray("houseBidStageList");

		// The null check sits in the loop condition, so without the array the loop never runs and
		// _stages stays empty.
		for (int _temp_i = 0; _array != null && _temp_i < _array.length(); _temp_i++) {
			Stage _stage = new Stage(_array.getJSONObject(_temp_i));
			_stages.add(_stage);
		}

	}


	public String get_homeId() {
		return _homeId;
	}



	public String get_houseId() {
		return _houseId;
	}



	public String get_houseName() {
		return _houseName;
	}



	public double get_homeSq() {
		return _homeSq;
	}



	public String get_houseStructer() {
		return _houseStructer;
	}



	public int get_bookType() {
		return _bookType;
	}



	public int get_bidNum() {
		return _bidNum;
	}



	public int get_currentStageId() {
		return _currentStageId;
	}



	public String get_currentStageName() {
		return _currentStageName;
	}



	public int get_currentStageState() {
		return _currentStageState;
	}
	

	public String get_currentStageStateName() {
		return _currentStageStateName;
	}



	public String get_currentStageTip() {
		return _currentStageTip;
	}



	public String get_protocolId() {
		return _protocolId;
	}



	public int get_protocolState() {
		return _protocolState;
	}



	public String get_createDate() {
		return _createDate;
	}



	public ArrayList<Stage> get_stages() {
		return _stages;
	}


}
