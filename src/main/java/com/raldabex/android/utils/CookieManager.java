/*
 * Holds three login cookies (JSESSIONID, ukey and ssoLogin) in static fields and keeps three
 * places in step with them: the SNHttp "Cookie" header, the string saved through DataUtil, and the
 * WebView cookie store. init_cookie must run first. It stores the context and reads the saved
 * string back in through update_cookie. Every later change goes through save_cookie, which
 * rebuilds the header with get_cookie. Until init_cookie has run, save_cookie and synCookies only
 * log an error, although update_cookie still changes the fields in memory.
 */
package com.raldabex.android.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.webkit.CookieSyncManager;

import com.raldabex.frame.http.SNHttp;

import java.util.ArrayList;
import java.util.List;

public class CookieManager {
	private static final String TAG = "CookieManager";
	private static final boolean DEBUG = false;
	private static final String SESSION_NAME = "JSESSIONID";
	private static final String UKEY_NAME = "ukey";
	private static final String LOGIN_NAME = "ssoLogin";
	
	/**
	 * Set only by init_cookie; both save_cookie and synCookies test it for null before doing
	 * anything.
	 */
	private static Context _context = null;
	private static String _session = "";
	private static String _ukey = "";
	private static String _login = "";
	
	public static void init_cookie(@NonNull Context context) {
		_context = context;
		String cookieStr = DataUtil.get_cookie(context);
		ArrayList<String> cookies = new ArrayList<String>();
		cookies.add(cookieStr);
		// A saved string such as "JSESSIONID=abc;ukey=u1" parses the same way as a response
		// header. An empty saved string yields one empty field, matches nothing and saves nothing.
		update_cookie(cookies);
	}
	
	public static void clear_cookie() {
		_session = "";
		_ukey = "";
		_login = "";
		// Saving after the reset makes the SNHttp header and the stored string both empty.
		save_cookie();
	}
	
	public static void synCookies(String url) {
        if(_context != null) {
        	// CookieSyncManager.getInstance throws unless createInstance has run, so this line
        	// must come before the sync call below.
        	CookieSyncManager.createInstance(_context);  
            android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();  
            cookieManager.setAcceptCookie(true);
            // Empty values are still written, as "JSESSIONID=" and so on.
            cookieManager.setCookie(url, SESSION_NAME + "=" + _session);  
            cookieManager.setCookie(url, UKEY_NAME + "=" + _ukey);  
            cookieManager.setCookie(url, LOGIN_NAME + "=" + _login);
            CookieSyncManager.getInstance().sync();
        }else {
    		Log.e(TAG, "Must call the init_cookie() brfore");
    	}  
    }  
	
	public static void update_cookie(List<String> cookies) {
		// Each entry is a cookie header string; only the session, ukey and login pairs are picked up
		boolean isModify = false;
		for(String cookie : cookies) {
			String[] fields = cookie.split(";");
			for(String field : fields) {
				// Names are matched exactly and untrimmed, so " ukey=x" is not taken. A value that
				// itself holds "=" splits into more than two parts and is skipped. When a name
				// repeats, the last value wins.
				String[] value = field.split("=");
				if(value.length == 2 && value[0].equals(SESSION_NAME)) {
					_session = value[1];
					isModify = true;
				}
				if(value.length == 2 && value[0].equals(UKEY_NAME)) {
					_ukey = value[1];
					isModify = true;
				}
				if(value.length == 2 && value[0].equals(LOGIN_NAME)) {
					_login = value[1];
					isModify = true;
				}
			}
		}
		// Saving happens only when at least one of the three names was seen, so an empty list
		// changes nothing.
		if(isModify) {
			save_cookie();
		}
	}
	
	public static String get_cookie() {
		// Only non-empty values are joined, in a fixed order and with ";" between them. With
		// session empty, ukey "u1" and login "1", the result is "ukey=u1;ssoLogin=1". With all
		// three empty, it is "".
		StringBuilder builder = new StringBuilder();
		if(!_session.isEmpty()) {
			builder.append(SESSION_NAME + "=" + _session);
		}
		if(!_ukey.isEmpty()) {
			if(builder.length() > 0) {
				builder.append(";");
			}
			builder.append(UKEY_NAME + "=" + _ukey);
		}
		if(!_login.isEmpty()) {
			if(builder.length() > 0) {
				builder.append(";");
			}
			builder.append(LOGIN_NAME + "=" + _login);
		}
		return builder.toString();
	}
		
	private static void save_cookie() {
		if(_context != null) {
			SNHttp.addHeader("Cookie", get_cookie());
			DataUtil.set_cookie(_context, get_cookie());
		}else {
			Log.e(TAG, "Must call the init_cookie() brfore");
		}
	}
}
