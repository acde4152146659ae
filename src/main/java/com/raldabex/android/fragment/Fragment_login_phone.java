/*
 * Phone-code login page of the login pager. The user asks for a verification code and then logs in
 * with phone and code, or goes to registration. Each request opens a waiting dialog through
 * DEBUG_Activity.start_wait and is posted through HttpUtil to Activity_login's shared handler,
 * which deals with the answer. getHeight reports the page's height for VIEWPAGE_Fragment.
 */
package com.raldabex.android.fragment;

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
import com.raldabex.android.activity.Activity_login;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.VIEWPAGE_Fragment;
import com.raldabex.android.utils.HttpUtil;

public class Fragment_login_phone extends VIEWPAGE_Fragment implements  View.OnClickListener
{

    private EditText _edit_phone;   //账号名
    private EditText _edit_code;//验证码

    public Button _button_get;    //获取验证码 (Activity_login runs its countdown)
    private Button _button_commit;  //登录
    private TextView _text_regist;  //注册

    /**
     * 获取验证码的秒数
     */
    private int _mobilecode_wait = 0;

    //方法体由 fixHelper 在运行时注册
    static {
        // The bodies it bound are Java now; the call does nothing.
        fixHelper.fixfunc(new int[]{6169, 6170, 6171, 6172});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_phone, container, false);
        _edit_phone = (EditText) view.findViewById(R.id.edittext_phone);
        _edit_code = (EditText) view.findViewById(R.id.edittext_code);
        _button_get = (Button) view.findViewById(R.id.button_code);
        _button_commit = (Button) view.findViewById(R.id.button_commit);
        _text_regist = (TextView) view.findViewById(R.id.textview_regist);
        _button_get.setOnClickListener(this);
        _button_commit.setOnClickListener(this);
        _text_regist.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // The phone is read and trimmed once for all three taps, so a typed trailing space does
        // not count.
        String phone = _edit_phone.getText().toString().trim();
        switch (view.getId()) {
        case R.id.button_code:
            // Asking for a code needs exactly 11 characters after trimming. Only the length is
            // checked, not whether they are digits.
            if (phone.length() != 11) {
                Toast.makeText(getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            mobilcode_change();
            break;
        case R.id.button_commit:
            String code = _edit_code.getText().toString().trim();
            // Logging in only needs both fields to be non-empty; the 11-character rule applies
            // only to asking for a code.
            if (phone.length() == 0 || code.length() == 0) {
                Toast.makeText(getActivity(), "请输入手机号和验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            ((DEBUG_Activity) getActivity()).start_wait("正在登录...");
            // The two keys pair in order with the two values: "phone" with the phone and "code"
            // with the code.
            HttpUtil.HttpPost(Activity_login._handler, "p/mobileLogin", "phone", "code", phone, code);
            break;
        case R.id.textview_regist:
            ((Activity_login) getActivity()).regist();
            break;
        }
    }

    /**
     * 更改获取验证码时的等待
     */
    public void mobilcode_change() {
        ((DEBUG_Activity) getActivity()).start_wait("正在发送验证码...");
        // The phone is read and trimmed again from the field. The handler receives SEND_SUCCESSFUL
        // or SEND_FAILED as the message code.
        HttpUtil.post(Activity_login._handler, "p/sendMobileCode",
                HttpUtil.get_values("phone", _edit_phone.getText().toString().trim()),
                Activity_login.SEND_SUCCESSFUL, Activity_login.SEND_FAILED);
    }

    @Override
    public int getHeight() {
        // The height is 0 before the view exists or after it is gone.
        return getView() == null ? 0 : getView().getHeight();
    }
}
