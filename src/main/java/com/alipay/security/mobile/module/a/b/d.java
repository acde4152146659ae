/*
 * Holds one string-to-string map and eight string fields, with a no-argument method for each
 * letter from a to i and one-argument methods whose parameters are named appName, appVersion,
 * deviceModel, osVersion, imei, mac, umid and extras. Every method is declared native and has no
 * Java body, so no Java code ties a method to a field. The static block calls fixHelper.fixfunc
 * when the class loads.
 */
package com.alipay.security.mobile.module.a.b;

import com.ali.fixHelper;

import java.util.Map;

public final class d {
    private Map<String, String> i ;
    private String f;
    private String d   ;
    private String h  ;
    private String c ;
    private String g     ;
    private String b    ;
    private String a  ;
    private String e   ;

    static {
        fixHelper.fixfunc(new int[]{2880, 2881, 2882, 2883, 2884, 2885, 2886, 2887, 2888, 2889, 2890, 2891, 2892, 2893, 2894, 2895, 2896});
    }

    public final native String a();

    public final native void a(String appName);

    public final native String b();

    public final native void b(String appVersion);

    public final native String c();

    public final native void c(String deviceModel);

    public final native String d();

    public final native void d(String osVersion);

    public final native String e();

    public final native void e(String imei);

    public final native String f();

    public final native void f(String mac);

    public final native String g();

    public final native void g(String umid);

    public final native String h();

    public final native void a(Map<String, String> extras);

    public final native Map<String, String> i();
}
