package com.raldabex.app.ui.adapter;

import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.frame.http.StringCallBack;

/**
 * StringCallBack holding its creating listener and the JobNamePic it acts on; both handlers are
 * declared native.
 */
class MyJobsPicsAdapter$OnClick$1$1 extends StringCallBack {
    final MyJobsPicsAdapter$OnClick$1 outer;
    private final JobNamePic jnp;

    static {
        // Runs fixHelper.fixfunc once when the class loads, before any instance exists.
        fixHelper.fixfunc(new int[]{5457, 5458});
    }

    MyJobsPicsAdapter$OnClick$1$1(MyJobsPicsAdapter$OnClick$1 outer, JobNamePic jnp) {
        this.outer = outer;
        this.jnp = jnp;
    }

    @Override
    public native void onSuccess(String content);

    @Override
    public native void onFailure(Throwable error, int statusCode, String strMsg);
}
