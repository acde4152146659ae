/*
 * Robolectric tests of a seller's works, cases and projects, checked both on the screens and in
 * the server's tables. setUp gives every test fresh server data with nobody logged in; my_jobs
 * logs a user in and taps the me tab's item, and each test then follows the started activity with
 * next. Forms opened for a result are submitted through commit, which waits for the form to close
 * and passes its result back to the opening screen, so that screen reloads. first_project walks a
 * team user to the detail of project j1, the base of the edit and upload tests. picture writes PNG
 * files into the cache folder, and run_upload runs the upload service the app last started on
 * them.
 */
package com.raldabex.android;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.TestSupport;
import com.raldabex.android.activity.Activity_main;
import com.raldabex.android.activity.Activity_job_add;
import com.raldabex.android.activity.Activity_job_detail_cons;
import com.raldabex.android.activity.Activity_job_edit_cons;
import com.raldabex.android.activity.Activity_job_edit_desi;
import com.raldabex.android.activity.Activity_job_list_cons;
import com.raldabex.android.activity.Activity_job_list_desi;
import com.raldabex.android.activity.Activity_my_job;
import com.raldabex.android.activity.Activity_my_job_cons;
import com.raldabex.android.activity.Activity_my_job_desi;
import com.raldabex.android.thread.Service_upload;
import com.raldabex.android.utils.ImageUtil;
import com.raldabex.stub.StubServer;

/** A seller's own jobs and cases, reached from the me tab's 我的案例 item. */
@RunWith(RobolectricTestRunner.class)
public class JobScreensTest {

	@Before
	public void setUp() {
		// Fresh data and no login before each test; the upload test that expects refusals depends
		// on nobody being logged in.
		TestSupport.loggedOut();
	}

	/** Logs the user in, then opens the me tab's 我的案例 item. */
	private static Activity my_jobs(String user) {
		login(user);
		Activity_main main = meTab();
		// The me tab fills in after its replies arrive, so the item is waited for until it exists
		// and is shown.
		TestSupport.idleUntil(() -> main.findViewById(R.id.item_job) != null && main.findViewById(R.id.item_job).isShown());
		// Returns the main screen rather than the started one; callers hand it to next, which
		// opens the activity the click started.
		main.findViewById(R.id.item_job).performClick();
		return main;
	}

	private static String name(GridView grid, int row) {
		// Builds a row from the adapter instead of reading a laid-out child, so rows off screen
		// can be read too.
		return ((TextView) grid.getAdapter().getView(row, null, grid).findViewById(R.id.job_list_textView)).getText()
				.toString();
	}

	/** The row's information field (an editable InformationBar's). */
	private static TextView row(View body, String label) {
		// The label and its field must share one parent: the label is found by text, then the
		// field beside it.
		View name = withText(body, label);
		return (TextView) ((View) name.getParent()).findViewById(R.id.textview_widget_right);
	}

	@Test
	public void supervisorSeesHisJobsAndAddsOneButNotWithoutAName() {
		StubServer server = StubServer.start();
		Activity_my_job jobs = next(my_jobs("super01"), Activity_my_job.class);
		TestSupport.idleUntil(() -> find(content(jobs), GridView.class) != null);
		GridView grid = find(content(jobs), GridView.class);
		// The seed data gives super01 two works; index 1 is the second.
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("绿地小区监理", name(grid, 1));
		withText(content(jobs), "添加作品").performClick();
		Intent intent = shadowOf(jobs).getNextStartedActivityForResult().intent;
		Activity_job_add add = open(Activity_job_add.class, intent);
		View form = content(add);
		withText(form, "提交").performClick();
		// Checked right after the click without idling, so the empty name is refused before any
		// request is sent.
		assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());

		row(form, "名称").setText("万科城监理");
		row(form, "户型").setText("3-2-1-1-1");
		row(form, "面积").setText("110");
		((View) withText(form, "施工类型").getParent()).performClick();
		// Item 1 of the dialog ends up stored as _consType 1, checked below.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		withText(form, "日式").performClick();
		commit(jobs, intent, add, "创建成功");
		com.alibaba.fastjson.JSONObject work = server.find("works", "_opusName", "万科城监理");
		assertEquals(1, work.getIntValue("_consType"));
		assertEquals("日式", work.getString("_desiStyle"));
		// The house type 3-2-1-1-1 is stored with _roomNum 3, the first of its numbers.
		assertEquals(3, work.getIntValue("_roomNum"));

