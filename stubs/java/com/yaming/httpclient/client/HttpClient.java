/*
 * Stand-in of the yaming http client library: posts one request to the hospital server whose
 * address the app's string resource "api_url" sets.
 * Request body: {"api": code, "params": {...}}; reply: {"code": 0, "message": text, "data": {...}},
 * where a code other than 0 is an error.
 */
package com.yaming.httpclient.client;

import android.content.Context;
import android.content.pm.PackageManager;

import com.yaming.httpclient.HttpException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {
    /** Package name and version of the app, sent with every request. */
    public final String userAgent;
    private final String apiUrl;

    public HttpClient(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        userAgent = context.getPackageName() + "/" + version;
        apiUrl = context.getString(context.getResources()
                .getIdentifier("api_url", "string", context.getPackageName()));
    }

    public JSONObject post(String api, JSONObject params) throws HttpException {
        try {
            JSONObject body = new JSONObject();
            body.put("api", api);
            body.put("params", params);
            HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("User-Agent", userAgent);
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new HttpException(HttpException.HTTP_STATUS, "HTTP " + connection.getResponseCode());
            }
            JSONObject reply = new JSONObject(read(connection.getInputStream()));
            int code = reply.optInt("code", HttpException.PARSE);
            if (code != 0) {
                throw new HttpException(code, reply.optString("message"));
            }
            JSONObject data = reply.optJSONObject("data");
            return data != null ? data : new JSONObject();
        } catch (IOException e) {
            throw new HttpException(HttpException.NETWORK, e.toString());
        } catch (JSONException e) {
            throw new HttpException(HttpException.PARSE, e.toString());
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
