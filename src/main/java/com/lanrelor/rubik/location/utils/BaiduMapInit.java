package com.lanrelor.rubik.location.utils;

import android.content.Context;

/**
 * Keeps the hospital's map location that the Application hands over at start, for the
 * navigation screens; destroy releases it when the Application ends.
 */
public final class BaiduMapInit {
    public static String latitude;
    public static String longitude;
    public static String city;
    public static String hospitalName;

    private BaiduMapInit() {
    }

    /**
     * Until this runs, all four fields are null and the screens show no location.
     */
    public static void init(Context context, String latitude, String longitude, String city,
                            String hospitalName) {
        BaiduMapInit.latitude = latitude;
        BaiduMapInit.longitude = longitude;
        BaiduMapInit.city = city;
        BaiduMapInit.hospitalName = hospitalName;
    }

    /**
     * After this the fields read null again, just as before init.
     */
    public static void destroy(Context context) {
        latitude = null;
        longitude = null;
        city = null;
        hospitalName = null;
    }
}
