package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.JobDetail;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.InformationBar;
import com.raldabex.android.widget.LinearLayout_checkbox;
import com.raldabex.android.widget.Linearlayout_editbox;

public class Fragment_job_edit_desi  extends DEBUG_Fragment implements View.OnClickListener, OnChangeListener
{
    private InformationBar _name;//名称
    private InformationBar _house;//户型
    private InformationBar _areas;//面积
    private LinearLayout_checkbox _style;//风格

    private Linearlayout_editbox _edit;//其他信息

    private Button _button_commit;
    private LinearLayout _body;

    private JobDetail _data;

    //方法体由 fixHelper 在运行时注册
    static {
        // Registration happens at class initialization, ahead of the first call to onCreateView,
        // setContent, onClick or onChange; without it those calls throw UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{3116, 3117, 3118, 3119});
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState);

    @Override
    public native void setContent();

    @Override
    public native void onClick(View view);

    /**
     * values is varargs, so a caller passing none delivers an empty array; it is null only when a
     * caller passes null explicitly.
     */
    @Override
    public native void onChange(String tag, String... values);
}
