/*
 * Stand-in of the yaming utils library (not served by any registry): view visibility helpers.
 */
package com.yaming.utils;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** GONE when gone is true, else VISIBLE. */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
