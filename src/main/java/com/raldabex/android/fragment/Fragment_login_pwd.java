/*
 * Password login page of the login pager. It checks that account and password are filled, shows a
 * waiting dialog, and posts them to "p/login" through HttpUtil with Activity_login's shared
 * handler, which receives the answer. The two links open the forgotten-password screen or ask
 * Activity_login to switch to registration.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_forget;
import com.raldabex.android.activity.Activity_login;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.VIEWPAGE_Fragment;
import com.raldabex.android.utils.HttpUtil;

public class Fragment_login_pwd extends VIEWPAGE_Fragment implements  View.OnClickListener
{
    private EditText _edit_name;   //账号名
    private EditText _edit_password;//密码

    private Button _button_commit;  //登录
    private TextView _text_forget;  //忘记密码
    private TextView _text_regist;  //注册

    //方法体由 fixHelper 在运行时注册
    static {
        // The bodies it bound are Java now; the call does nothing.
        fixHelper.fixfunc(new int[]{498, 499, 500});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_pwd, container, false);
        _edit_name = (EditText) view.findViewById(R.id.edittext_username);
        _edit_password = (EditText) view.findViewById(R.id.edittext_password);
        _button_commit = (Button) view.findViewById(R.id.button_commit);
        _text_forget = (TextView) view.findViewById(R.id.textview_forget);
        _text_regist = (TextView) view.findViewById(R.id.textview_regist);
        _button_commit.setOnClickListener(this);
        _text_forget.setOnClickListener(this);
        _text_regist.setOnClickListener(this);
        return view;
    }

    @Override
    public int getHeight() {
        // The height is 0 before the view exists or after it is gone.
        return getView() == null ? 0 : getView().getHeight();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.button_commit:
            String name = _edit_name.getText().toString().trim();
            // The name is trimmed but the password is not, so leading or trailing spaces are sent
            // as part of the password.
            String password = _edit_password.getText().toString();
            // Only emptiness is checked; a password of a single space passes because it is not
            // trimmed.
            if (name.length() == 0 || password.length() == 0) {
                Toast.makeText(getActivity(), "请输入账号和密码", Toast.LENGTH_SHORT).show();
                return;
            }
            ((DEBUG_Activity) getActivity()).start_wait("正在登录...");
            // LOGIN_SUCCESSFUL / LOGIN_FAILED are the 1 / 0 that HttpPost answers with
            HttpUtil.HttpPost(Activity_login._handler, "p/login", "userName", "password", name, password);
            break;
        case R.id.textview_forget:
            // Started without a result, so nothing comes back to this page.
            startActivity(new Intent(getActivity(), Activity_forget.class));
            break;
        case R.id.textview_regist:
            ((Activity_login) getActivity()).regist();
            break;
        }
    }
}
