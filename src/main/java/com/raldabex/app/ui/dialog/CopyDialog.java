/*
 * Shows a frameless dialog that displays a piece of text and offers four actions on it. Two
 * actions pass the text to WebUtil.WeChatShare with a true or false flag and show a toast when
 * that returns false. The other two pass it to MyApplication.replay with a source constant.
 * newInstance hands out one static instance, which is dropped in onDestroy. Callers therefore set
 * content and mContext before each show. A copy re-created by the system from saved state
 * dismisses itself at once, because those two fields are not restored.
 */
package com.raldabex.app.ui.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldabex.app.MyApplication;
import com.raldabex.app.R;
import com.raldabex.app.utils.ToastUtil;
import com.raldabex.app.utils.WebUtil;

public class CopyDialog extends DialogFragment implements
    View.OnClickListener {
    private static CopyDialog instance;
    private Context mContext;
    private String content;
    public CopyDialog() {
    }

    /**
     * This returns the shared instance while its dialog lives, so set content and mContext before
     * every show.
     */
    public static CopyDialog newInstance() {
        if (instance == null) {
            instance = new CopyDialog();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog);
        // re-created by the system it has no content or mContext: it closes
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing only when the stored instance is this one means destroying an older dialog
        // never drops a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The text view gets content only here, while the view is built. setContent must come
        // before showing, and later calls do not change the text on screen.
        View root=inflater.inflate(R.layout.dialog_share_info, null);
        root.findViewById(R.id.share_weixin).setOnClickListener(this);
        root.findViewById(R.id.share_pyq).setOnClickListener(this);
        root.findViewById(R.id.share_weixin_draw).setOnClickListener(this);
        root.findViewById(R.id.share_pyq_draw).setOnClickListener(this);

        ((TextView)root.findViewById(R.id.copy_text)).setText(content);
        return root;
    }

    @Override
    public void onClick(View view) {
        // Every listed branch closes the dialog through getDialog(). A click from an id not listed
        // matches no case and leaves the dialog open.
        switch (view.getId()) {
            case R.id.share_weixin:
                // When WeChatShare returns false, the toast tells the user the share could not go
                // ahead, and the dialog closes anyway.
                if (!WebUtil.WeChatShare(mContext, content, true)) {
                    ToastUtil.showToast("微信没有安装或暂不支持");
                }
                this.getDialog().dismiss();
                break;
            case R.id.share_pyq:
                if (!WebUtil.WeChatShare(mContext, content, false)) {
                    ToastUtil.showToast("微信朋友圈没有安装或暂不支持");
                }
                this.getDialog().dismiss();
                break;
            case R.id.share_weixin_draw:
                // mContext is passed to getInstance here, so it must be set before any click. The
                // two replay branches differ only in the source constant they pass.
                MyApplication.getInstance(mContext).replay(content,MyApplication.fromWeiXin);
                this.getDialog().dismiss();
                break;
            case R.id.share_pyq_draw:
                MyApplication.getInstance(mContext).replay(content,MyApplication.fromPYQ);
                this.getDialog().dismiss();
                break;
        }
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
