/*
 * Checks the main screen's home tab against the stub server: the bid and provider lists, a
 * location fix reaching the user info and the city picker, the banner's dots, and the message tab.
 * A second test empties the bids table to check the empty list. Rows are read by asking each
 * list's adapter to draw a row, so they need not be laid out on screen.
 */
package com.raldabex.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.raldabex.TestSupport;
import com.raldabex.android.R;
import com.raldabex.android.thread.Thread_http_json;
import com.raldabex.android.utils.UserManager;
import com.raldabex.app.ui.AreaSectionActivity;
import com.raldabex.stub.StubServer;

/** The home tab of the main screen, its lists from the stub server; the message tab's news. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTest {

	/**
	 * Asking the adapter for the row with no view to reuse makes it build one, with parent for its
	 * layout params. The id must name a TextView in that row.
	 */
	private static String text(ListAdapter adapter, int row, int id, ViewGroup parent) {
		return ((TextView) adapter.getView(row, null, parent).findViewById(id)).getText().toString();
	}

	@Test
	public void homeTabListsBidsAndProvidersThenMessageTabTheConversations() {
		TestSupport.server();
		// Set before the main screen starts, so the fix is there when the screen asks for a
		// location.
		LocationClient.setFix(new BDLocation(BDLocation.TypeGpsLocation, "天津市", "天津市", "南开区", "天津市南开区"));
		Activity_main main = Robolectric.buildActivity(Activity_main.class).setup().get();
		ListView bids = (ListView) main.findViewById(R.id.listview_news);
		ListView cons = (ListView) main.findViewById(R.id.listview_show);
		// The wait only needs both lists to be non-empty; the exact counts are checked afterwards,
		// three bids and four providers.
		TestSupport.idleUntil(() -> bids.getAdapter().getCount() > 0 && cons.getAdapter().getCount() > 0);
		assertEquals(3, bids.getAdapter().getCount());
		assertEquals("阳光花园3号楼", text(bids.getAdapter(), 0, R.id.textview_name, bids));
		assertEquals("施工", text(bids.getAdapter(), 1, R.id.textview_type, bids));
		assertEquals(4, cons.getAdapter().getCount());
		assertEquals("赵监理", text(cons.getAdapter(), 2, R.id.textview_name, cons));
		assertEquals("监理", text(cons.getAdapter(), 2, R.id.textview_role, cons));
		// the location fix went into the user info
		assertEquals("南开区", UserManager.get_user_info().get_county());
		// and the city picker offers it as the located city
		AreaSectionActivity picker = Robolectric.buildActivity(AreaSectionActivity.class).setup().get();
		assertEquals("天津市", ((TextView) picker.findViewById(R.id.location_city)).getText().toString());
		// Cleared so no fix is left for a later test.
		LocationClient.setFix(null);

		// the banner's dots follow its page
		((ViewPager) main.findViewById(R.id.findvp)).setCurrentItem(2);
		// Each dot's background is checked by its resource: after moving to page 2, dot 2 is
		// focused and dot 0 is normal.
		ViewGroup dots = (ViewGroup) main.findViewById(R.id.container_view);
		assertEquals(R.drawable.dot_focused, shadowOf(dots.getChildAt(2).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.dot_normal, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());

		((ViewGroup) main.findViewById(R.id.bottom_msg)).getChildAt(0).performClick();
		// the message tab is the conversation list with its entries to @我 and 评论
		TestSupport.idleUntil(() -> main.findViewById(R.id.atme_layout) != null && main.findViewById(R.id.atme_layout).isShown());
		// The message tab also sets the screen's title.
		assertEquals("消息", ((TextView) main.findViewById(R.id.textview_title)).getText().toString());
	}

	@Test
	public void emptyBidTableGivesAnEmptyList() {
		StubServer server = TestSupport.server();
		// With the table empty, the bid request gets an empty reply.
		server.table("bids").clear();
		Activity_main main = Robolectric.buildActivity(Activity_main.class).setup().get();
		ListView bids = (ListView) main.findViewById(R.id.listview_news);
		ListView cons = (ListView) main.findViewById(R.id.listview_show);
		// both replies are in once no request thread is left
		TestSupport.idleUntil(() -> cons.getAdapter().getCount() == 4
				&& Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof Thread_http_json));
		// One more idle applies the updates the replies posted before the counts are asserted.
		ShadowLooper.idleMainLooper();
		assertEquals(0, bids.getAdapter().getCount());
		// An empty bid list still leaves the banner shown.
		assertTrue(main.findViewById(R.id.findvp).isShown());
	}
}
