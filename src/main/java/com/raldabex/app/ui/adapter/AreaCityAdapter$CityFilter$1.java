/*
 * Runnable that AreaCityAdapter.CityFilter posts through the activity's runOnUiThread when a
 * search matches no city. It reaches the adapter's no-match view with access$3 and makes it
 * visible, so setView must have been called first.
 */
package com.raldabex.app.ui.adapter;

import android.view.View;

import com.ali.fixHelper;

class AreaCityAdapter$CityFilter$1 implements Runnable {
    static {
		fixHelper.fixfunc(new int[]{3450, 1});
	}
    final AreaCityAdapter.CityFilter this$1;
    
    AreaCityAdapter$CityFilter$1(AreaCityAdapter.CityFilter filter)
    {
        this.this$1 = filter;
        return;
    }

    /**
     * Shows the adapter's view when a search matched no city.
     */
    public void run() {
        AreaCityAdapter.access$3(this$1.adapter()).setVisibility(View.VISIBLE);
    }
}
