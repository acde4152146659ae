package com.raldabex.app.ui.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * One shared dialog for editing a value; actionId picks one Action case, and the caller sets the
 * other fields before showing it.
 */
public class EditInputDialog extends DialogFragment implements View.OnClickListener {
	public static enum Action {
		EDIT_JOB_NAME, EDIT_PIC, EDIT_USER_SHOW_NAME, EDIT_USER_REAL_NAME, EDIT_USER_EMAIL,

		///输入项目相关
		// 潜在客户输入项目相关	 联系人 最低消费人数价格
		EDIT_CONS_REAL_NAME, EDIT_CONS_PEOPLE_NUM, EDIT_CONS_PRICE_HALF, EDIT_CONS_PRICE_ALL, EDIT_CONS_PRICE_NULL,
		///编辑设计师相关
		//编辑联系人 擅长风格
		EDIT_DESI_REAL_NAME, EDIT_DESI_EXPER,

		//编辑供应商相关 联系人 擅长风格 最低消费 平方价格 总套价格
		EDIT_SUP_REAL_NAME, EDIT_SUP_EXPER, EDIT_SUP_PRICE_MIN, EDIT_SUP_PRICE_SQ, EDIT_SUP_PRICE_WORTH
	}

	private EditText opusName;
	
	private BaseAdapter adapter;
	
	private int userType;
	
	private int supAuthType;
	
	private String picId;
	
	private String jobId;
	
	private String jobCityId;

	private static EditInputDialog instance;

	/**
	 * EDIT_JOB_NAME applies only on first creation; the shared instance keeps whatever was set
	 * last, so set it before every show.
	 */
	private Action actionId = Action.EDIT_JOB_NAME;

	private TextView showTextView;

	// Registers the hot-patched native method bodies
	static {
		// Runs once at class load, before the constructor or any native method below can be
		// reached.
		fixHelper.fixfunc(new int[]{975, 976, 977, 978, 979, 980, 981, 982, 983, 984, 985, 986, 987, 988, 989, 990, 991,
				992});
	}

	// Accessors used by the patched inner callbacks
	static BaseAdapter access$0(EditInputDialog dialog) {
		return dialog.adapter;
	}

	/**
	 * These take the dialog as a parameter and are package-private because the callback classes
	 * are separate classes and cannot read its private fields.
	 */
	static TextView access$3(EditInputDialog dialog) {
		return dialog.showTextView;
	}

	static String access$1(EditInputDialog dialog) {
		return dialog.picId;
	}

	static EditText access$2(EditInputDialog dialog) {
		return dialog.opusName;
	}

	private EditInputDialog() {
	}

	/**
	 * After the first call this always returns the same instance, so field values from an earlier
	 * use remain unless overwritten.
	 */
	public static EditInputDialog newInstance() {
		if (instance == null) 
			instance = new EditInputDialog();
		return instance;
	}

	/**
	 * No Java body; each of these relies on the bodies registered in the static block.
	 */
	public native void onCreate(Bundle savedInstanceState);

	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public native void onStart();

	public native void onClick(View v);

	public native void setAdapter(BaseAdapter adapter);

	public native Action getActionId();

	public native void setActionId(Action actionId);

	public native TextView getShowTextView();

	public native void setShowTextView(TextView showTextView);

	public native int getUserType();

	public native void setUserType(int userType);

	public native int getSupAuthType();

	public native void setSupAuthType(int supAuthType);

	public native String getPicId();

	public native void setPicId(String picId);

	public native String getJobId();

	public native void setJobId(String jobId);

	public native void setJobCityId(String jobCityId);
}
