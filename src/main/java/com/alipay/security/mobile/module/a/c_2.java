/*
 * A Runnable that holds one b_2 owner and one DeviceDataReportRequest, both final and set by the
 * constructor; run is declared native.
 */
package com.alipay.security.mobile.module.a;

import com.ali.fixHelper;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;

final class c_2 implements Runnable {
    final DeviceDataReportRequest a;
    final b_2         b;

    static {
        fixHelper.fixfunc(new int[]{6683, 1});
    }

    c_2(b_2 owner, DeviceDataReportRequest request) {
        this.b = owner;
        this.a = request;
    }

    @Override
    public final native void run();
}
