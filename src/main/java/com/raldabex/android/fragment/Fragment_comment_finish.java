package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_comment_finish;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONObject;

/**
 * Fragment with a commit button that handles its own clicks and also receives results from
 * activities it starts.
 */
public class Fragment_comment_finish extends DEBUG_Fragment implements
		View.OnClickListener {
	static {
		// Static initializer: runs once when the class is initialized, so it completes before any
		// instance exists or any hidden method runs.
		fixHelper.fixfunc(new int[] { 6198, 6199, 6200, 6201 });
	}

	/**
	 * This is a compile-time constant, so the value 199 is copied into every class that uses it.
	 * Changing it means rebuilding those classes too.
	 */
	public static final int RESULT_WEB = 199;
	private LinearLayout _body;
	private Button _button_commit;

	private TextView _text;
	private EditText _edit;

	/**
	 * What the page says above the comment box; each kind of page says its own.
	 */
	protected String get_text(Activity_comment_finish activity) {
		return "";
	}

	@Override
	public void setContent() {
		_text.setText(get_text((Activity_comment_finish) getActivity()));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_body.setPadding(20, 20, 20, 20);
		_text = new TextView(getActivity());
		_body.addView(_text);
		_edit = new EditText(getActivity());
		_edit.setHint("请填写对本阶段服务的评价");
		_edit.setMinLines(3);
		_body.addView(_edit);
		_button_commit = new Button(getActivity());
		_button_commit.setText("提交评价");
		_button_commit.setOnClickListener(this);
		_body.addView(_button_commit);
		return _body;
	}

	/**
	 * Sends the comment of the stage; once the server has it the screen closes with RESULT_OK.
	 */
	@Override
	public void onClick(View v) {
		final Activity_comment_finish activity = (Activity_comment_finish) getActivity();
		String content = _edit.getText().toString().trim();
		if (content.length() == 0) {
			Toast.makeText(activity, "请填写评价内容", Toast.LENGTH_SHORT).show();
			return;
		}
		activity.show_wait();
		activity.HttpPost(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				activity.close_wait();
				JSONObject json = JsonUtil.create((String) msg.obj);
				if (DEBUG_Activity.get_code(activity, json)) {
					Toast.makeText(activity, "评价成功", Toast.LENGTH_SHORT).show();
					close(activity);
				} else
					Toast.makeText(activity, JsonUtil.get_string(json, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
			}
		}, "p/commentStage", "apiToken", "protocolId", "content", activity.get_token(), activity.get_protocolId(),
				content);
	}

	/**
	 * A page the comment opened on the web closes this screen too when it is done.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == RESULT_WEB && resultCode == Activity.RESULT_OK)
			close(getActivity());
	}

	private static void close(Activity activity) {
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
