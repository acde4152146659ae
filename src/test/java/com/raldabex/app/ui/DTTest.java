/*
 * Drives the construction-progress screen from end to end, then checks its page adapter on its
 * own. open() builds the activity and waits until the pager has an adapter with a tree inside it.
 * node() renders one child row of a tree, and bean() builds a node tree by hand. The first test
 * ticks a node, cancels and then completes a camera photo, reopens the screen to see the stored
 * state, and follows a node to its articles. The second test feeds DTIndicatorAdapter a tree with
 * one tick and one photo.
 */
package com.raldabex.app.ui;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.raldabex.TestSupport;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.DTIndicatorAdapter;
import com.raldabex.db.bo.DTPics;
import com.raldabex.db.bo.DTProgress;
import com.raldabex.frame.db.SNDB;
import com.raldabex.frame.ui.widget.TreeView;
import com.raldabex.stub.StubServer;
import com.raldabex.web.bo.DTBean;

/** The construction progress: its tree of pages, ticks, photos and articles. */
@RunWith(RobolectricTestRunner.class)
public class DTTest {
	/**
	 * The server each test starts from; the photo test reads its dtPics table to see what was
	 * uploaded.
	 */
	private StubServer server;

	@Before
	public void setUp() {
		// Runs before every test, so each starts with no user logged in; tests that need a user
		// call login themselves.
		server = TestSupport.loggedOut();
	}

	/**
	 * Asks the tree's adapter for a child row with no view to reuse and the tree as parent, so the
	 * row reflects the adapter's current data.
	 */
	static View node(TreeView tree, int group, int child) {
		return tree.getExpandableListAdapter().getChildView(group, child, false, null, tree);
	}

	/**
	 * Setup alone does not wait for the pages, so this polls until the pager has an adapter and a
	 * TreeView can be found inside it; callers can then look up the tree straight away.
	 */
	static DTActivity open() {
		DTActivity dt = Robolectric.buildActivity(DTActivity.class, new Intent()).setup().get();
		ViewPager pager = (ViewPager) dt.findViewById(R.id.dt_pager);
		TestSupport.idleUntil(() -> pager.getAdapter() != null && find(pager, TreeView.class) != null);
		return dt;
	}

	@Test
	public void progressTicksAreKeptAPhotoIsUploadedAndANodeHasItsArticles() {
		// owner01's progress and photos are stored under user id u1, which the database queries
		// below use.
		login("owner01");
		DTActivity dt = open();
		ViewPager pager = (ViewPager) dt.findViewById(R.id.dt_pager);
		// There are two pages, titled by the root's children; page index 1 is 水电改造.
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals("水电改造", pager.getAdapter().getPageTitle(1).toString());
		TreeView tree = find(pager, TreeView.class);
		ExpandableListAdapter page = tree.getExpandableListAdapter();
		assertEquals(2, page.getGroupCount());
		assertEquals("出图", text(node(tree, 0, 1), R.id.dt_level3_text));

		// Ticking node 10, the first row of the first group, stores a DTProgress row for u1 that
		// carries that node id.
		node(tree, 0, 0).findViewById(R.id.dt_level3_checkbox).performClick();
		SNDB db = SNDB.create(dt);
		assertEquals(10, db.findAllByWhere(DTProgress.class, "userId=?", "u1").get(0).getNodeId());

		// the camera given up: nothing is uploaded
		node(tree, 0, 1).findViewById(R.id.dt_havephoto).performClick();
		// Answering the camera request with RESULT_CANCELED and no data must start no upload, so
		// the server's dtPics table stays empty.
		shadowOf(dt).receiveResult(shadowOf(dt).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		// Runs any posted main-thread work before the check, so a late upload would show up in the
		// table.
		ShadowLooper.idleMainLooper();
		assertTrue(server.table("dtPics").isEmpty());
		node(tree, 0, 1).findViewById(R.id.dt_havephoto).performClick();
		// A second click starts a fresh camera request, whose action must be image capture;
		// answering it with an 8x6 bitmap in the data extra uploads a photo for node 11.
		ShadowActivity.IntentForResult camera = shadowOf(dt).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		shadowOf(dt).receiveResult(camera.intent, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)));
		toast("上传成功");
		assertEquals(11, server.table("dtPics").getJSONObject(0).getIntValue("nodeId"));
		// The name the server gave the picture is also stored locally as the DTPics row's
		// serPicName, which ties the local row to the upload.
		assertEquals(server.table("dtPics").getJSONObject(0).getString("picName"),
				db.findAllByWhere(DTPics.class, "userId=?", "u1").get(0).getSerPicName());

