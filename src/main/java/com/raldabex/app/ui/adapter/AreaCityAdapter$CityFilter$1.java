package com.raldabex.app.ui.adapter;

import com.ali.fixHelper;

/**
 * Runnable bound to one CityFilter. The constructor only stores that filter.
 */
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

    public native void run();
}
