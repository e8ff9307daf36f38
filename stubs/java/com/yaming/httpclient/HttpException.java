/*
 * Stand-in of the yaming http client library: a failed request. The code is the server's error
 * code, or one of the negative codes below when no answer came back.
 */
package com.yaming.httpclient;

public class HttpException extends Exception {
    public static final int NETWORK = -1;
    public static final int HTTP_STATUS = -2;
    public static final int PARSE = -3;

    public final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }
}
