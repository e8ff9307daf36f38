/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: maps the sub-kind the engine
 * sends with a driving hint to the index of its icon.
 */
package com.baidu.navisdk.comapi.routeguide;

public class RouteGuideParams {
    /** Joint: 0 from the left, 1 from the right; AssistType is the same table. */
    public static int[] JointType = { 0, 1 };
    public static int[] AssistType = { 0, 1 };
    /** Bend: 0 left, 1 right. */
    public static int[] BlindBendType = { 0, 1 };
    /** Slope: 0 up, 1 down. */
    public static int[] SlopType = { 0, 1 };
    /** Falling rocks: 0 left, 1 right. */
    public static int[] RockFallType = { 0, 1 };
    /** Narrowing: 0 left, 1 right. */
    public static int[] NarrowType = { 0, 1 };
}
