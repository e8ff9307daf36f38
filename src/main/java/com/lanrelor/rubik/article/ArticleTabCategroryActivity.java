/*
 * Shows health articles as tabs, one tab per category the server returns. onCreate sends an
 * ArticleCategoryTask, and the task hands the parsed ArticleCategoryModel list to onDataLoaded.
 * onDataLoaded puts one ArticleListFragment page per category into the pager and attaches the tab
 * strip.
 */
package com.lanrelor.rubik.article;

import android.os.Bundle;

import com.lanrelor.rubik.article.adapter.ArticlePagerAdapter;
import com.lanrelor.rubik.article.task.ArticleCategoryTask;
import com.lanrelor.tianjinshizhongliu.R;
import com.yaming.widget.HackyViewPager;
import com.yaming.widget.PagerSlidingTabStrip;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewFragmentActivity;

/**
 * Health articles: one tab per article category from the server, each the list of its articles.
 */
public class ArticleTabCategroryActivity extends BaseLoadViewFragmentActivity {
    HackyViewPager pager;
    PagerSlidingTabStrip tabStrip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_pager_tab);
        new HeaderView(this).setTitle(R.string.article_title);
        pager = BK.findById(this, R.id.pager);
        tabStrip = BK.findById(this, R.id.tabs);
        // The task is built with this activity as its receiver, so the result comes back to
        // onDataLoaded.
        new ArticleCategoryTask(this, this).request.send();
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.article_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.article_content;
    }

    @Override
    public void onDataLoaded(Object data) {
        // The adapter goes on the pager before the strip is attached, so the strip finds the
        // category pages and titles.
        pager.setAdapter(new ArticlePagerAdapter(getSupportFragmentManager(), (List) data));
        tabStrip.setViewPager(pager);
    }
}
