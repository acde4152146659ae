/*
 * Describes an app version, built either from the installed package through PackageManager or from
 * a JSON object, with read-only getters. The Context path takes only the code and name from the
 * package and blanks the download fields. The JSON path fills all five fields from their keys.
 */
package com.raldabex.android.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ali.fixHelper;
import com.raldabex.android.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionInfo {
    private int _versionCode;
    private String _versionName;
    private String _downloadUrl;
    private long _fileSize;
    private String _updateLog;

    static
    {
        fixHelper.fixfunc( new int[]{ 6709, 6710, 6711, 6712, 6713 } );
    }

    public VersionInfo(
            Context _context )
    {
        try
        {
            // Looks up this app's own package by its package name; the flag value is passed as
            // given.
            PackageInfo _info = _context.getPackageManager().getPackageInfo(
                    _context.getPackageName(),
                    16384 );
            _versionCode = _info.versionCode;
            _versionName = _info.versionName;
            _downloadUrl = "";
            _fileSize = 0;
            _updateLog = "";
        }
        catch( PackageManager.NameNotFoundException e )
        {
            // On NameNotFoundException the stack trace is printed and all five fields keep Java
            // defaults: 0 for the code and size, and null for the texts instead of the empty
            // strings set on success.
            e.printStackTrace();
        }
    }

    public VersionInfo(
            JSONObject _json )
        throws JSONException
    {
        // versionCode is read with a default of 1, while the Context path takes whatever the
        // installed package declares.
        _versionCode = JsonUtil.get_int( _json, "versionCode", 1 );
        _versionName = JsonUtil.get_string( _json, "versionName", "" );
        _downloadUrl = JsonUtil.get_string( _json, "downloadUrl", "" );
        _fileSize = JsonUtil.get_long( _json, "fileSize", 0 );
        _updateLog = JsonUtil.get_string( _json, "updateLog", "" );
    }

    public int get_versionCode() {
        return _versionCode;
    }

    public String get_versionName() {
        return _versionName;
    }

    public String get_downloadUrl() {
        return _downloadUrl;
    }

    public long get_fileSize() {
        return _fileSize;
    }

    public String get_updateLog() {
        return _updateLog;
    }
}
