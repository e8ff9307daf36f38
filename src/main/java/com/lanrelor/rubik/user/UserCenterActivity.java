package com.lanrelor.rubik.user;

import android.app.Activity;

public class UserCenterActivity extends Activity {
    public static boolean showExtraEntry;
    public static boolean showOptionalEntry;
}
