package com.raldabex.app;

import android.database.sqlite.SQLiteDatabase;

import com.ali.fixHelper;
import com.raldabex.frame.db.SNDB;

/**
 * Database upgrade listener that keeps a reference to the creating AppStart.
 */
class AppStart$2 implements SNDB.DbUpdateListener {
	final AppStart this$0;

	static {
		// Runs once at class load, before onUpgrade can be called.
		fixHelper.fixfunc(new int[]{118, 1});
	}

	AppStart$2(AppStart start) {
		this$0 = start;
	}
	
	@Override
	public native void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

}
