package com.raldabex.app.ui.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import android.view.WindowManager;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.app.ui.adapter.MyJobsPicsAdapter;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.frame.http.SNFileParams;
import com.raldabex.frame.http.StringCallBack;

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
	 * EDIT_JOB_NAME applies to a new instance; the shared instance keeps whatever was set last
	 * until its dialog is destroyed, so set it before every show.
	 */
	private Action actionId = Action.EDIT_JOB_NAME;

	private TextView showTextView;

	// Registers the hot-patched hidden method bodies
	static {
		// Runs once at class load, before the constructor or any hidden method below can be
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

	public EditInputDialog() {
	}

	/**
	 * Until that dialog is destroyed this returns the same instance, so field values from an earlier
	 * use remain unless overwritten.
	 */
	public static EditInputDialog newInstance() {
		if (instance == null) 
			instance = new EditInputDialog();
		return instance;
	}

	/** The title of each Action, in its order. */
	private static final String[] TITLES = { "作品名称", "图片名称", "昵称", "真实姓名", "邮箱", "联系人", "施工人数", "半包价格",
			"全包价格", "清包价格", "联系人", "擅长风格", "联系人", "擅长风格", "最低消费", "平方价格", "总套价格" };

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog);
		// re-created by the system it has none of the fields its caller set: it closes
		if (savedInstanceState != null)
			dismiss();
	}

	public void onDestroy() {
		super.onDestroy();
		if (instance == this)
			instance = null;
	}

	/** The value's title, its box (with the value shown now), cancel and submit. */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.my_jobs_name_dialog, container, false);
		((TextView) root.findViewById(R.id.dialog_title)).setText(TITLES[actionId.ordinal()]);
		opusName = (EditText) root.findViewById(R.id.edittext_dialog);
		opusName.setText(showTextView == null ? "" : showTextView.getText());
		root.findViewById(R.id.btnSubmit).setOnClickListener(this);
		root.findViewById(R.id.btnCancel).setOnClickListener(this);
		return root;
	}

	public void onStart() {
		super.onStart();
		WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		getDialog().getWindow().setAttributes(lp);
	}

	/** Submit saves the value on the server (an empty one is refused); cancel closes. */
	public void onClick(View v) {
		if (v.getId() == R.id.btnCancel) {
			dismiss();
			return;
		}
		String value = opusName.getText().toString().trim();
		if (value.length() == 0) {
			Toast.makeText(getActivity(), "请输入" + TITLES[actionId.ordinal()], Toast.LENGTH_SHORT).show();
			return;
		}
		StringCallBack[] callBacks = { new EditInputDialog$1(this), new EditInputDialog$2(this), new EditInputDialog$3(this),
				new EditInputDialog$4(this), new EditInputDialog$5(this), new EditInputDialog$6(this), new EditInputDialog$7(this),
				new EditInputDialog$8(this), new EditInputDialog$9(this), new EditInputDialog$10(this),
				new EditInputDialog$11(this), new EditInputDialog$12(this), new EditInputDialog$13(this),
				new EditInputDialog$14(this), new EditInputDialog$15(this), new EditInputDialog$16(this) };
		SNFileParams params = new SNFileParams();
		params.put("action", actionId.name());
		params.put("value", value);
		params.put("jobId", jobId);
		params.put("jobCityId", jobCityId);
		params.put("picId", picId);
		params.put("userType", String.valueOf(userType));
		params.put("supAuthType", String.valueOf(supAuthType));
		// the two package prices of a supervisor answer to one callback
		HTTPUtil.client.post("/my/edit4App?isApp=true", params, callBacks[Math.min(actionId.ordinal(), callBacks.length - 1)]);
	}

	/** The server's reply to a change: the value shown is the new one (a picture's in its list's entry too), the list is drawn again. */
	void saved(String responseStr) {
		JSONObject reply = JSON.parseObject(responseStr);
		if (reply.getIntValue("state") != 1) {
			Toast.makeText(opusName.getContext(), reply.getString("msg"), Toast.LENGTH_SHORT).show();
			return;
		}
		if (showTextView != null) {
			showTextView.setText(opusName.getText().toString().trim());
		}
		if (actionId == Action.EDIT_PIC && adapter instanceof MyJobsPicsAdapter) {
			((MyJobsPicsAdapter) adapter).setPicName(picId, opusName.getText().toString().trim());
		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		dismiss();
	}

	void failed() {
		Toast.makeText(opusName.getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
	}

	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
	}

	public Action getActionId() {
		return actionId;
	}

	public void setActionId(Action actionId) {
		this.actionId = actionId;
	}

	public TextView getShowTextView() {
		return showTextView;
	}

	public void setShowTextView(TextView showTextView) {
		this.showTextView = showTextView;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public int getSupAuthType() {
		return supAuthType;
	}

	public void setSupAuthType(int supAuthType) {
		this.supAuthType = supAuthType;
	}

	public String getPicId() {
		return picId;
	}

	public void setPicId(String picId) {
		this.picId = picId;
	}

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public void setJobCityId(String jobCityId) {
		this.jobCityId = jobCityId;
	}
}
