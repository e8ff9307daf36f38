/*
 * Stand-in of the yaming http client library: the application-wide hook every failed request
 * reaches.
 */
package com.yaming.httpclient;

public interface RequestFail {
    void onFail(HttpException e);
}
