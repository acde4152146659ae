/*
 * Drives the contractor screens under Robolectric against the stub server: the find screen's list,
 * map menu and city picker, a contractor's homepage reached from the main screen, its comments by
 * grade, its site albums, and paged loading of comments. Each test opens or reaches a screen by
 * intent. It waits with TestSupport.idleUntil for the rows or texts that the server's replies
 * produce, then clicks onward to the next screen. setUp leaves every test logged out, so a screen
 * that needs a user must be opened after login or through homepage.
 */
package com.raldabex.android.activity;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.raldabex.TestSupport;
import com.raldabex.android.R;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.FreshListView;
import com.raldabex.android.widget.Linearlayout_tabs;
import com.raldabex.app.ui.AreaSectionActivity;

/** Finding a contractor, its homepage, its comments and its photo albums. */
@RunWith(RobolectricTestRunner.class)
public class ConsScreensTest {

	/**
	 * Each test starts from TestSupport.server() with no user info, so it begins logged out.
	 */
	@Before
	public void setUp() {
		TestSupport.server();
		UserManager.set_user_info(null);
	}

	/**
	 * Unlike rows, this expects a FreshListView to be on screen; called while none is, it throws
	 * instead of returning.
	 */
	private static ListView list(Activity a) {
		return find(content(a), FreshListView.class).get_listview();
	}

	/** Rows of the list shown, -1 while none is. */
	private static int rows(Activity a) {
		// The -1 lets a test wait for the list to leave the screen, as it does when the find
		// screen switches to its map menu.
		FreshListView fresh = find(content(a), FreshListView.class);
		return fresh == null ? -1 : fresh.get_listview().getCount();
	}

	private static void login() throws Exception {
		// A minimal user with only an id and an API token; without one, the homepage first starts
		// the login screen.
		UserManager.set_user_info(new UserInfo(new JSONObject("{\"id\":\"u1\",\"apiToken\":\"t1\"}")));
	}

	private static Activity_home_cons homepage(String userId) throws Exception {
		login();
		Activity_home_cons a = open(Activity_home_cons.class, new Intent().putExtra("userId", userId));
		// The 查看评价 button inside the view pager only appears once the homepage's first tab has
		// been filled from the server.
		TestSupport.idleUntil(() -> button(a.findViewById(R.id.viewpager), "查看评价") != null);
		return a;
	}

