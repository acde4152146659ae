/*
 * Listens to the delete confirmation for one picture: ok sends a GET to the picture-delete path
 * with the picture's id and hands the reply, with the same picture, to the callback that removes
 * it on success, while cancel does nothing.
 */
package com.raldabex.app.ui.adapter;

import com.raldabex.app.utils.HTTPUtil;
import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.frame.ui.SNPopupView;

class MyJobsPicsAdapter$OnClick$1 implements SNPopupView.DialogNormalListener {
    final MyJobsPicsAdapter.OnClick click;
    private final JobNamePic jnp;

    static {
        fixHelper.fixfunc(new int[]{7301, 7302});
    }

    MyJobsPicsAdapter$OnClick$1(MyJobsPicsAdapter.OnClick click, JobNamePic jnp) {
        this.click = click;
        this.jnp = jnp;
    }

    @Override
    public void ok() {
        HTTPUtil.client.get("/my/delJobPic4App?isApp=true&picId=" + jnp.getPicId(), new MyJobsPicsAdapter$OnClick$1$1(this, jnp));
    }

    @Override
    public void cancel() {
        // DialogNormal has closed the hint; the picture stays
    }
}
