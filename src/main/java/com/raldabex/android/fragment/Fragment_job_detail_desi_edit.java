package com.raldabex.android.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.adapter.Adapter_job_detail_editable;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.JobDetail;

public class Fragment_job_detail_desi_edit  extends DEBUG_Fragment implements View.OnClickListener
{
    /**
     * 请求码
     * 添加
     */
    private static final int REQUEST_IMAGE = 0;

    private LinearLayout _body;
    private JobDetail _data;
    private Button _button_commit;

    private ListView _list;
    private Adapter_job_detail_editable _adapter;
    private TwinklingRefreshLayout _refreshLayout;
    private AlertDialog _dialog;
    private EditText _edittext_dialog;

    //方法体由 fixHelper 在运行时注册
    static {
        // Registration runs at class initialization, ahead of any call; without it every native
        // method here, including show_dialog and onActivityResult, throws UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{6665, 6666, 6667, 6668, 6669, 6670, 6671});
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

    //展示修改界面
    private native void show_dialog(String index);

    /**
     * Receives results of activities started from this fragment; requestCode tells which request
     * returned, so any new request code needs a value distinct from REQUEST_IMAGE (0).
     */
    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
