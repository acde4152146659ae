/*
 * Robolectric tests of the square screens against StubServer; setUp makes the LoginUserInfo
 * singleton user u1 of type 11. Tests seed or read the server's tables directly, open screens with
 * open, and wait with TestSupport.idleUntil. Rows are read through rows and row, which unwrap a
 * HeaderViewListAdapter so positions count posts, not headers. Refresh and load-more are driven
 * through XListView's private listener, reached by readListener. showAll lays a list out tall so
 * its last row shows. Intents a screen starts are read from its shadow and answered with
 * receiveResult, so compose, picker, gallery and contact screens return to their callers.
 */
package com.raldabex.app.ui;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONObject;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.TestSupport;
import com.raldabex.android.calculate.R;
import com.raldabex.stub.StubServer;
import com.raldabex.web.bo.LoginUserInfo;
import com.raldabex.app.ui.dialog.CopyDialog;
import com.raldabex.app.ui.dialog.MsgOptionsDialog;
import com.raldabex.frame.ui.widget.EditTextSpan;
import com.raldabex.frame.ui.widget.SNListView;
import com.raldabex.web.bo.SquareBlog;
import com.raldabex.web.bo.SquareBlogData;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * The square, started by intent (no screen of the program gives it a place): the feed, a user's
 * page, a post with its comments, publishing, reposting, @-mentions, post options, pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {
	/**
	 * The server from TestSupport, kept so tests can seed its tables and check what the screens
	 * stored.
	 */
	private StubServer server;

	@Before
	public void setUp() {
		server = TestSupport.server();
		// Sets the singleton user for each test; a test that needs another user, like the fans
		// test, changes the id after this.
		LoginUserInfo me = LoginUserInfo.getInstance();
		me.setId("u1");
		me.setUserShowName("王业主");
		me.setUserType(11);
	}

	/** The rows of a list (its headers and footers left out). */
	static ListAdapter rows(ListView list) {
		// Headers and footers shift adapter positions; the wrapped adapter gives data rows only,
		// so row(list, 0) is the first post.
		ListAdapter a = list.getAdapter();
		return a instanceof android.widget.HeaderViewListAdapter
				? ((android.widget.HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** The view of row i of the list, as the list would show it. */
	static View row(ListView list, int i) {
		// Passes no convertView, so each call builds a new view from the adapter's current data.
		return rows(list).getView(i, null, list);
	}

	/**
	 * Ten extra posts go to the front of the table, making thirteen; the feed shows ten, and the
	 * rest come once its last row shows. Scrolling hides and shows the tool bar. A refresh after a
	 * post is removed reloads from the first post and restarts paging, and a post's comment button
	 * starts CommentActivity with that post.
	 */
	@Test
	public void feedShowsNewestPostsWithTheirPersonAndLoadsMore() {
		for (int i = 0; i < 10; i++) {
			JSONObject blog = new JSONObject();
			blog.put("blogId", "x" + i);
			blog.put("userId", "u4");
			blog.put("textContent", "监理日记" + i);
			// i % 9 + 1 keeps the day a single digit so the string stays well formed: i = 9 gives
			// day 1, not 10.
			blog.put("publishTime", "2017-02-0" + (i % 9 + 1) + " 08:00:00");
			// add(0, ...) puts each new post at the front of the table.
			server.table("squareBlogs").add(0, blog);
		}
		SquareHomeActivity home = open(SquareHomeActivity.class, new Intent());
		XListView list = (XListView) home.findViewById(R.id.square_home_listview);
		// the first page (10 of 13), then the rest as its last row shows
		TestSupport.idleUntil(() -> rows(list).getCount() == 10);
		showAll(list); // its last row shows: the rest
		TestSupport.idleUntil(() -> rows(list).getCount() == 13);
		View header = home.findViewById(R.id.square_home_person_username);
		assertEquals("王业主", ((TextView) header).getText().toString());
		View newest = row(list, 0); // 王业主's repost of 李设计's post
		assertEquals("王业主", text(newest, R.id.square_blog_username));
		assertEquals("这个客厅不错，收藏了", text(newest, R.id.postTxt));
		assertEquals("@李设计：小户型也能有大空间，北欧风客厅完工[em_1]", text(newest, R.id.square_exblog_postTxt));
		// The third row's like count is its post's praise count.
		assertEquals("3", text(row(list, 2), R.id.square_comment_likenum));

		// the tool bar goes as the rows go up, and comes back as they come down
		list.onScroll(list, 5, 3, 13);
		// A first visible item of 5 of 13 counts as moving up and hides the bar; going back to
		// item 0 shows it again.
		assertEquals(View.GONE, home.findViewById(R.id.home_tool_nav).getVisibility());
		list.onScroll(list, 0, 3, 13);
		assertEquals(View.VISIBLE, home.findViewById(R.id.home_tool_nav).getVisibility());

		// a refresh asks again from the first post
		server.table("squareBlogs").remove(server.find("squareBlogs", "blogId", "sb2"));
		((SquareHomeActivity$5) readListener(list)).onRefresh();
		// With sb2 removed and the listener's onRefresh called directly, the first page is ten
		// posts again, now out of twelve.
		TestSupport.idleUntil(() -> rows(list).getCount() == 10);
		// With sb2 gone, the designer's post moves up to row 1.
		assertEquals("李设计", text(row(list, 1), R.id.square_blog_username));
		showAll(list); // and pages anew: the rest as its last row shows
		// Paging restarted: the rest of the twelve arrive, rather than rows added after the old
		// thirteen.
		TestSupport.idleUntil(() -> rows(list).getCount() == 12);

		// the post opens with its comments
		row(list, 1).findViewById(R.id.square_comment).performClick();
		// The comment button starts for a result, so its intent is read with
		// getNextStartedActivityForResult.
		Intent toComments = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(CommentActivity.class.getName(), toComments.getComponent().getClassName());
		assertEquals("sb1", ((SquareBlogData) toComments.getSerializableExtra(ActivitiesManager.INTENT_DATA)).getBlog()
				.getBlogId());
	}

	/**
	 * Another user's page shows his one post and counts, his profile tabs, and an unfollow that
	 * lowers his fans from 2 to 1. One's own page has no follow button, and an owner's works tab
	 * has no job rows. Deleting one's post through its options and a confirm empties the list and
	 * the post count, and removes the post on the server.
	 */
	@Test
	public void userPageShowsHisPostsAndCountsFollowsAndDeletesMyPost() {
		SquareIndexActivity page = open(SquareIndexActivity.class, new Intent().putExtra("blogUserId", "u2"));
		XListView list = (XListView) page.findViewById(R.id.listview);
		// Raw position 0 is the header holding the profile; posts are read through row, which
		// skips it.
		View root = list.getAdapter().getView(0, null, list); // the header, in the list
		// Waits on both the post row and the fan count before reading the header's other fields.
		TestSupport.idleUntil(() -> rows(list).getCount() == 1 && "粉丝 2".equals(text(root, R.id.my_fans_num)));
		assertEquals("李设计", text(root, R.id.showusername));
		assertEquals("设计师", text(root, R.id.usertype));
		assertEquals("微博 1", text(root, R.id.my_blogs_num));
		assertEquals("小户型也能有大空间，北欧风客厅完工[em_1]", text(row(list, 0), R.id.postTxt));
		// I follow him: the button takes it back
		TextView watch = (TextView) root.findViewById(R.id.square_home_person_watchbtn);
		assertEquals("取消关注", watch.getText().toString());
		watch.performClick();
		// The unfollow changes the label back and lowers fans from 2 to 1, while the follow table
		// keeps the other follower's entry.
		TestSupport.idleUntil(() -> "关注".equals(watch.getText().toString()));
		assertEquals("粉丝 1", text(root, R.id.my_fans_num));
		assertEquals(1, server.table("squareFollows").size()); // u3 still follows him
		// the tab 关于 shows where he works
		root.findViewById(R.id.aboutLayout).performClick();
		// The about tab makes the info panel visible with the user's area and profile details.
		assertEquals(View.VISIBLE, root.findViewById(R.id.other_info_layout).getVisibility());
		assertEquals("北京市", text(root, R.id.area));
		// and who he is: joined, phone, what he says of himself and offers; 作品 counts his earlier works
		assertEquals("加入时间：2016-01-01", text(root, R.id.createdate));
		assertEquals("联系电话：13800000002", text(root, R.id.contact));
		assertEquals("六年住宅设计", text(root, R.id.info));
		assertEquals("设计经验：6.0年", text(root, R.id.item1));
		assertEquals("设计费：100.0-300.0元/㎡", text(root, R.id.item4));
		root.findViewById(R.id.jobsLayout).performClick();
		assertEquals(View.VISIBLE, root.findViewById(R.id.job_info_layout).getVisibility());
		assertEquals("以往作品 1", text(root, R.id.jobbefores_num));

		// my own page: no follow button; my post goes through its options
		SquareIndexActivity mine = open(SquareIndexActivity.class, new Intent().putExtra("blogUserId", "u1"));
		XListView myList = (XListView) mine.findViewById(R.id.listview);
		View me = myList.getAdapter().getView(0, null, myList);
		// Waits for the single row and the grade label together before reading the rest of the
		// header.
		TestSupport.idleUntil(() -> rows(myList).getCount() == 1 && "等级 3".equals(text(me, R.id.owner_grade1)));
		assertEquals(View.GONE, mine.findViewById(R.id.square_home_person_watchbtn).getVisibility());
		// an owner: 作品 shows no job rows; 关于 shows his grade and when he joined
		me.findViewById(R.id.jobsLayout).performClick();
		assertEquals(View.GONE, me.findViewById(R.id.job_info_layout).getVisibility());
		me.findViewById(R.id.aboutLayout).performClick();
		assertEquals(View.VISIBLE, me.findViewById(R.id.owner_info_layout).getVisibility());
		assertEquals("加入时间：2016-05-01", text(me, R.id.createdate));
		row(myList, 0).findViewById(R.id.msgOptions).performClick();
		ShadowLooper.idleMainLooper();
		// The options are read through MsgOptionsDialog.newInstance().getView(); the checks after
		// it depend on that giving the view of the dialog just shown.
		View options = com.raldabex.app.ui.dialog.MsgOptionsDialog.newInstance().getView();
		// On one's own post the follow option is hidden.
		assertEquals(View.GONE, options.findViewById(R.id.watchOptionTxt).getVisibility());
		options.findViewById(R.id.delMsgOptionTxt).performClick();
		ShadowLooper.idleMainLooper();
		android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		withText(confirm.getWindow().getDecorView(), "确定").performClick();
		// The header is rebuilt after the delete so that the post count is read from fresh data.
		View myHeader = myList.getAdapter().getView(0, null, myList);
		TestSupport.idleUntil(() -> rows(myList).getCount() == 0 && "微博 0".equals(text(myHeader, R.id.my_blogs_num)));
		// Post sb3 is gone from the server table, not only from the list.
		assertEquals(null, server.find("squareBlogs", "blogId", "sb3"));
	}

	/** 李设计's post sb1 as a list hands it on. */
	static SquareBlogData sb1() {
		// The counts repost 1, comment 2 and praise 3 are the bases the tests below raise: a like
		// makes praise 4, and a comment makes comments 3.
		SquareBlog blog = new SquareBlog();
		blog.setBlogId("sb1");
		blog.setTextContent("小户型也能有大空间，北欧风客厅完工[e]1fa1[/e]");
		blog.setTranspondTime(1);
		blog.setCommentTime(2);
		blog.setPraiseTime(3);
		SquareBlogData data = new SquareBlogData();
		data.setPersonId("u2");
		data.setPersonName("李设计");
		data.setBlog(blog);
		return data;
	}

	static Intent withPost(SquareBlogData post) {
		// The post travels as a Serializable extra under ActivitiesManager.INTENT_DATA, which is
		// how the comment and share screens are opened here.
		return new Intent().putExtra(ActivitiesManager.INTENT_DATA, post);
	}

	/**
	 * The comments show newest first, under the post and a counts bar. A like raises praise to 4
	 * on screen and on the server. A comment goes through PublishActivity, and its result adds a
	 * row and raises the count. The repost button opens ShareActivity, and the author's icon opens
	 * his page.
	 */
	@Test
	public void postShowsItsCommentsAndTakesLikeCommentRepost() {
		CommentActivity a = open(CommentActivity.class, withPost(sb1()));
		SNListView list = (SNListView) a.findViewById(R.id.comment_datails);
		TestSupport.idleUntil(() -> rows(list).getCount() == 2);
		assertEquals("赵监理", text(row(list, 0), R.id.square_comment_username)); // newest first
		assertEquals("颜色搭配很舒服", text(row(list, 1), R.id.square_comment_txt));
		// Raw positions 1 and 2 are the post view and the counts bar above the comment rows;
		// comment rows come through rows, which skip them.
		View side = list.getAdapter().getView(1, null, list); // the post, above its comments
		assertEquals("小户型也能有大空间，北欧风客厅完工[em_1]", text(side, R.id.postTxt));
		View counts = list.getAdapter().getView(2, null, list);
		assertEquals("评论 2", text(counts, R.id.square_comment_commentnum));

		// 赞: the heart grows, then the post counts it
		a.findViewById(R.id.square_comment_likeBtn).performClick();
		// Advances the looper by one second so that the heart's delayed steps run before the count
		// is awaited.
		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		TestSupport.idleUntil(() -> "赞 4".equals(text(counts, R.id.square_comment_likeNum)));
		// The server's praise count went from 3 to 4.
		assertEquals(4, server.find("squareBlogs", "blogId", "sb1").getIntValue("praiseTime"));

		// 评论: the compose screen, and back with one more comment
		a.findViewById(R.id.square_comment_commentBtn).performClick();
		Intent toPublish = shadowOf(a).getNextStartedActivityForResult().intent;
		PublishActivity p = open(PublishActivity.class, toPublish);
		assertEquals("评论", text(p.getWindow().getDecorView(), R.id.msg_pub_head_title));
		((TextView) p.findViewById(R.id.msg_pub_content)).setText("很喜欢");
		p.findViewById(R.id.msg_pub_publish).performClick();
		TestSupport.idleUntil(p::isFinishing);
		// Hands PublishActivity's result code and intent back to the comment screen, as the system
		// does when the compose screen finishes.
		shadowOf(a).receiveResult(toPublish, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
		// The new comment is first, as newest-first order requires, and the count goes from 2 to
		// 3.
		TestSupport.idleUntil(() -> rows(list).getCount() == 3);
		assertEquals("很喜欢", text(row(list, 0), R.id.square_comment_txt));
		assertEquals("评论 3", text(counts, R.id.square_comment_commentnum));

		// 转播 goes to the repost screen with the post; its author opens his page
		a.findViewById(R.id.square_comment_transBtn).performClick();
		assertEquals(ShareActivity.class.getName(),
				shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
		// side was built before the like and the comment; its author icon still opens the author's
		// page with id u2.
		side.findViewById(R.id.headerIcon).performClick();
		Intent toPage = shadowOf(a).getNextStartedActivity();
		assertEquals(SquareIndexActivity.class.getName(), toPage.getComponent().getClassName());
		assertEquals("u2", toPage.getStringExtra("blogUserId"));
	}

	/**
	 * An empty post is refused with a toast, and the screen stays open. Then text, a face from the
	 * panel and two pictures, one removed in the gallery, are published. The server stores the
	 * text with the face in its [e] form and one image.
	 */
	@Test
	public void publishRefusesAnEmptyPostThenSendsTextFacesAndPictures() throws Exception {
		PublishActivity p = open(PublishActivity.class, new Intent());
		EditTextSpan content = (EditTextSpan) p.findViewById(R.id.msg_pub_content);
		p.findViewById(R.id.msg_pub_publish).performClick();
		assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
		assertTrue(!p.isFinishing());

		content.setText("新家完工");
		// The cursor goes to the end so that the face is inserted after the text.
		content.setSelection(content.length());
		// a face from the panel
		p.findViewById(R.id.msg_pub_footer_face).performClick();
		View faces = p.findViewById(R.id.msg_pub_faces);
		assertEquals(View.VISIBLE, faces.getVisibility());
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) faces.findViewById(R.id.face_viewpager);
		// instantiateItem builds the first face page directly, since the pager is not laid out;
		// position 2 is the third face, em_3.
		android.widget.GridView grid = (android.widget.GridView) pager.getAdapter().instantiateItem((View) pager, 0);
		grid.performItemClick(null, 2, 2);
		assertEquals("新家完工[em_3]", content.toString());

		// two pictures picked, one taken back in the gallery
		for (String name : new String[] {"a", "b"}) {
			// Each file holds three bytes; only its path goes back through the pick's result.
			java.io.File f = java.io.File.createTempFile("pic" + name, ".jpg");
			java.nio.file.Files.write(f.toPath(), new byte[] {1, 2, 3});
			p.findViewById(R.id.msg_pub_footer_pic).performClick();
			Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
			shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
		}
		android.widget.GridView pics = (android.widget.GridView) p.findViewById(R.id.msg_pub_pics);
		assertEquals(3, pics.getAdapter().getCount()); // two and the cell that adds one
		// Tapping the second picture opens the gallery at position 2 of 2.
		pics.getAdapter().getView(1, null, pics).findViewById(R.id.pic_itemImg).performClick();
		Intent toGallery = shadowOf(p).getNextStartedActivityForResult().intent;
		GalleryActivity g = open(GalleryActivity.class, toGallery);
		assertEquals("2", text(g.getWindow().getDecorView(), R.id.position));
		assertEquals("2", text(g.getWindow().getDecorView(), R.id.sum));
		// Deleting in the gallery and confirming returns the shorter list, so the grid goes from 3
		// cells to 2: one picture and the add cell.
		g.findViewById(R.id.gallery_img_delbtn).performClick();
		g.findViewById(R.id.gallery_surebtn).performClick();
		shadowOf(p).receiveResult(toGallery, shadowOf(g).getResultCode(), shadowOf(g).getResultIntent());
		assertEquals(2, pics.getAdapter().getCount());
		// A separate one-picture gallery checks the edge: the second delete finds nothing left,
		// and the sum stays 0.
		GalleryActivity one = open(GalleryActivity.class, new Intent().putExtra("datas", new java.util.ArrayList<>(java.util.List.of("a.jpg"))));
		one.findViewById(R.id.gallery_img_delbtn).performClick();
		one.findViewById(R.id.gallery_img_delbtn).performClick(); // nothing left to delete
		assertEquals("0", text(one.getWindow().getDecorView(), R.id.sum));

		p.findViewById(R.id.msg_pub_publish).performClick();
		TestSupport.idleUntil(p::isFinishing);
		// Publishing finishes with RESPONSE_CODE_CONTENT, and the new post is the table's last
		// entry.
		assertEquals(PublishActivity.RESPONSE_CODE_CONTENT, shadowOf(p).getResultCode());
		JSONObject sent = (JSONObject) server.table("squareBlogs").get(server.table("squareBlogs").size() - 1);
		assertEquals("u1", sent.getString("userId"));
		// The face shown as em_3 is sent in the 1fa form.
		assertEquals("新家完工[e]1fa3[/e]", sent.getString("textContent"));
		assertEquals(1, sent.getJSONArray("imgs").size());
	}

	/**
	 * Typing @ starts the contact picker for a result. It lists contacts met lately; a search
	 * narrows the list to one and hides the recent label, and clearing brings the recent list
	 * back. The picked name goes in after the @ with a trailing space, and the delete key right
	 * after the name removes the whole mention.
	 */
	@Test
	public void typedAtPicksAContactWhoseNameGoesWholeIntoTheText() {
		PublishActivity p = open(PublishActivity.class, new Intent());
		EditTextSpan content = (EditTextSpan) p.findViewById(R.id.msg_pub_content);
		content.setText("请");
		content.setSelection(1);
		// Inserted into the Editable as typing would be, which is what starts the picker here.
		content.getText().insert(1, "@"); // typed
		Intent toAt = shadowOf(p).getNextStartedActivityForResult().intent;
		assertEquals(AtContactsActivity.class.getName(), toAt.getComponent().getClassName());
		AtContactsActivity at = open(AtContactsActivity.class, toAt);
		ListView contacts = (ListView) at.findViewById(R.id.at_contacts);
		TestSupport.idleUntil(() -> contacts.getAdapter().getCount() == 2); // met lately: 李设计, 张施工队
		((TextView) at.findViewById(R.id.search_contacts)).setText("赵");
		TestSupport.idleUntil(() -> contacts.getAdapter().getCount() == 1);
		assertEquals(View.GONE, at.findViewById(R.id.recently_label).getVisibility());
		at.findViewById(R.id.search_clear).performClick(); // back to those met lately
		assertEquals(2, contacts.getAdapter().getCount());
		((TextView) at.findViewById(R.id.search_contacts)).setText("赵");
		TestSupport.idleUntil(() -> contacts.getAdapter().getCount() == 1);
		row(contacts, 0).performClick();
		assertEquals(AtContactsActivity.RESPONSE_CODE_CONTENT, shadowOf(at).getResultCode());
		shadowOf(p).receiveResult(toAt, shadowOf(at).getResultCode(), shadowOf(at).getResultIntent());
		// The text becomes one character, the @, a three-character name and a space, so the name
		// ends at offset 5.
		assertEquals("请@赵监理 ", content.toString());
		// the delete key right after the name takes it whole
		content.setSelection(5);
		content.onKeyDown(android.view.KeyEvent.KEYCODE_DEL,
				new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
		assertEquals("请 ", content.toString());
	}

	/**
	 * A repost of a graded comment shows its stage and grade. With the checkbox set, the repost
	 * also counts as a comment: the original's reposts go from 1 to 2 and its comments from 2 to
	 * 3. A second repost without the box raises only the reposts, to 3.
	 */
	@Test
	public void repostGoesWithAnOptionalCommentAndShowsTheGradesItCarries() {
		SquareBlogData graded = sb1();
		graded.setComment(true);
		graded.setMomentName("水电");
		graded.setGrade1Name("质量");
		graded.setGrade1(4.5f);
		ShareActivity share = open(ShareActivity.class, withPost(graded));
		View root = share.getWindow().getDecorView();
		assertEquals("@李设计", text(root, R.id.tranblog_username));
		assertEquals(View.VISIBLE, root.findViewById(R.id.square_comment_layout).getVisibility());
		assertEquals("质量", text(root, R.id.square_comment_grade1name));
		assertEquals("4.5", text(root, R.id.square_comment_grade1));
		// the author's picture has a view of its own beside the 分享到广场 one
		assertTrue(root.findViewById(R.id.headerIcon) != root.findViewById(R.id.share2squareImg));

		((TextView) share.findViewById(R.id.square_share_content)).setText("转给大家看看");
		((android.widget.CheckBox) share.findViewById(R.id.square_share_checkbox)).setChecked(true); // 同时评论
		// The share screen uses the same id for its send button as the publish screen.
		share.findViewById(R.id.msg_pub_publish).performClick();
		TestSupport.idleUntil(share::isFinishing);
		assertEquals(ShareActivity.RESPONSE_CODE_CONTENT, shadowOf(share).getResultCode());
		JSONObject repost = (JSONObject) server.table("squareBlogs").get(server.table("squareBlogs").size() - 1);
		assertEquals("sb1", repost.getString("exBlogId"));
		assertEquals("转给大家看看", repost.getString("textContent"));
		// original is the server's stored object for sb1; reading it again further down shows the
		// counts after the second repost.
		JSONObject original = server.find("squareBlogs", "blogId", "sb1");
		assertEquals(2, original.getIntValue("transpondTime"));
		assertEquals(3, original.getIntValue("commentTime"));

		// no comment: a plain repost
		ShareActivity again = open(ShareActivity.class, withPost(sb1()));
		again.findViewById(R.id.msg_pub_publish).performClick();
		TestSupport.idleUntil(again::isFinishing);
		assertEquals(3, original.getIntValue("transpondTime"));
		assertEquals(3, original.getIntValue("commentTime"));
	}

	/** The options of row i of the feed, opened. */
	static View options(SquareHomeActivity home, XListView list, int i) {
		// Clicks the row's options button and idles so the dialog is shown, then returns its view
		// through MsgOptionsDialog.newInstance().
		row(list, i).findViewById(R.id.msgOptions).performClick();
		ShadowLooper.idleMainLooper();
		return MsgOptionsDialog.newInstance().getView();
	}

	/**
	 * Another user's post hides delete and offers follow, which stores a follow of u3. Copy opens
	 * a dialog whose Moments button sends the text to WeChat's timeline. A private message opens
	 * the chat with u3, and a report stores one report. Recreating the activity while the options
	 * show leaves them closed, since the new instance has no post for them.
	 */
	@Test
	public void postOptionsFollowCopyShareMessageAndReport() {
		SquareHomeActivity home = open(SquareHomeActivity.class, new Intent());
		XListView list = (XListView) home.findViewById(R.id.square_home_listview);
		TestSupport.idleUntil(() -> rows(list).getCount() == 3);
		// 张施工队's post: not mine, so no delete
		View menu = options(home, list, 1);
		assertEquals(View.GONE, menu.findViewById(R.id.delMsgOptionTxt).getVisibility());
		assertEquals("关注", text(menu, R.id.watchOptionTxt));
		menu.findViewById(R.id.watchOptionTxt).performClick();
		toast("已关注张施工队");
		assertTrue(server.table("squareFollows").toJSONString().contains("\"attentionUserId\":\"u3\""));

		// 复制: the text goes to WeChat, to a friend or to the Moments
		options(home, list, 1).findViewById(R.id.copyMsgOptionTxt).performClick();
		ShadowLooper.idleMainLooper();
		View copy = CopyDialog.newInstance().getView();
		assertEquals("阳光花园水电改造今天开工", text(copy, com.raldabex.app.R.id.copy_text));
		copy.findViewById(com.raldabex.app.R.id.share_pyq).performClick();
		// WXAPIFactory.lastSent gives the last request sent, read here for its scene and its text.
		SendMessageToWX.Req sent = WXAPIFactory.lastSent();
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.scene);
		assertEquals("阳光花园水电改造今天开工", ((WXTextObject) sent.message.mediaObject).text);

		// 私信: the chat with him
		options(home, list, 1).findViewById(R.id.privateMsgOptionTxt).performClick();
		Intent toChat = shadowOf(home).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
		assertEquals("u3", toChat.getStringExtra("receId"));

		options(home, list, 1).findViewById(R.id.reportOptionTxt).performClick();
		TestSupport.idleUntil(() -> server.table("squareReports").size() == 1);
		toast("举报成功，我们会尽快处理");

		// the phone turned while the options show: made again without their post, they close
		org.robolectric.android.controller.ActivityController<SquareHomeActivity> turned =
				org.robolectric.Robolectric.buildActivity(SquareHomeActivity.class, new Intent()).setup();
		// A controller of its own, so this screen can be recreated; the list is read from the
		// instance before recreate.
		XListView rows = (XListView) turned.get().findViewById(R.id.square_home_listview);
		TestSupport.idleUntil(() -> rows(rows).getCount() == 3);
		options(turned.get(), rows, 1);
		turned.recreate();
		ShadowLooper.idleMainLooper();
		// After recreate, the new activity's fragment manager has no fragment tagged msgOptions.
		assertEquals(null, turned.get().getFragmentManager().findFragmentByTag("msgOptions"));
	}

	/**
	 * As u2, the fans list shows two followers with their type labels, and loading past the end
	 * toasts. Following the first fan back stores the follow, after which the menu offers to undo
	 * the mutual follow. Removing the second fan after a confirm leaves one row and deletes his
	 * follow entry.
	 */
	@Test
	public void myFansFollowBackAndRemove() {
		LoginUserInfo.getInstance().setId("u2"); // 李设计: 王业主 and 张施工队 follow him
		MyFansActivity fans = open(MyFansActivity.class, new Intent());
		XListView list = (XListView) fans.findViewById(R.id.my_fans_listview);
		TestSupport.idleUntil(() -> list.getAdapter().getCount() == 2);
		assertEquals("王业主", text(row(list, 0), R.id.username));
		assertEquals("普通会员", text(row(list, 0), R.id.usertype));
		assertEquals("企业/机构用户", text(row(list, 1), R.id.usertype));
		// past the last fan
		((XListView.IXListViewListener) readListener(list)).onLoadMore();
		// readListener reaches the private listener so that loading more runs without a scroll;
		// there is no third fan, so it toasts.
		toast("没有更多的粉丝~");

		// 关注: following 王业主 back
		row(list, 0).findViewById(R.id.options).performClick();
		// The options button shows a popup window, read as the application's latest one.
		View menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		assertEquals("关注", text(menu, R.id.watch_btn));
		menu.findViewById(R.id.watch_btn).performClick();
		// the list may still be answering a load of more fans, whose toast can come after this one
		TestSupport.idleUntil(() -> ShadowToast.showedToast("已关注"));
		// Matches the exact stored pair: u2 now follows u1.
		assertTrue(server.table("squareFollows").toJSONString().contains("{\"userId\":\"u2\",\"attentionUserId\":\"u1\"}"));
		row(list, 0).findViewById(R.id.options).performClick();
		assertEquals("取消相互关注", text(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.watch_btn));

		// removing 张施工队, once asked
		row(list, 1).findViewById(R.id.options).performClick();
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.unwatch_btn).performClick();
		android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		withText(confirm.getWindow().getDecorView(), "确定").performClick();
		TestSupport.idleUntil(() -> list.getAdapter().getCount() == 1);
		assertEquals(null, server.find("squareFollows", "userId", "u3"));
	}

	/**
	 * A post's one picture opens DisplayPicsActivity with its full URL on StubServer. The pager
	 * has one page, fitted to centre, and the preview screen shows a single picture whole.
	 */
	@Test
	public void aPostsPicturesShowOneAPage() {
		SquareHomeActivity home = open(SquareHomeActivity.class, new Intent());
		XListView list = (XListView) home.findViewById(R.id.square_home_listview);
		TestSupport.idleUntil(() -> rows(list).getCount() == 3);
		android.view.ViewGroup imgs = (android.view.ViewGroup) row(list, 2).findViewById(R.id.square_blog_imgs);
		assertEquals(1, imgs.getChildCount()); // 李设计's post has one picture
		imgs.getChildAt(0).performClick();
		Intent toPics = shadowOf(home).getNextStartedActivity();
		assertEquals(DisplayPicsActivity.class.getName(), toPics.getComponent().getClassName());
		java.util.List<?> urls = (java.util.List<?>) toPics.getSerializableExtra(ActivitiesManager.INTENT_DATA);
		// The URL is the server's address followed by the upload path of the post's picture.
		assertEquals("http://" + StubServer.ADDRESS + "/_resources/upload/square/sb1.jpg", urls.get(0));

		DisplayPicsActivity pics = open(DisplayPicsActivity.class, toPics);
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) pics.findViewById(R.id.picViewPager);
		assertEquals(1, pager.getAdapter().getCount());
		assertEquals("1/1", text(pics.getWindow().getDecorView(), R.id.sum));
		// Idling lets the pager create its page before it is read as child 0.
		ShadowLooper.idleMainLooper();
		android.widget.ImageView page = (android.widget.ImageView) pager.getChildAt(0);
		assertEquals(android.widget.ImageView.ScaleType.FIT_CENTER, page.getScaleType());

		// one picture, whole
		PreviewActivity preview = open(PreviewActivity.class,
				new Intent().putExtra(ActivitiesManager.INTENT_DATA, (String) urls.get(0)));
		assertEquals(View.VISIBLE, preview.findViewById(R.id.preview).getVisibility());
	}

	/** The list laid out tall enough to show every row. */
	static void showAll(ListView list) {
		// Exact specs of 480 by 20000 make the list tall enough to lay out every row, so its last
		// row shows and the next page is asked for.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 20000);
	}

	static Object readListener(XListView list) {
		try {
			// The listener sits in XListView's private field _listener, read by reflection; a
			// missing field or refused access becomes an IllegalStateException that fails the
			// test.
			java.lang.reflect.Field f = XListView.class.getDeclaredField("_listener");
			f.setAccessible(true);
			return f.get(list);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
