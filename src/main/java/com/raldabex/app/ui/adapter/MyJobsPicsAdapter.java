/*
 * Lists JobNamePic entries, each row showing the picture loaded through ImageLoader, its area
 * name, a rate label and edit, move and delete buttons. getView attaches a fresh OnClick holding
 * the row's position and its jobArea TextView, whose tag carries the same position. OnClick opens
 * an EditInputDialog with EDIT_PIC, an EditImageDirDialog with MOVE, the edit screen for rows
 * without a picture, or a delete confirmation whose listeners call removePic on success; in
 * read-only mode it ignores every tap.
 */
package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.raldabex.android.calculate.R;
import com.raldabex.app.APPConsts;
import com.raldabex.app.SNController;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.app.ui.dialog.EditImageDirDialog;
import com.raldabex.app.ui.dialog.EditInputDialog;
import com.raldabex.frame.ui.SNPopupView;
import com.raldabex.frame.ui.SNPopupView.DialogNormal;
import com.raldabex.frame.utils.DensityUtils;
import com.raldabex.frame.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyJobsPicsAdapter extends BaseAdapter {
	private Activity aty;
	/**
	 * Replaced by whatever list the constructor receives; the adapter works on the caller's list,
	 * so removePic changes it too.
	 */
	private List<JobNamePic> jnps = new ArrayList<JobNamePic>();
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.pic_default)
			.showImageOnFail(R.drawable.pic_default).cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.showImageOnLoading(R.drawable.pic_default)
			.bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true)
			.build();
	/**
	 * Set only by the three-argument constructor; the two-argument one leaves it false.
	 */
	private boolean readOnly;

	public MyJobsPicsAdapter(Activity aty, List<JobNamePic> jnps) {
		this.aty = aty;
		this.jnps = jnps;
	}

	public MyJobsPicsAdapter(Activity aty, List<JobNamePic> jnps,
			boolean readOnly) {
		this.aty = aty;
		this.jnps = jnps;
		this.readOnly = readOnly;
	}

	@Override
	public int getCount() {
		return jnps.size();
	}

	/**
	 * Finds the first entry whose area equals jobName and gives it picName, calling clear first
	 * when its current picture is empty or differs; if the name already matches, clear is skipped.
	 * When no entry matches the list is unchanged, and neither case redraws.
	 */
	public void setPicShowName(String jobName, String picName) {
		for (JobNamePic jnp : jnps) {
			if (jnp.getJobArea().equals(jobName)) {
				if (StringUtil.isEmptyStr(jnp.getJobPic())
						|| !jnp.getJobPic().equals(picName)) {
					jnp.clear();
				}
				jnp.setJobPic(picName);
				break;
			}
		}
	}

	/** The entry of this picture takes its new name. */
	public void setPicName(String picId, String name) {
		// Unlike setPicShowName it does not stop at the first hit: every entry with this id is
		// renamed. picId must be non-null, and the list is not redrawn here.
		for (JobNamePic jnp : jnps) {
			if (picId.equals(jnp.getPicId())) {
				jnp.setJobArea(name);
			}
		}
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vhold = null;
		// A reused view counts only if it carries a holder; otherwise a new row is inflated.
		if (convertView != null && convertView.getTag() != null) {
			vhold = (ViewHolder) convertView.getTag();
		}

		if (vhold == null) {
			convertView = LayoutInflater.from(aty).inflate(
					R.layout.my_jobs_pic, null, false);
			vhold = new ViewHolder(convertView);
			convertView.setTag(vhold);
		}

		JobNamePic jnp = jnps.get(position);
		ImageLoader.getInstance().displayImage(jnp.getJobPic(), vhold.jobPic,
				options);
		OnClick onClick = new OnClick();
		onClick.setPosition(position);
		onClick.setJobArea(vhold.jobArea);
		vhold.jobPic.setOnClickListener(onClick);
		vhold.picEdit.setOnClickListener(onClick);
		vhold.picMove.setOnClickListener(onClick);
		vhold.picDel.setOnClickListener(onClick);
		// 设置photo背景，并判断
		if (jnp.isSet()) {
			vhold.picBk.setBackground(aty.getResources().getDrawable(
					R.drawable.background_textview_frame));
		} else {
			vhold.picBk.setBackground(null);
		}
		// 设置加载progressbar，并判断
		if (jnp.isSet() && jnp.isLoading()) {
			vhold.loading.setVisibility(View.VISIBLE);
		} else {
			vhold.loading.setVisibility(View.GONE);
		}
		// 文件来源
		vhold.my_job_pic_from.setText("(" + jnp.getPicRate() + ")");

		// Keeps the tag in step with this binding, since onClick reads the entry index from it.
		vhold.jobArea.setTag(position);
		vhold.jobArea.setText(jnp.getJobArea());
		
		return convertView;
	}
	
	class ViewHolder {
		ImageView jobPic;
		TextView my_job_pic_from;
		TextView jobArea;
		View picBk;
		ProgressBar loading;
		LinearLayout my_job_pic_opts;
		ImageView picEdit;
		ImageView picMove;
		ImageView picDel;
		
		public ViewHolder(View view){
			this.jobPic = (ImageView)view.findViewById(R.id.my_job_pic);
			// 动态计算图片高度
			int pictureFarme = DensityUtils.getScreenW(aty) - DensityUtils.dip2px(aty, 10) * 4;
			int picHeight = pictureFarme * 4 / 5;
					
			// The cast needs the picture's parent in my_jobs_pic to be a FrameLayout.
			FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) jobPic.getLayoutParams();
			params1.height = picHeight;
			jobPic.setLayoutParams(params1);
			
			this.jobArea = (TextView)view.findViewById(R.id.job_area);
			this.picBk = view.findViewById(R.id.my_job_pic_bk);
			this.loading = (ProgressBar)view.findViewById(R.id.loading);
			this.my_job_pic_from = (TextView)view.findViewById(R.id.my_job_pic_from);
			this.my_job_pic_opts = (LinearLayout)view.findViewById(R.id.my_job_pic_opts);
			this.picEdit = (ImageView)view.findViewById(R.id.my_job_pic_edit);
			this.picMove = (ImageView)view.findViewById(R.id.my_job_pic_move);
			this.picDel = (ImageView)view.findViewById(R.id.my_job_pic_del);
		}
	}

	class OnClick implements View.OnClickListener {
		int position;
		TextView jobArea;

		public void setPosition(int position) {
			this.position = position;
		}

		public void setJobArea(TextView jobArea) {
			this.jobArea = jobArea;
		}

		@Override
		public void onClick(View v) {
			if (readOnly) {
				return;
			}
			int posJobArea = (Integer) jobArea.getTag();
			final JobNamePic jnp = jnps.get(posJobArea);
			// rename the picture, or move it to another folder
			if (v.getId() == R.id.my_job_pic_edit) {
				EditInputDialog dialog = EditInputDialog.newInstance();
				dialog.setActionId(EditInputDialog.Action.EDIT_PIC);
				dialog.setPicId(jnp.getPicId());
				dialog.setJobId(jnp.getJobId());
				dialog.setShowTextView(jobArea);
				dialog.setAdapter(MyJobsPicsAdapter.this);
				dialog.show(aty.getFragmentManager(), "input");
				return;
			}
			if (v.getId() == R.id.my_job_pic_move) {
				EditImageDirDialog dialog = EditImageDirDialog.newInstance();
				dialog.setActionId(EditImageDirDialog.Action.MOVE);
				dialog.setPicId(jnp.getPicId());
				dialog.setAty(aty);
				dialog.show(aty.getFragmentManager(), "dir");
				return;
			}
			// Reached by taps on the picture and on the delete button; an entry without a set
			// picture opens the edit screen for its area name, a set one asks before deleting.
			if (!jnp.isSet()) {
				// 没有图片，直接获取图片(编辑页面)
				String jobName = jnps.get(position).getJobArea();
				SNController.getInstance().toMyJobsEdit(aty, jobName);
			} else {
				// 删除图片
				final SNPopupView popWin = SNController.getInstance()
						.toSNPopupView(aty, APPConsts.HINT_IF_DEL_JOB, null,
								Color.WHITE, aty.getResources()
										.getColor(R.color.text_normal),
								aty.getResources().getColor(R.color.text_normal),
								R.drawable.progress_dialog_bk, -1, false,
								true);
				// The bottom of the popup gets the listener whose ok sends the delete for this
				// entry.
				new DialogNormal(popWin.getContent_bottom(), new MyJobsPicsAdapter$OnClick$1(this, jnp));
				popWin.show();
			}
		}

		MyJobsPicsAdapter adapter() {
			return MyJobsPicsAdapter.this;
		}
	}

	/** A deleted picture leaves the list. */
	void removePic(JobNamePic jnp) {
		// Removes the first entry equal to the given one, then redraws; an entry no longer listed
		// changes nothing but the redraw.
		jnps.remove(jnp);
		notifyDataSetChanged();
	}
}
