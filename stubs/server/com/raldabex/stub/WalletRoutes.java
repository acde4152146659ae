/*
 * Stand-in endpoints of the wallet: the logged-in user's money ("wallets": availableMoney,
 * frozenMoney per userId). The real server also sends balanceMoney and guaranteeMoney encrypted
 * with a private key that no stand-in holds; this one leaves those two fields out, which the app
 * allows (its amounts then stay 0). Bank cards ("bankCards": cardId, userId, bankName, cardNumber,
 * userName); a withdrawal ("withdrawals", newest first, type "1" for the available money) moves its
 * money from available to frozen until paid. A provider's deposits ("guarantees", per userId) are
 * listed newest first.
 */
package com.raldabex.stub;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class WalletRoutes {

	private WalletRoutes() {
	}

	static void register(StubServer s) {
		s.route("h/userMoney", req -> {
			JSONObject wallet = wallet(s, req);
			JSONObject data = new JSONObject(true);
			data.put("totalMoney", wallet.getBigDecimal("availableMoney").add(wallet.getBigDecimal("frozenMoney")));
			data.put("availableMoney", wallet.getBigDecimal("availableMoney"));
			data.put("frozenMoney", wallet.getBigDecimal("frozenMoney"));
			return data;
		});
		s.route("h/bankCards", req -> new JSONArray(ConsRoutes.rows(s, "bankCards", "userId", userId(req))));
		s.route("h/addBankCard", req -> {
			String number = req.get("cardNumber"), name = req.get("userName"), bank = req.get("bankName");
			if (number == null || !number.matches("\\d{16,19}")) {
				throw new StubServer.Failure("请输入正确的银行卡号");
			}
			if (name == null || name.isEmpty() || bank == null || bank.isEmpty()) {
				throw new StubServer.Failure("请填写持卡人和开户银行");
			}
			for (Object o : ConsRoutes.rows(s, "bankCards", "userId", userId(req))) {
				if (number.equals(((JSONObject) o).getString("cardNumber"))) {
					throw new StubServer.Failure("该银行卡已绑定");
				}
			}
			JSONObject card = new JSONObject(true);
			card.put("cardId", "c" + (s.table("bankCards").size() + 1));
			card.put("userId", userId(req));
			card.put("bankName", bank);
			card.put("cardNumber", number);
			card.put("userName", name);
			s.table("bankCards").add(card);
			return card;
		});
		s.route("h/caMoneyLog", req -> {
			List<Object> rows = new ArrayList<Object>();
			for (Object o : ConsRoutes.rows(s, "withdrawals", "userId", userId(req))) {
				if (((JSONObject) o).getString("type").equals(req.get("type"))) {
					rows.add(o);
				}
			}
			return StubServer.paged(rows, req.getInt("pageIndex", 1), ConsRoutes.PAGE_SIZE, "withDrawalLogList");
		});
		s.route("p/providerGuaranteeLog", req -> StubServer.paged(ConsRoutes.rows(s, "guarantees", "userId", userId(req)),
				req.getInt("pageIndex", 1), ConsRoutes.PAGE_SIZE, "providerGuaranteeList"));
		s.route("h/cashApply", req -> {
			JSONObject card = s.find("bankCards", "cardId", req.get("cardId"));
			if (card == null || !card.getString("userId").equals(userId(req))) {
				throw new StubServer.Failure("请选择银行卡");
			}
			BigDecimal money;
			try {
				money = new BigDecimal(req.get("money")).setScale(2, BigDecimal.ROUND_DOWN);
			} catch (RuntimeException e) {
				throw new StubServer.Failure("请输入正确的金额");
			}
			JSONObject wallet = wallet(s, req);
			if (money.signum() <= 0 || money.compareTo(wallet.getBigDecimal("availableMoney")) > 0) {
				throw new StubServer.Failure("可提现金额不足");
			}
			wallet.put("availableMoney", wallet.getBigDecimal("availableMoney").subtract(money));
			wallet.put("frozenMoney", wallet.getBigDecimal("frozenMoney").add(money));
			JSONObject row = new JSONObject(true);
			row.put("id", "w" + (s.table("withdrawals").size() + 1));
			row.put("userId", card.getString("userId"));
			row.put("type", "1");
			row.put("money", money);
			row.put("bankName", card.getString("bankName"));
			row.put("cardNumber", card.getString("cardNumber"));
			row.put("state", 0);
			row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			s.table("withdrawals").add(0, row);
			return new JSONObject();
		});
	}

	/** The logged-in user's id. */
	static String userId(StubServer.Request req) throws StubServer.Failure {
		JSONObject user = req.user();
		if (user == null) {
			throw new StubServer.Failure("请先登录");
		}
		return user.getString("userId");
	}

	/** The logged-in user's wallet row, a new empty one the first time. */
	static JSONObject wallet(StubServer s, StubServer.Request req) throws StubServer.Failure {
		String userId = userId(req);
		JSONObject wallet = s.find("wallets", "userId", userId);
		if (wallet == null) {
			wallet = new JSONObject(true);
			wallet.put("userId", userId);
			wallet.put("availableMoney", 0);
			wallet.put("frozenMoney", 0);
			s.table("wallets").add(wallet);
		}
		return wallet;
	}
}
