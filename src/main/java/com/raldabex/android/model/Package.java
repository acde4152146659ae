package com.raldabex.android.model;

/**
 * One space of a house in the rooms-area list: its kind (tag, e.g. "room"), its name as shown
 * ("卧室1") and its area as typed ("" while unknown).
 */
public class Package {
	private String _tag;
	private String _name;
	private String _area;

	public Package(String tag, String name, String area) {
		_tag = tag;
		_name = name;
		_area = area;
	}

	public String get_tag() {
		return _tag;
	}

	public String get_name() {
		return _name;
	}

	public String get_area() {
		return _area;
	}

	public void set_area(String area) {
		_area = area;
	}
}
