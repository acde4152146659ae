/*
 * Owner's order detail: a house header, then two pages under tabs, stage progress and contract
 * details, built in code as plain LinearLayouts. The order arrives as a JSON string in the host
 * intent's "order" extra. setContent parses it, fills both pages through show_order, and shows an
 * action button when the order waits for the owner. The button starts pay, inspect or comment
 * through Fragment_order_list_owner.get_intent, and a successful result closes the screen with
 * RESULT_OK. new_page, add_line and show_order are static so Fragment_order_detail_seller builds
 * the same pages.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.adapter.Adapter_order_list_owner;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OrderInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.widget.Linearlayout_tabs;

import org.json.JSONObject;

/**
 * 订单详情 / 业主
 */
public class Fragment_order_detail_owner extends DEBUG_Fragment implements
		View.OnClickListener
{
	static
	{
		// 注册本类的方法
		fixHelper.fixfunc(new int[]{4295, 4296, 4297, 4298});
	}

	/**
	 * Read by PageAdapter, which hands out the two pages and their titles.
	 */
	static LinearLayout access$1(Fragment_order_detail_owner fragment)
	{
		return fragment._body_stage;
	}

	static LinearLayout access$2(Fragment_order_detail_owner fragment)
	{
		return fragment._body_detail;
	}

	static String[] access$0(Fragment_order_detail_owner fragment)
	{
		return fragment._titles;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		_body = (LinearLayout) inflater.inflate(R.layout.fragment_order_detail_owner, container, false);
		find_views(_body);
		// The pages exist before setContent, so show_order and the adapter have views to fill and
		// show.
		_body_stage = new_page(getActivity());
		_body_detail = new_page(getActivity());
		// Each add_line appends a row and returns its value view; rows appear in the order of
		// these calls.
		_protocol_sn = add_line(_body_detail, "合同编号");
		_protocol_time = add_line(_body_detail, "签订时间");
		_providerAgreement = add_line(_body_detail, "当前阶段");
		_protocol_money = add_line(_body_detail, "本阶段金额");
		_providerOffer = add_line(_body_detail, "报价合计");
		_providerName = add_line(_body_detail, "服务方");
		_providerType = add_line(_body_detail, "服务类型");
		_providerPhone = add_line(_body_detail, "联系电话");
		return _body;
	}

	private void find_views(View view)
	{
		_house_name = (TextView) view.findViewById(R.id.textview_name);
		_house_info = (TextView) view.findViewById(R.id.textview_info);
		_tabs = (Linearlayout_tabs) view.findViewById(R.id.linearlayout_tabs);
		_viewpager = (ViewPager) view.findViewById(R.id.viewpager);
		_buttons = (LinearLayout) view.findViewById(R.id.linearlayout_buttons);
		_button_show = (TextView) view.findViewById(R.id.textview_show);
	}

	/**
	 * The order its screen was opened with; the button does what the order waits for from the
	 * owner, and is hidden when it waits for nothing.
	 */
	public void setContent()
	{
		// The string is what Fragment_order_list_owner.get_intent puts under "order", the order's
		// toString().
		_data = new OrderInfo(JsonUtil.create(getActivity().getIntent().getStringExtra("order")));
		show_order(_data, _house_name, _house_info, _body_stage, _viewpager, _tabs, new PageAdapter(), _titles);
		_protocol_sn.setText(_data.get_protocolCode());
		_protocol_time.setText(_data.getDate());
		_providerAgreement.setText(_data.get_stageName() + "（" + _data.getState() + "）");
		// The current stage's amount, formatted by OrderInfo.money; the total below gets two
		// decimals, e.g. 12345.5 shows as 12345.50元.
		_protocol_money.setText(OrderInfo.money(_data.get_stage(_data.get_stageIndex())) + "元");
		_providerOffer.setText(String.format("%.2f元", _data.get_money()));
		_providerName.setText(_data.get_providerName());
		_providerType.setText(_data.getType());
		_providerPhone.setText(_data.get_providerPhone());
		// act is false only for ACTION_DETAIL, when the owner has nothing to do; the label comes
		// from the order.
		boolean act = !Adapter_order_list_owner.ACTION_DETAIL.equals(_data.get_owner_action());
		_buttons.setVisibility(act ? View.VISIBLE : View.GONE);
		_button_show.setText(_data.get_owner_button());
		_button_show.setOnClickListener(this);
	}

	public void onClick(View arg0)
	{
		String action = _data.get_owner_action();
		// Pay and inspect get their own codes; any other action, comment included, uses
		// RESULT_COMMENT.
		int code = Adapter_order_list_owner.ACTION_PAY.equals(action) ? REQUEST_PAY
				: Adapter_order_list_owner.ACTION_INSPECT.equals(action) ? REQUEST_INSPECT : RESULT_COMMENT;
		// The intent comes from the list's helper, so the detail starts the same screens as the
		// list row's button.
		startActivityForResult(Fragment_order_list_owner.get_intent(getActivity(), action, _data), code);
	}

	/**
	 * A payment the billing service gives back unpaid is told; an inspection or comment done
	 * closes the detail, and the list that opened it reads the orders again.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// An unpaid return toasts UNPAID and leaves the screen open. Any other RESULT_OK, a paid
		// one included, passes RESULT_OK up and closes, and the list reloads on it; a cancelled
		// inspect or comment does nothing.
		if (requestCode == REQUEST_PAY && resultCode != Activity.RESULT_OK)
			Toast.makeText(getActivity(), Fragment_order_list_owner.UNPAID, Toast.LENGTH_SHORT).show();
		else if (resultCode == Activity.RESULT_OK)
		{
			getActivity().setResult(Activity.RESULT_OK);
			getActivity().finish();
		}
	}

	static LinearLayout new_page(Context context)
	{
		LinearLayout page = new LinearLayout(context);
		page.setOrientation(LinearLayout.VERTICAL);
		// setPadding takes pixels, not dp.
		page.setPadding(20, 20, 20, 20);
		return page;
	}

	/**
	 * A line "label：" of the page; returns the view of its value.
	 */
	static TextView add_line(LinearLayout page, String label)
	{
		// The row is a horizontal LinearLayout, the default orientation; the label gets a
		// full-width colon, e.g. "合同编号：".
		LinearLayout line = new LinearLayout(page.getContext());
		TextView name = new TextView(page.getContext());
		name.setText(label + "：");
		line.addView(name);
		TextView value = new TextView(page.getContext());
		line.addView(value);
		page.addView(line);
		return value;
	}

	/**
	 * The house, and one line a stage on the progress page: done (accepted), the current one with
	 * its state, or not begun; then the two pages under their tabs.
	 */
	static void show_order(OrderInfo order, TextView name, TextView info, LinearLayout stages, ViewPager pager,
			Linearlayout_tabs tabs, PagerAdapter adapter, String[] titles)
	{
		name.setText(order.getName());
		info.setText(order.get_houseInfo());
		// Stages before the current index, or every stage once the order is STATE_FINISHED, read
		// 已完成; the current stage shows the order's state, and later ones read 未开始. E.g. 3 stages
		// at index 1, not finished: 已完成, the state, 未开始.
		for (int i = 0; i < order.get_stages().length(); i++)
		{
			String state = i < order.get_stageIndex() || order.get_state() == OrderInfo.STATE_FINISHED ? "已完成"
					: i == order.get_stageIndex() ? order.getState() : "未开始";
			JSONObject stage = order.get_stage(i);
			// A stage without stageName gets an empty label, still followed by the colon.
			add_line(stages, JsonUtil.get_string(stage, "stageName", "")).setText(OrderInfo.money(stage) + "元 " + state);
		}
		pager.setAdapter(adapter);
		tabs.setViewPager(pager);
		tabs.set_pages(titles);
	}

	private LinearLayout _buttons, _body, _body_stage, _body_detail;
	private TextView _house_name, _house_info, _protocol_money, _protocol_sn,
			_protocol_time, _providerName, _providerPhone, _providerType,
			_providerAgreement, _providerOffer, _button_show;
	private ViewPager _viewpager;
	private OrderInfo _data;
	private Linearlayout_tabs _tabs;

	private static final int RESULT_COMMENT = 0;
	private static final int REQUEST_PAY = 1;
	private static final int REQUEST_INSPECT = 2;

	/**
	 * The length fixes the page count at two; instantiateItem maps position 0 to the progress page
	 * and any other position to the detail page.
	 */
	private String[] _titles =
	{ "订单进度", "订单信息" };

	/**
	 * Serves the two pre-built views instead of creating any. instantiateItem adds a page to the
	 * pager and returns the view itself as the key, so isViewFromObject is an identity check and
	 * destroyItem only detaches the view.
	 */
	private class PageAdapter extends PagerAdapter
	{
		static
		{
			fixHelper.fixfunc(new int[]{4416, 4417, 4418, 4419, 4420});
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			// Only detached; the fragment still holds the view, so it can be added again later.
			container.removeView((View) object);
		}

		@Override
		public int getCount()
		{
			return access$0(Fragment_order_detail_owner.this).length;
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			return access$0(Fragment_order_detail_owner.this)[position];
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			View page = position == 0 ? access$1(Fragment_order_detail_owner.this)
					: access$2(Fragment_order_detail_owner.this);
			container.addView(page);
			return page;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1)
		{
			return arg0 == arg1;
		}

	}
}