	@Test
	public void findListsContractorsByListAndPlaceAndCityHasNone() {
		// The main screen's textview_show leads to the find screen, whose list shows the stub's
		// four contractors.
		Activity_main main = open(Activity_main.class, new Intent());
		main.findViewById(R.id.textview_show).performClick();
		Activity_find_cons a = next(main, Activity_find_cons.class);
		TestSupport.idleUntil(() -> rows(a) == 4);

		// The first click swaps the list for the map menu. The menu's text becomes 列表, and the
		// content lists contractors by city with each role in parentheses.
		a.findViewById(R.id.top_menu_text).performClick();
		TestSupport.idleUntil(() -> rows(a) == -1);
		assertEquals("列表", text(a, R.id.top_menu_text));
		assertEquals("北京市|李设计（设计师）、张施工队（施工队）、赵监理（监理）|天津市|陈装修队（施工队）|",
				texts(content(a)));

		// A second click brings the list back with its four rows.
		a.findViewById(R.id.top_menu_text).performClick();
		TestSupport.idleUntil(() -> rows(a) == 4);
		button(content(a), "选择城市").performClick();
		// The city picker is started for a result. The code 310100 handed back as RESULT filters
		// the list to that city, where the stub has no contractors, so the empty-list message
		// shows.
		Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(AreaSectionActivity.class.getName(), picker.getComponent().getClassName());
		shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("RESULT", 310100));
		TestSupport.idleUntil(() -> rows(a) == 0);
		assertTrue(texts(content(a)).endsWith("上拉加载更多|该城市暂无承建商|"));
	}

	@Test
	public void theMapMenuWaitsForTheFirstList() {
		// No server answers at this address, so the first list never arrives and the menu click
		// still leaves no FreshListView on screen.
		serverAt("127.0.0.1:1"); // no list comes
		Activity_find_cons a = open(Activity_find_cons.class, new Intent());
		a.findViewById(R.id.top_menu_text).performClick();
		assertEquals(-1, rows(a));
	}

	@Test
	public void loggedOutUserLogsInThenSeesTheHomepageTabs() throws Exception {
		Activity_main main = open(Activity_main.class, new Intent());
		ListView cons = (ListView) main.findViewById(R.id.listview_show);
		TestSupport.idleUntil(() -> cons.getAdapter().getCount() == 4);
		// Row 1 of the main screen's provider list opens that contractor's homepage. Because the
		// user is logged out, the homepage first starts the login screen for a result.
		cons.performItemClick(null, 1, 1);
		Activity_home_cons home = next(main, Activity_home_cons.class);

		Intent login = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(Activity_login.class.getName(), login.getComponent().getClassName());
		login();
		// Returning RESULT_OK with no data, once a user is set, is what lets the homepage go on to
		// load its tabs.
		shadowOf(home).receiveResult(login, Activity.RESULT_OK, null);
		TestSupport.idleUntil(() -> button(home.findViewById(R.id.viewpager), "查看评价") != null);
		View page = home.findViewById(R.id.viewpager);
		assertTrue(texts(home.findViewById(R.id.scrollview)).startsWith("张施工队|从业10年"));
		assertTrue(texts(page).contains("认证：企业认证|公司：张氏装饰工程队|"));
		assertTrue(texts(page).contains("工队|河北省保定市 12人|"));
		// The pager's height is set from its content, so it ends up taller than 100dp rather than
		// collapsed.
		assertTrue(page.getLayoutParams().height > page.getResources().getDisplayMetrics().density * 100);

		((Linearlayout_tabs) home.findViewById(R.id.linearlayout_tabs)).getChildAt(1).performClick();
		TestSupport.idleUntil(() -> texts(page).contains("阳光花园水电改造|绿地小区整装|查看全部工地"));
		assertTrue(texts(home.findViewById(R.id.linearlayout_tabs_top)).isEmpty());
	}

	@Test
	public void commentsShowByGrade() throws Exception {
		Activity_home_cons home = homepage("u3");
		// The grade tabs filter the same list: tab 0 shows all four comments, tab 1 shows three,
		// and tab 3 shows the one 差评. Returning to tab 0 restores all four.
		button(home.findViewById(R.id.viewpager), "查看评价").performClick();
		Activity_comment_list a = next(home, Activity_comment_list.class);
		TestSupport.idleUntil(() -> rows(a) == 4);

		Linearlayout_tabs tabs = (Linearlayout_tabs) a.findViewById(R.id.main_tab);
		tabs.getChildAt(1).performClick();
		TestSupport.idleUntil(() -> rows(a) == 3);
		tabs.getChildAt(3).performClick();
		TestSupport.idleUntil(() -> rows(a) == 1);
		assertTrue(texts(content(a)).contains("孙先生|绿地小区 120.0㎡|差评|墙面有裂缝"));
		tabs.getChildAt(0).performClick();
		TestSupport.idleUntil(() -> rows(a) == 4);
	}

	@Test
	public void albumsOfAProviderThenOneAlbum() throws Exception {
		Activity_home_cons home = homepage("u3");
		// 查看全部工地 opens the provider's two albums; the first album's detail shows its title and
		// four rows, led by the provider and the house.
		button(home.findViewById(R.id.viewpager), "查看全部工地").performClick();
		Activity_job_list albums = next(home, Activity_job_list.class);
		TestSupport.idleUntil(() -> rows(albums) == 2);

		list(albums).performItemClick(null, 0, 0);
		Activity_job_detail album = next(albums, Activity_job_detail.class);
		TestSupport.idleUntil(() -> rows(album) == 4);
		assertEquals("阳光花园水电改造", text(album, R.id.textview_title));
		assertTrue(texts(content(album)).startsWith("张施工队|2室1厅  89.5㎡  8.5万元|"));
	}

	@Test
	public void pagesAppendUntilTheLastThenARefreshStartsOver() {
		// Opened straight by intent with a userId, the comment list needs no login.
		Activity_comment_list a = open(Activity_comment_list.class, new Intent().putExtra("userId", "u3"));
		TestSupport.idleUntil(() -> rows(a) == 4);
		FreshListView fresh = find(content(a), FreshListView.class);
		// The 600 to 300 drag asks for the next page: the five rows here are the first page of
		// four plus the last comment. A repeated drag on the last page starts no load.
		pull(fresh, 600, 300);
		TestSupport.idleUntil(() -> rows(a) == 5);
		pull(fresh, 600, 300);
		assertTrue(!fresh.is_Loading());
		// The 100 to 400 drag refreshes, which drops the appended page and shows only the first
		// four again.
		pull(fresh, 100, 400);
		TestSupport.idleUntil(() -> rows(a) == 4 && !fresh.is_Refreshing());
	}
}
