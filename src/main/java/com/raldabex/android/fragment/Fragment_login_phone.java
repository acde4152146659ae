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

public class Fragment_login_phone extends VIEWPAGE_Fragment implements  View.OnClickListener
{

    private EditText _edit_phone;   //账号名
    private EditText _edit_code;//验证码

    /**
     * _mobilecode_wait starts at 0, so no wait is pending when the page first opens.
     */
    private Button _button_code;    //获取验证码
    private Button _button_commit;  //登录
    private TextView _text_regist;  //注册

    /**
     * 获取验证码的秒数
     */
    private int _mobilecode_wait = 0;

    //方法体由 fixHelper 在运行时注册
    static {
        // Runs at class initialization, so the native handlers below have bodies before first use;
        // without it they throw UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{6169, 6170, 6171, 6172});
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState);

    @Override
    public native void onClick(View view);

    /**
     * 更改获取验证码时的等待
     */
    public native void mobilcode_change();

    @Override
    public native int getHeight();
}
