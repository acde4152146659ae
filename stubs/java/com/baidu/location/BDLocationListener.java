/*
 * Stand-in for com.baidu.location.BDLocationListener (Baidu location SDK): receives the fixes of a
 * LocationClient on the main thread.
 */
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
