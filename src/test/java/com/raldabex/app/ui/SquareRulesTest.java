/*
 * Robolectric tests of the text rules the square builds on: conversions in MsgFaceUtils between
 * face tag forms, face and link spans made by EmojiUI, the picture grid's selection limit,
 * EmojiFilter, and the whole-span delete in EditTextSpan. Each test works on its own inputs, with
 * no server and no login.
 */
package com.raldabex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.raldabex.app.utils.EmojiFilter;
import com.raldabex.app.utils.MsgFaceUtils;
import com.raldabex.frame.ui.widget.EditTextSpan;
import com.raldabex.frame.ui.widget.ForegroundColorSpanLabel;

/** The rules the square's text rests on: emoji forms, emoji filtering, @-spans. */
@RunWith(RobolectricTestRunner.class)
public class SquareRulesTest {

	/**
	 * The 1fa form and the em_ form carry the same face number, and bracketed text that is
	 * neither, like [abc], is left as it is.
	 */
	@Test
	public void faceFormsConvertIntoEachOther() {
		assertEquals("a[em_14]b[abc]", MsgFaceUtils.faceImgReplaceAll("a[1fa14]b[abc]"));
		// A number out of range, or none, falls back to 1fa1: [em_99] and [em_] both become 1fa1.
		assertEquals("[e]1fa14[/e] [e]1fa1[/e] [e]1fa1[/e]", MsgFaceUtils.faceParse("[em_14] [em_99] [em_]"));
		assertEquals("x[表情]", MsgFaceUtils.faceReplaceText("x[em_3]"));
		// the name of the tag, however it is quoted
		assertEquals("[em_14][em_2]", MsgFaceUtils.imgReplaceTxt(
				"<img src=\"1fa14.gif\" name=\"em_14\"/><img name='em_2'>"));
		// faceHtmlParse turns the single-quoted tag into its [e] form and leaves the double-quoted
		// tag as it is.
		assertEquals("[e]1fa5[/e]<img name=\"em_61\">",
				MsgFaceUtils.faceHtmlParse("<img name='em_5'/><img name=\"em_61\">"));
		// as the feed shows a text from the server: each face its picture
		Spanned shown = EmojiUI.parseFaces(RuntimeEnvironment.getApplication(), "好[e]1fa2[/e]和[em_60]");
		// Both faces show in the em_ form, and each carries one ImageSpan, two in all.
		assertEquals("好[em_2]和[em_60]", shown.toString());
		assertEquals(2, shown.getSpans(0, shown.length(), ImageSpan.class).length);
		// a face number too long for an int stays text
		assertEquals("[em_99999999999]", EmojiUI.parseFaces(RuntimeEnvironment.getApplication(), "[em_99999999999]").toString());
	}

	@Test
	public void aPostsAtNamesAndAddressesAreLinks() {
		// The @-name and the web address each become a UrlSpan. Clicking the @-span opens the
		// user's page with the name as its id, and clicking the web span starts a view of the
		// address.
		android.app.Activity aty = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
		Spanned shown = EmojiUI.parseLinks(aty, "看@李设计 的作品 https://a.example/x?p=1 [e]1fa2[/e]");
		UrlSpan[] links = shown.getSpans(0, shown.length(), UrlSpan.class);
		assertEquals(2, links.length);
		// The order getSpans returns is not relied on: the @-link is picked by its action, and the
		// web link is the other.
		UrlSpan at = links[0].getAction() == UrlSpan.Action.AT_LINK ? links[0] : links[1];
		UrlSpan web = at == links[0] ? links[1] : links[0];
		assertEquals("李设计", at.getLabel());
		assertEquals("https://a.example/x?p=1", web.getLabel());
		at.onClick(new android.view.View(aty));
		android.content.Intent page = org.robolectric.Shadows.shadowOf(aty).getNextStartedActivity();
		assertEquals(SquareIndexActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("李设计", page.getStringExtra("blogUserId"));
		web.onClick(new android.view.View(aty));
		assertEquals("https://a.example/x?p=1",
				org.robolectric.Shadows.shadowOf(aty).getNextStartedActivity().getData().toString());
	}

	/**
	 * The grid puts the camera at position 0, so the files sit at 1 to 3. With a limit of two,
	 * ticking all three keeps the first two and toasts the limit; ticking the first again removes
	 * it and leaves only the second.
	 */
	@Test
	public void picturesPickedStopAtTheMostAllowedAfterTheCamera() {
		android.app.Activity aty = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
		java.util.List<String> files = new java.util.ArrayList<String>(java.util.Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg"));
		com.raldabex.app.ui.adapter.PicsFileGridViewAdapter grid = new com.raldabex.app.ui.adapter.PicsFileGridViewAdapter(aty, files);
		// The limit is set before any view is built, so the clicks below are counted against it.
		grid.setMaxSeledNum(2);
		android.widget.GridView parent = new android.widget.GridView(aty);
		assertEquals("sn_camera", grid.getItem(0)); // the camera comes first
		for (int i = 1; i <= 3; i++) {
			grid.getView(i, null, parent).performClick();
		}
		assertEquals(java.util.Arrays.asList("/a.jpg", "/b.jpg"), grid.getCheckFile());
		assertEquals("最多选择2张图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		grid.getView(1, null, parent).performClick(); // ticked again: unticked
		assertEquals(java.util.Arrays.asList("/b.jpg"), grid.getCheckFile());
	}

	@Test
	public void emojiOutsideTheTextRangesBecomesAWord() {
		// A surrogate pair outside the kept ranges becomes a word marker, while Chinese and ASCII
		// text pass unchanged.
		assertEquals("赞[表情]!", EmojiFilter.filterEmoji("赞\uD83D\uDE00!"));
		assertEquals("普通 text", EmojiFilter.filterEmoji("普通 text"));
	}

	@Test
	public void deleteAtTheEndOfAnAtSpanTakesItWhole() {
		EditTextSpan edit = new EditTextSpan(RuntimeEnvironment.getApplication());
		edit.setText("hi @张三 ok");
		Spannable text = edit.getText();
		// Marks offsets 3 to 6 as a colour span, the @ and the two-character name, ending just
		// before the space.
		text.setSpan(new ForegroundColorSpanLabel(0xff3366cc), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Offset 8 lies inside the closing word, where no span ends, so delSpan returns false and
		// changes nothing.
		edit.setSelection(8);
		assertFalse(edit.delSpan()); // no span ends here
		// Offset 6 is the span's end, so delSpan deletes offsets 3 to 6 together with the span,
		// leaving two spaces.
		edit.setSelection(6);
		assertTrue(edit.delSpan());
		assertEquals("hi  ok", edit.toString());
		assertEquals(0, edit.getColorSpans().size());
	}
}
