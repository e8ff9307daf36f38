/*
 * Handles the update manager's exit callback. It finishes the current activity. When that activity
 * is not the configured home class, it also starts the home class with CLEAR_TOP, SINGLE_TOP and
 * an exit extra, so an existing home instance gets the intent and, as in HomeActivity, closes
 * itself.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Intent;

import com.lanrelor.resource.AppContext;
import com.yaming.updata.manager.UpdataManager;

class UpdataExitListener implements UpdataManager.OnExitListener {
	private final Activity activity;

	UpdataExitListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onExit() {
		activity.finish();
		// The classes are compared exactly, so a subclass of the home class still triggers the
		// exit intent.
		if (!(activity.getClass() == AppContext.getInstance()
				.getHomeActivityClass())) {
			Intent intent = new Intent(activity, AppContext.getInstance()
					.getHomeActivityClass());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("exit", true);
			activity.startActivity(intent);
		}
	}
}
