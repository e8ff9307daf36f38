/*
 * Stand-in of the yaming http client library (not served by any registry): the callback of one
 * request. parse runs off the UI thread; onResult, onError and onFinish run on it.
 */
package com.yaming.httpclient;

import android.os.Message;

public interface RequestCallback {
    /** A string id shown in a loading dialog while the request runs; 0 shows none. */
    int getLoadingTextId();

    Object parse(org.json.JSONObject json);

    /** message.what is the error code, message.obj its text. */
    void onError(Message message);

    /** A string id for an error code; 0 keeps the server's own text. */
    int getErrorTextId(int code);

    void onFinish();

    void onResult(Object data);
}
