package com.raldabex.app.ui;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldabex.android.calculate.R;
import com.raldabex.android.model.UserInfo;
import com.raldabex.app.ui.adapter.DecorateRoleDetailPicsAdapter;
import com.raldabex.app.ui.adapter.vo.CommentBean;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.frame.ui.widget.SNTabBarView;
import com.raldabex.frame.ui.widget.SimpleRatingBar;
import com.raldabex.web.bo.TJob;

/**
 * What the pages of a designer, a construction team and a supervisor share: their layouts give
 * the same ids to the head, the grades, the jobs tabs and the latest comment.
 */
final class RolePage {

	private RolePage() {
	}

	/** Name, role, praise and the number of comments at the head of the page. */
	static void showHead(Activity a, String name, String headerIcon, int userType, Float praise, Integer commentNum) {
		((TextView) a.findViewById(R.id.role_title_name)).setText(name);
		((TextView) a.findViewById(R.id.role_name)).setText(name);
		((TextView) a.findViewById(R.id.userType)).setText(UserInfo.get_role(userType));
		float p = praise == null ? 0 : praise;
		((SimpleRatingBar) a.findViewById(R.id.userGrade)).setRating(p);
		((SimpleRatingBar) a.findViewById(R.id.find_decorate_role_grade)).setRating(p);
		((TextView) a.findViewById(R.id.find_decorate_role_commentNum)).setText((commentNum == null ? 0 : commentNum) + "条评价");
		ImageLoader.getInstance().displayImage(headerIcon, (ImageView) a.findViewById(R.id.role_headerIcon));
	}

	/** The role's three grades, each with its name. */
	static void showGrades(Activity a, String[] names, Float... grades) {
		int[] ids = { R.id.find_decorate_grade1, R.id.find_decorate_grade2, R.id.find_decorate_grade3 };
		for (int i = 0; i < ids.length; i++) {
			((TextView) a.findViewById(ids[i])).setText(names[i] + " " + (grades[i] == null ? 0 : grades[i]));
		}
	}

	/** Followed or not, booked or not. */
	static void showWatchAndBook(Activity a, boolean watch, boolean booked) {
		((TextView) a.findViewById(R.id.find_decorate_role_watch_btn)).setText(watch ? "已关注" : "关注");
		((TextView) a.findViewById(R.id.find_decorate_role_book_btn)).setText(booked ? "已预约" : "预约");
	}

	/** The latest comment (null: none) with its grade names; a tap on it opens all comments. */
	static void showComment(Activity a, CommentBean<?> c, String[] names, View.OnClickListener open) {
		View info = a.findViewById(R.id.find_decorate_role_comment_info);
		info.setVisibility(c == null ? View.GONE : View.VISIBLE);
		if (c == null) {
			return;
		}
		info.setOnClickListener(open);
		ImageLoader.getInstance().displayImage(c.getUserHeaderIcon(), (ImageView) a.findViewById(R.id.find_decorate_role_comment_header));
		text(a, R.id.find_decorate_role_comment_username, c.getUserName());
		text(a, R.id.find_decorate_role_comment_userarea, UserInfo.get_role(c.getType()));
		a.findViewById(R.id.find_decorate_role_comment_isgood_img).setSelected(c.getIsGood() == 1);
		text(a, R.id.find_decorate_role_comment_isgood_txt, c.getIsGood() == 1 ? "好评" : "差评");
		boolean moment = c.getMoment() > 0;
		a.findViewById(R.id.find_decorate_role_comment_moment).setVisibility(moment ? View.VISIBLE : View.GONE);
		a.findViewById(R.id.find_decorate_role_comment_grade).setVisibility(moment ? View.GONE : View.VISIBLE);
		text(a, R.id.find_decorate_role_comment_text, "阶段：" + c.getMomentName());
		text(a, R.id.find_decorate_role_comment_grade1, names[0] + " " + c.getCommentGrade1());
		text(a, R.id.find_decorate_role_comment_grade2, names[1] + " " + c.getCommentGrade2());
		text(a, R.id.find_decorate_role_comment_grade3, names[2] + " " + c.getCommentGrade3());
		text(a, R.id.find_decorate_role_comment_txt, c.getCommentTxt());
		LinearLayout pics = (LinearLayout) a.findViewById(R.id.role_comment_item_pics);
		pics.removeAllViews();
		for (String pic : c.getCommentImgs()) {
			ImageView v = new ImageView(a);
			ImageLoader.getInstance().displayImage(pic, v);
			pics.addView(v, new LinearLayout.LayoutParams(120, 120));
		}
	}

