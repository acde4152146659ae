package com.raldabex.app.ui.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * One shared options dialog for a message; the caller fills userId, blogId, userName, attention
 * and the other fields through the setters before showing it.
 */
public class MsgOptionsDialog extends DialogFragment implements View.OnClickListener {
	private static MsgOptionsDialog instance;
	
	private String content;
	
	private String userId, blogId, userName;
	
	private int userType;
	
	private boolean attention, showCopy;
	
	private TextView watchOptionTxt;

	private Context mContext;

	// Registers the hot-patched native method bodies
	static {
		// Runs once at class load, before the constructor or any native method can be reached.
		fixHelper.fixfunc(new int[]{5955, 5956, 5957, 5958, 5959, 5960, 5961, 5962, 5963, 5964, 5965, 5966, 5967, 5968,
				5969, 5970, 5971, 5972, 5973});
	}

	// Accessors used by the patched inner callbacks
	static String access$2(MsgOptionsDialog dialog) {
		return dialog.userName;
	}

	/**
	 * Package-private and static so the separate callback classes can read these private fields.
	 */
	static boolean access$1(MsgOptionsDialog dialog) {
		return dialog.attention;
	}

	static String access$0(MsgOptionsDialog dialog) {
		return dialog.blogId;
	}
	
	private MsgOptionsDialog() {};

	/**
	 * After the first call this always returns the same instance, so values set for an earlier
	 * message remain unless overwritten.
	 */
	public static MsgOptionsDialog newInstance() {
		if (instance == null) {
			instance = new MsgOptionsDialog();
		}
		return instance;
	}

	public native void onCreate(Bundle savedInstanceState);

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void onClick(View v);

	public native String getUserId();

	public native void setUserId(String userId);

	public native int getUserType();

	public native void setUserType(int userType);
	
	public native String getBlogId();

	public native void setBlogId(String blogId);
	
	public native boolean isAttention();

	public native void setAttention(boolean attention);
	
	public native String getContent();
	
	public native void setContent(String content);
	
	public native boolean isShowCopy();
	
	public native void setShowCopy(boolean showCopy);
	
	public native String getUserName();

	public native void setUserName(String name);

	/**
	 * Stored on the shared instance until replaced, so it holds the last context passed in.
	 */
	public native void setmContext(Context mContext);

	public native Context getmContext();
	
}
