/*
 * Loads a category's articles page by page through API A010002, acting as the
 * ListPagerRequestListener of an ArticleListFragment. The fragment adds category_id to request
 * before paging starts. Each response's "list" array becomes ListItemArticleModel objects that go
 * to the fragment's onLoadFinish. refresh, loadNextPage and hasNextPage all pass through to the
 * AppHttpPageRequest.
 */
package com.lanrelor.rubik.article.task;

import android.app.Activity;

import com.lanrelor.rubik.article.ArticleListFragment;
import com.lanrelor.rubik.article.model.ListItemArticleModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Paged loader for the articles of one category; results go back to the ArticleListFragment
 * passed as the target.
 */
public class ArticleListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public AppHttpPageRequest request;

    /**
     * The second argument must be an ArticleListFragment, because onResult casts the receiver to
     * that type.
     */
    public ArticleListTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpPageRequest(context, this);
        request.api = "A010002";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return ParseUtil.parseList(new ArrayList<Object>(), resultObject.optJSONArray("list"), ListItemArticleModel.class);
    }

    @Override
    public final void onResult(Object data) {
        ((ArticleListFragment) this.receiver).onLoadFinish((ArrayList) data);
    }

    @Override
    public final int getFirstPage() {
        // Pages are numbered from 0.
        return 0;
    }

    @Override
    public final int getTotalPages() {
        // Returns -1 instead of a real page count.
        return -1;
    }

    @Override
    public final void refresh() {
        request.refresh();
    }

    @Override
    public final void loadNextPage() {
        // Each send asks for the next page of the same request.
        request.send();
    }

    @Override
    public final boolean hasNextPage() {
        return request.hasMore();
    }
}
