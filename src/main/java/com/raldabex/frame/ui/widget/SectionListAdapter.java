package com.raldabex.frame.ui.widget;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.raldabex.shownestlib.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a ListAdapter of SectionListModel items that come sorted by section, and puts a header
 * row before the first item of each section. It also keeps the pinned header that SectionListView
 * lays over the top of the list.
 */
public class SectionListAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final ListAdapter linkedAdapter;
	/** list position of each header row and its section */
	private final Map<Integer, String> sectionPositions = new HashMap<Integer, String>();
	/** list position of each item row and its position in the linked adapter */
	private final Map<Integer, Integer> itemPositions = new HashMap<Integer, Integer>();
	private View transparentSectionView;

	public SectionListAdapter(LayoutInflater inflater, ListAdapter linkedAdapter) {
		this.inflater = inflater;
		this.linkedAdapter = linkedAdapter;
		linkedAdapter.registerDataSetObserver(new LinkedObserver());
		updateSections();
	}

	private void updateSections() {
		sectionPositions.clear();
		itemPositions.clear();
		String current = null;
		int position = 0;
		for (int i = 0; i < linkedAdapter.getCount(); i++) {
			String section = ((SectionListModel) linkedAdapter.getItem(i)).getSectionHeader();
			if (!section.equals(current)) {
				sectionPositions.put(position++, section);
				current = section;
			}
			itemPositions.put(position++, i);
		}
	}

	@Override
	public int getCount() {
		return sectionPositions.size() + itemPositions.size();
	}

	public boolean isSection(int position) {
		return sectionPositions.containsKey(position);
	}

	/** The section the row at this list position belongs to. */
	public String getSectionName(int position) {
		for (int p = position; p >= 0; p--) {
			if (sectionPositions.containsKey(p)) {
				return sectionPositions.get(p);
			}
		}
		return null;
	}

	@Override
	public Object getItem(int position) {
		return isSection(position) ? sectionPositions.get(position)
				: linkedAdapter.getItem(itemPositions.get(position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return linkedAdapter.getViewTypeCount() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		return isSection(position) ? linkedAdapter.getViewTypeCount()
				: linkedAdapter.getItemViewType(itemPositions.get(position));
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return !isSection(position) && linkedAdapter.isEnabled(itemPositions.get(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (!isSection(position)) {
			return linkedAdapter.getView(itemPositions.get(position), convertView, parent);
		}
		View view = convertView != null ? convertView : inflater.inflate(R.layout.section_view, parent, false);
		((TextView) view.findViewById(R.id.listTextView)).setText(sectionPositions.get(position));
		return view;
	}

	/** The header that stays at the top of the list and shows the section being scrolled. */
	public View getTransparentSectionView() {
		if (transparentSectionView == null) {
			transparentSectionView = inflater.inflate(R.layout.section_view, null);
		}
		return transparentSectionView;
	}

	/**
	 * The pinned header shows the section of the first visible row; it hides when that row is a
	 * header itself (or the list is empty), so the two never show the same letter twice.
	 */
	public void makeSectionInvisibleIfFirstInList(int firstVisibleItem) {
		View pinned = getTransparentSectionView();
		String section = getSectionName(firstVisibleItem);
		if (section == null || isSection(firstVisibleItem)) {
			pinned.setVisibility(View.INVISIBLE);
		} else {
			((TextView) pinned.findViewById(R.id.listTextView)).setText(section);
			pinned.setVisibility(View.VISIBLE);
		}
	}

	private class LinkedObserver extends DataSetObserver {
		@Override
		public void onChanged() {
			updateSections();
			notifyDataSetChanged();
		}
	}
}
