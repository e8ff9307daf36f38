/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: told after the full view
 * button switched the map.
 */
package com.baidu.navisdk.ui.routeguide.subview;

public interface Callback {
    void onFullViewClick();
}
