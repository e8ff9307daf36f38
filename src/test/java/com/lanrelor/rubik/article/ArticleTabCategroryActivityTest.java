/*
 * Checks the article section end to end: the category tabs built from the test server's data, the
 * paged article list under each tab, and opening an article in the web view. Each tab's
 * ArticleListFragment is looked up by the tag the pager's fragment adapter gives it, so the
 * fragment helper only finds a page once the pager has created it. The last test adds categories
 * and an article to the shared server data before starting the activity, so the first request
 * already sees them.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrelor.rubik.article.model.ListItemArticleModel;
import com.lanrelor.rubik.report.ReportTest;
import com.lanrelor.tianjinshizhongliu.R;

import org.json.JSONObject;
import org.junit.Test;

import zj.health.patient.AppTestCase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticleTabCategroryActivityTest extends AppTestCase {

    @Test
    public void tabsPagedListAndArticle() throws Exception {
        // Clicking the home screen's third menu item opens the tab screen, and next(home) hands
        // back the activity that click started.
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.menu_item3).performClick();
        final ArticleTabCategroryActivity tabs = next(home);
        // The tab row fills in only after the categories arrive, so the test waits for all three
        // tabs before reading any of them.
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return ReportTest.tabRow(tabs).getChildCount() == 3;
            }
        });
        // Child 1 is the second category tab.
        assertEquals("健康生活", ((TextView) ReportTest.tabRow(tabs).getChildAt(1)).getText().toString());

        // 11 articles: the first page holds 10, the next one comes when the list is scrolled.
        final ArticleListFragment first = fragment(tabs, 0);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return first.getListAdapter() != null && first.getListAdapter().getCount() == 10;
            }
        });
        // Selecting row 9, the last row of the first page, is what asks for the next page; a count
        // of 11 shows that page was appended to the ten rows rather than replacing them.
        first.getListView().setSelection(9);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return first.getListAdapter().getCount() == 11;
            }
        });

        // Position 1 is the second article; the web screen must show that article's name as its
        // title and load that article's url.
        shadowOf(first.getListView()).performItemClick(1);
        WebClientActivity web = next(tabs);
        assertEquals("体检发现结节怎么办", ((TextView) web.findViewById(R.id.header_title)).getText().toString());
        assertEquals("http://article.example/health/2.htm",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void emptyCategory() throws Exception {
        // Started directly rather than from the home menu, so the screen needs nothing in its
        // intent.
        final ArticleTabCategroryActivity tabs = start(ArticleTabCategroryActivity.class, new Intent());
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return ReportTest.tabRow(tabs).getChildCount() == 3;
            }
        });
        // Clicking the third tab makes the pager create fragment 2, so the condition looks the
        // fragment up again on each check and allows it to be null.
        ReportTest.tabRow(tabs).getChildAt(2).performClick();
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                ArticleListFragment empty = fragment(tabs, 2);
                // The empty view only becomes visible once the load has finished with no rows, so
                // this check also waits for the request to end.
                return empty != null && empty.getListView().getEmptyView() != null
                        && empty.getListView().getEmptyView().getVisibility() == View.VISIBLE;
            }
        });
        ArticleListFragment empty = fragment(tabs, 2);
        assertEquals(0, empty.getListAdapter().getCount());
        assertEquals("该栏目暂无文章", ((TextView) empty.getListView().getEmptyView()).getText().toString());
    }

    @Test
    public void stripSlidesToTheLastOfManyTabs() throws Exception {
        // Categories 4 to 7 bring the tab count to 7, and the one article is filed under category
        // 7 so that only the last tab has content.
        JSONObject article = server.data.getJSONObject("article");
        for (int i = 4; i <= 7; i++) {
            article.getJSONArray("categories").put(new JSONObject().put("id", "" + i).put("name", "专科门诊" + i));
        }
        article.getJSONArray("articles").put(new JSONObject().put("id", "90").put("category_id", "7")
                .put("name", "专科门诊时间表").put("url", "http://article.example/health/90.htm"));
        final ArticleTabCategroryActivity tabs = start(ArticleTabCategroryActivity.class, new Intent());
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return ReportTest.tabRow(tabs).getChildCount() == 7;
            }
        });
        final TextView last = (TextView) ReportTest.tabRow(tabs).getChildAt(6);
        // The last tab begins past the strip's right edge, so the scroll check below can only pass
        // if the strip really moved.
        assertTrue(last.getRight() > tabs.tabStrip.getWidth());
        last.performClick();
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                ArticleListFragment list = fragment(tabs, 6);
                // Waits both for the single article to load and for the strip to scroll far enough
                // that scrollX plus width reaches the last tab's right edge, i.e. the whole tab is
                // in view.
                return list != null && list.getListAdapter() != null && list.getListAdapter().getCount() == 1
                        && tabs.tabStrip.getScrollX() + tabs.tabStrip.getWidth() >= last.getRight();
            }
        });
        assertEquals("专科门诊时间表", ((ListItemArticleModel) fragment(tabs, 6).getListAdapter().getItem(0)).name);
        // The long tab name must stay on one line rather than wrap.
        assertEquals(1, last.getLineCount());
        // The selected last tab is drawn in a different text colour from the unselected first tab.
        assertNotEquals(((TextView) ReportTest.tabRow(tabs).getChildAt(0)).getCurrentTextColor(), last.getCurrentTextColor());
    }

    /**
     * Returns null while the pager has not yet created the page at this position.
     */
    private static ArticleListFragment fragment(ArticleTabCategroryActivity tabs, int position) {
        return (ArticleListFragment) tabs.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }
}
