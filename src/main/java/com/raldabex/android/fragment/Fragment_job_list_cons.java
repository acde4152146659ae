package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.FooterLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.activity.Activity_job_detail_cons;
import com.raldabex.android.activity.Activity_job_edit_cons;
import com.raldabex.android.activity.Activity_job_list_cons;
import com.raldabex.android.adapter.Adapter_job_list;
import com.raldabex.android.basic.DEBUG_Fragment;

//装修公司工作列表
public class Fragment_job_list_cons  extends DEBUG_Fragment implements View.OnClickListener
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
        // Runs at class initialization. The bodies it bound are Java now; the call does nothing.
        fixHelper.fixfunc(new int[]{265, 266, 267, 268, 269});
    }

    /**
     * The jobs (pull down to refresh, up for more), then the add button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        _body = new LinearLayout(getActivity());
        _body.setOrientation(LinearLayout.VERTICAL);
        _list = new ListView(getActivity());
        _list.setAdapter(_adapter = new Adapter_job_list(getActivity(),
                Activity_job_list_cons.get_instance().get_data(), this));
        _refreshLayout = refresh_layout(_list, new Fragment_job_list_cons_refresh_listener(this));
        _body.addView(_refreshLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        _button_commit = new Button(getActivity());
        _button_commit.setText("添加工程");
        _button_commit.setOnClickListener(this);
        _body.addView(_button_commit);
        return _body;
    }

    //刷新事件
    public void refresh() {
        _refreshLayout.finishRefreshing();
        setContent();
    }

    public void stop_load() {
        _refreshLayout.finishLoadmore();
    }

    /**
     * The add button adds a job; a job's picture (tag: its position) opens its detail.
     */
    @Override
    public void onClick(View view) {
        if (view == _button_commit)
            startActivityForResult(new Intent(getActivity(), Activity_job_edit_cons.class)
                    .putExtra("mode", Activity_job_edit_cons.MODE_ADD).putExtra("isRaldabex",
                            Activity_job_list_cons.get_instance().get_mode() == Activity_job_list_cons.MODE_RALDABEX),
                    REQUEST_ADD);
        else
            startActivityForResult(new Intent(getActivity(), Activity_job_detail_cons.class)
                    .putExtra("jobId", _adapter.getItem_2((Integer) view.getTag()).get_jobId()), REQUEST_DETAIL);
    }

    @Override
    public void setContent() {
        _adapter.notifyDataSetChanged();
    }

    /**
     * requestCode tells which request returned; REQUEST_ADD (0) and REQUEST_DETAIL (1) must stay
     * distinct or their results cannot be told apart.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // an added, changed or deleted job: the list again from its first page
        if (resultCode == Activity.RESULT_OK)
            Activity_job_list_cons.get_instance().onRefresh();
    }

    /**
     * The pull-to-refresh layout (with its footer) around a list of the job screens: its pulls
     * go to the listener.
     */
    static TwinklingRefreshLayout refresh_layout(ListView list, RefreshListenerAdapter listener) {
        TwinklingRefreshLayout layout = new TwinklingRefreshLayout(list.getContext());
        layout.addView(list);
        layout.setBottomView(new FooterLayout(list.getContext()));
        layout.setOnRefreshListener(listener);
        return layout;
    }
}
