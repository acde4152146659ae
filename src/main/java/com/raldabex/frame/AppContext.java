/*
 * A singleton over one private SharedPreferences file that holds version flags and string
 * settings. getAppContext builds it on the first call with that call's context; later calls return
 * the same object and ignore their argument. isCheckUp and isFirstIn both compare the installed
 * versionName with the stored "Version" string. setFirstIn is the only writer of that string. The
 * property methods read a fresh Properties snapshot of the file each time and commit each write
 * synchronously.
 */
package com.raldabex.frame;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import java.util.Properties;

/**
 * 配置信息
 *
 */
public class AppContext {

	private Context mContext;
	private static AppContext appContext;
	
	private SharedPreferences preferences;

	/**
	 * 获取appcontext
	 */
    public static AppContext getAppContext(Context context){
    	// Only the first caller's context is kept, for every later call.
    	if(appContext == null){
    		appContext = new AppContext();
    		appContext.mContext = context;
    		// Every setting in this class lives in one private SharedPreferences file,
    		// "RaldabexPreferences".
    		appContext.preferences = context.getSharedPreferences("RaldabexPreferences", Context.MODE_PRIVATE);
    	}
    	
    	return appContext;
    	
    }
    
	/**
	 * 当前程序是否需要检查更新
	 */
	public boolean isCheckUp() {
		//获取packageManager的实例
		PackageManager packageManager = mContext.getPackageManager();
		//getPackageName()是当前的包名，0代表是获取版本信息
		PackageInfo packInfo;
		try {
			packInfo = packageManager.getPackageInfo(
					mContext.getPackageName(), 0);
			String versionName = packInfo.versionName;
			
	    	// Case-insensitive match: installed "2.0", stored "2.0" and configCheckUp true give
	    	// false; stored "1.9" gives true. Until setFirstIn has saved a version, this always
	    	// returns true.
	    	if(versionName != null 
	    			&& versionName.equalsIgnoreCase(preferences.getString("Version", ""))
	    			&& preferences.getBoolean("configCheckUp", false) == true){
	    		return false;
	    	}
	    	return true;
		} catch (NameNotFoundException e) {
			// If the package lookup fails, no check is requested.
			return false;
		}
		
	}
	public void setConfigCheckUp(boolean opt){
		Editor editor = preferences.edit();
		editor.putBoolean("configCheckUp", opt);
		editor.commit();
	}
	/**
	 * 当前程序是否首次进入
	 */
	public boolean isFirstIn() {
		//获取packageManager的实例
		PackageManager packageManager = mContext.getPackageManager();
		//getPackageName()是当前的包名，0代表是获取版本信息
		PackageInfo packInfo;
		try {
			packInfo = packageManager.getPackageInfo(
					mContext.getPackageName(), 0);
			String versionName = packInfo.versionName;
			
	    	// On a first run, isFirst defaults to true, so this returns true. After
	    	// setFirstIn(false, "2.0") with "2.0" installed, it returns false. An upgrade to "2.1"
	    	// makes it true again.
	    	if(versionName != null 
	    			&& versionName.equalsIgnoreCase(preferences.getString("Version", ""))
	    			&& preferences.getBoolean("isFirst", true) == false){
	    		return false;
	    	}
	    	return true;
		} catch (NameNotFoundException e) {
			return false;
		}
		
	}
	
	/**
	 * 记录是否首次进入及当前版本(isFirstIn读取的两个值)
	 */
	public void setFirstIn(boolean isFirst, String version) {
		// Both keys go in one commit, so isFirstIn and isCheckUp never see a new flag next to an
		// old version.
		preferences.edit().putBoolean("isFirst", isFirst).putString("Version", version).commit();
	}
	
	/**
	 * 获取当前程序版本号
	 */
	private int getCurrentVersion() {
		//获取packageManager的实例
		PackageManager packageManager = mContext.getPackageManager();
		//getPackageName()是当前的包名，0代表是获取版本信息
		PackageInfo packInfo;
		try {
			packInfo = packageManager.getPackageInfo(
					mContext.getPackageName(), 0);
			// The integer versionCode, not versionName; 0 if the lookup fails.
			int versionCode = packInfo.versionCode;
			return versionCode;
		} catch (NameNotFoundException e) {
			return 0;
		}
		
	}
	
	/**
	 * 保存网络地址
	 *
	 * @param value
	 */
	public void saveNetIP(String value) {
		this.setProperty("config_netAddress", value);
	}
	
	public String getNetIP(){
		return this.getProperty("config_netAddress");
	}
	
	/**
	 * 获取feed数据
	 * @param key
	 */
	public String getProperty(String key) {
		Properties props = getProperties();
		// Properties.getProperty gives null for missing keys and for keys whose stored value is
		// not a String, such as the boolean flags.
		return (props != null) ? props.getProperty(key) : null;
	}
	/**
	 * 获取所有feed数据
	 */
	public Properties getProperties() {
		Properties props = new Properties();
		// Copies every stored entry, whatever its type; changes to the returned object are not
		// written back.
		props.putAll(preferences.getAll());
		return  props;
	}
	
	/**
	 * 存取feed数据
	 * 
	 * @param ps
	 */
	public void setProperties(Properties ps) {
		Editor editor = preferences.edit();
		// Keys must be Strings or the cast throws; all puts share one commit.
		for(Object key:ps.keySet()){
			editor.putString((String)key, ps.getProperty((String)key));
		}
		editor.commit();
	}
	/**
	 * 存取feed数据
	 * 
	 * @param key
	 * @param value
	 */
	public void setProperty(String key, String value) {
		Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
	}
	/**
	 * 移除数据
	 * 
	 * @param key
	 */
	public void removeProperty(String... key) {
		Editor editor = preferences.edit();
		
		// A null or empty argument still commits an editor with no changes.
		if (null != key && key.length > 0) {
			for (String k : key) {
				editor.remove(k);
			}
		}
		
		editor.commit();
	}
	/**
	 * 是否包含该feed数据
	 * 
	 * @param key
	 */
	public boolean containsProperty(String key){
		Properties props = getProperties();
		// Counts keys of any type, so it can be true where getProperty returns null, e.g. for
		// "isFirst".
		return props.containsKey(key);
	}
}