	private static void text(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
	}

	/** A jobs tab: one place a job, its tab with the count. */
	static void showJobs(Activity a, GridView grid, TextView tab, String name, List<TJob> jobs, boolean doing) {
		List<JobNamePic> jnps = new ArrayList<JobNamePic>();
		if (jobs != null) {
			for (TJob job : jobs) {
				JobNamePic jnp = new JobNamePic();
				jnp.setJobId(job.getId());
				jnp.setJobArea(job.getJobAreaName() + " " + job.getMomentName());
				jnp.setJobPicName(job.getOpusName());
				jnp.setUserId(job.getJobBelongOwner());
				jnps.add(jnp);
			}
		}
		DecorateRoleDetailPicsAdapter adapter = new DecorateRoleDetailPicsAdapter(a, jnps);
		adapter.setDoing(doing);
		grid.setAdapter(adapter);
		if (tab != null) {
			tab.setText(name + "(" + jnps.size() + ")");
		}
	}

	/** Tab 0 shows the jobs not begun, tab 1 those in work. */
	static void showTab(Activity a, int idx) {
		a.findViewById(R.id.role_jobs_workbefore).setVisibility(idx == 0 ? View.VISIBLE : View.GONE);
		a.findViewById(R.id.role_jobs_working).setVisibility(idx == 1 ? View.VISIBLE : View.GONE);
		a.findViewById(R.id.jobBeforeTxt).setSelected(idx == 0);
		a.findViewById(R.id.jobDoingTxt).setSelected(idx == 1);
	}

	/**
	 * The clicks the pages share: back to the top, all comments, follow or book (the reply is the
	 * page again, to reply), the jobs tabs. base is the role's path, e.g. "/desi/desi".
	 */
	static void click(Activity a, View v, ScrollView scroll, String userId, int userType, String base, StringCallBack reply) {
		int id = v.getId();
		if (id == R.id.find_decorate_role_topbtn) {
			scroll.smoothScrollTo(0, 0);
		} else if (id == R.id.find_decorate_role_comment_btn || id == R.id.role_comments) {
			toComments(a, userId, userType);
		} else if (id == R.id.find_decorate_role_watch_btn) {
			HTTPUtil.client.get(base + "Watch4App?isApp=true&userId=" + userId, reply);
		} else if (id == R.id.find_decorate_role_book_btn) {
			HTTPUtil.client.get(base + "Book4App?isApp=true&userId=" + userId, reply);
		} else if (id == R.id.jobsbeforeLayout) {
			((SNTabBarView) a.findViewById(R.id.role_jobs_nav)).setCurrentTab(0);
		} else if (id == R.id.jobsdoingLayout) {
			((SNTabBarView) a.findViewById(R.id.role_jobs_nav)).setCurrentTab(1);
		}
	}

	static void toComments(Activity a, String userId, int userType) {
		Intent intent = new Intent(a, RoleCommentsActivity.class);
		intent.putExtra("userId", userId);
		intent.putExtra("userType", userType);
		intent.putExtra("userName", ((TextView) a.findViewById(R.id.role_name)).getText().toString());
		a.startActivity(intent);
	}

	/** The details of the role in a window that a tap closes. */
	static PopupWindow showDetails(Activity a, String details, View.OnClickListener close) {
		TextView text = new TextView(a);
		text.setText(details);
		text.setBackgroundColor(0xFFFFFFFF);
		text.setPadding(32, 32, 32, 32);
		text.setOnClickListener(close);
		PopupWindow win = new PopupWindow(text, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		win.showAtLocation(a.getWindow().getDecorView(), android.view.Gravity.CENTER, 0, 0);
		return win;
	}
}
