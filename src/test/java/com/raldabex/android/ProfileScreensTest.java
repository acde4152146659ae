/*
 * Walks a logged-in user from the main screen's me tab through the profile screens, clicking real
 * views under Robolectric and checking texts, toasts, started intents and the rows the StubServer
 * stores. Each screen a click opens is taken with Screens.next. When it sets a result, back or
 * answer hands that result to its opener, as the system would, since nothing else delivers it
 * here. Picked pictures and crops are written into real files so uploads have bytes to send. Each
 * test then reads the server's tables to confirm what was sent, and waits with
 * TestSupport.idleUntil for screens that reload after a result.
 */
package com.raldabex.android;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.TestSupport;
import com.raldabex.android.activity.Activity_about;
import com.raldabex.android.activity.Activity_authorise;
import com.raldabex.android.activity.Activity_location;
import com.raldabex.android.activity.Activity_webview;
import com.raldabex.android.activity.Activity_basicinfo;
import com.raldabex.android.activity.Activity_feedback;
import com.raldabex.android.activity.Activity_main;
import com.raldabex.android.activity.Activity_news_list;
import com.raldabex.android.activity.Activity_set;
import com.raldabex.android.activity.Activity_setinfo_jianli;
import com.raldabex.android.activity.Activity_text_edit;
import com.raldabex.android.activity.Activity_update;
import com.raldabex.android.thread.Service_update;
import com.raldabex.android.widget.Linearlayout_editbox;
import com.raldabex.android.utils.UserManager;
import com.raldabex.stub.StubServer;

