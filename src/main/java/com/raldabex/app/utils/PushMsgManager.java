/*
 * Two public static fields hold state that every caller in the process shares.
 */
package com.raldabex.app.utils;

/**
 * 消息推送相关的共享状态
 */
public class PushMsgManager {

    // 记录当前的Fragment标志
    public static int curFragmentIndex = 0;

    public static String receiveUserId;
}
