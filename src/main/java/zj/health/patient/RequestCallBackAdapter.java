package zj.health.patient;

import android.app.Activity;
import android.os.Message;
import android.widget.Toast;

import com.lanrelor.tianjinshizhongliu.R;
import com.yaming.httpclient.HttpException;
import com.yaming.httpclient.RequestCallback;

import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.base.BaseLoadViewFragmentActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;

/**
 * Base of the tasks: keeps the activity that sends the request and the receiver of the result,
 * shows a loading dialog on loading screens, toasts errors and shows the content of a load-view
 * screen when the request ends.
 */
public abstract class RequestCallBackAdapter implements RequestCallback {

    protected final Activity activity;
    /**
     * The object that gets the result; subclasses cast it to their own receiver type.
     */
    protected final Object receiver;

    public RequestCallBackAdapter(Activity activity, Object receiver) {
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public int getLoadingTextId() {
        // Only loading screens get a dialog; 0 is returned for every other screen.
        return activity instanceof BaseLoadingActivity ? R.string.dialog_loading_text : 0;
    }

    @Override
    public int getErrorTextId(int code) {
        // Only the network code has a message of its own; every other code returns 0.
        return code == HttpException.NETWORK ? R.string.network_not_connected : 0;
    }

    @Override
    public void onError(Message message) {
        // A message without obj shows nothing.
        if (message.obj != null) {
            Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinish() {
        // Runs when the request ends, failed or not, so a load-view screen leaves its loading view
        // even after an error.
        if (activity instanceof BaseLoadViewActivity) {
            ((BaseLoadViewActivity) activity).showContent();
        } else if (activity instanceof BaseLoadViewFragmentActivity) {
            ((BaseLoadViewFragmentActivity) activity).showContent();
        }
    }
}
