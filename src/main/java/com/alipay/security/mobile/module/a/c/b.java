/*
 * A lazily created singleton that implements interface a through three native methods. Its factory
 * also stores the devicereport b_2 singleton in a static field.
 */
package com.alipay.security.mobile.module.a.c;

import android.content.Context;

import com.ali.fixHelper;
import com.alipay.security.mobile.module.devicereport.a_2;
import com.alipay.security.mobile.module.devicereport.model.c;
import com.alipay.security.mobile.module.devicereport.model.d;
import com.alipay.security.mobile.module.devicereport.b_2;

public final class b implements a {
    private static a          a = null;
    private static a_2 b = null;

    static {
        fixHelper.fixfunc(new int[]{303, 304, 305});
    }

    public static a a(Context context) {
        // A null Context gets null back, even after the singleton exists.
        if (context == null) return null;

        // b is set before a, and each is set only once; later calls ignore their Context.
        if (a == null) {
            b = (context != null ? b_2.a(context) : null);
            a = new b();
        }

        return a;
    }

    @Override
    public final native c a(d data);

    @Override
    public final native com.alipay.security.mobile.module.a.b.a a(String appidMask, String param, String extraParam, String refHandler);

    @Override
    public final native boolean a(String appidMask);
}
