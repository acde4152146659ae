/*
 * Holds one withdrawal record parsed from JSON, with defaults for missing keys, and passes it
 * between screens as a Parcelable. The getters format it for display. Money gets two decimals and
 * 元, the card shows as the bank plus its last four digits, and the state shows as its name.
 */
package com.raldabex.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/*
 * 提现记录
 */
public class CashInfo implements Parcelable {
	/**
	 * Indexed by _state, with 0, 1 and 2 as in the field's comment.
	 */
	private static final String[] STATE_NAMES = { "审核中", "已打款", "未通过" };

	private String _id;//提现id
	private double _money;//金额
	private String _bankName;//开户银行
	private String _cardNumber;//卡号
	private int _state;//0 审核中, 1 已打款, 2 未通过
	private String _createTime;//申请时间

	public CashInfo(JSONObject json) {
		_id = JsonUtil.get_string(json, "id", "");
		_money = JsonUtil.get_double(json, "money", 0);
		_bankName = JsonUtil.get_string(json, "bankName", "");
		_cardNumber = JsonUtil.get_string(json, "cardNumber", "");
		_state = JsonUtil.get_int(json, "state", 0);
		_createTime = JsonUtil.get_string(json, "createTime", "");
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; changing one order without
	 * the other mixes up the values.
	 */
	private CashInfo(Parcel in) {
		_id = in.readString();
		_money = in.readDouble();
		_bankName = in.readString();
		_cardNumber = in.readString();
		_state = in.readInt();
		_createTime = in.readString();
	}

	public String get_money() {
		// 12.5 gives "12.50元".
		return String.format("%.2f元", _money);
	}

	/**
	 * The bank and the last four digits of the card.
	 */
	public String get_card() {
		// Card number "12345678" gives "尾号5678"; a number shorter than four digits is shown whole.
		return BankCardInfo.get_name(_bankName, _cardNumber);
	}

	public String get_state() {
		// A state outside 0 to 2 shows as empty text.
		return _state >= 0 && _state < STATE_NAMES.length ? STATE_NAMES[_state] : "";
	}

	public String get_createTime() {
		return _createTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(_id);
		dest.writeDouble(_money);
		dest.writeString(_bankName);
		dest.writeString(_cardNumber);
		dest.writeInt(_state);
		dest.writeString(_createTime);
	}

	public static final Parcelable.Creator<CashInfo> CREATOR = new Parcelable.Creator<CashInfo>() {
		@Override
		public CashInfo createFromParcel(Parcel in) {
			// Goes through the private Parcel constructor, which must match writeToParcel.
			return new CashInfo(in);
		}

		@Override
		public CashInfo[] newArray(int size) {
			return new CashInfo[size];
		}
	};
}
