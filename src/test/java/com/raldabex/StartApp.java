/*
 * Drives the app from its launcher activity through each activity it starts, for at most ten hops,
 * printing each screen's visible texts and saving a PNG of it. start empties the picture folder,
 * starts the server through TestSupport.server and fixes the device position, then loops: it
 * builds and sets up the activity named by the current intent, lets settle idle it until it starts
 * another or its texts stop changing, and, when nothing was started, lets guide try the guide's
 * pages and start button. Both settle and guide return the next intent or null, and null ends the
 * loop. show shares the picture folder and the shot counter, so files are numbered in the order
 * screens were shown.
 */
package com.raldabex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

/**
 * Starts the app (README: mvn -q test -Dtest=StartApp): the stub server, the address setting,
 * then AppStart under Robolectric, following each activity it opens. For each screen it prints
 * the activity and the texts it shows, and saves a picture under target/screens/ (or the build
 * directory given as -Dbuild.dir). On the guide it turns the pages and taps the start button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartApp {
	/**
	 * Folder for the pictures; it is set in start before the first show call writes into it.
	 */
	private File screens;
	/**
	 * Count of saved pictures, incremented before use, so the first file is named 01-....
	 */
	private int shot;

	@Test
	public void start() throws Exception {
		// build.dir wins when it is set; otherwise the folder is user.dir/target/screens, e.g.
		// /work/target/screens for user.dir /work.
		screens = new File(System.getProperty("build.dir", System.getProperty("user.dir") + "/target"), "screens");
		screens.mkdirs();
		// Removes the previous run's pictures, so this run's numbering is not mixed with older
		// files.
		for (File old : screens.listFiles()) {
			old.delete();
		}
		// The server runs and the address is saved before the first activity is built, since the
		// start screen may send requests at once.
		TestSupport.server();
		// the device's position for this run
		LocationClient.setFix(new BDLocation(BDLocation.TypeGpsLocation, "广东省", "深圳市", "南山区", "广东省深圳市南山区科技园"));

		Intent next = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.raldabex.app.AppStart");
		// The cap of ten hops ends the run even if screens keep starting one another; a null
		// intent ends it earlier.
		for (int i = 0; i < 10 && next != null; i++) {
			// The class named in the started intent is loaded by name, and setup takes it through
			// create, start and resume.
			Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			next = settle(activity, true);
			if (next == null) {
				// Only a screen that settled without starting anything is tried as the guide;
				// guide returns null when the start button is absent, which ends the run.
				next = guide(activity);
			}
		}
	}

	/** Idles until an activity is started or the screen stays the same, then shows the screen. */
	private Intent settle(Activity activity, boolean show) throws Exception {
		String last = null;
		// stableSince is reset at each change of the texts, while end caps the whole wait at 8
		// seconds of wall time.
		long stableSince = System.currentTimeMillis();
		long end = stableSince + 8000;
		while (System.currentTimeMillis() < end) {
			// Advances the main looper's clock by 100 ms, so delayed tasks such as timers run
			// without real waiting.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// Checked before the texts, so a started activity ends the wait even while the screen
			// is still changing.
			Intent started = startedBy(activity);
			if (started != null) {
				if (show) {
					show(activity);
				}
				return started;
			}
			String now = texts(activity.getWindow().getDecorView());
			if (!now.equals(last)) {
				last = now;
				stableSince = System.currentTimeMillis();
			} else if (System.currentTimeMillis() - stableSince > 1500) {
				break;
			}
			// The real pause lets replies handled on other threads arrive between idles.
			Thread.sleep(20);
		}
		if (show) {
			show(activity);
		}
		return null;
	}

	/** On the guide: shows each page, then taps the start button. */
	private Intent guide(Activity activity) throws Exception {
		// getIdentifier gives 0 when the app defines no id of that name, so screens without the
		// button return null.
		int startId = activity.getResources().getIdentifier("start_btn", "id", activity.getPackageName());
		View start = startId == 0 ? null : activity.findViewById(startId);
		if (start == null) {
			return null;
		}
		int pagerId = activity.getResources().getIdentifier("splash_start_pager", "id", activity.getPackageName());
		View pager = activity.findViewById(pagerId);
		if (pager instanceof ViewPager && ((ViewPager) pager).getAdapter() != null) {
			// Page 0 was already shown by settle, so paging starts at 1; an adapter of three pages
			// shows pages 1 and 2.
			for (int page = 1; page < ((ViewPager) pager).getAdapter().getCount(); page++) {
				((ViewPager) pager).setCurrentItem(page, false);
				shadowOf(Looper.getMainLooper()).idle();
				show(activity);
			}
		}
		System.out.println("-- tap start_btn");
		start.performClick();
		// No show here: every page was already pictured, and only the next intent matters.
		return settle(activity, false);
	}

	private static Intent startedBy(Activity activity) {
		Intent i = shadowOf(activity).getNextStartedActivity();
		// The activity's own start queue is read first, then the application's, which catches
		// starts made through the application context.
		return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private void show(Activity activity) throws Exception {
		View decor = activity.getWindow().getDecorView();
		String name = activity.getClass().getSimpleName();
		System.out.println("== " + activity.getClass().getName());
		System.out.println(texts(decor));
		// The latest dialog may belong to an earlier screen, so it is printed only while still
		// showing.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView()));
		}
		// A view that was not laid out has zero size, and no bitmap is made for it.
		if (decor.getWidth() > 0 && decor.getHeight() > 0) {
			Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(bitmap));
			// Two-digit counter plus class name: the third picture of a screen named Main is
			// 03-Main.png.
			File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("   picture: " + file);
		}
	}

	/** The texts of the TextViews on screen, in layout order. */
	private static String texts(View root) {
		List<String> out = new ArrayList<String>();
		collect(root, out);
		return "   " + String.join(" | ", out);
	}

	private static void collect(View v, List<String> out) {
		// isShown is false for a hidden view or one under a hidden parent, so the whole subtree is
		// skipped.
		if (!v.isShown()) {
			return;
		}
		// Empty texts are left out, and line breaks become spaces, so each screen prints on one
		// line.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			out.add(((TextView) v).getText().toString().replace('\n', ' '));
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}
}
