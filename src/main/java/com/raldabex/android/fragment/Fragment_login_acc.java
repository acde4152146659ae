package com.raldabex.android.fragment;

/**
 * 账号密码登录: page 0 of Activity_login, the screen Fragment_login_pwd draws.
 */
public class Fragment_login_acc extends Fragment_login_pwd
{
}
