package com.raldabex.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.raldabex.TestSupport;
import com.raldabex.android.activity.Activity_login;
import com.raldabex.android.activity.Activity_main;
import com.raldabex.android.activity.Activity_job_list_cons;
import com.raldabex.android.activity.Activity_job_list_desi;
import com.raldabex.android.activity.Activity_my_job;
import com.raldabex.android.activity.Activity_my_job_cons;
import com.raldabex.android.activity.Activity_my_job_desi;
import com.raldabex.android.fragment.Fragment_login_acc;
import com.raldabex.android.utils.LoginUtil;
import com.raldabex.android.utils.UserManager;

/** A seller's own jobs and cases, reached from the me tab's 我的案例 item. */
@RunWith(RobolectricTestRunner.class)
public class JobScreensTest {

	@Before
	public void setUp() {
		TestSupport.server();
		UserManager.get_user_info().clear_info();
		LoginUtil.clear_login(RuntimeEnvironment.getApplication());
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		Activity a = Robolectric.buildActivity(type, intent).setup().get();
		ShadowLooper.idleMainLooper();
		return type.cast(a);
	}

	/** The screen the activity started last, opened. */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return open(type, intent);
	}

	private static View fragment_view(Activity a, Class<? extends Fragment> type) {
		for (Fragment f : a.getFragmentManager().getFragments())
			if (type.isInstance(f))
				return f.getView();
		throw new AssertionError(type.getSimpleName());
	}

	/** Logs the user in, then opens the me tab's 我的案例 item. */
	private static Activity my_jobs(String user) {
		Activity_login login = open(Activity_login.class, new Intent());
		View acc = fragment_view(login, Fragment_login_acc.class);
		((EditText) acc.findViewById(R.id.edittext_username)).setText(user);
		((EditText) acc.findViewById(R.id.edittext_password)).setText("123456");
		acc.findViewById(R.id.button_commit).performClick();
		TestSupport.idleUntil(login::isFinishing);
		Activity_main main = open(Activity_main.class, new Intent());
		((ViewGroup) main.findViewById(R.id.bottom_my)).getChildAt(0).performClick();
		TestSupport.idleUntil(() -> main.findViewById(R.id.item_job) != null && main.findViewById(R.id.item_job).isShown());
		main.findViewById(R.id.item_job).performClick();
		return main;
	}

	private static <T extends View> T find(View root, Class<T> type) {
		if (type.isInstance(root))
			return type.cast(root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}

	private static String name(GridView grid, int row) {
		return ((TextView) grid.getAdapter().getView(row, null, grid).findViewById(R.id.job_list_textView)).getText()
				.toString();
	}

	@Test
	public void supervisorSeesHisJobs() {
		Activity_my_job jobs = next(my_jobs("super01"), Activity_my_job.class);
		TestSupport.idleUntil(() -> find(jobs.findViewById(R.id.content_FrameLayout), GridView.class) != null);
		GridView grid = find(jobs.findViewById(R.id.content_FrameLayout), GridView.class);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("绿地小区监理", name(grid, 1));
	}

	private static int rows(Activity a) {
		ListView list = find(a.findViewById(R.id.content_FrameLayout), ListView.class);
		return list == null ? -1 : list.getAdapter().getCount();
	}

	@Test
	public void designerAndTeamOpenTheirCasesAndProjects() {
		Activity_my_job_desi desi = next(my_jobs("designer01"), Activity_my_job_desi.class);
		desi.findViewById(R.id.button_raldabex).performClick();
		Activity_job_list_desi cases = next(desi, Activity_job_list_desi.class);
		TestSupport.idleUntil(() -> rows(cases) == 1);
		assertEquals("shownest案例", ((TextView) cases.findViewById(R.id.textview_title)).getText().toString());

		Activity_my_job_cons cons = next(my_jobs("team01"), Activity_my_job_cons.class);
		cons.findViewById(R.id.button_other).performClick();
		Activity_job_list_cons projects = next(cons, Activity_job_list_cons.class);
		TestSupport.idleUntil(() -> rows(projects) == 2);
		assertEquals("其他工程", ((TextView) projects.findViewById(R.id.textview_title)).getText().toString());
		ListView list = find(projects.findViewById(R.id.content_FrameLayout), ListView.class);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("绿地小区整装", ((TextView) row.findViewById(R.id.job_list_textView)).getText().toString());
		row.findViewById(R.id.job_list_background).performClick();
		Intent detail = shadowOf(projects).getNextStartedActivity();
		assertEquals("com.raldabex.android.activity.Activity_job_detail_cons", detail.getComponent().getClassName());
		assertEquals("j2", detail.getStringExtra("jobId"));
	}
}
