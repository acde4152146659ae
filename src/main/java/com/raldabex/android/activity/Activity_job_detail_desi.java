/*
 * Shows one job of the kind this screen titles as a case, with its pictures paged from
 * p/photoAlbumDetail. onRefresh asks for page 1 and replaces _data; onLoad asks for the next page
 * and appends its pictures. Replies come back tagged on the screen's own _handler, and
 * handle_string dispatches them by tag, adding a view or edit fragment on the first load and
 * refreshing it later. The header menu opens a popup that edits the job in Activity_job_edit_desi,
 * toggles view and edit fragments, or deletes the job after a confirm dialog. Picture upload, edit
 * and delete reload from page 1 once accepted.
 */
package com.raldabex.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_job_detail_desi_edit;
import com.raldabex.android.fragment.Fragment_job_detail_desi_view;
import com.raldabex.android.model.JobDetail;
import com.raldabex.android.thread.Thread_http_multipart;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.frame.http.SNHttp;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_job_detail_desi extends DEBUG_Activity implements
		View.OnClickListener {
	/**
	 * Success/failure tag pairs for the requests; failure tags whose reply get_code accepts match
	 * no case in handle_string and do nothing.
	 */
	private static final int DELETE_FAILED = 4;
	private static final int DELETE_IMG_FAILED = 10;
	private static final int DELETE_IMG_SUCCESSFUL = 11;
	private static final int DELETE_SUCCESSFUL = 5;
	private static final int EDIT_IMG_FAILED = 8;
	private static final int EDIT_IMG_SUCCESSFUL = 9;
	private static final int LOAD_FAILED = 2;
	private static final int LOAD_SUCCESSFUL = 3;
	private static final int REFRESH_FAILED = 0;
	private static final int REFRESH_SUCCESSFUL = 1;
	private static final int REQUEST_EDIT = 12;
	private static final int UPLOAD_FAILED = 6;
	private static final int UPLOAD_SUCCESSFUL = 7;
	public static final String MODE_VIEW = "view";
	public static final String MODE_EDIT = "edit";
	/**
	 * Static reference to the screen created last, returned by get_instance.
	 */
	private static Activity_job_detail_desi _instance;
	/**
	 * Null until the first accepted refresh; replaced by each refresh and extended by each load.
	 */
	private JobDetail _data;
	private Fragment_job_detail_desi_edit _fragment_edit;
	private Fragment_job_detail_desi_view _fragment_view;
	private String _jobId;
	private String _mode;
	private PopupWindow _popupwindow;
	/**
	 * _page_index is the last page received and _page_count is the server's pageCount; onRefresh
	 * resets the index to 1.
	 */
	private int _page_index = 0;
	private int _page_count = 1;
	private Handler _handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[] { 3957, 1 });
		}

		@Override
		public void handleMessage(Message msg) {
			// Every message goes to handle_string, whatever its tag.
			access$0(Activity_job_detail_desi.this, msg.what, (String) msg.obj);
		}
	};

	// binds the hidden method bodies
	static {
		fixHelper.fixfunc(new int[] { 2384, 2385, 2386, 2387, 2388, 2389, 2390, 2391, 2392, 2393, 2394, 2395, 2396,
				2397, 2398 });
	}

	// accessors used from hidden code
	static String access$2(Activity_job_detail_desi _activity) {
		return _activity._jobId;
	}

	static Handler access$1(Activity_job_detail_desi _activity) {
		return _activity._handler;
	}

	static void access$0(Activity_job_detail_desi _activity, int _what, String _str) {
		_activity.handle_string(_what, _str);
	}

	private void add_textview(LinearLayout layout, int index, String title,
			String value) {
		TextView text = new TextView(this);
		// onClick switches on this id, so each row must carry one of the job_menu ids.
		text.setId(index);
		text.setHint(title);
		text.setText(value);
		text.setPadding(24, 16, 24, 16);
		text.setOnClickListener(this);
		layout.addView(text);
	}

	/**
	 * Built once on the first menu tap; the three arrays are matched by index.
	 */
	private void create_popupwindow() {
		View view = create_window_view(new int[] { R.id.job_menu_edit, R.id.job_menu_mode, R.id.job_menu_delete },
				new String[] { "名称、户型、面积等", "添加、修改、删除图片", "删除整个案例" },
				new String[] { "修改信息", "编辑/查看图片", "删除" });
		// Focusable (last argument true); the dismiss listener puts back the brightness that
		// menu_click lowered.
		_popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		_popupwindow.setOnDismissListener(new Activity_job_detail_desi$2(this));
	}

	private View create_window_view(int[] _ids, String[] _hints,
			String[] _texts) {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(0xFFFFFFFF);
		// _hints and _texts need at least as many entries as _ids, since all three are read by the
		// same index.
		for (int i = 0; i < _ids.length; i++)
			add_textview(layout, _ids[i], _hints[i], _texts[i]);
		return layout;
	}

	/**
	 * Runs on the handler for every tag. A reply that is not JSON, or that lacks "data", lands in
	 * the catch and shows the default toast.
	 */
	private void handle_string(int _what, String _str) {
		handle_msg(this, _str);
		try {
			JSONObject _obj = new JSONObject(_str);
			// A rejected reply of any kind shows its message, refreshes whichever fragment is
			// shown, and stops.
			if (!get_code(this, _obj)) {
				Toast.makeText(this, JsonUtil.get_string(_obj, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
				refresh_fragment();
				return;
			}
			switch (_what) {
			case REFRESH_SUCCESSFUL:
				_data = new JobDetail(_obj.getJSONObject("data"));
				// A missing pageCount counts as one page.
				_page_count = JsonUtil.get_int(_obj.getJSONObject("data"), "pageCount", 1);
				init_header(_data.get_jobName());
				// Only the first accepted refresh adds a fragment, in the mode kept in _mode;
				// later refreshes update the fragment already shown.
				if (_fragment_view == null && _fragment_edit == null)
					show_fragment(MODE_EDIT.equals(_mode) ? R.id.job_menu_mode : 0);
				else
					refresh_fragment();
				break;
			case LOAD_SUCCESSFUL:
				_data.add_jobPics(_obj.getJSONObject("data"));
				// Incremented only after the pictures are appended, so a failed load asks for the
				// same page again.
				_page_index++;
				refresh_fragment();
				break;
			case DELETE_SUCCESSFUL:
				Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
			// All three picture changes reload from page 1, dropping any later pages from _data
			// until they are loaded again.
			case UPLOAD_SUCCESSFUL:
			case EDIT_IMG_SUCCESSFUL:
			case DELETE_IMG_SUCCESSFUL:
				Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
				onRefresh();
				break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(this, "连接服务器失败。", Toast.LENGTH_SHORT).show();
		}
	}

	private void show_fragment(int _id) {
		// The new fragment goes into the field of its mode; the other field keeps its earlier
		// value.
		_mode = _id == R.id.job_menu_mode ? MODE_EDIT : MODE_VIEW;
		if (_id == R.id.job_menu_mode)
			add_fragment(this, _fragment_edit = new Fragment_job_detail_desi_edit(), true);
		else
			add_fragment(this, _fragment_view = new Fragment_job_detail_desi_view(), true);
	}

	/**
	 * to_map copies the caller's values into the map HttpUtil.post takes.
	 */
	public void delete_image(ContentValues _values) {
		HttpUtil.post(_handler, "p/deleteJobPic", to_map(_values), DELETE_IMG_SUCCESSFUL, DELETE_IMG_FAILED);
	}

	public void edit_image(ContentValues _values) {
		HttpUtil.post(_handler, "p/editJobPic", to_map(_values), EDIT_IMG_SUCCESSFUL, EDIT_IMG_FAILED);
	}

	@Override
	public void menu_click() {
		if (_popupwindow == null)
			create_popupwindow();
		// the screen dims while the menu shows ($2 brightens it again)
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = 0.7f;
		getWindow().setAttributes(params);
		_popupwindow.showAsDropDown(findViewById(R.id.top_menu_text));
	}

	@Override
	public void onClick(View v) {
		// a menu item, or the view fragment's edit button
		if (_popupwindow != null)
			_popupwindow.dismiss();
		switch (v.getId()) {
		case R.id.job_menu_edit:
			startActivityForResult(new Intent(this, Activity_job_edit_desi.class).putExtra("mode", Activity_job_edit_desi.MODE_EDIT)
					.putExtra("jobId", _jobId), REQUEST_EDIT);
			break;
		case R.id.job_menu_mode:
			// Toggles the mode: edit goes to view and view goes to edit, each time adding a new
			// fragment.
			show_fragment(MODE_EDIT.equals(_mode) ? 0 : R.id.job_menu_mode);
			break;
		case R.id.job_menu_delete:
			// Only the positive button sends the delete; its reply is tagged DELETE_SUCCESSFUL or
			// DELETE_FAILED.
			new AlertDialog.Builder(this).setMessage("确定删除吗？")
					.setPositiveButton("删除", new Activity_job_detail_desi$3(this))
					.setNegativeButton("取消", null).show();
			break;
		}
	}

	/**
	 * Example with pageCount 2: after a refresh the index is 1, one load asks for page 2, and any
	 * further call only refreshes the fragment.
	 */
	public void onLoad() {
		if (_page_index < _page_count)
			HttpUtil.post(_handler, URL_DETAIL, HttpUtil.get_values("jobId", "pageIndex", _jobId, _page_index + 1),
					LOAD_SUCCESSFUL, LOAD_FAILED);
		else
			refresh_fragment();
	}

	public void onRefresh() {
		// Set before the reply; a rejected refresh keeps the old _data with the index at 1.
		_page_index = 1;
		HttpUtil.post(_handler, URL_DETAIL, HttpUtil.get_values("jobId", "pageIndex", _jobId, _page_index),
				REFRESH_SUCCESSFUL, REFRESH_FAILED);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// the job changed: the list it came from reads it again too
		if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			onRefresh();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment);
		_instance = this;
		_jobId = getIntent().getStringExtra("jobId");
		// Starts in view mode, so the first accepted refresh adds the view fragment.
		_mode = MODE_VIEW;
		init_header("案例详情");
		getTitleFragment().setMenu("更多");
		onRefresh();
	}

	public void upload_image(HashMap<String, String> _params,
			HashMap<String, String> _files) {
		// Runs on its own thread and reports to the same handler with the upload tags.
		new Thread_http_multipart(_handler, SNHttp.resolveUrl("p/uploadImage"), _params, _files, UPLOAD_SUCCESSFUL,
				UPLOAD_FAILED).start();
	}

	public static Activity_job_detail_desi get_instance() {
		return _instance;
	}

	public JobDetail get_data() {
		return _data;
	}

	private static final String URL_DETAIL = "p/photoAlbumDetail";

	/**
	 * The fragment shown takes the data again.
	 */
	private void refresh_fragment() {
		// Edit mode refreshes the edit fragment if it exists; otherwise the view fragment is
		// refreshed, and nothing happens while neither exists.
		if (MODE_EDIT.equals(_mode) && _fragment_edit != null)
			_fragment_edit.refresh();
		else if (_fragment_view != null)
			_fragment_view.refresh();
	}

	private static HashMap<String, Object> to_map(ContentValues values) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Each value is copied as it is; an empty ContentValues gives an empty map.
		for (String key : values.keySet())
			map.put(key, values.get(key));
		return map;
	}
}
