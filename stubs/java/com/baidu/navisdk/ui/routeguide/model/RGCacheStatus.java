/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: cached screen state.
 */
package com.baidu.navisdk.ui.routeguide.model;

public class RGCacheStatus {
    /** 1 portrait, 2 landscape. */
    public static int sOrientation = 1;
}
