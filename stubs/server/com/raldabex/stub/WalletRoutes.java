/*
 * Stand-in endpoints of the wallet: the logged-in user's money ("wallets": availableMoney,
 * frozenMoney per userId). The real server also sends balanceMoney and guaranteeMoney encrypted
 * with a private key that no stand-in holds; this one leaves those two fields out, which the app
 * allows (its amounts then stay 0).
 */
package com.raldabex.stub;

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
