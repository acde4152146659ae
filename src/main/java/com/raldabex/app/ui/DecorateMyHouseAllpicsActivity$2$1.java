/*
 * Handles one reply for the all-pictures list, whether from a refresh or a next page. Replies to
 * any but the latest request are ignored. Otherwise it updates the page counter and end flag, and
 * adds the pictures in rows of two, replacing the list on refresh.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.web.bo.TJobPic;
import java.util.ArrayList;
import java.util.List;
import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class DecorateMyHouseAllpicsActivity$2$1 extends StringCallBack {
	final DecorateMyHouseAllpicsActivity$2 this$1;
	private final boolean val$isRefresh;
	
	static {
		fixHelper.fixfunc(new int[]{7249, 1});
	}
	
	DecorateMyHouseAllpicsActivity$2$1(DecorateMyHouseAllpicsActivity$2 parent, boolean isRefresh) {
		this.this$1 = parent;
		// isRefresh is fixed for each request, so each response knows whether it answers a
		// refresh or a load-more.
		this.val$isRefresh = isRefresh;
	}
	/** The page's pictures go into the list two a row; the last page ends loading more. */
	@Override
	public void onSuccess(String jsonData) {
		// Identity check against pending: after a tab switch or a newer request, an older reply
		// finds another callback stored there and changes nothing.
		if (this$1.pending != this) {
			return;
		}
		DecorateMyHouseAllpicsActivity aty = DecorateMyHouseAllpicsActivity$2.access$0(this$1);
		// Runs before the state check so the pull-to-refresh indicator stops even when the server
		// reports an error.
		DecorateMyHouseAllpicsActivity.access$7(aty).resetRefresh();
		JSONObject reply = JSON.parseObject(jsonData);
		if (reply.getIntValue("state") != 1) {
			Toast.makeText(aty, reply.getString("msg"), Toast.LENGTH_SHORT).show();
			return;
		}
		JSONObject data = reply.getJSONObject("data");
		int page = val$isRefresh ? 1 : DecorateMyHouseAllpicsActivity.access$4(aty) + 1;
		DecorateMyHouseAllpicsActivity.access$8(aty, page);
		// For example, page 3 with pageCount 3 sets isOver, so onLoadMore sends nothing until a
		// refresh clears it. A missing pageCount reads as 0 and also ends paging.
		this$1.isOver = page >= data.getIntValue("pageCount");
		List<JobNamePic> pics = JobNamePic.fromPics(JSON.parseArray(data.getString("pics"), TJobPic.class),
				DecorateMyHouseAllpicsActivity.PIC_URL);
		List<List<JobNamePic>> rows = DecorateMyHouseAllpicsActivity.access$5(aty);
		if (val$isRefresh) {
			rows.clear();
		}
		for (int i = 0; i < pics.size(); i += 2) {
			// Each row is a copied slice of up to two pictures, so five pictures give rows of 2, 2
			// and 1.
			rows.add(new ArrayList<JobNamePic>(pics.subList(i, Math.min(i + 2, pics.size()))));
		}
		DecorateMyHouseAllpicsActivity.access$6(aty).notifyDataSetChanged();
	}
}
