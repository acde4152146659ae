package com.raldabex.android.fragment;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OrderInfo;
import com.raldabex.android.widget.Linearlayout_tabs;

/**
 * 订单详情 / 卖方
 */
public class Fragment_order_detail_seller extends DEBUG_Fragment implements
		View.OnClickListener
{
    static
    {
        // 注册本类的 native 方法
        fixHelper.fixfunc(new int[]{4197, 4198, 4199});
    }

    /**
     * These let nested classes reach the private page bodies. Each gives null until assigned.
     */
    static LinearLayout access$1(Fragment_order_detail_seller fragment)
    {
        return fragment._body_stage;
    }

    static LinearLayout access$2(Fragment_order_detail_seller fragment)
    {
        return fragment._body_detail;
    }

    /**
     * Returns the array itself, not a copy, so writes through it change this fragment's titles.
     */
    static String[] access$0(Fragment_order_detail_seller fragment)
    {
        return fragment._titles;
    }

    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public native void setContent();

    public native void onClick(View arg0);

    private LinearLayout _buttons, _body, _body_stage, _body_detail;
    private TextView _house_name, _house_info, _protocol_money, _protocol_sn,
            _protocol_time, _ownerName, _ownerPhone,
            _providerAgreement, _providerOffer, _button_show;
    private ViewPager _viewpager;
    private OrderInfo _data;
    private Linearlayout_tabs _tabs;

    /**
     * Two titles, so only positions 0 and 1 index into this array.
     */
    private String[] _titles =
            { "订单进度", "订单信息" };

    private class PageAdapter extends PagerAdapter
    {
        static
        {
            fixHelper.fixfunc(new int[]{6525, 6526, 6527, 6528, 6529});
        }

        public native int getCount();

        public native boolean isViewFromObject(View arg0, Object arg1);

        /**
         * position ranges from 0 to getCount() minus one.
         */
        public native CharSequence getPageTitle(int position);

        /**
         * The object returned here comes back to isViewFromObject and destroyItem, so all three
         * must agree on it.
         */
        public native Object instantiateItem(ViewGroup container, int position);

        public native void destroyItem(ViewGroup container, int position, Object object);
    }
}
