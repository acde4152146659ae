/*
 * Groups the find screen's contractors by city into a vertical list of city titles, each followed
 * by one line of names. The list is rebuilt whenever the fragment resumes or is shown again, so it
 * follows whatever Activity_find_cons holds at that moment. One instance is shared through
 * get_instance.
 */
package com.raldabex.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.raldabex.android.activity.Activity_find_cons;
import com.raldabex.android.model.ConsInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The contractors of the find screen by place: each city with the contractors found there.
 */
public class Fragment_cons_map extends Fragment {
	/**
	 * Created on the first get_instance call and returned on every later call.
	 */
	private static Fragment_cons_map _instance;

	private LinearLayout _body;

	public static Fragment_cons_map get_instance() {
		if (_instance == null)
			_instance = new Fragment_cons_map();
		return _instance;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ScrollView scroll = new ScrollView(getActivity());
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_body.setBackgroundColor(0xFFFFFFFF);
		scroll.addView(_body);
		return scroll;
	}

	@Override
	public void onResume() {
		super.onResume();
		show_places();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Show and hide transactions do not call onResume, so a fragment that is shown again is
		// redrawn here.
		if (!hidden)
			show_places();
	}

	/**
	 * The LinkedHashMap keeps cities in the order they first appear in the data. For A in X, then
	 * B in Y, then C in X, the result is X with "A（t）、C（t）" and Y with "B（t）". The separator is
	 * added only before the second and later names of a city.
	 */
	private void show_places() {
		Map<String, StringBuilder> places = new LinkedHashMap<String, StringBuilder>();
		for (ConsInfo info : Activity_find_cons.get_instance().get_data()) {
			StringBuilder names = places.get(info.get_cityName());
			if (names == null)
				places.put(info.get_cityName(), names = new StringBuilder());
			else
				names.append("、");
			names.append(info.get_userShowName()).append("（").append(info.get_userTypeName()).append("）");
		}
		// Clearing the body first stops each redraw from stacking a new copy under the old one.
		_body.removeAllViews();
		for (Map.Entry<String, StringBuilder> place : places.entrySet()) {
			TextView title = new TextView(getActivity());
			title.setText(place.getKey());
			title.setTextSize(18);
			_body.addView(title);
			TextView names = new TextView(getActivity());
			names.setText(place.getValue());
			_body.addView(names);
		}
	}
}
