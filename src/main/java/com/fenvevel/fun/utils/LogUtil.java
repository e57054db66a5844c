/*
 * Logs a message at info level under the given tag, splitting it into 3072-character pieces; a
 * null or empty tag or message logs nothing.
 */
package com.fenvevel.fun.utils;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String msg) {
        if (tag == null || tag.length() == 0
                || msg == null || msg.length() == 0)
            return;
        int segmentSize = 3 * 1024;
        long length = msg.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.i(tag, msg);
        } else {
            // A 7000-character message logs as 3072 and 3072 here, then 856 below.
            while (msg.length() > segmentSize) {// 循环分段打印日志
                String logContent = msg.substring(0, segmentSize);
                msg = msg.substring(segmentSize);
                Log.i(tag, logContent);
            }
            Log.i(tag, msg);// 打印剩余日志
        }
    }
}
