/*
 * A pull-up footer view that stacks a progress spinner and a hint text, both centred, in a
 * FrameLayout and switches between them as the IBottomView callbacks arrive. Pulling and releasing
 * show the hint with a prompt chosen by the pull fraction. startAnim shows only the spinner.
 * onFinish and reset show the hint again, with a finished prompt or the first prompt.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;

public class FooterLayout extends FrameLayout implements IBottomView {
    private ProgressBar _progress;
    private TextView _text_hint;

    static {
        fixHelper.fixfunc(new int[]{4457, 4458, 4459, 4460, 4461, 4462});
    }

    public FooterLayout(Context context) {
        super(context);
        // Both children share this centred WRAP_CONTENT params object and overlap in the frame;
        // after any callback only one of them is visible.
        FrameLayout.LayoutParams _param = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        _progress = new ProgressBar(context);
        _progress.setLayoutParams(_param);
        addView(_progress);
        _text_hint = new TextView(context);
        _text_hint.setLayoutParams(_param);
        addView(_text_hint);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        _progress.setVisibility(View.GONE);
        _text_hint.setVisibility(View.VISIBLE);
        // A fraction of 0.6 gives the pull-up prompt; 1.0 or 1.2 gives the release prompt.
        _text_hint.setText(fraction < 1 ? "上拉加载更多" : "松开加载更多");
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        _progress.setVisibility(View.VISIBLE);
        _text_hint.setVisibility(View.GONE);
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
        // Releasing reuses the pulling display, so it follows the same fraction rule.
        onPullingUp(fraction, maxBottomHeight, bottomHeight);
    }

    @Override
    public void onFinish() {
        _progress.setVisibility(View.GONE);
        _text_hint.setVisibility(View.VISIBLE);
        _text_hint.setText("加载完成");
    }

    @Override
    public void reset() {
        _progress.setVisibility(View.GONE);
        _text_hint.setVisibility(View.VISIBLE);
        _text_hint.setText("上拉加载更多");
    }

}
