package com.raldabex.frame.ui.widget.viewpagerindicator;

/**
 * A pager adapter whose pages an indicator shows by icon and title.
 */
public interface IconPagerAdapter {
	/** The icon of the page (0: none). */
	int getIconResId(int index);

	/** The title the indicator shows for the page. */
	CharSequence getIconTitle(int index);

	int getCount();
}
