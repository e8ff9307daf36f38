/*
 * Chains api and param onto an AppHttpRequest that the constructor makes with this object as its
 * callback. After send, parse hands the JSON to parser, and onResult passes the parsed value to
 * the screen's onDataLoaded.
 */
package zj.health.patient.ui;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.base.BaseLoadingActivity;

/**
 * Builds a one-off request for a loading screen: the reply goes through parser and then to the
 * screen's onDataLoaded.
 */
public class RequestBuilder extends RequestCallBackAdapter {

    public RequestParse parser;
    public AppHttpRequest httpRequest;

    public RequestBuilder(BaseLoadingActivity activity) {
        super(activity, activity);
        httpRequest = new AppHttpRequest(activity, this);
    }

    public RequestBuilder api(String api) {
        httpRequest.api = api;
        return this;
    }

    public RequestBuilder param(String key, Object value) {
        httpRequest.add(key, value);
        return this;
    }

    @Override
    public Object parse(JSONObject json) {
        // parser has no default, so it must be set before send or this call throws.
        return parser.parse(json);
    }

    @Override
    public void onResult(Object data) {
        ((BaseLoadingActivity) receiver).onDataLoaded(data);
    }

    public interface RequestParse {
        Object parse(JSONObject json);
    }
}
