/*
 * Stand-in of the yaming http client library: one request to the hospital server. Its parameters
 * stay for later sends; send() runs it on a background thread, parses the reply there and hands
 * the result, or the error, to the callback on the main thread.
 */
package com.yaming.httpclient.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yaming.httpclient.HttpException;
import com.yaming.httpclient.RequestCallback;
import com.yaming.httpclient.abs.AbsHttpContext;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHttpRequest {
    public String api;
    protected final Context context;
    protected final RequestCallback callback;
    protected final JSONObject params = new JSONObject();

    public AppHttpRequest(Context context, RequestCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void add(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    public void send() {
        execute(copy(params));
    }

    protected static JSONObject copy(JSONObject object) {
        try {
            return new JSONObject(object.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Called on the background thread with each successful reply, before parse. */
    protected void received(JSONObject data) {
    }

    protected final void execute(final JSONObject sent) {
        int loadingText = callback.getLoadingTextId();
        final ProgressDialog dialog = loadingText != 0 && context instanceof Activity
                ? ProgressDialog.show(context, null, context.getString(loadingText), true) : null;
        final Handler main = new Handler(Looper.getMainLooper());
        final AbsHttpContext app = (AbsHttpContext) context.getApplicationContext();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable done;
                try {
                    JSONObject data = app.getHttpClient().post(api, sent);
                    received(data);
                    final Object result = callback.parse(data);
                    done = new Runnable() {
                        @Override
                        public void run() {
                            dismiss(dialog);
                            callback.onResult(result);
                            callback.onFinish();
                        }
                    };
                } catch (HttpException e) {
                    done = failure(e, dialog, app);
                } catch (RuntimeException e) {
                    done = failure(new HttpException(HttpException.PARSE, e.toString()), dialog, app);
                }
                main.post(done);
            }
        }, "request " + api);
        thread.setDaemon(true);
        thread.start();
    }

    private Runnable failure(final HttpException e, final ProgressDialog dialog, final AbsHttpContext app) {
        return new Runnable() {
            @Override
            public void run() {
                dismiss(dialog);
                Message message = Message.obtain();
                message.what = e.code;
                int textId = callback.getErrorTextId(e.code);
                message.obj = textId != 0 ? context.getString(textId) : e.getMessage();
                callback.onError(message);
                app.getRequestFail().onFail(e);
                callback.onFinish();
            }
        };
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
