/*
 * Maps a list of ArticleCategoryModel to pager pages. Each position gets an ArticleListFragment
 * for that category's id, titled with the category's name.
 */
package com.lanrelor.rubik.article.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.rubik.article.ArticleListFragment;
import com.lanrelor.rubik.article.model.ArticleCategoryModel;

import java.util.List;

/**
 * One tab per article category, each the paged list of its articles.
 */
public class ArticlePagerAdapter extends FragmentPagerAdapter {

    /**
     * Must hold only ArticleCategoryModel items, because every getter casts to that type.
     */
    private List categories;

    public ArticlePagerAdapter(FragmentManager fm, List categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet.
        return ArticleListFragment.newInstance(((ArticleCategoryModel) categories.get(position)).id);
    }

    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return ((ArticleCategoryModel) categories.get(position)).name;
    }
}
