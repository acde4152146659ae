package com.raldabex.android.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.adapter.Adapter_job_detail_editable;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.JobDetail;

/**
 * Edit screen with pull-to-refresh, an editable list, a text-input dialog and image results.
 */
public class Fragment_job_detail_cons_edit extends DEBUG_Fragment implements
		View.OnClickListener {
	static {
		// Runs once at class initialization, before any instance exists.
		fixHelper.fixfunc(new int[] { 1227, 1228, 1229, 1230, 1231, 1232, 1233 });
	}

	/**
	 * Private request code 0. onActivityResult in this fragment is where it is compared.
	 */
	private static final int REQUEST_IMAGE = 0;

	private TwinklingRefreshLayout _refreshLayout;
	private LinearLayout _body;

	private ListView _list;
	private Adapter_job_detail_editable _adapter;
	private Button _button_commit;

	private JobDetail _data;
	/**
	 * The input field and the dialog are kept as fields, so they remain reachable after
	 * show_dialog returns.
	 */
	private EditText _edittext_dialog;
	private AlertDialog _dialog;

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	public native void refresh();

	@Override
	public native void onClick(View v);

	@Override
	public native void setContent();

	private native void add_textview(LinearLayout body, String label, String text);

	private native void show_dialog(String data);

	@Override
	public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
