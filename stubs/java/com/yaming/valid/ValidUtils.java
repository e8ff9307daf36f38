/*
 * Stand-in of the yaming valid library (not served by any registry): checks of contact data.
 */
package com.yaming.valid;

import java.util.regex.Pattern;

public final class ValidUtils {
    /** A mainland mobile number (11 digits from 1) or a fixed line such as 022-23340123. */
    private static final Pattern PHONE = Pattern.compile("1\\d{10}|0\\d{2,3}-?\\d{7,8}");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}");

    private ValidUtils() {
    }

    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text.trim()).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }
}
