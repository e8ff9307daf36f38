/*
 * Covers the navigation entry on the home screen. With test mode off it opens a hospital web page
 * with a disclaimer link; with test mode on it opens a native screen with hospital details and a
 * searchable floor and department guide. Tests that change static flags or AppConfig.isTestMode
 * restore them in finally, because static fields carry over into later tests. The guide helper
 * waits for the ListFloorFacultyFragment list to finish loading, rows flattens it into comparable
 * strings, and search types a department name and presses the search button.
 */
package com.lanrelor.rubik.location;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.lanrelor.tianjinshizhongliu.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zj.health.patient.AppTestCase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class NavigationTest extends AppTestCase {

    /**
     * The activity type is inferred from the variable the result is assigned to, so the same
     * helper serves both screens; a wrong type fails at that assignment with a ClassCastException.
     */
    private static <T extends Activity> T openNavigation() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.menu_item7).performClick();
        return next(home);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hospitalPageWithDisclaimer() throws Exception {
        HospitalWebDetailActivity detail = openNavigation();
        WebView page = (WebView) detail.findViewById(R.id.webview);
        ShadowWebView webView = shadowOf(page);
        assertEquals("http://mobile-portal.example/hospitalDetail.htm?hospitalId=1619", webView.getLastLoadedUrl());
        View loading = detail.findViewById(R.id.webview_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The page reports 100 percent progress through the chrome client, and that is what hides
        // the loading view.
        webView.getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, loading.getVisibility());

        detail.findViewById(R.id.hospital_disclaimer).performClick();
        WebClientActivity terms = next(detail);
        assertEquals(AppConfig.hospitalDisclaimerUrl,
                shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void flagsOffShowNeitherPageNorDisclaimer() throws Exception {
        // Both flags are static, so the finally block below puts them back to true for the other
        // tests.
        HospitalWebDetailActivity.hospitalDetailEnabled = false;
        HospitalWebDetailActivity.hospitalDisclaimerEnabled = false;
        try {
            HospitalWebDetailActivity detail = openNavigation();
            assertNull(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
            assertEquals(View.GONE, detail.findViewById(R.id.webview_loading).getVisibility());
            assertEquals(View.GONE, detail.findViewById(R.id.hospital_disclaimer).getVisibility());
        } finally {
            HospitalWebDetailActivity.hospitalDetailEnabled = true;
            HospitalWebDetailActivity.hospitalDisclaimerEnabled = true;
        }
    }

    @Test
    public void appHandsTheLocationOverAndReleasesIt() {
        // These values are already set before any activity opens, because the app sets them when
        // it starts.
        assertEquals("39.1102", BaiduMapInit.latitude);
        assertEquals("117.2005", BaiduMapInit.longitude);
        assertEquals("天津", BaiduMapInit.city);
        assertEquals("示例医院", BaiduMapInit.hospitalName);
        // Ending the application clears the location values it handed over.
        AppContext.getInstance().onTerminate();
        assertNull(BaiduMapInit.latitude);
        assertNull(BaiduMapInit.hospitalName);
    }

    /** The guide's list once loaded. */
    private static ListView guide(final HospitalDetailActivity detail) throws Exception {
        // A one-element array lets the anonymous condition hand the list it found back to this
        // method.
        final ListView[] list = new ListView[1];
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                ListFloorFacultyFragment fragment = (ListFloorFacultyFragment) detail
                        .getSupportFragmentManager().findFragmentById(R.id.list_container);
                list[0] = fragment.getListView();
                // The list's parent only becomes visible once a load has finished, so this marks
                // the end of the request; the list captured on that last check is the one
                // returned.
                return ((View) list[0].getParent()).getVisibility() == View.VISIBLE;
            }
        });
        return list[0];
    }

    /** A department row as its name, a room row as "  " + its floor. */
    private static List<String> rows(ListView listView) {
        List<String> rows = new ArrayList<String>();
        // Footer views are left out so that only the adapter's own rows are counted.
        for (int i = 0; i < listView.getCount() - listView.getFooterViewsCount(); i++) {
            View row = listView.getAdapter().getView(i, null, listView);
            TextView faculty = (TextView) row.findViewById(R.id.floor_faculty_name);
            TextView floor = (TextView) row.findViewById(R.id.floor_name);
            // A row whose department name is visible is a department header; otherwise it is a
            // room row under the department above it, written with two leading spaces so the
            // expected lists read as an outline.
            rows.add(faculty.getVisibility() == View.VISIBLE ? faculty.getText().toString()
                    : "  " + floor.getText());
        }
        return rows;
    }

    private static HospitalDetailActivity search(HospitalDetailActivity detail, String name) {
        detail.facultyNameEdit.setText(name);
        detail.findViewById(R.id.location_search).performClick();
        return detail;
    }

    @Test
    public void testModeShowsHospitalAndGuide() throws Exception {
        AppConfig.isTestMode = true;
        try {
            HospitalDetailActivity detail = openNavigation();
            assertEquals("示例医院", text(detail, R.id.location_hospital_name));
            assertEquals("天津", text(detail, R.id.location_city));
            assertEquals("位置：北纬39.1102，东经117.2005", text(detail, R.id.location_lat_lng));
            List<String> all = rows(guide(detail));
            // There are 15 rows in all, departments and their rooms together; the first four are a
            // department, its two rooms, and the next department.
            assertEquals(15, all.size());
            assertEquals(Arrays.asList("心血管内科", "  门诊楼三层 301、302诊室", "  住院楼六层 心内病区",
                    "消化内科"), all.subList(0, 4));

            // A leading space in the query still finds the department, and only that department
            // and its rooms are left.
            assertEquals(Arrays.asList("消化内科", "  门诊楼三层 305诊室", "  门诊楼四层 胃镜室"),
                    rows(guide(search(detail, " 消化"))));
        } finally {
            AppConfig.isTestMode = false;
        }
    }

    @Test
    public void departmentThatMatchesNothingSearchedBeforeTheFirstPage() throws Exception {
        AppConfig.isTestMode = true;
        try {
            HospitalDetailActivity detail;
            // The search is made while the first page request is still unanswered, so the check
            // below shows that the empty search result is not overwritten by the first page when
            // it arrives later.
            synchronized (server) { // holds the replies back
                detail = search((HospitalDetailActivity) openNavigation(), "牙科");
            }
            ListView list = guide(detail);
            assertEquals(0, rows(list).size());
            // When no department matches, the list shows its empty view with the not-found text
            // instead of rows.
            assertEquals("没有找到该科室", ((TextView) list.getEmptyView()).getText().toString());
        } finally {
            AppConfig.isTestMode = false;
        }
    }
}
