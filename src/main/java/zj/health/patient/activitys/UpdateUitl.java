package zj.health.patient.activitys;

import android.app.Activity;
import android.os.Message;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.tianjinshizhongliu.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.updata.manager.UpdataManager;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * Asks the server for the newest version and lets UpdataManager offer it. Asked by the user, it
 * shows its progress and errors and says when the app already is the newest; at start it stays
 * silent unless there is a newer version.
 */
public final class UpdateUitl {

    private UpdateUitl() {
    }

    public static void checkUpdate(final Activity activity, final boolean userInitiated) {
        // The activity is also passed as receiver; the overrides below never use it.
        AppHttpRequest request = new AppHttpRequest(activity, new RequestCallBackAdapter(activity, activity) {
            @Override
            public int getLoadingTextId() {
                // A start-up check shows no loading dialog.
                return userInitiated ? R.string.dialog_loading_text : 0;
            }

            @Override
            public void onError(Message message) {
                // Errors of a start-up check are dropped without a toast.
                if (userInitiated) {
                    super.onError(message);
                }
            }

            @Override
            public Object parse(JSONObject json) {
                // The whole reply goes to UpdataManager unparsed.
                return json;
            }

            @Override
            public void onResult(Object data) {
                // userInitiated also tells check whether to report that the app already is the
                // newest.
                new UpdataManager(activity, new UpdataExitListener(activity), AppConfig.updateDir)
                        .check((JSONObject) data, userInitiated);
            }
        });
        request.api = "P010003";
        request.send();
    }
}
