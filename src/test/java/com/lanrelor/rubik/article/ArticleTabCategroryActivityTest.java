package com.lanrelor.rubik.article;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrelor.tianjinshizhongliu.R;

import org.junit.Test;

import zj.health.patient.AppTestCase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ArticleTabCategroryActivityTest extends AppTestCase {

    @Test
    public void tabsPagedListAndArticle() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.menu_item3).performClick();
        final ArticleTabCategroryActivity tabs = next(home);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return tabs.tabStrip.getChildCount() == 3;
            }
        });
        assertEquals("健康生活", ((TextView) tabs.tabStrip.getChildAt(1)).getText().toString());

        // 11 articles: the first page holds 10, the next one comes when the list is scrolled.
        final ArticleListFragment first = fragment(tabs, 0);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return first.getListAdapter() != null && first.getListAdapter().getCount() == 10;
            }
        });
        first.getListView().setSelection(9);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return first.getListAdapter().getCount() == 11;
            }
        });

        shadowOf(first.getListView()).performItemClick(1);
        WebClientActivity web = next(tabs);
        assertEquals("体检发现结节怎么办", ((TextView) web.findViewById(R.id.header_title)).getText().toString());
        assertEquals("http://article.example/health/2.htm",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void emptyCategory() throws Exception {
        final ArticleTabCategroryActivity tabs = start(ArticleTabCategroryActivity.class, new Intent());
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return tabs.tabStrip.getChildCount() == 3;
            }
        });
        tabs.tabStrip.getChildAt(2).performClick();
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                ArticleListFragment empty = fragment(tabs, 2);
                return empty != null && empty.getListView().getEmptyView() != null
                        && empty.getListView().getEmptyView().getVisibility() == View.VISIBLE;
            }
        });
        ArticleListFragment empty = fragment(tabs, 2);
        assertEquals(0, empty.getListAdapter().getCount());
        assertEquals("该栏目暂无文章", ((TextView) empty.getListView().getEmptyView()).getText().toString());
    }

    private static ArticleListFragment fragment(ArticleTabCategroryActivity tabs, int position) {
        return (ArticleListFragment) tabs.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }
}
