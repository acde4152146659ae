/*
 * Upgrade listener that AppStart passes to SNDB.create. On a version change it drops every table
 * except SQLite's internal ones and android_metadata.
 */
package com.raldabex.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import com.ali.fixHelper;
import com.raldabex.frame.db.SNDB;

class AppStart$2 implements SNDB.DbUpdateListener {
	final AppStart this$0;

	static {
		fixHelper.fixfunc(new int[]{118, 1});
	}

	AppStart$2(AppStart start) {
		this$0 = start;
	}
	
	/** A new version starts from empty tables; SNDB makes them again on first use. */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		List<String> tables = new ArrayList<String>();
		// All names are read and the cursor closed before any DROP runs, so sqlite_master is not
		// changed while it is being read.
		Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'"
				+ " AND name NOT LIKE 'sqlite_%' AND name<>'android_metadata'", null);
		while (c.moveToNext()) {
			tables.add(c.getString(0));
		}
		c.close();
		for (String table : tables) {
			db.execSQL("DROP TABLE IF EXISTS " + table);
		}
	}

}
