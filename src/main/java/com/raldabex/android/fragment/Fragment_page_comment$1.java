/*
 * Opens Activity_comment_list from the page's activity, passing the user id and type the page was
 * built with; it reads those private fields through the page's access$ methods.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.view.View;

import com.raldabex.android.activity.Activity_comment_list;

class Fragment_page_comment$1 implements View.OnClickListener {
	Fragment_page_comment fragment;

	Fragment_page_comment$1(Fragment_page_comment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The button under the comments opens all the comments on this provider.
	 */
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Fragment_page_comment.access$0(fragment), Activity_comment_list.class);
		intent.putExtra("userId", Fragment_page_comment.access$1(fragment));
		intent.putExtra("userType", Fragment_page_comment.access$2(fragment));
		Fragment_page_comment.access$0(fragment).startActivity(intent);
	}
}
