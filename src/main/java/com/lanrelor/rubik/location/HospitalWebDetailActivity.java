package com.lanrelor.rubik.location;

import android.app.Activity;

public class HospitalWebDetailActivity extends Activity {
    public static boolean hospitalDetailEnabled;
    public static boolean hospitalDisclaimerEnabled;
}