		// a new start shows the tick and the photo from the database
		TreeView again = find(open().findViewById(R.id.dt_pager), TreeView.class);
		// In the reopened screen the ticks come from the local database: node 10 is ticked and
		// node 11 is not.
		assertTrue(((CheckBox) node(again, 0, 0).findViewById(R.id.dt_level3_checkbox)).isChecked());
		assertFalse(((CheckBox) node(again, 0, 1).findViewById(R.id.dt_level3_checkbox)).isChecked());
		// Node 11 shows the dt_pic drawable because it has a stored photo.
		assertEquals(R.drawable.dt_pic, shadowOf(((ImageView) node(again, 0, 1)
				.findViewById(R.id.dt_havephoto)).getDrawable()).getCreatedFromResId());

		// The detail button of node 10 starts the articles screen with nodeId 10 as an extra.
		node(tree, 0, 0).findViewById(R.id.dt_detail).performClick();
		Intent articles = shadowOf(dt).getNextStartedActivity();
		assertEquals(10, articles.getIntExtra("nodeId", 0));
		// The summary screen is built from that very intent and loads two articles; its title
		// shows the node's name and row 1 shows an article title.
		DTArticleSummaryActivity summary = Robolectric.buildActivity(DTArticleSummaryActivity.class, articles).setup().get();
		ListView list = (ListView) summary.findViewById(R.id.dt_article_summary_list);
		TestSupport.idleUntil(() -> list.getAdapter().getCount() == 2);
		assertEquals("量房", text(summary.getWindow().getDecorView(), R.id.dt_main_title));
		assertEquals("量房工具", text(list.getAdapter().getView(1, null, list), R.id.dt_articles_title));
	}

	/**
	 * The item list is a mutable copy of the given children, so a bean built with no children gets
	 * an empty list rather than null.
	 */
	static DTBean bean(int id, String text, DTBean... items) {
		DTBean b = new DTBean();
		b.setId(id);
		b.setText(text);
		b.setItem(new ArrayList<DTBean>(Arrays.asList(items)));
		return b;
	}

	@Test
	public void treePagesAreTheChildrenOfNodeOneWithTheirTicksAndPhotos() {
		// Root 1 has pages 2 (p1) and 3 (p2); p1 holds group 4, which holds nodes 10 and 11. Node
		// 11 is ticked and node 10 has a photo.
		DTBean root = bean(1, "root", bean(2, "p1", bean(4, "g1", bean(10, "n10"), bean(11, "n11"))), bean(3, "p2"));
		DTProgress tick = new DTProgress();
		tick.setNodeId(11);
		DTPics photo = new DTPics();
		photo.setNodeId(10);
		DTActivity dt = Robolectric.buildActivity(DTActivity.class).get();
		DTIndicatorAdapter adapter = new DTIndicatorAdapter(dt.getSupportFragmentManager(), root,
				Arrays.asList(tick), Arrays.asList(photo));
		// The pages are node 1's children, so there are two, and p2 titles page index 1.
		assertEquals(2, adapter.getCount());
		assertEquals("p2", adapter.getIconTitle(1));
		// Page 0's groups are p1's children; each group's node list is marked from the tick and
		// photo lists by node id.
		DTPageFragment page = (DTPageFragment) adapter.getItem(0);
		assertEquals("g1", page.getItems().get(0).getText());
		List<DTBean> nodes = page.getItemChildren().get(0);
		// The two lists are matched separately: node 11 at index 1 gets only the tick, and node 10
		// at index 0 gets only the photo.
		assertTrue(nodes.get(1).isChecked() && !nodes.get(1).isHavePhoto());
		assertTrue(nodes.get(0).isHavePhoto() && !nodes.get(0).isChecked());
		// p2 has no children, so its page has no groups.
		assertTrue(((DTPageFragment) adapter.getItem(1)).getItems().isEmpty());
		// a tree whose top is not node 1 (found anywhere below) gives no pages
		assertEquals(0, new DTIndicatorAdapter(dt.getSupportFragmentManager(), bean(5, "other", bean(6, "x")), null, null).getCount());
		// Node 1 one level down still gives its two children as pages.
		assertEquals(2, new DTIndicatorAdapter(dt.getSupportFragmentManager(), bean(0, "top", root), null, null).getCount());
	}
}
