/*
 * Drives AreaSectionActivity and CountyActivity as Robolectric activities against a stub server.
 * The first test starts at Activity_find_cons and picks a city, then a county. It hands each
 * result back through receiveResult in the order the real screens would, and checks that the
 * contractor list narrows. The second test touches the letter index and types searches, then
 * checks the row counts, which include one header row per section.
 */
package com.raldabex.app.ui;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.raldabex.TestSupport;
import com.raldabex.android.activity.Activity_find_cons;
import com.raldabex.android.calculate.R;
import com.raldabex.frame.ui.widget.SectionListAdapter;

/** The city picker and the county picker, as a REQUEST_CITY caller reads their results. */
@RunWith(RobolectricTestRunner.class)
public class AreaPickerTest {

	@Before
	public void setUp() {
		// Each test needs the stub server that serves the cities, counties and teams.
		TestSupport.server();
	}

	private static ListView list(Activity a) {
		return (ListView) a.findViewById(R.id.section_list_view);
	}

	private static void search(Activity a, String text, int rows) {
		((EditText) a.findViewById(R.id.search_query)).setText(text);
		// The filter works off the main thread, so the test waits until the row count, headers
		// included, reaches the expected value.
		TestSupport.idleUntil(() -> list(a).getAdapter().getCount() == rows);
	}

	/** The row of this city in the list, clicked as a user would. */
	private static void clickCity(Activity a, String name) {
		ListView list = list(a);
		// The looper runs so the rows are laid out; only on-screen rows are children, so the city
		// must be visible.
		ShadowLooper.idleMainLooper();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			TextView title = (TextView) row.findViewById(R.id.row_title);
			if (title != null && name.contentEquals(title.getText())) {
				// The click goes to row_layout, which holds the listener, rather than to the row
				// itself.
				row.findViewById(R.id.row_layout).performClick();
				return;
			}
		}
		throw new AssertionError("no row " + name);
	}

	@Test
	public void cityAndCountyPickedForTheContractorSearchNarrowItsList() {
		Activity_find_cons find = Robolectric.buildActivity(Activity_find_cons.class).setup().get();
		// All four teams are listed before any area is picked.
		TestSupport.idleUntil(() -> find.get_data().size() == 4);
		button(find.getWindow().getDecorView(), "选择城市").performClick();
		// The picker is started for a result, and its intent is reused to build the picker so it
		// sees the caller's extras.
		Intent toPicker = shadowOf(find).getNextStartedActivityForResult().intent;
		AreaSectionActivity a = Robolectric.buildActivity(AreaSectionActivity.class, toPicker).setup().get();

		View hint = a.findViewById(R.id.textview_hint);
		// A query with no match shows the hint and hides the letter index.
		search(a, "xyz", 0);
		assertEquals(View.VISIBLE, hint.getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.list_index).getVisibility());
		search(a, "tj", 2); // the header T and 天津市
		assertEquals(View.GONE, hint.getVisibility());
		clickCity(a, "天津市");
		// Clicking a city opens the county picker for a result.
		Intent toCounty = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(CountyActivity.class.getName(), toCounty.getComponent().getClassName());

		CountyActivity c = Robolectric.buildActivity(CountyActivity.class, toCounty).setup().get();
		// The county picker shows the city it was given.
		assertEquals("天津市", text(c, R.id.city_name));
		GridView grid = (GridView) c.findViewById(R.id.county_grid);
		// The grid gets its adapter only once the counties have loaded.
		TestSupport.idleUntil(() -> grid.getAdapter() != null);
		assertEquals(4, grid.getAdapter().getCount());

		c.findViewById(R.id.sure_btn).performClick(); // nothing picked yet
		assertEquals("请选择区县", ShadowToast.getTextOfLatestToast());
		// With no county picked, the screen shows a toast and stays open.
		assertTrue(!c.isFinishing());

		grid.getAdapter().getView(2, null, grid).performClick(); // 南开区
		c.findViewById(R.id.sure_btn).performClick();
		// A picked county is returned with RESPONSE_CODE_COUNTY.
		assertEquals(CountyActivity.RESPONSE_CODE_COUNTY, shadowOf(c).getResultCode());

		// The city picker passes the county result on and finishes, with RESULT 100201 and the
		// county name.
		shadowOf(a).receiveResult(toCounty, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
		assertTrue(a.isFinishing());
		Intent back = shadowOf(a).getResultIntent();
		assertEquals(100201, back.getIntExtra("RESULT", -1));
		assertEquals("南开区", back.getStringExtra("countyName"));
		// The search reloads for the picked area and keeps only the one team.
		shadowOf(find).receiveResult(toPicker, shadowOf(a).getResultCode(), back);
		TestSupport.idleUntil(() -> find.get_data().size() == 1); // 天津市's one team
	}

	@Test
	public void letterIndexJumpsToItsSectionAndFilterMatchesNameOrSpelling() {
		// Started with no intent, as a plain picker.
		AreaSectionActivity a = Robolectric.buildActivity(AreaSectionActivity.class).setup().get();
		LinearLayout index = (LinearLayout) a.findViewById(R.id.list_index);
		// The looper runs so the index has its letters and a height.
		ShadowLooper.idleMainLooper();
		int h = -1;
		for (int i = 0; i < index.getChildCount(); i++) {
			if ("H".contentEquals(((TextView) index.getChildAt(i)).getText())) {
				h = i;
			}
		}
		// Touches the middle of H's cell, taking the cells to be of equal height: with 20 letters
		// over 400 px and H at 7, y = 400×7.5/20 = 150.
		float y = index.getHeight() * (h + 0.5f) / index.getChildCount();
		long now = SystemClock.uptimeMillis();
		// A press on a letter shows it as a tip and scrolls the list to that section.
		index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
		TextView tip = (TextView) a.findViewById(R.id.letter_tips);
		assertEquals("H", tip.getText().toString());
		assertEquals(View.VISIBLE, tip.getVisibility());
		ListView list = list(a);
		ShadowLooper.idleMainLooper(); // the list lays out at its new position
		SectionListAdapter sections = (SectionListAdapter) list.getAdapter();
		// The first visible row now belongs to section H.
		assertEquals("H", sections.getSectionName(list.getFirstVisiblePosition()));
		// Lifting the finger hides the tip again.
		index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
		assertEquals(View.GONE, tip.getVisibility());

		search(a, "州", 12); // part of the name: 苏州 杭州 温州 福州 郑州 广州, each under its letter
		search(a, "GUANG", 2); // start of the full spelling, any case: G, 广州市
		search(a, "sz", 3); // start of the short spelling: S, 苏州市, 深圳市
		// The count is 38 cities plus one header for each letter in the index.
		search(a, "", 38 + index.getChildCount()); // empty again: every city
		// The index comes back once the query is empty.
		assertEquals(View.VISIBLE, index.getVisibility());
	}
}
