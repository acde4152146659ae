/*
 * Builds the choice and score bars on their own, clicks their children and checks what they
 * report: RadioTextBar limits how many buttons may be checked and returns them as a bitmask,
 * RadioBar and CommentBar report the index of the checked button, and ScoreBar marks every mark up
 * to the chosen score and shows the matching hint.
 */
package com.raldabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldabex.android.calculate.R;
import com.raldabex.android.widget.CommentBar;
import com.raldabex.android.widget.RadioBar;
import com.raldabex.android.widget.RadioTextBar;
import com.raldabex.android.widget.ScoreBar;

/** The rules of the choice and score bars that no screen shows yet. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void choiceBarsKeepTheirLimitAndReportTheirChoice() {
		// set_buttons returns the bar itself, so it can be chained; the second argument caps how
		// many buttons may be checked at once.
		RadioTextBar one = new RadioTextBar(context).set_buttons(new String[] { "a", "b", "c" }, 1);
		List<Integer> clicked = new ArrayList<Integer>();
		// The listener gets the index of each clicked child, so clicks on 0 and 2 give [0, 2].
		one.setOnCheckedChangeListener((bar, id) -> clicked.add(id));
		((ViewGroup) one).getChildAt(0).performClick();
		((ViewGroup) one).getChildAt(2).performClick();
		// In get_select, bit i stands for button i, so 0b100 means only the third.
		assertEquals(0b100, one.get_select()); // one at a time: the last replaces the first
		assertEquals(List.of(0, 2), clicked);

		// With a cap of two, clicks on a, b and c check a and b and ignore c.
		RadioTextBar two = new RadioTextBar(context).set_buttons(new String[] { "a", "b", "c" }, 2);
		for (int i = 0; i < 3; i++)
			((ViewGroup) two).getChildAt(i).performClick();
		assertEquals(0b011, two.get_select()); // the third is past the limit
		((ViewGroup) two).getChildAt(0).performClick();
		((ViewGroup) two).getChildAt(2).performClick();
		assertEquals(0b110, two.get_select());

		RadioBar radio = new RadioBar(context).set_buttons(new String[] { "x", "y" });
		// -2 differs from every index, so a changed value shows the listener ran.
		int[] reported = { -2 };
		// The cast makes the lambda a RadioBar.OnCheckedChangeListener, which receives the child
		// index, 1 here.
		radio.setOnCheckedChangeListener((RadioBar.OnCheckedChangeListener) (bar, id) -> reported[0] = id);
		((ViewGroup) radio).getChildAt(1).performClick();
		assertEquals(1, reported[0]);
		assertEquals(1, radio.get_check());

		CommentBar comment = new CommentBar(context);
		// Before any choice, get_check returns 0.
		assertEquals(0, comment.get_check());
		// set_check returns the bar, so the checked button's text can be read in the same
		// expression.
		assertEquals("中评", ((TextView) comment.set_check(2).findViewById(comment.getCheckedRadioButtonId())).getText());
		assertEquals(2, comment.get_check());
	}

	@Test
	public void scoreBarMarksUpToTheScoreAndNamesIt() {
		ScoreBar bar = new ScoreBar(context);
		// The bar has the row of marks as its first child and the hint text as its second.
		LinearLayout row = (LinearLayout) bar.getChildAt(0);
		TextView hint = (TextView) bar.getChildAt(1);
		assertEquals("", hint.getText().toString());
		// Scores sit at even children with lines between them, so score n is child 2(n-1): child 6
		// is score 4.
		row.getChildAt(6).performClick(); // the fourth score, after three lines
		assertEquals(4, bar.get_score());
		assertEquals("满意", hint.getText().toString());
		int marked = ((ColorDrawable) row.getChildAt(6).getBackground()).getColor();
		assertEquals(context.getResources().getColor(R.color.line_main), marked);
		// Child 8, score 5, lies past the score and keeps another colour.
		assertNotEquals(marked, ((ColorDrawable) row.getChildAt(8).getBackground()).getColor());
		bar.set_hint_text(new String[] { "1", "2", "3", "4", "四分" });
		// Score 5 takes the fifth hint, index 4, so the new texts replace the built-in ones.
		bar.set_score(5);
		assertEquals("四分", hint.getText().toString());
	}
}
