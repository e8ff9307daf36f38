package com.lanrelor.rubik.symptom;

import android.app.Activity;

public class SymptomCheckActivity extends Activity {
}
