/*
 * Fetches the article categories through API A010001. The caller must call request.send(). The
 * response's "list" array is parsed into ArticleCategoryModel objects, and onResult passes them to
 * the receiving ArticleTabCategroryActivity.
 */
package com.lanrelor.rubik.article.task;

import android.app.Activity;

import com.lanrelor.rubik.article.ArticleTabCategroryActivity;
import com.lanrelor.rubik.article.model.ArticleCategoryModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.ParseUtil;

/**
 * Loads the article categories for ArticleTabCategroryActivity.
 */
public class ArticleCategoryTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    /**
     * The second argument becomes the receiver, and onResult casts it to
     * ArticleTabCategroryActivity, so anything else fails there.
     */
    public ArticleCategoryTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.api = "A010001";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        // A response without "list" gives optJSONArray a null array to hand to ParseUtil.
        return ParseUtil.parseList(new ArrayList<Object>(), resultObject.optJSONArray("list"), ArticleCategoryModel.class);
    }

    @Override
    public final void onResult(Object data) {
        ((ArticleTabCategroryActivity) this.receiver).onDataLoaded(data);
    }
}
