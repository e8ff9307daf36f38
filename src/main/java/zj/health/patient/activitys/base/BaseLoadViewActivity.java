package zj.health.patient.activitys.base;

import android.app.Activity;
import android.view.View;

/**
 * A screen whose layout holds a loading view and a content view: the loading view shows from
 * setContentView until showContent.
 */
public abstract class BaseLoadViewActivity extends Activity {

    protected abstract int getLoadingViewId();

    protected abstract int getContentViewId();

    public abstract void onDataLoaded(Object data);

    /**
     * Runs after every setContentView, so each new layout starts on its loading view. Both ids
     * must be in that layout, or findViewById returns null and this throws.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        showLoading();
    }

    public final void showLoading() {
        findViewById(getLoadingViewId()).setVisibility(View.VISIBLE);
        findViewById(getContentViewId()).setVisibility(View.GONE);
    }

    public final void showContent() {
        findViewById(getLoadingViewId()).setVisibility(View.GONE);
        findViewById(getContentViewId()).setVisibility(View.VISIBLE);
    }
}
