/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: a handler of engine messages,
 * run on the main thread.
 */
package com.baidu.navisdk.comapi.base;

import android.os.Handler;
import android.os.Looper;

public class MsgHandler extends Handler {
    public MsgHandler() {
        super(Looper.getMainLooper());
    }
}
