package com.raldabex.app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.FaceAdapter;
import com.raldabex.app.ui.adapter.FaceViewPagerAdapter;
import com.raldabex.app.ui.adapter.vo.MsgEmojiModle;
import com.raldabex.app.utils.MsgFaceUtils;
import com.raldabex.frame.ui.widget.EditTextSpan;
import com.raldabex.frame.ui.widget.ForegroundColorSpanLabel;

/**
 * The emoji panel of the compose screens: pages of faces (the last cell of each page deletes),
 * a dot per page; a face is given to the listener as "[em_N]" drawn as its picture.
 */
public class EmojiUI {

	public interface OnFaceOprateListener {
		void onFaceDeleted();

		void onFaceSelected(SpannableString spanEmojiStr);
	}

	private static final int PAGE_SIZE = 20;
	private static final Pattern EM = Pattern.compile("\\[em_([0-9]+)\\]");
	private static final Pattern AT = Pattern.compile("@[^\\s@：:，,]+");
	private static final Pattern WEB = Pattern.compile("https?://[\\w./?=&%#:~+-]+");
	private static final int AT_COLOR = Color.rgb(0x2b, 0x5f, 0x8c);

	private final LinearLayout indexView;

	public EmojiUI(Context context, View facesRoot, OnFaceOprateListener listener) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewPager pager = (ViewPager) facesRoot.findViewById(R.id.face_viewpager);
		indexView = (LinearLayout) facesRoot.findViewById(R.id.msg_face_index_view);
		List<View> pages = new ArrayList<View>();
		int count = MsgFaceUtils.emojiImgs.length;
		for (int first = 0; first < count; first += PAGE_SIZE) {
			List<MsgEmojiModle> faces = new ArrayList<MsgEmojiModle>();
			for (int i = first; i < Math.min(count, first + PAGE_SIZE); i++) {
				faces.add(face(MsgFaceUtils.emojiImgs[i], "[em_" + (i + 1) + "]"));
			}
			faces.add(face(R.drawable.face_delete_select, null));
			GridView grid = (GridView) inflater.inflate(R.layout.msg_face_gridview, pager, false);
			grid.setAdapter(new FaceAdapter(context, faces));
			grid.setOnItemClickListener(new FaceClick(context, faces, listener));
			pages.add(grid);
			ImageView dot = new ImageView(context);
			dot.setImageResource(R.drawable.dot_normal);
			indexView.addView(dot, new LinearLayout.LayoutParams(16, 16));
		}
		pager.setAdapter(new FaceViewPagerAdapter(pages));
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showIndex(position);
			}
		});
		showIndex(0);
	}

	private static MsgEmojiModle face(int res, String character) {
		MsgEmojiModle m = new MsgEmojiModle();
		m.setId(res);
		m.setCharacter(character);
		return m;
	}

	private void showIndex(int page) {
		for (int i = 0; i < indexView.getChildCount(); i++) {
			((ImageView) indexView.getChildAt(i)).setImageResource(i == page ? R.drawable.dot_focused : R.drawable.dot_normal);
		}
	}

	/** A face cell picks that face; the delete cell deletes. */
	private static class FaceClick implements AdapterView.OnItemClickListener {
		private final Context context;
		private final List<MsgEmojiModle> faces;
		private final OnFaceOprateListener listener;

		FaceClick(Context context, List<MsgEmojiModle> faces, OnFaceOprateListener listener) {
			this.context = context;
			this.faces = faces;
			this.listener = listener;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			String character = faces.get(position).getCharacter();
			if (character == null) {
				listener.onFaceDeleted();
			} else {
				listener.onFaceSelected(parseFaces(context, character));
			}
		}
	}

	/**
	 * The text with each emoji drawn as its picture: "[em_N]" as the editor writes it, "[e]1faN[/e]"
	 * and "[1faN]" as they come back from the server.
	 */
	public static SpannableString parseFaces(Context context, String text) {
		String local = MsgFaceUtils.faceImgReplaceAll(text.replace("[e]", "[").replace("[/e]", "]"));
		SpannableString span = new SpannableString(local);
		Matcher m = EM.matcher(local);
		int size = (int) (20 * context.getResources().getDisplayMetrics().density);
		while (m.find()) {
			int index;
			try {
				index = Integer.parseInt(m.group(1));
			} catch (NumberFormatException e) {
				continue;
			}
			if (index < 1 || index > MsgFaceUtils.emojiImgs.length) {
				continue;
			}
			Drawable d = context.getResources().getDrawable(MsgFaceUtils.emojiImgs[index - 1]);
			d.setBounds(0, 0, size, size);
			span.setSpan(new ImageSpan(d), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return span;
	}

	/**
	 * The delete key in a text with faces: a face before the cursor goes whole; with isDeletePic
	 * (the panel's delete) an @-span or else one character goes too. False when nothing was taken.
	 */
	public static boolean deleteFace(EditTextSpan edit, boolean isDeletePic) {
		int cursor = edit.getSelectionStart();
		Editable text = edit.getText();
		for (ImageSpan face : text.getSpans(cursor, cursor, ImageSpan.class)) {
			if (text.getSpanEnd(face) == cursor) {
				text.delete(text.getSpanStart(face), cursor);
				return true;
			}
		}
		if (isDeletePic && !edit.delSpan() && cursor > 0) {
			text.delete(cursor - 1, cursor);
			return true;
		}
		return false;
	}

	/** The text of a post as shown: its faces drawn, each @-name and web address a link. */
	public static SpannableString parseLinks(Activity aty, String text) {
		SpannableString span = parseFaces(aty, text);
		for (Pattern links : new Pattern[] {AT, WEB}) {
			Matcher m = links.matcher(span);
			while (m.find()) {
				UrlSpan link = new UrlSpan(aty, AT_COLOR, Color.WHITE, AT_COLOR);
				link.setAction(links == AT ? UrlSpan.Action.AT_LINK : UrlSpan.Action.WEB_LINK);
				link.setLabel(links == AT ? m.group().substring(1) : m.group());
				span.setSpan(link, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return span;
	}

	/** The text with its faces drawn, and with atSpans each "@name" as an @-span. */
	public static SpannableString parseContent(Context context, String text, boolean atSpans) {
		SpannableString span = parseFaces(context, text);
		Matcher m = AT.matcher(span);
		while (atSpans && m.find()) {
			span.setSpan(new ForegroundColorSpanLabel(AT_COLOR), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return span;
	}

	/**
	 * Puts "@name " at the position, as an @-span in the link colour that is deleted whole; an
	 * '@' typed just before it is taken into it.
	 */
	public static void insertAt(EditTextSpan edit, int position, String name, String userId) {
		Editable text = edit.getText();
		int at = Math.min(position, text.length());
		if (at > 0 && text.charAt(at - 1) == '@') {
			text.delete(at - 1, at);
			at--;
		}
		SpannableString span = new SpannableString("@" + name);
		ForegroundColorSpanLabel label = new ForegroundColorSpanLabel(AT_COLOR);
		label.setLabel(userId);
		span.setSpan(label, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.insert(at, span);
		text.insert(at + span.length(), " ");
	}
}
