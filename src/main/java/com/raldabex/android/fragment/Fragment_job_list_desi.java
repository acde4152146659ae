package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.adapter.Adapter_job_list;
import com.raldabex.android.basic.DEBUG_Fragment;

//装修公司工作列表
public class Fragment_job_list_desi  extends DEBUG_Fragment implements View.OnClickListener
{
    /**
     * 请求码
     * 添加
     */
    private static final int REQUEST_ADD = 0;

    /**
     * 请求码
     * 项目详情
     */
    private static final int REQUEST_DETAIL = 1;

    private LinearLayout _body;

    private ListView _list;
    private Adapter_job_list _adapter;
    private TwinklingRefreshLayout _refreshLayout;

    private Button _button_commit;

    //方法体由 fixHelper 在运行时注册
    static {
        // Runs at class initialization, before the framework first calls any native method here;
        // without it those calls throw UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{1667, 1668, 1669, 1670, 1671});
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState);

    //刷新事件
    public native void refresh();

    @Override
    public native void onClick(View view);

    @Override
    public native void setContent();

    /**
     * requestCode tells which request returned; REQUEST_ADD (0) and REQUEST_DETAIL (1) must stay
     * distinct or their results cannot be told apart.
     */
    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
