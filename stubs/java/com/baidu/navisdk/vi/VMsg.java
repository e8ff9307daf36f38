/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the handlers that receive the
 * engine's messages.
 */
package com.baidu.navisdk.vi;

import com.baidu.navisdk.comapi.base.MsgHandler;

import java.util.ArrayList;

public class VMsg {
    private static final ArrayList<MsgHandler> handlers = new ArrayList<MsgHandler>();

    public static void registerMessageHandler(MsgHandler handler) {
        handlers.add(handler);
    }
}
