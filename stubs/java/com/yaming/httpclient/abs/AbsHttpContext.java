/*
 * Stand-in of the yaming http client library: the Application that owns the http client and the
 * failure hook.
 */
package com.yaming.httpclient.abs;

import android.app.Application;

import com.yaming.httpclient.RequestFail;
import com.yaming.httpclient.client.HttpClient;

public abstract class AbsHttpContext extends Application {

    public abstract HttpClient getHttpClient();

    public abstract RequestFail getRequestFail();
}
