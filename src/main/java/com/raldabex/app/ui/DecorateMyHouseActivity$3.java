/*
 * Handles the reply to the first picture-wall page requested in initWidget. It replaces the
 * contents of the activity's jnps list, which the grid's adapter reads, and then refreshes the
 * grid.
 */
package com.raldabex.app.ui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.web.bo.TJobPic;
import java.util.List;
import android.widget.GridView;

import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.DecorateMyHouseDetailPicsAdapter;
import com.raldabex.frame.http.StringCallBack;

class DecorateMyHouseActivity$3 extends StringCallBack {
	final DecorateMyHouseActivity this$0;
	private final GridView val$girdView;
	private final DecorateMyHouseDetailPicsAdapter val$adapter;
	
	static {
		fixHelper.fixfunc(new int[]{4833, 1});
	}
	
	DecorateMyHouseActivity$3(DecorateMyHouseActivity activity, GridView gridView, DecorateMyHouseDetailPicsAdapter adapter) {
		this.this$0 = activity;
		this.val$girdView = gridView;
		this.val$adapter = adapter;
	}
	/** The first page of the house's pictures fills the picture wall. */
	@Override
	public void onSuccess(String jsonData) {
		JSONObject reply = JSON.parseObject(jsonData);
		if (reply.getIntValue("state") != 1) {
			return;
		}
		List<JobNamePic> jnps = this$0.jnps;
		// Clearing before adding makes the list hold only this reply's pictures, so a repeated
		// reply replaces the wall instead of doubling it. A state other than 1 leaves the wall as
		// it was.
		jnps.clear();
		jnps.addAll(JobNamePic.fromPics(JSON.parseArray(reply.getJSONObject("data").getString("pics"), TJobPic.class), this$0.picUrl));
		val$adapter.notifyDataSetChanged();
	}
}
