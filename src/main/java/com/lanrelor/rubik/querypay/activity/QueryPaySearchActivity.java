package com.lanrelor.rubik.querypay.activity;

import android.app.Activity;

public class QueryPaySearchActivity extends Activity {
}
