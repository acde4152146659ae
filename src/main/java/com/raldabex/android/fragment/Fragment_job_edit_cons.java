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
import com.raldabex.android.widget.EditBar_choice_text;
import com.raldabex.android.widget.EditBar_edit_double;
import com.raldabex.android.widget.EditBar_edit_text;
import com.raldabex.android.widget.EditBar_house;
import com.raldabex.android.widget.Linearlayout_editbox;

//工程公司编辑
public class Fragment_job_edit_cons  extends DEBUG_Fragment implements View.OnClickListener
{
    private EditBar_edit_text _name;//名称
    private EditBar_house _house;//户型
    private EditBar_edit_double _areas;//面积
    private EditBar_choice_text _cons;//工程公司
    private EditBar_edit_double _money;//支付情况

    private Linearlayout_editbox _edit;//其他信息

    private Button _button_commit;
    private LinearLayout _body;

    /**
     * Job being edited; stays null until assigned, so code reading it must allow for null.
     */
    private JobDetail _data;

    //方法体由 fixHelper 在运行时注册
    static {
        // Runs at class initialization, so onCreateView, setContent and onClick have bodies before
        // the framework first calls them; without it they throw UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{503, 504, 505});
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState);

    @Override
    public native void setContent();

    @Override
    public native void onClick(View view);

}
