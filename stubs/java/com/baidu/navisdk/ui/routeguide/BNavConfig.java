/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: guidance settings.
 */
package com.baidu.navisdk.ui.routeguide;

public class BNavConfig {
    /** 2: a fixed locate icon without the speed; anything else shows the speed. */
    public static int pRGLocateMode = 1;
}
