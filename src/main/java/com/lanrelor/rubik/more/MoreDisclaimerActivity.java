package com.lanrelor.rubik.more;

import android.app.Activity;

public class MoreDisclaimerActivity extends Activity {
}
