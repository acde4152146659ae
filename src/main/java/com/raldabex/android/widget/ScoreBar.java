/*
 * Shows a row of numbered score cells with one-pixel dividers between them, above a hint line for
 * the chosen score. A click on a cell sets the score to that cell's number; set_score highlights
 * every cell up to the score and shows the matching hint. The number of cells is fixed by the hint
 * array's length at construction, and set_hint_text later only changes the hint texts.
 */
package com.raldabex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.android.utils.NumberUtil;

import java.util.ArrayList;

public class ScoreBar extends LinearLayout implements View.OnClickListener {
	static {

		fixHelper.fixfunc(new int[]{551, 552, 553, 554, 555});
	}
/**
 * The length of this array at construction sets how many score cells are built, five here.
 */
private String[] _hint_text={"非常不满意","不满意","一般","满意","非常满意"};
	private TextView _hint;
	private ArrayList<TextView> _scores=new ArrayList<TextView>();
	private ArrayList<View> _lines=new ArrayList<View>();
	private int _point=0;

	public ScoreBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ScoreBar(Context context) {
		this(context, null);
	}

	/** A row of the scores 1 to 5 with a line between each two, and the hint of the score below. */
	private void init() {
		setOrientation(VERTICAL);
		LinearLayout row = new LinearLayout(getContext());
		row.setOrientation(HORIZONTAL);
		addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		int padding = NumberUtil.get_px(getContext(), 5.0);
		for (int i = 0; i < _hint_text.length; i++) {
			if (i > 0) {
				View line = new View(getContext());
				line.setBackgroundColor(getResources().getColor(R.color.line_split_text));
				// A one-pixel divider is added before every cell but the first.
				row.addView(line, new LayoutParams(1, LayoutParams.MATCH_PARENT));
				_lines.add(line);
			}
			TextView score = new TextView(getContext());
			score.setText(String.valueOf(i + 1));
			score.setGravity(Gravity.CENTER);
			score.setPadding(0, padding, 0, padding);
			score.setOnClickListener(this);
			// Zero width with weight 1 gives every cell an equal share of the row.
			row.addView(score, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			_scores.add(score);
		}
		_hint = new TextView(getContext());
		_hint.setGravity(Gravity.CENTER);
		_hint.setTextColor(getResources().getColor(R.color.text_normal));
		addView(_hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The starting score of 0 highlights no cell and leaves the hint empty.
		set_score(_point);
	}
	public int get_score() {
		return _point;
	}
	/** A click on a score gives the bar that score. */
	@Override
	public void onClick(View v) {
		// Cell index 2 gives score 3.
		set_score(_scores.indexOf(v) + 1);
	}
	public ScoreBar set_hint_text(String[] hint_text) {
		_hint_text = hint_text;
		// Reapplies the current score so the hint shows the new text.
		return set_score(_point);
	}
	/** Marks the scores up to this one and shows its hint; 0 marks none. */
	public ScoreBar set_score(int score) {
		_point = score;
		for (int i = 0; i < _scores.size(); i++) {
			// A score of 3 highlights cells 0, 1 and 2.
			boolean marked = i < score;
			_scores.get(i).setTextColor(getResources().getColor(marked ? R.color.text_white : R.color.text_normal));
			_scores.get(i).setBackgroundColor(getResources().getColor(marked ? R.color.line_main : R.color.background_white));
		}
		// Score 3 shows _hint_text[2]; 0, a negative score or one past the array's end shows an
		// empty hint.
		_hint.setText(score >= 1 && score <= _hint_text.length ? _hint_text[score - 1] : "");
		return this;
	}
}
