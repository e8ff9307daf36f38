package com.lanrelor.rubik.location;

import android.app.Activity;

public class HospitalDetailActivity extends Activity {
}
