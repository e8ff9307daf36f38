package com.lanrelor.rubik.symptom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The self-check's preferences: the sex chosen last and the one-time flag that drops the symptoms
 * left from an earlier check.
 */
public final class SharedPresUtils {

    private SharedPresUtils() {
    }

    private static SharedPreferences get(Context context) {
        // Every key lives in one private file, "symptom".
        return context.getSharedPreferences("symptom", Context.MODE_PRIVATE);
    }

    public static boolean isMale(Context context) {
        // Male when nothing has been saved yet.
        return get(context).getBoolean("is_male", true);
    }

    public static void setMale(Context context, boolean male) {
        get(context).edit().putBoolean("is_male", male).commit();
    }

    public static boolean shouldClearSymptoms(Context context) {
        // False until setClearSymptoms stores true.
        return get(context).getBoolean("clear_symptoms", false);
    }

    public static void setClearSymptoms(Context context, boolean clear) {
        get(context).edit().putBoolean("clear_symptoms", clear).commit();
    }
}
