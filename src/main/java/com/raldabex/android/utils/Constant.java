package com.raldabex.android.utils;

/**
 * Fixed values of the screens. get_main() names the five tabs of the main screen, in the order of
 * the bottom bar (DEBUG_Activity.BUTTON_INDEX_*).
 */
public class Constant {
	public static class Item {
		private String _name;

		public Item(String name) {
			_name = name;
		}

		public String get_name() {
			return _name;
		}
	}

	private static final Item[] MAIN = { new Item("预算"), new Item("首页"), new Item("消息"),
			new Item("作品"), new Item("我的") };

	public static Item[] get_main() {
		return MAIN;
	}
}
