package com.raldabex.android.model;

import com.raldabex.android.adapter.Adapter_order_list_owner;
import com.raldabex.android.adapter.Adapter_order_list_seller;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One order: the protocol between an owner and a provider for a house, paid and inspected stage
 * by stage. state is the current stage's (stageIndex in stages): 1 待付款, 2 施工中, 3 待验收,
 * 4 待评价, 5 已完成. The owner acts on the state (pay, inspect, comment, else the detail), the
 * seller on what the state waits for from the other side (remind to pay, apply for inspection,
 * remind to inspect, else the detail).
 */
public class OrderInfo
{
	public static final int STATE_UNPAID = 1;
	public static final int STATE_WORKING = 2;
	public static final int STATE_INSPECT = 3;
	public static final int STATE_COMMENT = 4;
	public static final int STATE_FINISHED = 5;

	private static final String[] STATE_NAMES = { "未知", "待付款", "施工中", "待验收", "待评价", "已完成" };
	private static final String[] OWNER_ACTIONS = { Adapter_order_list_owner.ACTION_DETAIL,
			Adapter_order_list_owner.ACTION_PAY, Adapter_order_list_owner.ACTION_DETAIL,
			Adapter_order_list_owner.ACTION_INSPECT, Adapter_order_list_owner.ACTION_COMMENT,
			Adapter_order_list_owner.ACTION_DETAIL };
	private static final String[] OWNER_BUTTONS = { "查看", "去付款", "查看", "去验收", "去评价", "查看" };
	private static final String[] SELLER_ACTIONS = { Adapter_order_list_seller.ACTION_DETAIL,
			Adapter_order_list_seller.ACTION_REMINDPAY, Adapter_order_list_seller.ACTION_APPLYINSPECT,
			Adapter_order_list_seller.ACTION_REMINDINSPECT, Adapter_order_list_seller.ACTION_DETAIL,
			Adapter_order_list_seller.ACTION_DETAIL };
	private static final String[] SELLER_BUTTONS = { "查看", "提醒付款", "申请验收", "提醒验收", "查看", "查看" };

	private JSONObject _json;
	private String _protocolId;
	private String _protocolCode;
	private String _houseName;
	private String _houseInfo;
	private String _ownerName;
	private String _ownerPhone;
	private String _providerName;
	private String _providerPhone;
	private int _providerType;
	private String _createTime;
	private int _state;
	private int _stageIndex;
	private boolean _reminded;
	private JSONArray _stages;

	public OrderInfo(JSONObject json)
	{
		_json = json;
		_protocolId = JsonUtil.get_string(json, "protocolId", "");
		_protocolCode = JsonUtil.get_string(json, "protocolCode", "");
		_houseName = JsonUtil.get_string(json, "houseName", "");
		_houseInfo = JsonUtil.get_string(json, "houseInfo", "");
		_ownerName = JsonUtil.get_string(json, "ownerName", "");
		_ownerPhone = JsonUtil.get_string(json, "ownerPhone", "");
		_providerName = JsonUtil.get_string(json, "providerName", "");
		_providerPhone = JsonUtil.get_string(json, "providerPhone", "");
		_providerType = JsonUtil.get_int(json, "providerType", 0);
		_createTime = JsonUtil.get_string(json, "createTime", "");
		_state = JsonUtil.get_int(json, "state", 0);
		_stageIndex = JsonUtil.get_int(json, "stageIndex", 0);
		_reminded = json.optBoolean("reminded");
		_stages = JsonUtil.get_array(json, "stages");
	}

	/**
	 * The name of a state code; an unknown code is "未知".
	 */
	public static String get_state_name(int state)
	{
		return STATE_NAMES[index(state)];
	}

	private static int index(int state)
	{
		return state > 0 && state < STATE_NAMES.length ? state : 0;
	}

	public String getName()
	{
		return _houseName;
	}

	/**
	 * The current stage and its money, and whether the seller has reminded the owner.
	 */
	public String getInfo()
	{
		return get_stageName() + " " + money(get_stage(_stageIndex)) + "元" + (_reminded ? " 已提醒" : "");
	}

	public String getType()
	{
		return UserInfo.get_role(_providerType);
	}

	public String getState()
	{
		return get_state_name(_state);
	}

	public String getButtonText()
	{
		return SELLER_BUTTONS[index(_state)];
	}

	public String getDate()
	{
		return _createTime;
	}

	public String get_owner_action()
	{
		return OWNER_ACTIONS[index(_state)];
	}

	public String get_owner_button()
	{
		return OWNER_BUTTONS[index(_state)];
	}

	public String get_seller_action()
	{
		return SELLER_ACTIONS[index(_state)];
	}

	public String get_protocolId()
	{
		return _protocolId;
	}

	public String get_protocolCode()
	{
		return _protocolCode;
	}

	public String get_houseInfo()
	{
		return _houseInfo;
	}

	public String get_ownerName()
	{
		return _ownerName;
	}

	public String get_ownerPhone()
	{
		return _ownerPhone;
	}

	public String get_providerName()
	{
		return _providerName;
	}

	public String get_providerPhone()
	{
		return _providerPhone;
	}

	public int get_providerType()
	{
		return _providerType;
	}

	public int get_state()
	{
		return _state;
	}

	public int get_stageIndex()
	{
		return _stageIndex;
	}

	public JSONArray get_stages()
	{
		return _stages;
	}

	/**
	 * Stage i, or an empty one past the end.
	 */
	public JSONObject get_stage(int i)
	{
		JSONObject stage = _stages.optJSONObject(i);
		return stage == null ? new JSONObject() : stage;
	}

	public String get_stageName()
	{
		return JsonUtil.get_string(get_stage(_stageIndex), "stageName", "");
	}

	/**
	 * The stage after the current one: its id (0 when there is none) and its name (null then).
	 */
	public int get_next_stageId()
	{
		return JsonUtil.get_int(get_stage(_stageIndex + 1), "stageId", 0);
	}

	public String get_next_stageName()
	{
		return JsonUtil.get_string(get_stage(_stageIndex + 1), "stageName", null);
	}

	/**
	 * The money of every stage together.
	 */
	public double get_money()
	{
		double sum = 0;
		for (int i = 0; i < _stages.length(); i++)
			sum += JsonUtil.get_double(get_stage(i), "money", 0);
		return sum;
	}

	public static String money(JSONObject stage)
	{
		return String.format("%.2f", JsonUtil.get_double(stage, "money", 0));
	}

	/**
	 * The order as the server sent it, to hand on to another screen.
	 */
	@Override
	public String toString()
	{
		return _json.toString();
	}
}
