/*
 * Lets a contractor edit a job's work log: a list of pictures and texts under the job name, with
 * buttons to add pictures and to add text. The host job screen owns the data and does the uploads,
 * renames and deletes; this fragment only gathers input. setContent rebuilds the whole view from
 * the host's data, and refresh calls it each time. Pull and load-more gestures go to the host
 * through the refresh listener, and text_dialog is static, so its caller supplies the upload and
 * rename actions.
 */
package com.raldabex.android.fragment;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_job_detail_cons;
import com.raldabex.android.adapter.Adapter_job_detail_editable;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.JobDetail;
import com.raldabex.android.thread.Service_upload;

import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class Fragment_job_detail_cons_edit extends DEBUG_Fragment implements
		View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[] { 1227, 1228, 1229, 1230, 1231, 1232, 1233 });
	}

	private static final int REQUEST_IMAGE = 0;

	private TwinklingRefreshLayout _refreshLayout;
	private LinearLayout _body;

	private ListView _list;
	private Adapter_job_detail_editable _adapter;
	private Button _button_commit;

	private JobDetail _data;
	private EditText _edittext_dialog;
	private AlertDialog _dialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_list = new ListView(getActivity());
		// _list is not added to any layout here; only the refresh layout is placed in _body, by
		// setContent.
		_refreshLayout = Fragment_job_list_cons.refresh_layout(_list, new JobDetailConsEditRefreshListener(this));
		_button_commit = new Button(getActivity());
		_button_commit.setText("添加图片");
		_button_commit.setOnClickListener(this);
		LinearLayout buttons = new LinearLayout(getActivity());
		buttons.addView(_button_commit);
		Button text = new Button(getActivity());
		text.setText("添加文字");
		text.setOnClickListener(this);
		buttons.addView(text);
		// _body is returned empty; its rows appear only once setContent runs.
		return _body;
	}

	public void refresh() {
		// Both indicators are ended, whichever gesture started the reload, and then the view is
		// rebuilt from the host's data.
		_refreshLayout.finishRefreshing();
		_refreshLayout.finishLoadmore();
		setContent();
	}

	@Override
	public void onClick(View v) {
		// Dispatch by view: the add-picture button opens a multi-select image picker, and a view
		// with no Integer tag, which is the add-text button, opens an empty dialog. An Integer tag
		// is a row index, e.g. tag 2 on the delete icon asks to delete picture 2, and tag 2 on any
		// other view renames picture 2.
		if (v == _button_commit)
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
					.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_IMAGE);
		else if (!(v.getTag() instanceof Integer))
			show_dialog(null);
		else if (v.getId() == R.id.job_editable_image_del)
			new AlertDialog.Builder(getActivity()).setMessage("确定删除这张图片吗？")
					.setPositiveButton("删除", new JobDetailConsEditDeleteListener(this, (Integer) v.getTag()))
					.setNegativeButton("取消", null)
					.show();
		else
			show_dialog(String.valueOf(v.getTag()));
	}

	@Override
	public void setContent() {
		_data = Activity_job_detail_cons.get_instance().get_data();
		// removeAllViews detaches the buttons row and the refresh layout, so later calls can add
		// them again without either still having a parent.
		_body.removeAllViews();
		add_textview(_body, "名称", _data.get_jobName());
		// the row of the two add buttons
		_body.addView((View) _button_commit.getParent());
		_body.addView(_refreshLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		// A new adapter is built each time over the host's current picture list, with this
		// fragment as its click listener.
		_list.setAdapter(_adapter = new Adapter_job_detail_editable(getActivity(), _data.get_jobPics(), true, this));
	}

	private void add_textview(LinearLayout body, String label, String text) {
		TextView row = new TextView(getActivity());
		row.setText(label + "：" + text);
		body.addView(row);
	}

	private void show_dialog(String data) {
		Activity_job_detail_cons activity = Activity_job_detail_cons.get_instance();
		_edittext_dialog = new EditText(getActivity());
		// The tag's row index picks the picture to rename, and null means a new text; the dialog's
		// results go to the host's upload_image and edit_image.
		_dialog = text_dialog(_edittext_dialog, data == null ? null
				: _data.get_jobPics().get(Integer.parseInt(data)), _data.get_jobId(), activity::upload_image,
				activity::edit_image);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Nothing happens on a cancelled pick or when no result data came back.
		if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null)
			return;
		// The result intent is handed whole to the upload service, together with the job id.
		Service_upload.add_pictures(getActivity(), _data.get_jobId(), data);
	}

	/**
	 * The dialog of the work log's texts, shown: a new text (pic null), which goes as an entry
	 * without a picture, or the picture's new name. The designer's edit fragment shows it too.
	 */
	static AlertDialog text_dialog(final EditText edit, final JobDetail.Pic pic, final String jobId,
			final BiConsumer<HashMap<String, String>, HashMap<String, String>> upload,
			final Consumer<ContentValues> rename) {
		// A rename starts from the picture's current shown name; a new text starts blank.
		edit.setText(pic == null ? "" : pic.get_picShowName());
		return new AlertDialog.Builder(edit.getContext()).setTitle(pic == null ? "添加文字" : "修改名称").setView(edit)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The text is trimmed, and an empty result is still sent.
						String text = edit.getText().toString().trim();
						if (pic == null) {
							// A new text is uploaded with the job id as "path" and the text as
							// "imgName", plus an empty second map.
							HashMap<String, String> params = new HashMap<String, String>();
							params.put("path", jobId);
							params.put("imgName", text);
							upload.accept(params, new HashMap<String, String>());
						} else {
							// A rename sends only the picture id and its new shown name.
							ContentValues values = new ContentValues();
							values.put("picId", pic.get_picId());
							values.put("picShowName", text);
							rename.accept(values);
						}
					}
				}).setNegativeButton("取消", null).show();
	}
}
