/*
 * Shows a paged list of the articles in one category; tapping an article opens it in
 * WebClientActivity. newInstance stores the category id under "categoryId". createRequest reads
 * that id back and adds it as category_id to an ArticleListTask. The task returns each page
 * through onLoadFinish, and the base class handles the paging around it.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.article.adapter.ListItemArticleAdapter;
import com.lanrelor.rubik.article.model.ListItemArticleModel;
import com.lanrelor.rubik.article.task.ArticleListTask;
import com.lanrelor.tianjinshizhongliu.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the articles of one category; an article opens in WebClientActivity.
 */
public class ArticleListFragment extends PagedItemFragment {

    /**
     * Build the fragment only through this method, because createRequest reads getArguments() and
     * would fail without the bundle set here.
     */
    public static ArticleListFragment newInstance(String categoryId) {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final List createList() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequest() {
        ArticleListTask task = new ArticleListTask(getActivity(), this);
        // The key must match the one newInstance writes; a category id of "7" goes to the server
        // as category_id=7.
        task.request.add("category_id", getArguments().getString("categoryId"));
        return task;
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new ListItemArticleAdapter(getActivity(), list);
    }

    @Override
    public final void onLoadFinish(List data) {
        // Covers both a null result and an empty page, so the empty text is set before
        // super.onLoadFinish handles either one.
        if (data == null || data.size() == 0) {
            setEmptyText(R.string.article_empty);
        }
        super.onLoadFinish(data);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        // The base class sees the click first; the article opens only when isItemClickable() still
        // returns true afterwards.
        super.onListItemClick(l, v, position, id);
        if (!isItemClickable()) return;
        ListItemArticleModel model = (ListItemArticleModel) l.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), WebClientActivity.class);
        // WebClientActivity gets type 1 with the article's url and name as its title.
        intent.putExtra("type", 1);
        intent.putExtra("url", model.url);
        intent.putExtra("name", model.name);
        startActivity(intent);
    }
}
