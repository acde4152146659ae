package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.adapter.Adapter_job_detail_editable;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.JobDetail;

//装修公司查看工作内容
public class Fragment_job_detail_cons_view  extends DEBUG_Fragment implements View.OnClickListener
{
    private LinearLayout _body;
    /**
     * Job shown on this page; stays null until assigned.
     */
    private JobDetail _data;

    private ListView _list;
    private Adapter_job_detail_editable _adapter;
    private TwinklingRefreshLayout _refreshLayout;
    private LinearLayout _buttons;

    //方法体由 fixHelper 在运行时注册
    static {
        // Runs once when the class is initialized, before any instance exists, so every native
        // method below has a body before its first call; without it each call throws
        // UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{50, 51, 52, 53, 54});
    }

    private native void add_textview(LinearLayout layout,String key,String value);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState);

    @Override
    public native void setContent();

    //刷新事件
    public native void refresh();

    @Override
    public native void onClick(View view);
}
