/*
 * News list screen whose data and paging belong to the host Activity_news_list. onCreateView
 * inflates the layout, gives the refresh layout a footer for load-more, and connects pulls to the
 * host and item taps to the detail webview. setContent binds an adapter over the host's list.
 * refresh redraws after that list changes, and stop_load ends whichever pull animation is running.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.FooterLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_news_list;
import com.raldabex.android.adapter.Adapter_news_list;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.NewsInfo;

import java.util.ArrayList;

/**
 * 消息列表页
 */
public class Fragment_news_list extends DEBUG_Fragment
{
    /**
     * Runs at class initialization. It has three entries, one for each method that was hidden
     * here.
     */
    static
    {
        // 注册本类的方法
        fixHelper.fixfunc(new int[]{6958, 6959, 6960});
    }

    /**
     * Used by the item-click listener to read the tapped entry.
     */
    static ArrayList access$0(Fragment_news_list fragment)
    {
        return fragment._data;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        _body = (LinearLayout) view.findViewById(R.id.linearlayout_content);
        _buttons = (LinearLayout) view.findViewById(R.id.linearlayout_buttons);
        _list = (ListView) view.findViewById(R.id.listview_news);
        _refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.refreshLayout);
        _refreshLayout.setBottomView(new FooterLayout(getActivity()));
        _refreshLayout.setOnRefreshListener(new Fragment_news_list$2(this));
        _list.setOnItemClickListener(new Fragment_news_list$1(this));
        return view;
    }

    /**
     * Shows the news the host has loaded (the host's list itself).
     */
    public void setContent()
    {
        // The adapter and refresh both hold this reference, so entries the host changes in this
        // same list appear on refresh without rebinding.
        _data = Activity_news_list.get_instance().get_data();
        _adapter = new Adapter_news_list(getActivity(), _data, true);
        _list.setAdapter(_adapter);
        // Runs once at bind time, so the empty-state buttons match the data straight away.
        refresh();
    }

    public void refresh()
    {
        _adapter.notifyDataSetChanged();
        // The buttons panel shows only while there is no news, and hides as soon as one item is
        // present.
        _buttons.setVisibility(_data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Ends the pull that asked for the page.
     */
    public void stop_load()
    {
        // Both are finished because the caller does not say whether a refresh or a load-more
        // started the request.
        _refreshLayout.finishRefreshing();
        _refreshLayout.finishLoadmore();
    }

    private Adapter_news_list _adapter;
    private LinearLayout _body, _buttons;
    private ListView _list;
    private TwinklingRefreshLayout _refreshLayout;

    private ArrayList<NewsInfo> _data;

}
