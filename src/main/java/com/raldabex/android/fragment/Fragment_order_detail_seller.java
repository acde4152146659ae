/*
 * Seller's view of one order, built like the owner's detail: the same header and the same two
 * tabbed pages from Fragment_order_detail_owner's static helpers. Here the contract lines name the
 * owner instead of the provider. setContent parses the order from the host intent's "order" extra
 * and must run after onCreateView, which creates the views it fills. The one button always reads
 * 联系业主 and asks before dialing the owner.
 */
package com.raldabex.android.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OrderInfo;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.widget.Linearlayout_tabs;

/**
 * 订单详情 / 卖方
 */
public class Fragment_order_detail_seller extends DEBUG_Fragment implements
		View.OnClickListener
{
    static
    {
        // 注册本类的方法
        fixHelper.fixfunc(new int[]{4197, 4198, 4199});
    }

    /**
     * Read by PageAdapter to hand out the two pages and their titles.
     */
    static LinearLayout access$1(Fragment_order_detail_seller fragment)
    {
        return fragment._body_stage;
    }

    static LinearLayout access$2(Fragment_order_detail_seller fragment)
    {
        return fragment._body_detail;
    }

    static String[] access$0(Fragment_order_detail_seller fragment)
    {
        return fragment._titles;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        _body = (LinearLayout) inflater.inflate(R.layout.fragment_order_detail_seller, container, false);
        _house_name = (TextView) _body.findViewById(R.id.textview_name);
        _house_info = (TextView) _body.findViewById(R.id.textview_info);
        _tabs = (Linearlayout_tabs) _body.findViewById(R.id.linearlayout_tabs);
        _viewpager = (ViewPager) _body.findViewById(R.id.viewpager);
        _buttons = (LinearLayout) _body.findViewById(R.id.linearlayout_buttons);
        _button_show = (TextView) _body.findViewById(R.id.textview_show);
        // Built in code; each add_line appends a row to the detail page and returns its value
        // view, in the order of these calls.
        _body_stage = Fragment_order_detail_owner.new_page(getActivity());
        _body_detail = Fragment_order_detail_owner.new_page(getActivity());
        _protocol_sn = Fragment_order_detail_owner.add_line(_body_detail, "合同编号");
        _protocol_time = Fragment_order_detail_owner.add_line(_body_detail, "签订时间");
        _providerAgreement = Fragment_order_detail_owner.add_line(_body_detail, "当前阶段");
        _protocol_money = Fragment_order_detail_owner.add_line(_body_detail, "本阶段金额");
        _providerOffer = Fragment_order_detail_owner.add_line(_body_detail, "报价合计");
        _ownerName = Fragment_order_detail_owner.add_line(_body_detail, "业主");
        _ownerPhone = Fragment_order_detail_owner.add_line(_body_detail, "联系电话");
        return _body;
    }

    /**
     * The order its screen was opened with; the button offers to call the owner.
     */
    public void setContent()
    {
        // Parsed here and again by the dial listener, which reads the same extra itself.
        _data = new OrderInfo(JsonUtil.create(getActivity().getIntent().getStringExtra("order")));
        // show_order fills the progress page with one row per stage and ties the new adapter to
        // the pager and tabs.
        Fragment_order_detail_owner.show_order(_data, _house_name, _house_info, _body_stage, _viewpager, _tabs,
                new PageAdapter(), _titles);
        _protocol_sn.setText(_data.get_protocolCode());
        _protocol_time.setText(_data.getDate());
        _providerAgreement.setText(_data.get_stageName() + "（" + _data.getState() + "）");
        _protocol_money.setText(OrderInfo.money(_data.get_stage(_data.get_stageIndex())) + "元");
        // %.2f gives two decimals, e.g. 3000 shows as 3000.00元.
        _providerOffer.setText(String.format("%.2f元", _data.get_money()));
        _ownerName.setText(_data.get_ownerName());
        _ownerPhone.setText(_data.get_ownerPhone());
        // setContent leaves _buttons as the layout sets it; only the label and the listener are
        // set.
        _button_show.setText("联系业主");
        _button_show.setOnClickListener(this);
    }

    public void onClick(View arg0)
    {
        // The dialog shows the number from _data; the listener dials the number it parses from the
        // same intent extra.
        new AlertDialog.Builder(getActivity()).setMessage("拨打业主电话 " + _data.get_ownerPhone() + "？")
                .setPositiveButton("拨打", new Fragment_order_detail_seller$1(this)).setNegativeButton("取消", null)
                .show();
    }

    private LinearLayout _buttons, _body, _body_stage, _body_detail;
    private TextView _house_name, _house_info, _protocol_money, _protocol_sn,
            _protocol_time, _ownerName, _ownerPhone,
            _providerAgreement, _providerOffer, _button_show;
    private ViewPager _viewpager;
    private OrderInfo _data;
    private Linearlayout_tabs _tabs;

    private String[] _titles =
            { "订单进度", "订单信息" };

    /**
     * Same scheme as the owner detail's adapter: two existing views, with position 0 the stage
     * page and any other position the detail page; the view is its own key.
     */
    private class PageAdapter extends PagerAdapter
    {
        static
        {
            fixHelper.fixfunc(new int[]{6525, 6526, 6527, 6528, 6529});
        }

        public int getCount()
        {
            return access$0(Fragment_order_detail_seller.this).length;
        }

        public boolean isViewFromObject(View arg0, Object arg1)
        {
            return arg0 == arg1;
        }

        public CharSequence getPageTitle(int position)
        {
            return access$0(Fragment_order_detail_seller.this)[position];
        }

        public Object instantiateItem(ViewGroup container, int position)
        {
            View page = position == 0 ? access$1(Fragment_order_detail_seller.this)
                    : access$2(Fragment_order_detail_seller.this);
            container.addView(page);
            return page;
        }

        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // Detaching keeps the view alive in the fragment, so instantiateItem can add it back.
            container.removeView((View) object);
        }
    }
}
