package com.raldabex.android.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Shared helpers: the file path of a picked picture and the room and space kinds of a quotation.
 */
public class CommonUtil {
	/**
	 * The kinds of space of a room in a quotation. get_name() is the prefix of its keys in the
	 * quotation JSON (e.g. "groundTotals", "groundMaterial"); get_text_name() is shown.
	 */
	public enum SPACETYPE {
		GROUND("ground", "地面"), WALL("wall", "墙面"), ROOF("roof", "顶面"), HYDROPOWER(
				"hydropower", "水电"), MOUNT("mount", "安装"), COST("cost", "费用"), TAX("tax", "税费");

		private final String _name;
		private final String _text_name;

		SPACETYPE(String name, String text_name) {
			_name = name;
			_text_name = text_name;
		}

		public String get_name() {
			return _name;
		}

		public String get_text_name() {
			return _text_name;
		}
	}

	/**
	 * The kinds of room of a quotation; get_text_name() is shown.
	 */
	public enum ROOMTYPE {
		PARLOUR("客厅"), BEDROOM("卧室"), KITCHEN("厨房"), TOILET("卫生间"), BALCONY("阳台");

		private final String _text_name;

		ROOMTYPE(String text_name) {
			_text_name = text_name;
		}

		public String get_text_name() {
			return _text_name;
		}
	}

	/**
	 * The file path behind a picked picture: a file: Uri gives its path, a content: Uri the
	 * media store's data column; null when there is none.
	 */
	public static String get_path(Context context, Uri uri) {
		if (uri == null)
			return null;
		if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
			return uri.getPath();
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, projection, null, null, null);
			if (cursor != null && cursor.moveToFirst())
				return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
		} catch (RuntimeException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}
}