/** The me tab's profile screens: basic information, verification, role information, settings, feedback, news, update. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
	private StubServer server;

	@Before
	public void setUp() {
		// loggedOut leaves no user in UserManager, so each test logs in through the login screen
		// first.
		server = TestSupport.loggedOut();
	}

	/** Logs in through the login screen and opens the me tab. */
	private static Activity_main me_tab(String name) {
		login(name);
		return meTab();
	}

	/** Hands what the opened screen returned to the screen that opened it. */
	private static void back(Activity from, Activity opened) {
		// The opened activity's own intent is passed as the request, which is the intent its
		// opener started; the opener then receives the code and data that activity set.
		ShadowActivity shadow = shadowOf(opened);
		shadowOf(from).receiveResult(opened.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
	}

	private static void click(Activity a, String text) {
		// Only a shown Button with that exact text is clicked; idling afterwards runs what the
		// click posted, so the next step sees its effect.
		shown(a.getWindow().getDecorView(), Button.class, text).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Types into the shown edit box that follows the label. */
	private static void type(Activity a, String label, String text) {
		TextView found = shown(a.getWindow().getDecorView(), TextView.class, label);
		// The edit box must be the very next child of the label's parent; any other layout gives a
		// ClassCastException or the wrong view.
		ViewGroup parent = (ViewGroup) found.getParent();
		((EditText) parent.getChildAt(parent.indexOfChild(found) + 1)).setText(text);
	}

	/** Answers the screen the activity started for a result (picture, address) with this intent. */
	private static void answer(Activity a, Intent data) {
		// Takes the pending for-result intent off the queue and answers it with RESULT_OK, so each
		// call answers exactly one started picker.
		Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
		shadowOf(a).receiveResult(started, Activity.RESULT_OK, data);
	}

	/** Me tab header → basic information; the name edited empty is refused, then changed; a new header picture is cut and sent. */
	@Test
	public void basicInfoChangesTheShowNameAfterAnEmptyOne() throws Exception {
		Activity_main main = me_tab("designer01");
		main.findViewById(R.id.item_info).performClick();
		Activity_basicinfo info = next(main, Activity_basicinfo.class);
		ShadowLooper.idleMainLooper();
		assertEquals("李设计", text(info, R.id.textview_showname));
		assertEquals("设计师", text(info, R.id.textview_role));
		// The blank name goes first and is refused; trim() decides which toast each pass expects,
		// and the second name is accepted.
		for (String name : new String[] { " ", "李大设计" }) {
			info.findViewById(R.id.item_showname).performClick();
			Activity_text_edit edit = next(info, Activity_text_edit.class);
			assertEquals("李设计", text(edit, R.id.edittext_content));
			((EditText) edit.findViewById(R.id.edittext_content)).setText(name);
			edit.findViewById(R.id.button_commit).performClick();
			back(info, edit);
			toast(name.trim().isEmpty() ? "昵称不能为空" : "修改成功");
		}
		// The basic information screen reloads after the result, and the server's user row holds
		// the new name.
		TestSupport.idleUntil(() -> "李大设计".equals(text(info, R.id.textview_showname)));
		assertEquals("李大设计", server.find("users", "userName", "designer01").getString("userShowName"));
		// After the change the basic information screen has set RESULT_OK for whoever opened it.
		assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

		// a new header: picked from the album, cut, sent, then shown from its address
		info.findViewById(R.id.item_header).performClick();
		// clickOnItem(1) picks the second choice of the header dialog; answering it with a content
		// URI makes the screen start the crop.
		shadowOf((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
		answer(info, new Intent().setData(android.net.Uri.parse("content://media/1")));
		// peek leaves the crop intent queued, so answer can still take it once the output file is
		// written.
		Intent cut = shadowOf(info).peekNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", cut.getAction());
		// Two bytes are written at the crop's EXTRA_OUTPUT path; answering with null data then
		// lets the screen upload that file, stored as image 1.
		java.nio.file.Files.write(new java.io.File(((android.net.Uri) cut.getParcelableExtra(
				android.provider.MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), new byte[] { 7, 7 });
		answer(info, null);
		TestSupport.idleUntil(() -> ("http://" + StubServer.ADDRESS + "/p/image?id=1").equals(UserManager.get_user_info().get_headerIcon()));

		// an owner's basic information has no provider's homepage
		Activity_main owner = me_tab("owner01");
		owner.findViewById(R.id.item_info).performClick();
		assertEquals(View.GONE, next(owner, Activity_basicinfo.class).findViewById(R.id.item_homepage).getVisibility());
	}

	/** Basic information → role → résumé: the submit waits for the basic information, whose empty name is refused. */
	@Test
	public void roleInformationIsSentOnceTheBasicInformationIsFilled() {
		Activity_main main = me_tab("designer01");
		main.findViewById(R.id.item_info).performClick();
		Activity_basicinfo info = next(main, Activity_basicinfo.class);
		info.findViewById(R.id.item_role).performClick();
		Activity_setinfo_jianli view = next(info, Activity_setinfo_jianli.class);
		ShadowLooper.idleMainLooper();
		// The role screen first only shows the résumé; 编辑简历 opens a second instance of the same
		// class for editing.
		click(view, "编辑简历");
		Activity_setinfo_jianli set = next(view, Activity_setinfo_jianli.class);
		ShadowLooper.idleMainLooper();
		click(set, "设计");
		type(set, "风格标签（以逗号分隔）", "现代,简约");
		type(set, "简介", "十年住宅设计");
		// Submitting is refused until the basic part is saved, and saving the basic part is
		// refused until the name is typed beside the phone.
		click(set, "提交");
		assertEquals("角色信息未填写", ShadowToast.getTextOfLatestToast());
		click(set, "基本信息");
		type(set, "电话", "13800000002");
		click(set, "保存");
		assertEquals("基本信息未填写", ShadowToast.getTextOfLatestToast());
		type(set, "姓名", "李四");
		click(set, "保存");
		click(set, "提交");
		toast("提交成功");
		// The choice 设计 is stored as designerType "1", and the basic part is kept inside
		// otherInfo.
		com.alibaba.fastjson.JSONObject row = server.find("users", "userName", "designer01");
		assertEquals("现代,简约", row.getString("styleTags"));
		assertEquals("1", row.getString("designerType"));
		assertTrue(row.getString("otherInfo").contains("李四"));
		// Back on the showing screen the summary lists every field, the empty brand and
		// construction lines too.
		back(view, set);
		assertTrue(shown(view.getWindow().getDecorView(), TextView.class, "角色：设计\n姓名：李四\n电话：13800000002\n风格：现代,简约\n品牌：\n施工：\n简介：十年住宅设计") != null);
	}

	/** Me tab: 设置 opens the settings for a result, whose 关于我们 shows the rules; 帮助 and the home tab's links open their screens. */
	@Test
	public void settingsAndHelpOpenTheAboutPage() {
		Activity_main main = me_tab("owner01");
		main.findViewById(R.id.item_set).performClick();
		// Settings open for result with request code 1; peek leaves the intent for next to open.
		assertEquals(1, shadowOf(main).peekNextStartedActivityForResult().requestCode);
		Activity_set set = next(main, Activity_set.class);
		set.findViewById(R.id.item_about).performClick();
		Activity_about about = next(set, Activity_about.class);
		assertTrue(text(about, R.id.aboutTxt).contains("竞标规则"));
		// Help, and the home tab's rule and join items, are reached from the same main activity.
		main.findViewById(R.id.item_help).performClick();
		next(main, Activity_about.class);
		// the home tab's 竞标规则 and 我要入驻
		main.findViewById(R.id.item_rule).performClick();
		next(main, Activity_about.class);
		main.findViewById(R.id.item_join).performClick();
		next(main, Activity_authorise.class);
	}

	/** Settings → feedback: an empty opinion is refused, a typed one is sent and kept. */
	@Test
	public void feedbackSendsTheTypedOpinion() {
		Activity_main main = me_tab("owner01");
		main.findViewById(R.id.item_set).performClick();
		Activity_set set = next(main, Activity_set.class);
		set.findViewById(R.id.item_feedback).performClick();
		Activity_feedback feedback = next(set, Activity_feedback.class);
		// With nothing typed the opinion is refused with a toast.
		feedback.findViewById(R.id.button_commit).performClick();
		assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
		// The opinion box is the first child of the content layout; setData fills it.
		ViewGroup body = (ViewGroup) feedback.findViewById(R.id.linearlayout_content);
		((Linearlayout_editbox) body.getChildAt(0)).setData("希望增加夜间模式");
		feedback.findViewById(R.id.button_commit).performClick();
		toast("非常感谢您的宝贵建议~");
		assertTrue(feedback.isFinishing());
		// The single suggestion row carries the logged-in owner's id u1 and the typed text.
		com.alibaba.fastjson.JSONObject row = server.table("suggestions").getJSONObject(0);
		assertEquals("u1", row.getString("userId"));
		assertEquals("希望增加夜间模式", row.getString("message"));
	}

	/** Settings → news: pages of ten, the next one pulled up, a refresh of an empty table, an item opens its page. */
	@Test
	public void newsPagesRefreshesAndOpensAnItem() throws Exception {
		// Ten added rows bring the table to twelve, two more than the first page of ten.
		for (int i = 3; i <= 12; i++)
			server.table("news").add(com.alibaba.fastjson.JSON.parseObject("{\"newId\":" + i + ",\"title\":\"资讯" + i
					+ "\",\"newCore\":\"\",\"coverImage\":\"\",\"createDateFormat\":\"2017-03-05\"}"));
		Activity_main main = me_tab("owner01");
		main.findViewById(R.id.item_set).performClick();
		Activity_set set = next(main, Activity_set.class);
		set.findViewById(R.id.item_news).performClick();
		Activity_news_list news = next(set, Activity_news_list.class);
		TestSupport.idleUntil(() -> news.findViewById(R.id.listview_news) != null);
		ListView list = (ListView) news.findViewById(R.id.listview_news);
		assertEquals(10, list.getCount());
		// A negative pull loads the next page; the positive pull below refreshes from the first.
		pull((TwinklingRefreshLayout) news.findViewById(R.id.refreshLayout), -400);
		TestSupport.idleUntil(() -> list.getCount() == 12);
		// Position 11 is the twelfth row, newId 12; the page URL stays relative and the title goes
		// with it.
		list.performItemClick(list, 11, 11);
		Intent page = shadowOf(news).getNextStartedActivity();
		assertEquals("com.raldabex.android.activity.Activity_webview", page.getComponent().getClassName());
		assertEquals("p/newsDetail?newId=12", page.getStringExtra("url"));
		assertEquals("资讯12", page.getStringExtra("title"));
		assertEquals("text/html;charset=UTF-8|<html><head><meta charset=\"UTF-8\"><title>资讯12</title></head><body><h3>资讯12</h3>"
				+ "<p>2017-03-05</p><p></p></body></html>", webPage(open(Activity_webview.class, page)));

		// After the table is cleared a refresh leaves the list empty and shows the empty state's
		// buttons.
		server.table("news").clear();
		pull((TwinklingRefreshLayout) news.findViewById(R.id.refreshLayout), 400);
		TestSupport.idleUntil(() -> news.findViewById(R.id.linearlayout_buttons).isShown());
		assertEquals(0, list.getCount());
	}

	/** Settings → 检查更新: a newer version opens the update screen, whose commit downloads the package and hands it to the installer. */
	@Test
	public void versionCheckDownloadsTheNewerPackage() {
		// A version row with versionCode 2 and fileSize 20000 makes the check find a newer
		// version.
		server.table("appVersion").add(com.alibaba.fastjson.JSON.parseObject("{\"versionCode\":2,\"versionName\":\"2.0\","
				+ "\"downloadUrl\":\"app/download?versionCode=2\",\"fileSize\":20000,\"updateLog\":\"报价更快\"}"));
		Activity_main main = me_tab("owner01");
		main.findViewById(R.id.item_set).performClick();
		Activity_set set = next(main, Activity_set.class);
		set.findViewById(R.id.item_update).performClick();
		// Robolectric only records started services, so Service_update is built and started here
		// from the recorded intent.
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Service_update service = Robolectric.buildService(Service_update.class, start).create().startCommand(0, 1).get();
		// Once in state NEED the service starts the update screen, which the test builds from that
		// intent.
		TestSupport.idleUntil(() -> service.get_state() == Service_update.STATE.NEED);
		Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Activity_update update = Robolectric.buildActivity(Activity_update.class, screen).setup().get();
		assertEquals("发现新版本 2.0", text(update, R.id.textview_name));
		assertEquals("报价更快", text(update, R.id.textview_shuoming));
		update.findViewById(R.id.button_commit).performClick();
		// The commit makes the service download; at INSTALL the bar reads 100 and the cached
		// update_2.apk is as long as the row's fileSize.
		TestSupport.idleUntil(() -> service.get_state() == Service_update.STATE.INSTALL);
		assertEquals(100, ((android.widget.ProgressBar) update.findViewById(R.id.progressbar)).getProgress());
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// the installer reads the package through the app's provider
		assertEquals("content://com.raldabex.android.calculate.fileprovider/update/update_2.apk", install.getData().toString());
		// The mask keeps only the read-grant bit, so the check holds whatever other flags are set.
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
		assertEquals(20000, new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "update_2.apk").length());
	}

	/** Basic information → 认证状态: an empty type is refused, a company designer's material is sent and comes back into the user info. */
	@Test
	public void verificationSendsTheMaterialOfACompanyDesigner() throws Exception {
		Activity_main main = me_tab("designer01");
		main.findViewById(R.id.item_info).performClick();
		Activity_basicinfo info = next(main, Activity_basicinfo.class);
		ShadowLooper.idleMainLooper();
		// Before any material is sent the state reads not verified.
		assertEquals("未认证", text(info, R.id.textview_auth));
		info.findViewById(R.id.item_authorise).performClick();
		// peek keeps the intent that opened the verification screen, used at the end to hand its
		// result back to basic information.
		Intent opened = shadowOf(info).peekNextStartedActivity();
		Activity_authorise authorise = next(info, Activity_authorise.class);
		ShadowLooper.idleMainLooper();
		// Committing with no type chosen is refused.
		authorise.findViewById(R.id.button_commit).performClick();
		assertEquals("请选择认证类型", ShadowToast.getTextOfLatestToast());

		ViewGroup body = (ViewGroup) authorise.findViewById(R.id.linearlayout_content);
		// Child 0 chooses the type (dialog item 1); child 1 opens the region picker for result.
		body.getChildAt(0).performClick();
		shadowOf((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
		body.getChildAt(1).performClick();
		Intent pick = shadowOf(authorise).peekNextStartedActivityForResult().intent;
		Activity_location location = Robolectric.buildActivity(Activity_location.class, pick).setup().get();
		((EditText) location.findViewById(R.id.province)).setText("浙江");
		((EditText) location.findViewById(R.id.city)).setText("杭州");
		((EditText) location.findViewById(R.id.county)).setText("西湖区");
		// commit sets the picker's result; province, city and county come back stored joined with
		// commas.
		location.commit(null);
		answer(authorise, shadowOf(location).getResultIntent());
		// Children 2 to 4 are rows whose second child is the edit box; they are filled in order.
		String[] typed = { "某某装饰", "330100199001011234", "李四" };
		for (int i = 0; i < typed.length; i++)
			((EditText) ((ViewGroup) body.getChildAt(2 + i)).getChildAt(1)).setText(typed[i]);
		java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
		java.nio.file.Files.write(photo.toPath(), new byte[] { 1, 2, 3 });
		// Each of the three picture slots starts a picker answered with the same three-byte file;
		// uploads get ids 1 to 3 in click order, so authenticationCardPicF is image 1 and
		// companyBcard image 3.
		for (int id : new int[] { R.id.imageview_widget_left, R.id.imageview_widget_right, R.id.imageview_widget_bottom }) {
			authorise.findViewById(id).performClick();
			answer(authorise, new Intent().setData(android.net.Uri.fromFile(photo)));
		}
		authorise.findViewById(R.id.button_commit).performClick();
		toast("提交成功");
		assertTrue(authorise.isFinishing());
		assertEquals("http://" + StubServer.ADDRESS + "/p/image?id=1", UserManager.get_user_info().get_authenticationCardPicF());
		com.alibaba.fastjson.JSONObject row = server.find("users", "userName", "designer01");
		assertEquals("浙江,杭州,西湖区", row.getString("serviceRegion"));
		assertEquals("某某装饰", row.getString("company"));
		assertEquals("http://" + StubServer.ADDRESS + "/p/image?id=3", row.getString("companyBcard"));
		// Handing RESULT_OK back to basic information makes it reload and show verified.
		shadowOf(info).receiveResult(opened, Activity.RESULT_OK, null);
		TestSupport.idleUntil(() -> "已认证".equals(text(info, R.id.textview_auth)));
	}
}
