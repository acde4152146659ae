/*
 * Lets the user pick one of four picture folders, either to upload into or to move a picture into,
 * and reports the choice to the MyJobsEdit screen held in aty. The pick becomes a Message sent to
 * that screen's handler: what is the Action ordinal, arg1 is the folder index 0-3 and obj is
 * picId. The dialog then closes. newInstance shares one static instance until onDestroy clears it.
 * onStart stretches the window to full width.
 */
package com.raldabex.app.ui.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Message;
import com.raldabex.app.ui.MyJobsEdit;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldabex.app.R;

public class EditImageDirDialog extends DialogFragment implements
		View.OnClickListener {
	private static EditImageDirDialog instance;

	/**
	 * Each action travels as its ordinal in Message.what: UPLOAD is 0 and MOVE is 1. Reordering
	 * these constants changes what the handler receives.
	 */
	public static enum Action {
		UPLOAD, MOVE;
	}

	/**
	 * Defaults to UPLOAD. Because the instance is shared, a MOVE set earlier stays in force until
	 * set again.
	 */
	private Action actionId = Action.UPLOAD;

	public Action getActionId() {
		return actionId;
	}

	public void setActionId(Action actionId) {
		this.actionId = actionId;
	}

	public Activity getAty() {
		return aty;
	}

	public void setAty(Activity aty) {
		this.aty = aty;
	}

	/**
	 * sendMessage casts this to MyJobsEdit. Any other Activity throws ClassCastException on a
	 * folder click, and a null one throws NullPointerException.
	 */
	private Activity aty;

	/**
	 * A single static instance is kept until the dialog is destroyed, so picId, aty and actionId
	 * carry over between uses until then.
	 */
	public static EditImageDirDialog newInstance() {
		if (instance == null) {
			instance = new EditImageDirDialog();
		}
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog);
		// re-created by the system it has no aty: it closes
		if (savedInstanceState != null)
			dismiss();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
		}
	}

	private TextView dialogTitle;
	private TextView dir1Txt, dir2Txt, dir3Txt, dir4Txt;
	private ImageView dir1Right, dir2Right, dir3Right, dir4Right;
	
	/**
	 * Sent as is in msg.obj, so it is null if never set and stale if an earlier use set it.
	 */
	private String picId;
	
	
	public void setPicId(String picId) {
		this.picId = picId;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with the container but attachToRoot false keeps the layout params from the XML
		// root, and leaves attaching the view to the fragment.
		View root = inflater.inflate(R.layout.img_move_dir_popup_dialog_layout,
				container, false);
		root.findViewById(R.id.dir1_bar).setOnClickListener(this);
		root.findViewById(R.id.dir2_bar).setOnClickListener(this);
		root.findViewById(R.id.dir3_bar).setOnClickListener(this);
		root.findViewById(R.id.dir4_bar).setOnClickListener(this);
		((Button) root.findViewById(R.id.cancel)).setOnClickListener(this);
		dialogTitle = (TextView) root.findViewById(R.id.dialog_title);
		dir1Txt = (TextView) root.findViewById(R.id.dir1_txt);
		dir2Txt = (TextView) root.findViewById(R.id.dir2_txt);
		dir3Txt = (TextView) root.findViewById(R.id.dir3_txt);
		dir4Txt = (TextView) root.findViewById(R.id.dir4_txt);
		dir1Right = (ImageView)root.findViewById(R.id.dir1_right);
		dir2Right = (ImageView)root.findViewById(R.id.dir2_right);
		dir3Right = (ImageView)root.findViewById(R.id.dir3_right);
		dir4Right = (ImageView)root.findViewById(R.id.dir4_right);
		return root;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The window exists by onStart, so its size can be changed here. Full width plus wrapped
		// height makes the dialog span the screen and be as tall as its content.
		Window window = this.getDialog().getWindow();
		LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.cancel) {
			this.getDialog().dismiss();
		} else if (view.getId() == R.id.dir1_bar) {
			sendMessage(0);
		} else if (view.getId() == R.id.dir2_bar) {
			sendMessage(1);
		} else if (view.getId() == R.id.dir3_bar) {
			sendMessage(2);
		} else if (view.getId() == R.id.dir4_bar) {
			sendMessage(3);
		}
	}

	/** The folder picked goes to the screen's handler: upload into it, or move picId there. */
	private void sendMessage(final int dir) {
		Message msg = Message.obtain();
		// For example, with actionId MOVE, a tap on the third bar sends what=1, arg1=2 and
		// obj=picId.
		msg.what = actionId.ordinal();
		msg.arg1 = dir;
		msg.obj = picId;
		((MyJobsEdit) aty).handler.sendMessage(msg);
		// The message is only queued, so the handler runs after this dismiss returns.
		this.getDialog().dismiss();
	}

	/**
	 * dir=0,我的图片 1，定稿 2，平面图片 3，效果图片
	 * @param dir
	 */
	private void init(int dir) {
		// Turns on one check mark and never hides the others. Any dir other than 0, 1 or 2 (for
		// example 3 or -1) marks the fourth row.
		switch (dir) {
		case 0:
			dir1Right.setVisibility(View.VISIBLE);
			break;
		case 1:
			dir2Right.setVisibility(View.VISIBLE);
			break;
		case 2:
			dir3Right.setVisibility(View.VISIBLE);
			break;
		default:
			dir4Right.setVisibility(View.VISIBLE);
		}
	}
}
