package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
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
     * Runs at class initialization. It has three entries, one for each native method declared
     * here.
     */
    static
    {
        // 注册本类的 native 方法
        fixHelper.fixfunc(new int[]{6958, 6959, 6960});
    }

    /**
     * Returns the list itself, not a copy, so callers see and change the same items. Gives null
     * until the field is assigned.
     */
    static ArrayList access$0(Fragment_news_list fragment)
    {
        return fragment._data;
    }

    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public native void setContent();

    public native void refresh();

    private Adapter_news_list _adapter;
    private LinearLayout _body, _buttons;
    private ListView _list;
    private TwinklingRefreshLayout _refreshLayout;

    private ArrayList<NewsInfo> _data;

}
