/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: its handler passes message 2
 * (hide the hint arg1 again, speed arg2) on to the assistant view the host gives it.
 */
package com.baidu.navisdk.ui.routeguide.control;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.ui.routeguide.subview.AssistantIconView;

public class GuideMessageController {
    private static final GuideMessageController INSTANCE = new GuideMessageController();
    public AssistantIconView assistantView;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2 && assistantView != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("updatetype", 3);
                bundle.putInt("assisttype", msg.arg1);
                bundle.putInt("speed", msg.arg2);
                assistantView.onBundleUpdate(bundle);
            }
        }
    };

    public static GuideMessageController getInstance() {
        return INSTANCE;
    }
}
