package com.raldabex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.basic.VIEWPAGE_Fragment;

public class Fragment_login_pwd extends VIEWPAGE_Fragment implements  View.OnClickListener
{
    private EditText _edit_name;   //账号名
    private EditText _edit_password;//密码

    private Button _button_commit;  //登录
    private TextView _text_forget;  //忘记密码
    private TextView _text_regist;  //注册

    //方法体由 fixHelper 在运行时注册
    static {
        // Runs once at class initialization, so onCreateView, getHeight and onClick have bodies
        // before their first call; without it they throw UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{498, 499, 500});
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState);

    @Override
    public native int getHeight();

    @Override
    public native void onClick(View view);
}
