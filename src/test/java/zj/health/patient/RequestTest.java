/*
 * Sends one AppHttpRequest to the test server's P010002 API with a news id and records what comes
 * back through a RequestCallBackAdapter subclass. The parsed content goes to onResult, and
 * failures go to onError with a code in what and a text in obj. Each send waits until onFinish has
 * run, which happens both on success and on failure. The second test covers a 404 reply from the
 * server and a server that has been stopped.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;

import hospital.server.HospitalServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RequestTest extends AppTestCase {

    /** Records what a request hands back. */
    static class Recorder extends RequestCallBackAdapter {
        Object result;
        Message error;
        boolean finished;

        Recorder(Activity activity) {
            super(activity, activity);
        }

        @Override
        public Object parse(JSONObject json) {
            // The parse result is what later reaches onResult, here the reply's "content" string.
            return json.optString("content");
        }

        @Override
        public void onResult(Object data) {
            result = data;
        }

        @Override
        public void onError(Message message) {
            // Message.obtain(message) copies what and obj into a new message that the assertions
            // read after the callback has returned.
            error = Message.obtain(message);
            // Calling super keeps the adapter's own error handling as part of the path under test.
            super.onError(message);
        }

        @Override
        public void onFinish() {
            finished = true;
        }
    }

    private Recorder send(String id) throws Exception {
        // The request needs a live Activity for both of the adapter's constructor arguments and
        // for the request itself.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Recorder recorder = new Recorder(activity);
        AppHttpRequest request = new AppHttpRequest(activity, recorder);
        request.api = "P010002";
        request.add("id", id);
        request.send();
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return recorder.finished;
            }
        });
        return recorder;
    }

    @Test
    public void requestReachesTheServerAndBack() throws Exception {
        Recorder recorder = send("102");
        assertTrue(recorder.result.toString().contains("义诊"));
    }

    @Test
    public void errorReplyAndMissingServerReachOnError() throws Exception {
        Recorder recorder = send("999");
        assertEquals(404, recorder.error.what);
        assertEquals("news 999 not found", recorder.error.obj);

        server.stop();
        recorder = send("102");
        assertEquals(-1, recorder.error.what);
        assertEquals("网络连接失败，请稍后再试", recorder.error.obj);
        // The server is started again so the @After step has a running server to stop.
        server = HospitalServer.start();
    }
}
