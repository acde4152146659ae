/*
 * Shows the quotation history held by the Activity_quota_history_list singleton in a
 * pull-to-refresh list, whose refresh and load requests go to that activity. onCreateView builds
 * the empty body and list, and setContent must come after it, because it attaches the adapter,
 * update listener and empty text to that list. The activity calls refresh once its data has
 * changed. onClick turns a row's button into an intent for the sharing screen or the construction
 * quotation screen.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_quota_history_list;
import com.raldabex.android.activity.Activity_quotation_list_cons;
import com.raldabex.android.activity.Activity_share_quotation;
import com.raldabex.android.adapter.Adapter_quota_history_list;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.QuotaHistoryInfo;
import com.raldabex.android.widget.FreshListView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that handles its own clicks: the rows' change, help and view buttons.
 */
public class Fragment_quota_history_list extends DEBUG_Fragment implements View.OnClickListener {

	private static final int REQUEST_CHANGE = 0;
	private LinearLayout _body;
	private LinearLayout _buttons;
	private FreshListView _freshlist;
	private Adapter_quota_history_list _adapter;
	private ArrayList<QuotaHistoryInfo> _data;

	// Binds the hidden method bodies of this class
	static {
		fixHelper.fixfunc(new int[]{6227, 6228, 6229, 6230, 6231});
	}

	/**
	 * A row's button: change the quotation (then the list is fetched again), ask for help with it,
	 * or view it, on the template it was made from.
	 */
	public void onClick(View v) {
		// Each button's tag holds its row position as an Integer, and that position is resolved
		// through the adapter's getItem_2.
		QuotaHistoryInfo info = _adapter.getItem_2((Integer) v.getTag());
		String id = String.valueOf(info.get_quotationId());
		if (v.getId() == R.id.history_offer_button) {
			startActivity(new Intent(getActivity(), Activity_share_quotation.class).putExtra("quotationId", id));
			return;
		}
		// Any button other than the offer and change buttons counts as view; change opens for
		// editing with is_detail false, and view opens with is_detail true.
		boolean change = v.getId() == R.id.history_change_button;
		JSONObject value = new JSONObject();
		try {
			value.put("quotationId", id).put("type", change ? "change" : "view").put("is_detail", !change)
					.put("consType", 1);
			// shutteringId is sent only when the row has one; an empty string leaves the key out.
			if (!info.get_shutteringId().isEmpty())
				value.put("shutteringId", info.get_shutteringId());
		} catch (JSONException e) {
			// A JSON failure drops the click silently, and no screen is started.
			return;
		}
		Intent intent = new Intent(getActivity(), Activity_quotation_list_cons.class).putExtra("value", value.toString());
		// Only the change path waits for a result, so only it can trigger the refresh in
		// onActivityResult.
		if (change)
			startActivityForResult(intent, REQUEST_CHANGE);
		else
			startActivity(intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes, and results other than RESULT_OK, are ignored.
		if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK)
			Activity_quota_history_list.get_instance().onRefresh();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_freshlist = new FreshListView(getActivity(), _body);
		return _body;
	}

	@Override
	public void setContent() {
		_data = Activity_quota_history_list.get_instance().get_data();
		_freshlist.setAdapter(_adapter = new Adapter_quota_history_list(getActivity(), _data, this));
		_freshlist.setOnUpdateListener(Activity_quota_history_list.get_instance());
		TextView empty = new TextView(getActivity());
		empty.setText("暂无报价记录");
		_freshlist.setEmptyView(empty);
	}

	public void refresh() {
		_adapter.notifyDataSetChanged();
		notify_fresh_finished();
	}

	/**
	 * Ends the list's refresh and load indicators.
	 */
	public void notify_fresh_finished() {
		_freshlist.stopRefresh();
		_freshlist.stopLoad();
	}
}
