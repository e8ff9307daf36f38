package zj.health.patient;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Short calls over ButterKnife: injection of the generated $$ViewInjector classes and typed view
 * lookups.
 */
public final class BK {

    /**
     * Static calls only.
     */
    private BK() {
    }

    public static void inject(Activity target) {
        ButterKnife.inject(target);
    }

    public static void inject(Object target, View source) {
        ButterKnife.inject(target, source);
    }

    /**
     * T is inferred at the call site and not checked here; a wrong type throws ClassCastException
     * where the result is assigned.
     */
    public static <T extends View> T findById(Activity activity, int id) {
        return ButterKnife.findById(activity, id);
    }

    public static <T extends View> T findById(View view, int id) {
        return ButterKnife.findById(view, id);
    }
}
