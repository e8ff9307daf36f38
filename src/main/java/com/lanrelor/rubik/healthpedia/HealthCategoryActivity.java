package com.lanrelor.rubik.healthpedia;

import android.app.Activity;

public class HealthCategoryActivity extends Activity {
}
