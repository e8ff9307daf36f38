/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: where the map looks: centre
 * in Mercator metres, level, rotation, overlooking, offset of the centre in pixels.
 */
package com.baidu.nplatform.comapi.basestruct;

public class MapStatus {
    public int _CenterPtX;
    public int _CenterPtY;
    public int _Level = 15;
    public int _Rotation;
    public int _Overlooking;
    public int _Xoffset;
    public int _Yoffset;
}
