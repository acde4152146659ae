/*
 * Runnable that AreaCityAdapter.CityFilter posts through the activity's runOnUiThread when a
 * search matches at least one city. It reaches the adapter's no-match view with access$3 and
 * removes it from the layout, so setView must have been called first.
 */
package com.raldabex.app.ui.adapter;

import android.view.View;

import com.ali.fixHelper;

class AreaCityAdapter$CityFilter$2 implements Runnable {
    static {
		fixHelper.fixfunc(new int[]{3299, 1});
	}
    final AreaCityAdapter.CityFilter this$1;
    
    AreaCityAdapter$CityFilter$2(AreaCityAdapter.CityFilter filter)
    {
        this.this$1 = filter;
        return;
    }

    /**
     * Hides the adapter's view again when a search matched cities.
     */
    public void run() {
        AreaCityAdapter.access$3(this$1.adapter()).setVisibility(View.GONE);
    }
}
