/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: told when the assistant's
 * right icon is tapped.
 */
package com.baidu.navisdk.ui.routeguide.subview;

public interface AssistListener {
    void onAssistItemClickListener();
}
