package zj.health.patient.activitys.base;

import android.app.Activity;

/**
 * A screen that shows a loading dialog while its request runs and gets the result in
 * onDataLoaded.
 */
public abstract class BaseLoadingActivity extends Activity {

    /**
     * Gets exactly what the request's parser returned; the screen casts it to the type its parser
     * makes.
     */
    public abstract void onDataLoaded(Object data);
}
