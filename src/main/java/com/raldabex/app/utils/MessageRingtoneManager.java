/*
 * Plays the device's default notification sound through one lazily created shared instance. Each
 * play() call releases the MediaPlayer left from the previous call, then builds a new one from the
 * application context. At most one player from this class is held at a time. If creation fails,
 * the field stays null and nothing plays.
 */
package com.raldabex.app.utils;

import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.ali.fixHelper;
import com.raldabex.frame.SNApplication;

/**
 *  android 通知铃声工具类 单例模式
 */
public class MessageRingtoneManager {
    private MediaPlayer mMediaPlayer;
    private static MessageRingtoneManager instance = null;

    // 绑定下面的方法实现
    static {
        fixHelper.fixfunc(new int[]{237, 238});
    }

    private MessageRingtoneManager(){}

    /**
     * Created on the first call; later calls return that same object.
     */
    public static MessageRingtoneManager getInstance(){
        if (instance==null) instance = new MessageRingtoneManager();
        return instance;
    }

    // 获取系统默认铃声
    private Uri getSystemDefultRingtoneUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    // 播放铃声
    public void play() {
        // Releasing first frees the earlier player's resources before the field is overwritten and
        // the reference is lost.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // null where the ringtone cannot be played
        mMediaPlayer = MediaPlayer.create(SNApplication.getInstance(), getSystemDefultRingtoneUri());
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }
}