		// The list reloads after commit passes the result back; the new work is the third row,
		// index 2.
		TestSupport.idleUntil(() -> grid.getAdapter().getCount() == 3);
		assertEquals("万科城监理", name(grid, 2));
	}

	@Test
	public void designerAndTeamOpenTheirCasesAndProjects() {
		Activity_my_job_desi desi = next(my_jobs("designer01"), Activity_my_job_desi.class);
		desi.findViewById(R.id.button_raldabex).performClick();
		Activity_job_list_desi cases = next(desi, Activity_job_list_desi.class);
		// Waits for the seeded case list, which holds one row for designer01.
		TestSupport.idleUntil(() -> rows(cases) == 1);
		assertEquals("shownest案例", text(cases, R.id.textview_title));

		Activity_my_job_cons cons = next(my_jobs("team01"), Activity_my_job_cons.class);
		// button_other opens the projects not marked as the site's own, where button_raldabex in
		// first_project opens the marked ones.
		cons.findViewById(R.id.button_other).performClick();
		Activity_job_list_cons projects = next(cons, Activity_job_list_cons.class);
		// the team's projects not marked as the site's own: j2 alone
		TestSupport.idleUntil(() -> rows(projects) == 1);
		assertEquals("其他工程", text(projects, R.id.textview_title));
		ListView list = find(content(projects), ListView.class);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("绿地小区整装", text(row, R.id.job_list_textView));
		// Tapping the row's background starts the detail screen with the job's id as the jobId
		// extra.
		row.findViewById(R.id.job_list_background).performClick();
		Intent detail = shadowOf(projects).getNextStartedActivity();
		assertEquals("com.raldabex.android.activity.Activity_job_detail_cons", detail.getComponent().getClassName());
		assertEquals("j2", detail.getStringExtra("jobId"));
	}

	/** Types the text into the latest dialog's field and presses its OK. */
	private static void answer(String text) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A null text presses OK without typing, as on a delete confirmation.
		if (text != null)
			find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idles so the button's handlers have run before the caller's next step.
		ShadowLooper.idleMainLooper();
	}

	private static String pictures(StubServer server, String jobId) {
		StringBuilder names = new StringBuilder();
		// Walks the photos table in stored order and joins the job's picture names, each followed
		// by a bar, e.g. 开工|布线|.
		for (Object o : server.table("photos"))
			if (jobId.equals(((com.alibaba.fastjson.JSONObject) o).getString("jobId")))
				names.append(((com.alibaba.fastjson.JSONObject) o).getString("picShowName")).append('|');
		return names.toString();
	}

	/** The team's first project (j1, the site's own: the 本站工程 list holds it alone), from the me tab. */
	private static Activity_job_detail_cons first_project() {
		Activity_my_job_cons cons = next(my_jobs("team01"), Activity_my_job_cons.class);
		cons.findViewById(R.id.button_raldabex).performClick();
		Activity_job_list_cons projects = next(cons, Activity_job_list_cons.class);
		TestSupport.idleUntil(() -> rows(projects) == 1);
		ListView list = find(content(projects), ListView.class);
		list.getAdapter().getView(0, null, list).findViewById(R.id.job_list_background).performClick();
		Intent intent = shadowOf(projects).getNextStartedActivityForResult().intent;
		Activity_job_detail_cons detail = open(Activity_job_detail_cons.class, intent);
		// The detail's first page holds 4 rows; a further page adds 2 more.
		TestSupport.idleUntil(() -> rows(detail) == 4);
		return detail;
	}

	/** Sends the form, waits for the screen to close and hands its result to the one that opened it. */
	private static void commit(Activity from, Intent intent, Activity form, String toast) {
		withText(content(form), "提交").performClick();
		// The reply to the submit arrives on another thread, so the wait is for the form to
		// finish, not for a fixed time.
		TestSupport.idleUntil(form::isFinishing);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		// The opening screen gets the form's result only when it is handed over here, and that
		// result is what makes it reload.
		shadowOf(from).receiveResult(intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
	}

	@Test
	public void designerAddsACaseAndTeamEditsAProject() throws Exception {
		Activity_my_job_desi desi = next(my_jobs("designer01"), Activity_my_job_desi.class);
		desi.findViewById(R.id.button_raldabex).performClick();
		Activity_job_list_desi cases = next(desi, Activity_job_list_desi.class);
		TestSupport.idleUntil(() -> rows(cases) == 1);
		withText(content(cases), "添加案例").performClick();
		Intent intent = shadowOf(cases).getNextStartedActivityForResult().intent;
		Activity_job_edit_desi add = open(Activity_job_edit_desi.class, intent);
		View form = content(add);
		row(form, "名称").setText("江景房设计");
		row(form, "户型").setText("3室2厅");
		row(form, "面积").setText("128");
		withText(form, "北欧").performClick();
		commit(cases, intent, add, "创建成功");
		TestSupport.idleUntil(() -> rows(cases) == 2);
		assertEquals("北欧", StubServer.start().find("albums", "jobName", "江景房设计").getString("desiStyle"));

		Activity_job_detail_cons detail = first_project();
		detail.findViewById(R.id.top_menu_text).performClick();
		// The menu lives in a popup window held in a private field, outside the activity's view
		// tree, so reflection reaches its content view.
		Field popup = Activity_job_detail_cons.class.getDeclaredField("_popupwindow");
		popup.setAccessible(true);
		((PopupWindow) popup.get(detail)).getContentView().findViewById(R.id.job_menu_edit).performClick();
		intent = shadowOf(detail).getNextStartedActivityForResult().intent;
		Activity_job_edit_cons edit = open(Activity_job_edit_cons.class, intent);
		// The edit form's fields appear only once the project has loaded.
		TestSupport.idleUntil(() -> find(content(edit), EditText.class) != null);
		EditText name = find(content(edit), EditText.class);
		assertEquals("阳光花园水电改造", name.getText().toString());
		// Texts are joined with bars, so this checks the house-type label followed by its value
		// 2室1厅.
		assertTrue(texts(content(edit)).contains("户型|2室1厅|"));
		name.setText("阳光花园水电全改");
		commit(detail, intent, edit, "修改成功");
		TestSupport.idleUntil(() -> "阳光花园水电全改".equals(text(detail, R.id.textview_title)));
		// the edit keeps the project's 本站 mark
		assertEquals("true", StubServer.start().find("albums", "jobId", "j1").getString("isRaldabex"));
	}

	@Test
	public void teamViewsAProjectLoadsMoreAndEditsItsWorkLog() {
		StubServer server = StubServer.start();
		Activity_job_detail_cons detail = first_project();
		assertEquals("阳光花园水电改造", text(detail, R.id.textview_title));
		// Port 1 on the local host cannot be reached, so the next load fails with the connection
		// toast.
		serverAt("127.0.0.1:1");
		// A pull of -400 moves upward, asking for the next page.
		pull(find(content(detail), TwinklingRefreshLayout.class), -400);
		toast("连接服务器失败。");
		serverAt(StubServer.ADDRESS); // the page that failed comes with the next pull
		pull(find(content(detail), TwinklingRefreshLayout.class), -400);
		// After the second page: 4 + 2 = 6 rows.
		TestSupport.idleUntil(() -> rows(detail) == 6);

		// the edit fragment: add a text, rename a picture, delete one
		detail.findViewById(R.id.job_menu_mode).performClick();
		ShadowLooper.idleMainLooper();
		ListView list = find(content(detail), ListView.class);
		// Either count is accepted while the edit list loads.
		TestSupport.idleUntil(() -> rows(detail) == 4 || rows(detail) == 6);
		withText(content(detail), "添加文字").performClick();
		// An empty name is refused with a toast, and nothing is saved.
		answer("");
		toast("名称不能为空");
		withText(content(detail), "添加文字").performClick();
		answer("电路检测合格");
		toast("保存成功");
		// Tapping the first row asks for a new name; 开工 becomes 开工仪式.
		list.getAdapter().getView(0, null, list).findViewById(R.id.job_editable_background).performClick();
		answer("开工仪式");
		TestSupport.idleUntil(() -> pictures(server, "j1").startsWith("开工仪式|"));
		// Looked up again, since the edit list is reloaded after the rename.
		ListView edit = find(content(detail), ListView.class);
		TestSupport.idleUntil(() -> rows(detail) == 4);
		// Deletes the second row, 布线, which is missing from the final list below.
		edit.getAdapter().getView(1, null, edit).findViewById(R.id.job_editable_image_del).performClick();
		answer(null);
		// The seed list 开工|布线|开槽|水管|打压|完工| after the rename, the deletion and the added text at
		// its end.
		TestSupport.idleUntil(() -> pictures(server, "j1").equals("开工仪式|开槽|水管|打压|完工|电路检测合格|"));
	}

	/** A picture file of the size given, in the test's folder. */
	static Uri picture(String name, int width, int height) throws Exception {
		// In the app's cache folder, so the app can open it through a file Uri.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A blank bitmap: only its size matters to the tests.
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Uri.fromFile(file);
	}

	/** Runs the upload service the app started last. */
	static void run_upload() {
		// Takes the last started service, which must be the upload service.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(Service_upload.class.getName(), started.getComponent().getClassName());
		// startCommand with flags 0 and start id 1 makes the service work on the intent the app
		// gave it.
		Robolectric.buildService(Service_upload.class, started).create().startCommand(0, 1);
	}

	@Test
	public void picturesPickedInTheEditFragmentAreUploadedAndComeBackInTheDetail() throws Exception {
		StubServer server = StubServer.start();
		Activity_job_detail_cons detail = first_project();
		detail.findViewById(R.id.job_menu_mode).performClick();
		ShadowLooper.idleMainLooper();
		withText(content(detail), "添加图片").performClick();
		Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// Two items in the clip data stand for a multiple pick; the clip's label is empty.
		ClipData clip = ClipData.newRawUri("", picture("厨房.png", 40, 30));
		clip.addItem(new ClipData.Item(picture("卫生间.png", 40, 30)));
		Intent picked = new Intent();
		picked.setClipData(clip);
		shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, picked);
		run_upload();
		// The toast counts the pictures still to send; two were picked.
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("正在为您上传图片，剩余2张"));
		toast("图片已上传完毕");
		// The server stores each picture's display name, job id and byte size.
		com.alibaba.fastjson.JSONObject last = server.find("photos", "picShowName", "卫生间.png");
		assertEquals("j1", last.getString("jobId"));
		assertTrue(last.getIntValue("size") > 0);

		// the second page now ends with the two pictures
		pull(find(content(detail), TwinklingRefreshLayout.class), -400);
		// 4 rows of the first page, 2 of the second and the 2 new pictures make 8; index 7 is the
		// last.
		TestSupport.idleUntil(() -> rows(detail) == 8);
		ListView list = find(content(detail), ListView.class);
		assertEquals("卫生间.png", ((TextView) list.getAdapter().getView(7, null, list)
				.findViewById(R.id.jobdetail_editable_text)).getText().toString());
	}

	@Test
	public void refusedUploadsAreDroppedAndTheQueueGoesOn() throws Exception {
		// nobody is logged in: the server refuses each picture
		Service_upload.add_pictures(RuntimeEnvironment.getApplication(), "j1",
				new Intent().setData(picture("a.png", 4, 3)));
		run_upload();
		toast("图片已上传完毕");
		// The photos table still holds the seed list alone, so the refused picture was dropped
		// rather than kept.
		assertEquals("开工|布线|开槽|水管|打压|完工|", pictures(StubServer.start(), "j1"));
		// the queue is free again: a later picture is sent
		Service_upload.add_pictures(RuntimeEnvironment.getApplication(), "j1",
				new Intent().setData(picture("b.png", 4, 3)));
		run_upload();
		// Only the new picture is counted; the refused one is no longer in the queue.
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("正在为您上传图片，剩余1张"));
		toast("图片已上传完毕");
	}

	@Test
	public void smallBitmapIsSampledByTheSmallerRatio() throws Exception {
		// Reads the saved PNG's bytes back through the Uri's path.
		byte[] png = java.nio.file.Files.readAllBytes(new File(picture("big.png", 400, 300).getPath()).toPath());
		// 300/100 = 3 against 400/100 = 4: sampled by 3
		Bitmap small = ImageUtil.getSmallBitmap(png, 0, png.length, 100, 100);
		// Integer division: 400 / 3 = 133.
		assertEquals(133, small.getWidth());
		// within the request: as it is
		assertEquals(400, ImageUtil.getSmallBitmap(png, 0, png.length, 500, 500).getWidth());
	}
}
