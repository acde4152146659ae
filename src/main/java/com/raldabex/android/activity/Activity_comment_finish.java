/*
 * Shows the result screen after a rating. It reads a completion flag, protocol id, next stage and
 * provider type from the launching intent. It then adds the success fragment when a usable next
 * stage is given, and the fail fragment otherwise; the fragments read these values back through
 * the getters.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.fragment.Fragment_comment_finish_fail;
import com.raldabex.android.fragment.Fragment_comment_finish_success;

public class Activity_comment_finish extends DEBUG_Activity {
	private static Activity_comment_finish _instance;

	public static Activity_comment_finish get_instance() {
		return _instance;
	}

	private boolean _complete;
	private String _protocolId;
	private int _next_stageId;
	private String _next_stageName;
	private int _providerType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before a fragment is added, so the fragment can reach this screen through
		// get_instance.
		_instance = this;
		setContentView(R.layout._comment_finish);
		_top_name = "评价";
		_highlight_tabbar_text = R.id.text_findcons;
		init_ui();
		Intent intent = this.getIntent();
		// With no "complete" extra the flag defaults to true.
		_complete = intent.getBooleanExtra("complete", true);
		_protocolId = intent.getStringExtra("protocolId");
		_next_stageId = intent.getIntExtra("next_stageId", -1);
		_next_stageName = intent.getStringExtra("next_stageName");
		_providerType = intent.getIntExtra("providerType", -1);
		// Only a positive stage id with a non-null name picks success; a missing id (-1), an id of
		// 0 or a null name picks fail.
		if (_next_stageId > 0 && _next_stageName != null)
			Fragment_comment_finish_success.add(this);
		else
			Fragment_comment_finish_fail.add(this);
	}

	public boolean is_complete() {
		return _complete;
	}

	public String get_protocolId() {
		return _protocolId;
	}

	public int get_next_stageId() {
		return _next_stageId;
	}

	public String get_next_stageName() {
		return _next_stageName;
	}

	public int get_providerType() {
		return _providerType;
	}
}
