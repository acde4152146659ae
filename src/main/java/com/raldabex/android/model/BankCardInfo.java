package com.raldabex.android.model;

import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/*
 * 银行卡信息
 */
public class BankCardInfo {
	private String _cardId;//卡的id
	private String _bankName;//开户银行
	private String _cardNumber;//卡号

	public BankCardInfo(JSONObject json) {
		_cardId = JsonUtil.get_string(json, "cardId", "");
		_bankName = JsonUtil.get_string(json, "bankName", "");
		_cardNumber = JsonUtil.get_string(json, "cardNumber", "");
	}

	public String get_cardId() {
		return _cardId;
	}

	/**
	 * "工商银行 尾号1234": the bank and the last four digits of the number.
	 */
	public String get_name() {
		return get_name(_bankName, _cardNumber);
	}

	public static String get_name(String bankName, String cardNumber) {
		return bankName + " 尾号" + cardNumber.substring(Math.max(0, cardNumber.length() - 4));
	}
}
