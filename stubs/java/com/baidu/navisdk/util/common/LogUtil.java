/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the engine's log.
 */
package com.baidu.navisdk.util.common;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
