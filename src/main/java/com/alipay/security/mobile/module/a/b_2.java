/*
 * A process-wide singleton that implements a_2 through three native methods, built from an Android
 * Context. The first call to a(Context) runs the private constructor, which sets up an options
 * object, creates one h client and gets from it the BugTrackMessageService,
 * DeviceDataReportService and AppListCmdService implementations. Later calls return that same
 * instance, whatever Context they pass.
 */
package com.alipay.security.mobile.module.a;

import android.content.Context;

import com.ali.fixHelper;
import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.security.mobile.module.a.a.a;
import com.alipay.security.mobile.module.commonutils.LOG;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.vkeydfp.AppListCmdService;
import com.alipay.tscenter.biz.rpc.vkeydfp.DeviceDataReportService;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

public final class b_2 implements a_2 {
    private Context a_3 = null;
    private w b = null;
    private BugTrackMessageService c = null;
    private DeviceDataReportService d = null;
    private AppListCmdService e = null;
    private static b_2 f = null;
    private static DeviceDataReportResult g = null;

    static {
        fixHelper.fixfunc(new int[]{6133, 6134, 6135});
    }

    private b_2(Context context) {
        this.a_3 = context;
        try {
            aa options = new aa();
            options.a(a.a());

            b = new h(context);

            c = b.a(BugTrackMessageService.class, options);
            d = b.a(DeviceDataReportService.class, options);
            e = b.a(AppListCmdService.class, options);
        } catch (Exception e) {
            LOG.logException(e);
        }
    }

    /**
     * Synchronized, so two threads making the first call cannot build two instances; the Context
     * of the first call is the one kept.
     */
    public static synchronized b_2 a(Context context) {
        if (f == null) f = new b_2(context);

        return f;
    }

    @Override
    public final native DeviceDataReportResult a(DeviceDataReportRequest request);

    @Override
    public final native AppListResult a(String appidMask, String param, String extraParam, String refHandler);

    @Override
    public final native boolean a(String packageName);
}
