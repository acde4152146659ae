package com.raldabex.app.ui;

import com.raldabex.frame.ui.widget.SNViewPager;

import java.util.ArrayList;

/**
 * Redisplays the image of the selected page and shows its number in the counter. It relies on
 * imageViews and imgPaths sharing indices, as built in DisplayPicsActivity.initWidget.
 */
class DisplayPicsPageListener implements SNViewPager.OnViewChangeListener {
	final DisplayPicsActivity activity;
	private final ArrayList imgPaths;

	DisplayPicsPageListener(DisplayPicsActivity activity, ArrayList  imgPaths) {
		this.activity = activity;
		this.imgPaths = imgPaths;
	}

	@Override
	public void OnViewChange(int position) {
		// reload the picture of the page that became visible
		DisplayPicsActivity.getSnBitmap(this.activity).display(
				DisplayPicsActivity.getImageViews(this.activity).get(position),
				(String) this.imgPaths.get(position));
		DisplayPicsActivity.getSum(this.activity).setText((position + 1) + "/" + this.imgPaths.size());
	}
}
