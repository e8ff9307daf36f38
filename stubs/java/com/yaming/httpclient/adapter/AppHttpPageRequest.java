/*
 * Stand-in of the yaming http client library: a request for one page of a list. Each send asks
 * for the page after the last one received ("page_no", counted from 1, and "page_size"); the
 * reply's "has_more" tells whether another page follows.
 */
package com.yaming.httpclient.adapter;

import android.content.Context;

import com.yaming.httpclient.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHttpPageRequest extends AppHttpRequest {
    public static final int PAGE_SIZE = 10;

    private volatile int page = 1;
    private volatile boolean more = true;

    public AppHttpPageRequest(Context context, RequestCallback callback) {
        super(context, callback);
    }

    /** Loads the first page again. */
    public void refresh() {
        page = 1;
        more = true;
        send();
    }

    @Override
    public void send() {
        JSONObject sent = copy(params);
        try {
            sent.put("page_no", page);
            sent.put("page_size", PAGE_SIZE);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        execute(sent);
    }

    @Override
    protected void received(JSONObject data) {
        page++;
        more = data.optBoolean("has_more");
    }

    public boolean hasMore() {
        return more;
    }
}
