/*
 * Shows a string resource as a short toast on the given context.
 */
package zj.health.patient.utils;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {

    private Toaster() {
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
