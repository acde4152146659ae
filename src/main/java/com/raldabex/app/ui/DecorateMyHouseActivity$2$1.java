/*
 * Handles the reply to the house-workers request that the house-detail reply starts. It fills the
 * designer, construction and supervisor tabs and records each worker's id in the activity's
 * togetherUsers map, which toHouseScreen later passes on.
 */
package com.raldabex.app.ui;

import android.text.TextUtils;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.android.calculate.R;
import com.raldabex.web.bo.MyHouse4App;
import java.util.Map;
import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class DecorateMyHouseActivity$2$1 extends StringCallBack {
	final DecorateMyHouseActivity$2 this$1;
	
	static {
		fixHelper.fixfunc(new int[]{4170, 1});
	}
	
	DecorateMyHouseActivity$2$1(DecorateMyHouseActivity$2 parent) {
		this.this$1 = parent;
	}
	/**
	 * The workers of the house (MyHouse4App): their names go on the role tabs, their ids into
	 * togetherUsers for the comments screen; the owner's name heads the page when the intent gave none.
	 */
	@Override
	public void onSuccess(String jsonData) {
		DecorateMyHouseActivity aty = DecorateMyHouseActivity$2.access$0(this$1);
		JSONObject reply = JSON.parseObject(jsonData);
		// Any state but 1 leaves the tabs and the map untouched, and no message is shown.
		if (reply.getIntValue("state") != 1) {
			return;
		}
		MyHouse4App house = JSON.parseObject(reply.getString("data"), MyHouse4App.class);
		Map users = DecorateMyHouseActivity.access$36(aty);
		// Replaces the heading that the house-detail reply set from the intent's userName, but
		// only when that name is empty or missing.
		if (TextUtils.isEmpty(DecorateMyHouseActivity.access$13(aty)) && house.getOwner() != null) {
			DecorateMyHouseActivity.access$12(aty).setText(house.getOwner().getOwnerName());
		}
		// Each role is optional. A missing one keeps its default tab text and its key stays absent
		// from the map, so toHouseScreen passes null for it.
		if (house.getDesi() != null) {
			users.put("desi", house.getDesi().getId());
			((TextView) aty.findViewById(R.id.jobdesiTxt)).setText("设计师\n" + house.getDesi().getDesignerName());
		}
		if (house.getCons() != null) {
			users.put("cons", house.getCons().getId());
			((TextView) aty.findViewById(R.id.jobconsTxt)).setText("施工方\n" + house.getCons().getConstructerName());
		}
		if (house.getSup() != null) {
			users.put("sup", house.getSup().getId());
			((TextView) aty.findViewById(R.id.jobsupTxt)).setText("监理\n" + house.getSup().getSpName());
		}
	}
}
