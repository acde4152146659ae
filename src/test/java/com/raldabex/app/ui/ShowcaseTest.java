/*
 * Robolectric tests that drive the decoration showcase screens against StubServer: a house page,
 * its all-pictures list and comments, the worker detail pages, a role's comments and their
 * answers, and the editor for one's own work. Each test opens screens through start, which packs
 * string extras into an intent and hands it to open. It then waits with TestSupport.idleUntil for
 * replies before asserting on views. Steps that need a session come after login, which copies the
 * cookies from a login reply into CookieManager. The helpers pics and dialogView reach into the
 * editor's wrapped list adapter and into dialog fragments found by their tag.
 */
package com.raldabex.app.ui;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.app.DialogFragment;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.raldabex.TestSupport;
import com.raldabex.android.utils.CookieManager;
import com.raldabex.stub.StubServer;
import com.raldabex.android.calculate.R;

/** The decoration showcase: a house, its pictures and comments, the workers' pages, my works. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseTest {

	/**
	 * Calls TestSupport.server() before every test; the returned value is not kept here, since
	 * these tests reach the server only through the screens and plain HTTP.
	 */
	@Before
	public void setUp() {
		TestSupport.server();
	}

	/**
	 * Builds an explicit intent and reads the varargs as key, value pairs: start(X.class, "jobId",
	 * "j1", "userId", "u1") puts jobId=j1 and userId=u1. An odd count makes extras[i + 1] throw
	 * ArrayIndexOutOfBoundsException, so callers pass whole pairs.
	 */
	static <T extends Activity> T start(Class<T> screen, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return open(screen, intent);
	}

	/**
	 * The house page fills its overview and role pictures from the job. The designer tab swaps the
	 * owner's two pictures for the designer's three, and the picture wall shows the first page,
	 * four of seven. The two link buttons start the all-pictures and comments screens with the ids
	 * they need, and an unknown job id ends in a toast.
	 */
	@Test
	public void houseShowsItsOverviewRolePicturesLatestCommentAndLinks() {
		DecorateMyHouseActivity a = start(DecorateMyHouseActivity.class, "jobId", "j1", "userId", "u1", "userName", "王业主");
		// Waits for the asynchronous load to show the supervisor's name; the overview fields after
		// it are then checked without any further waiting.
		TestSupport.idleUntil(() -> text(a, R.id.jobsupTxt).contains("赵监理"));
		assertEquals("装修预算：12.5万", text(a, R.id.myhouse_price));
		assertEquals("房屋结构：3室2厅1卫", text(a, R.id.opus_familystructure));
		assertEquals("王业主", text(a, R.id.opus_username));
		assertEquals("共3条评价", text(a, R.id.find_decorate_myhouse_comment_num));
		assertEquals("现场较乱", text(a, R.id.find_decorate_myhouse_comment_txt));
		assertEquals("差评", text(a, R.id.find_decorate_myhouse_comment_isgood_txt));
		LinearLayout rolePics = (LinearLayout) a.findViewById(R.id.role_comment_item_pics);
		assertEquals(2, rolePics.getChildCount()); // the owner's pictures first
		// The designer tab replaces the row's children rather than adding to them, so the count
		// goes from 2 to 3, not to 5.
		a.findViewById(R.id.jobdesiLayout).performClick();
		assertEquals(3, rolePics.getChildCount());
		// The picture wall has no id of its own here: it is taken as the first child of the house
		// layout, so reordering that layout's children breaks this cast.
		GridView wall = (GridView) ((LinearLayout) a.findViewById(R.id.find_decorate_myhouse)).getChildAt(0);
		TestSupport.idleUntil(() -> wall.getAdapter().getCount() == 4); // the first page of 7

		a.findViewById(R.id.myhouse_all_pics).performClick();
		// getNextStartedActivity consumes the recorded intent, so each click is paired with
		// exactly one read, in the same order.
		Intent all = shadowOf(a).getNextStartedActivity();
		assertEquals(DecorateMyHouseAllpicsActivity.class.getName(), all.getComponent().getClassName());
		assertEquals("j1", all.getStringExtra("jobId"));
		a.findViewById(R.id.myhouse_comments).performClick();
		Intent comments = shadowOf(a).getNextStartedActivity();
		assertEquals(DecorateMyHouseCommentsActivity.class.getName(), comments.getComponent().getClassName());
		// The comments link carries desiId u2, the designer's user id that the worker page below
		// opens, not the job id.
		assertEquals("u2", comments.getStringExtra("desiId"));

		// A job id the server does not know gives the error toast instead of a filled page; the
		// returned activity is not needed.
		start(DecorateMyHouseActivity.class, "jobId", "none");
		toast("该房屋不存在");
	}

	/**
	 * The all-pictures list puts two pictures in a row, and the picture tabs reload it. A tab
	 * whose reply arrives after a later tab's must not replace the shown rows, and a row's second
	 * picture opens the large viewer on that row's pictures.
	 */
	@Test
	public void allPicturesOfAHouseComeTwoARowByRole() throws Exception {
		DecorateMyHouseAllpicsActivity a = start(DecorateMyHouseAllpicsActivity.class, "jobId", "j1");
		ListView list = (ListView) a.findViewById(R.id.find_decorate_myhouse_allpics_list);
		// Seven pictures at two per row make 2+2+2+1, four rows.
		TestSupport.idleUntil(() -> list.getAdapter().getCount() == 4); // 7 pictures, the second page as the first shows
		a.findViewById(R.id.pics_desi_Layout).performClick();
		// The designer's pictures fill two rows, and the tab's label is marked selected.
		TestSupport.idleUntil(() -> list.getAdapter().getCount() == 2);
		assertTrue(a.findViewById(R.id.pics_desi_Txt).isSelected());
		// a tab whose reply comes after the next tab's
		Runnable late = lateReply("{\"pageCount\":1,\"pics\":[]}", () -> a.findViewById(R.id.pics_cons_Layout).performClick());
		// The construction tab was clicked inside lateReply, with its empty reply held back; the
		// owner tab clicked now answers first, with a single row.
		a.findViewById(R.id.pics_owner_Layout).performClick();
		TestSupport.idleUntil(() -> list.getAdapter().getCount() == 1);
		// Releasing the held construction-tab reply must leave the owner tab's one row in place; a
		// count of 0 would mean the late empty reply replaced the current tab's rows.
		late.run();
		assertEquals(1, list.getAdapter().getCount());
		// The second picture slot of the row starts DisplayPicsActivity with the row's two
		// pictures; its counter reads 1/2 and moves to 2/2 with the pager.
		list.getAdapter().getView(0, null, list).findViewById(R.id.find_decorate_role_job_pic_layout2).performClick();
		Intent large = shadowOf(a).getNextStartedActivity();
		assertEquals(DisplayPicsActivity.class.getName(), large.getComponent().getClassName());
		assertEquals(2, ((java.util.List<?>) large.getSerializableExtra(ActivitiesManager.INTENT_DATA)).size());
		DisplayPicsActivity pics = open(DisplayPicsActivity.class, large);
		assertEquals("1/2", text(pics.getWindow().getDecorView(), R.id.sum));
		((android.support.v4.view.ViewPager) pics.findViewById(R.id.picViewPager)).setCurrentItem(1);
		assertEquals("2/2", text(pics.getWindow().getDecorView(), R.id.sum));

		start(DecorateMyHouseAllpicsActivity.class, "jobId", "none");
		toast("该房屋不存在");
	}

	/** Logs the app in on the stand-in as this user, as a login reply's cookie does. */
	static void login(String userName) throws Exception {
		// Asks StubServer's login path for this user with a fixed password and requires HTTP 200;
		// any other code fails the test before a cookie is stored.
		HttpURLConnection c = (HttpURLConnection) new URL("http://" + StubServer.ADDRESS + "/p/login?userName=" + userName
				+ "&password=123456").openConnection();
		assertEquals(200, c.getResponseCode());
		List<String> cookies = new ArrayList<String>();
		// Header keys are read from index 1 because HttpURLConnection gives the status line at
		// index 0 with a null key; the loop stops at the first null key after it and keeps every
		// Set-Cookie header, whatever its letter case.
		for (int i = 1; c.getHeaderFieldKey(i) != null; i++) {
			if ("Set-Cookie".equalsIgnoreCase(c.getHeaderFieldKey(i))) {
				cookies.add(c.getHeaderField(i));
			}
		}
		// Hands the collected cookies to the app's CookieManager so later requests made by the
		// screens go as this user.
		CookieManager.update_cookie(cookies);
	}

	/**
	 * The house's three comments are spread over tabs: the construction tab has one and another
	 * tab has none. An answer opened on one comment stays aimed at it across a tab switch. An
	 * empty answer is refused with a toast, and a sent answer shows in the count at once and again
	 * after a fresh load.
	 */
	@Test
	public void houseCommentsInFiveTabsAndAnAnswerToOne() throws Exception {
		// Logs in before the screen opens so that the answer sent later goes as this owner.
		login("owner01");
		DecorateMyHouseCommentsActivity a = start(DecorateMyHouseCommentsActivity.class, "jobId", "j1", "ownerId", "u1");
		ListView all = (ListView) a.findViewById(R.id.myhouse_comments_all_listView);
		TestSupport.idleUntil(() -> all.getAdapter().getCount() == 3);
		a.findViewById(R.id.myhouse_comments_cons_tab).performClick();
		ListView cons = (ListView) a.findViewById(R.id.myhouse_comments_cons_listView);
		TestSupport.idleUntil(() -> cons.getAdapter().getCount() == 1);
		View row = cons.getAdapter().getView(0, null, cons);
		assertEquals("水电完工", text(row, R.id.commentTxt));
		assertEquals(View.VISIBLE, row.findViewById(R.id.comment_moment_layout).getVisibility());
		a.findViewById(R.id.myhouse_comments_other_tab).performClick();
		ListView other = (ListView) a.findViewById(R.id.myhouse_comments_other_listView);
		// An empty tab may get its adapter only once its reply arrives, so the wait is on the
		// adapter existing, and the zero count is checked afterwards.
		TestSupport.idleUntil(() -> other.getAdapter() != null);
		assertEquals(0, other.getAdapter().getCount());

		a.findViewById(R.id.myhouse_comments_cons_tab).performClick();
		// row is the construction tab's comment view built earlier; its answer button opens the
		// reply bar.
		row.findViewById(R.id.role_comment_repost).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.reply_layout).getVisibility());
		a.findViewById(R.id.reply_submit).performClick();
		assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.myhouse_comments_other_tab).performClick(); // the answer is still to the cons tab's comment
		((EditText) a.findViewById(R.id.reply_input)).setText("谢谢");
		a.findViewById(R.id.reply_submit).performClick();
		toast("回复成功");
		assertEquals(View.GONE, a.findViewById(R.id.reply_layout).getVisibility());
		// Rebuilding the row from the adapter shows the answer count going from none to one
		// without a reload.
		assertEquals("回复(1)", ((TextView) cons.getAdapter().getView(0, null, cons).findViewById(R.id.role_comment_repost)).getText().toString());

		// A new screen, opened without ownerId, loads from the server; the answer under the second
		// comment shows it was stored against that comment.
		DecorateMyHouseCommentsActivity again = start(DecorateMyHouseCommentsActivity.class, "jobId", "j1");
		ListView list = (ListView) again.findViewById(R.id.myhouse_comments_all_listView);
		TestSupport.idleUntil(() -> list.getAdapter().getCount() == 3); // the answer is under its comment
		assertEquals("回复(1)", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.role_comment_repost)).getText().toString());
	}

	/**
	 * The designer page shows fee, grades, comment count, latest comment and job counts. A
	 * doing-job cell opens that house, and the comment button opens the role comments with type 12
	 * and the name. Logged out, the follow button only toasts. A page opened after login shows the
	 * follow as existing; once that follow is removed over HTTP, the first page's button sends a
	 * new follow. The construction team and supervisor pages follow.
	 */
	@Test
	public void workerPagesShowDetailsGradesJobsAndTheLatestCommentAndFollowAndBook() throws Exception {
		DecorateDesiDetailActivity d = start(DecorateDesiDetailActivity.class, "userId", "u2");
		TestSupport.idleUntil(() -> "李设计".equals(text(d, R.id.role_title_name)));
		// The fee range is shown as floats with one decimal, 100.0-300.0, per square metre.
		assertEquals("设计费：100.0-300.0元/㎡", text(d, R.id.role_price));
		assertEquals("设计 4.6", text(d, R.id.find_decorate_grade1));
		assertEquals("2条评价", text(d, R.id.find_decorate_role_commentNum));
		assertEquals("图纸清楚", text(d, R.id.find_decorate_role_comment_txt));
		assertEquals("未开工(1)", text(d, R.id.jobBeforeTxt));
		assertEquals("在施工(1)", text(d, R.id.jobDoingTxt));
		// The doing-jobs tab makes its panel visible, and the first cell of its grid stands for
		// house j1.
		d.findViewById(R.id.jobsdoingLayout).performClick();
		assertEquals(View.VISIBLE, d.findViewById(R.id.role_jobs_working).getVisibility());
		GridView doing = (GridView) d.findViewById(R.id.find_decorate_role_jobs_flowlayout_workdoing);
		doing.getAdapter().getView(0, null, doing).performClick();
		Intent house = shadowOf(d).getNextStartedActivity();
		assertEquals(DecorateMyHouseActivity.class.getName(), house.getComponent().getClassName());
		assertEquals("j1", house.getStringExtra("jobId"));
		DecorateMyHouseActivity h = open(DecorateMyHouseActivity.class, house); // no name in the intent: the owner's
		TestSupport.idleUntil(() -> "王业主".equals(text(h, R.id.opus_username)));
		d.findViewById(R.id.find_decorate_role_comment_btn).performClick();
		Intent comments = shadowOf(d).getNextStartedActivity();
		assertEquals(RoleCommentsActivity.class.getName(), comments.getComponent().getClassName());
		// getIntExtra with default 0 means a missing extra would read as 0, not 12.
		assertEquals(12, comments.getIntExtra("userType", 0));
		assertEquals("李设计", comments.getStringExtra("userName"));

		// Before login the follow button only toasts and sends nothing that changes the page.
		d.findViewById(R.id.find_decorate_role_watch_btn).performClick();
		toast("请先登录");
		login("owner01");
		// u1 follows u2 on the square: the page shows it; unfollowed there, the page's follow is a new one
		DecorateDesiDetailActivity d2 = start(DecorateDesiDetailActivity.class, "userId", "u2");
		TestSupport.idleUntil(() -> "李设计".equals(text(d2, R.id.role_title_name)));
		// d2 was created after login, so it loads the follow state and shows it as followed.
		assertEquals("已关注", text(d2, R.id.find_decorate_role_watch_btn));
		// Unfollows through the square's HTTP path so that the first page d, which still shows
		// unfollowed, sends a new follow rather than repeating an existing one.
		assertEquals(200, ((HttpURLConnection) new URL("http://" + StubServer.ADDRESS
				+ "/square/attention?isApp=true&userId=u1&attentionUserId=u2&attention=false").openConnection()).getResponseCode());
		// Clicks on d, the page opened before login; its button now goes with the session that
		// login set.
		d.findViewById(R.id.find_decorate_role_watch_btn).performClick();
		TestSupport.idleUntil(() -> "已关注".equals(text(d, R.id.find_decorate_role_watch_btn)));
		// Booking, like following, changes its button label only once the server has answered.
		d.findViewById(R.id.find_decorate_role_book_btn).performClick();
		TestSupport.idleUntil(() -> "已预约".equals(text(d, R.id.find_decorate_role_book_btn)));

		// The construction team page shows its full-package price and the stage of its latest
		// comment, with the grade panel hidden.
		DecorateConsDetailActivity c = start(DecorateConsDetailActivity.class, "userId", "u3");
		TestSupport.idleUntil(() -> "张施工队".equals(text(c, R.id.role_title_name)));
		assertEquals("全包：800.0元/㎡", text(c, R.id.role_allprice));
		assertEquals("阶段：水电阶段", text(c, R.id.find_decorate_role_comment_text));
		assertEquals(View.GONE, c.findViewById(R.id.find_decorate_role_comment_grade).getVisibility());

		// The supervisor page shows a negative latest comment and its first grade with one
		// decimal.
		DecorateSupDetailActivity sup = start(DecorateSupDetailActivity.class, "userId", "u4");
		TestSupport.idleUntil(() -> "赵监理".equals(text(sup, R.id.role_title_name)));
		assertEquals("差评", text(sup, R.id.find_decorate_role_comment_isgood_txt));
		assertEquals("管理 3.0", text(sup, R.id.find_decorate_role_comment_grade1));
	}

	/**
	 * The designer has two comments in all and one from construction teams. A comment chosen for
	 * an answer stays chosen across a tab switch. An empty answer is refused even before login,
	 * and an answer sent after login raises the row's count. That count opens the answers screen,
	 * where answering an answer adds a row naming whom it answers.
	 */
	@Test
	public void aRolesCommentsByTabAndTheAnswersToOne() throws Exception {
		RoleCommentsActivity a = start(RoleCommentsActivity.class, "userId", "u2", "userName", "李设计");
		ListView all = (ListView) a.findViewById(R.id.role_comments_all_listView);
		TestSupport.idleUntil(() -> all.getAdapter().getCount() == 2);
		a.findViewById(R.id.role_comments_tab2).performClick(); // the construction teams' comments on the designer
		ListView teams = (ListView) a.findViewById(R.id.role_comments_listView2);
		TestSupport.idleUntil(() -> teams.getAdapter() != null && teams.getAdapter().getCount() == 1);
		View row = teams.getAdapter().getView(0, null, teams);
		assertEquals("图纸清楚", text(row, R.id.commentTxt));
		// Clicking the comment's text chooses it as the comment to answer.
		row.findViewById(R.id.commentTxt).performClick();
		a.findViewById(R.id.role_comments_all_tab).performClick(); // the answer is still to the teams tab's comment
		a.findViewById(R.id.reply_submit).performClick();
		assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
		// Login comes between the refused answer and the accepted one, so the empty-input check is
		// shown to run without a session.
		login("owner01");
		((EditText) a.findViewById(R.id.reply_input)).setText("同意");
		a.findViewById(R.id.reply_submit).performClick();
		toast("回复成功");
		// The row is rebuilt from the adapter to read the new answer count.
		row = teams.getAdapter().getView(0, null, teams);
		assertEquals("回复(1)", text(row, R.id.role_comment_repost));

		row.findViewById(R.id.role_comment_repost).performClick();
		Intent toReposts = shadowOf(a).getNextStartedActivity();
		// Builds the answers screen from the intent the count button started, through its full
		// lifecycle setup.
		RoleCommentsRepostActivity r = Robolectric.buildActivity(RoleCommentsRepostActivity.class, toReposts).setup().get();
		ListView reposts = (ListView) r.findViewById(R.id.role_comments_repost_listView);
		TestSupport.idleUntil(() -> reposts.getAdapter().getCount() == 1);
		View answer = reposts.getAdapter().getView(0, null, reposts);
		// The only answer so far is labelled with the name of the one it answers.
		assertEquals("回复 张施工队", text(answer, R.id.repost_appendUserName));
		answer.findViewById(R.id.role_comment_repost).performClick(); // answer the answer
		((EditText) r.findViewById(R.id.repost_input)).setText("好的");
		r.findViewById(R.id.repost_submit).performClick();
		// Sending adds a second answer; its label names the author of the answer it replies to.
		TestSupport.idleUntil(() -> reposts.getAdapter().getCount() == 2);
		assertEquals("回复 王业主", ((TextView) reposts.getAdapter().getView(1, null, reposts)
				.findViewById(R.id.repost_appendUserName)).getText().toString());
	}

	/**
	 * The editor's ListView wraps its adapter in a HeaderViewListAdapter, and the wrapped adapter
	 * counts picture rows only, so pics(a).getCount() leaves out headers and footers; the cast
	 * throws ClassCastException if the list's adapter is not wrapped.
	 */
	private static ListAdapter pics(MyJobsEdit a) {
		return ((HeaderViewListAdapter) ((ListView) a.findViewById(R.id.my_jobs_listview)).getAdapter()).getWrappedAdapter();
	}

	/** The view of a dialog fragment the screen shows under this tag. */
	private static View dialogView(Activity a, String tag, int id) {
		// Idles the main looper first so that a dialog fragment shown by a pending transaction is
		// attached; otherwise findFragmentByTag returns null and the chain of calls throws.
		ShadowLooper.idleMainLooper();
		return ((DialogFragment) a.getFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(id);
	}

	/** The colour in the middle of the picture a view shows; 0 while it shows none. */
	static int pixel(android.widget.ImageView view) {
		// Any drawable other than a bitmap, and no drawable at all, gives 0, which the polling
		// waits treat as not loaded yet.
		if (!(view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
			return 0;
		}
		android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
		// Samples the centre: for the 64 by 48 upload that is pixel (32, 24).
		return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
	}

	/**
	 * The editor loads a first page of four rows, and showing the last row fetches the rest, up to
	 * seven; the owner tab then shows two. Uploading asks for a folder, then a picture, and adds a
	 * row labelled with that folder. The row can be moved to another folder, renamed (an empty
	 * name refused) and deleted after a confirm. A reopened editor starts again on the first page
	 * of all pictures.
	 */
	@Test
	public void myWorkItsPicturesByRoleUploadIntoAFolderMoveRenameAndDelete() throws Exception {
		login("owner01");
		MyJobsEdit a = start(MyJobsEdit.class, "jobId", "j1");
		// Waits on both the job name and the rows, so neither check runs ahead of the load.
		TestSupport.idleUntil(() -> "阳光小区三居".equals(text(a, R.id.opus_familyname)) && pics(a).getCount() == 4);
		ListView list = (ListView) a.findViewById(R.id.my_jobs_listview);
		// list.getCount includes header and footer, so this selects the list's very last position.
		list.setSelection(list.getCount() - 1); // the last row shows: the next page comes
		TestSupport.idleUntil(() -> pics(a).getCount() == 7);
		a.findViewById(R.id.my_jobs_topbtn).performClick(); // back to the top, where the next tab's rows start
		a.findViewById(R.id.pics_owner_Layout).performClick();
		TestSupport.idleUntil(() -> pics(a).getCount() == 2);

		// The upload button first shows the folder dialog tagged dir; choosing a folder starts an
		// ACTION_GET_CONTENT pick for a result.
		a.findViewById(R.id.my_jobs_upload_btn).performClick();
		dialogView(a, "dir", com.raldabex.app.R.id.dir2_bar).performClick(); // 定稿
		ShadowLooper.idleMainLooper();
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// Writes a real 64 by 48 solid blue PNG to a temp file, despite its .jpg suffix, so that
		// the picture shown later can be checked by its centre colour.
		File photo = File.createTempFile("photo", ".jpg");
		try (java.io.OutputStream out = Files.newOutputStream(photo.toPath())) {
			android.graphics.Bitmap blue = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
			blue.eraseColor(android.graphics.Color.BLUE);
			blue.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		}
		// Returns the temp file as the pick's result; the screen then uploads it and toasts when
		// done.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		TestSupport.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()) && pics(a).getCount() == 3);
		// The upload is the third row, index 2, after the owner tab's two.
		View row = pics(a).getView(2, null, list);
		assertEquals("(定稿)", text(row, R.id.my_job_pic_from));
		// the folder label gets room beside the three buttons
		row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		// Lays the row out at 480 pixels wide so child widths get computed; a view never laid out
		// reports width 0.
		row.layout(0, 0, 480, row.getMeasuredHeight());
		assertTrue(row.findViewById(R.id.my_job_pic_from).getWidth() > 0);
		// the picture comes back from the stand-in as sent; a seed picture as its plain placeholder
		android.widget.ImageView sent = (android.widget.ImageView) row.findViewById(R.id.my_job_pic);
		// Polls until the picture loaded back decodes to blue, so the bytes went up and came back
		// as sent.
		TestSupport.idleUntil(() -> pixel(sent) == android.graphics.Color.BLUE);
		android.widget.ImageView seed = (android.widget.ImageView) pics(a).getView(0, null, list).findViewById(R.id.my_job_pic);
		// The first row's picture is checked against a fixed centre colour.
		TestSupport.idleUntil(() -> pixel(seed) == 0xFF6AAE6A);

		// Moving reuses the folder dialog; the fourth bar moves the picture, and the row's label
		// follows with a toast.
		row.findViewById(R.id.my_job_pic_move).performClick();
		dialogView(a, "dir", com.raldabex.app.R.id.dir4_bar).performClick();
		toast("已移动到效果图片");
		row = pics(a).getView(2, null, list);
		assertEquals("(效果图片)", text(row, R.id.my_job_pic_from));

		row.findViewById(R.id.my_job_pic_edit).performClick();
		((EditText) dialogView(a, "input", R.id.edittext_dialog)).setText("");
		// An empty name is refused with a toast and the dialog stays open, so the same dialog is
		// found again by its tag.
		dialogView(a, "input", R.id.btnSubmit).performClick();
		assertEquals("请输入图片名称", ShadowToast.getTextOfLatestToast());
		((EditText) dialogView(a, "input", R.id.edittext_dialog)).setText("客厅");
		dialogView(a, "input", R.id.btnSubmit).performClick();
		// row is assigned more than once, so the lambda cannot capture it; this copy is
		// effectively final.
		View renamed = row;
		TestSupport.idleUntil(() -> "客厅".equals(text(renamed, R.id.job_area)));
		assertEquals("客厅", text(pics(a).getView(2, null, list), R.id.job_area)); // the list's entry keeps it

		row.findViewById(R.id.my_job_pic).performClick(); // a picture is there: delete it, once confirmed
		Dialog confirm = ShadowDialog.getLatestDialog();
		// withText finds the confirm dialog's button by its label.
		withText(confirm.getWindow().getDecorView(), "确定").performClick();
		TestSupport.idleUntil(() -> pics(a).getCount() == 2);
		// A new editor opens on all pictures with its first page of four rows; the owner tab's two
		// rows show that the deleted upload is gone on the server.
		MyJobsEdit again = start(MyJobsEdit.class, "jobId", "j1");
		TestSupport.idleUntil(() -> pics(again).getCount() == 4); // all pictures' first page first
		again.findViewById(R.id.pics_owner_Layout).performClick();
		TestSupport.idleUntil(() -> pics(again).getCount() == 2);
	}
}
