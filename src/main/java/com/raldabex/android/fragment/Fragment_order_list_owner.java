package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ali.fixHelper;
import com.pay.billing.PayActivity;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_comment_finish;
import com.raldabex.android.activity.Activity_inspect_owner;
import com.raldabex.android.activity.Activity_order_list_owner;
import com.raldabex.android.adapter.Adapter_order_list_owner;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.HouseOrderState;
import com.raldabex.android.model.OrderInfo;

import java.util.ArrayList;

/**
 * 我的订单/业主
 */
public class Fragment_order_list_owner extends DEBUG_Fragment implements
		View.OnClickListener
{
	/**
	 * Runs once at class initialization, with one entry for each of the five hidden methods below.
	 */
	static
	{
		// 注册本类的方法
		fixHelper.fixfunc(new int[]{5911, 5912, 5913, 5914, 5915});
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_list = new ExpandableListView(getActivity());
		// the rows show their own state; the default indicator would cover the house's name
		_list.setGroupIndicator(null);
		_body.addView(_list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		return _body;
	}

	/**
	 * The houses with their orders, all shown open; a house's row does not fold.
	 */
	public void setContent()
	{
		_data = Activity_order_list_owner.get_instance().get_data();
		_list.setAdapter(_adapter = new Adapter_order_list_owner(getActivity(), _data, this));
		_list.setOnGroupClickListener(new Fragment_order_list_owner$1(this));
		refresh();
	}

	/**
	 * data may be null, for example when the started activity was cancelled.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == REQUEST_PAY && resultCode != Activity.RESULT_OK)
			Toast.makeText(getActivity(), UNPAID, Toast.LENGTH_SHORT).show();
		else if (resultCode == Activity.RESULT_OK)
			Activity_order_list_owner.get_instance().onRefresh();
	}

	public void refresh()
	{
		_adapter.notifyDataSetChanged();
		for (int i = 0; i < _adapter.getGroupCount(); i++)
			_list.expandGroup(i);
		((DEBUG_Activity) getActivity()).close_wait();
	}

	/**
	 * The order's role opens its detail; its state button does what the state waits for.
	 */
	public void onClick(View arg0)
	{
		int tag = (Integer) arg0.getTag();
		OrderInfo order = _adapter.getChild_2(tag / 1000, tag % 1000);
		String action = arg0.getId() == R.id.owner_order_button ? order.get_owner_action()
				: Adapter_order_list_owner.ACTION_DETAIL;
		int code = Adapter_order_list_owner.ACTION_PAY.equals(action) ? REQUEST_PAY
				: Adapter_order_list_owner.ACTION_INSPECT.equals(action) ? REQUEST_INSPECT
				: Adapter_order_list_owner.ACTION_COMMENT.equals(action) ? RESULT_COMMENT : REQUEST_DETAIL;
		startActivityForResult(get_intent(getActivity(), action, order), code);
	}

	/**
	 * Told when the billing service gives a payment back unpaid.
	 */
	static final String UNPAID = "支付未完成，本阶段仍待付款";

	/**
	 * The screen that does an owner's action on an order: its detail, the billing service's pay
	 * screen, the inspection or the comment of the current stage.
	 */
	static Intent get_intent(Activity activity, String action, OrderInfo order)
	{
		if (Adapter_order_list_owner.ACTION_PAY.equals(action))
			return new Intent(activity, PayActivity.class).putExtra("protocolId", order.get_protocolId())
					.putExtra("money", OrderInfo.money(order.get_stage(order.get_stageIndex())));
		if (Adapter_order_list_owner.ACTION_INSPECT.equals(action))
			return new Intent(activity, Activity_inspect_owner.class).putExtra("protocolId", order.get_protocolId())
					.putExtra("stageName", order.get_stageName()).putExtra("userName", order.get_providerName());
		if (Adapter_order_list_owner.ACTION_COMMENT.equals(action))
			return new Intent(activity, Activity_comment_finish.class).putExtra("protocolId", order.get_protocolId())
					.putExtra("complete", order.get_next_stageName() == null)
					.putExtra("next_stageId", order.get_next_stageId())
					.putExtra("next_stageName", order.get_next_stageName())
					.putExtra("providerType", order.get_providerType());
		return new Intent(activity, activity.getClass()).putExtra("order", order.toString());
	}

	private LinearLayout _body, _buttons;
	private ExpandableListView _list;
	private Adapter_order_list_owner _adapter;
	private ArrayList<HouseOrderState> _data;

	/**
	 * Four distinct codes, 0 to 3. RESULT_COMMENT is 2 here but 0 in the owner order detail.
	 */
	private static final int REQUEST_DETAIL = 0;
	private static final int REQUEST_PAY = 1;
	private static final int RESULT_COMMENT = 2;
	private static final int REQUEST_INSPECT = 3;

}
