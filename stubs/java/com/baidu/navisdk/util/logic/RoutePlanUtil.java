/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: distances and times as the
 * guidance shows them.
 */
package com.baidu.navisdk.util.logic;

public class RoutePlanUtil {
    public enum UnitLangEnum {
        ZH
    }

    /** 850 gives "850米", 12345 gives "12.3公里", 123456 gives "123公里". */
    public static void formatDistance(int meters, UnitLangEnum lang, StringBuffer out) {
        if (meters < 1000) {
            out.append(meters).append("米");
        } else if (meters < 100000) {
            out.append(meters / 1000).append('.').append(meters % 1000 / 100).append("公里");
        } else {
            out.append(meters / 1000).append("公里");
        }
    }

    /** Style 2, hours and minutes: 3900 gives "1小时5分钟", under a minute "<1分钟". */
    public static String formatTime2(int seconds, int style) {
        if (seconds < 60) {
            return "<1分钟";
        }
        int minutes = seconds / 60;
        return minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + minutes % 60 + "分钟";
    }
}
