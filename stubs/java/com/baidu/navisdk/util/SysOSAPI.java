/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the device's screen density,
 * set by the host.
 */
package com.baidu.navisdk.util;

public class SysOSAPI {
    public static float density = 1.0f;
}
