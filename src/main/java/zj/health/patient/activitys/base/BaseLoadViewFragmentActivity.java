/*
 * The same loading and content switch as BaseLoadViewActivity, for screens that host fragments; a
 * subclass supplies both view ids and receives results in onDataLoaded.
 */
package zj.health.patient.activitys.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * BaseLoadViewActivity for screens that host fragments.
 */
public abstract class BaseLoadViewFragmentActivity extends FragmentActivity {

    protected abstract int getLoadingViewId();

    protected abstract int getContentViewId();

    public abstract void onDataLoaded(Object data);

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        showLoading();
    }

    public final void showLoading() {
        // Both ids must exist in the current layout; a missing one makes findViewById return null
        // and this line throw.
        findViewById(getLoadingViewId()).setVisibility(View.VISIBLE);
        findViewById(getContentViewId()).setVisibility(View.GONE);
    }

    public final void showContent() {
        findViewById(getLoadingViewId()).setVisibility(View.GONE);
        findViewById(getContentViewId()).setVisibility(View.VISIBLE);
    }
}
