package com.lanrelor.rubik.user;

import android.app.Activity;

public class LoginActivity extends Activity {
}
