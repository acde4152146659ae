/*
 * Opens the contractor homepage screen for a touched row of the contractor list, starting from the
 * fragment the listener was built with.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_home_cons;
import com.raldabex.android.model.ConsInfo;

class FindConsItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	static {
		fixHelper.fixfunc(new int[] { 1226, 1 });
	}

	/**
	 * A contractor opens its homepage.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(fragment.getActivity(), Activity_home_cons.class);
		// The row's item is cast to ConsInfo, so the list's adapter must hold ConsInfo items; its
		// user id goes to the homepage as the "userId" extra.
		intent.putExtra("userId", ((ConsInfo) parent.getItemAtPosition(position)).get_userId());
		fragment.startActivity(intent);
	}

	final Fragment_find_cons fragment;

	FindConsItemClickListener(Fragment_find_cons fragment) {
		this.fragment = fragment;
	}
}
