/*
 * Tests the report lookup screens. The report menu opens a search screen whose two tabs take a
 * card or an inpatient number; submitting opens a paged list of assay or examination reports, and
 * a row opens that report's detail. The helpers at the top find views by id and join their texts
 * into one string, so a whole screen is checked with one assertEquals. Tests wait with waitFor or
 * idle the main looper until loading finishes. Two tests hold the server lock so a screen can be
 * seen in its loading state, or recreated, before the reply arrives.
 */
package com.lanrelor.rubik.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.report.adapter.ListItemAssayInHospitalItemAdapter;
import com.lanrelor.rubik.report.model.AssayDetailItemMode;
import com.lanrelor.tianjinshizhongliu.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.AppTestCase;
import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportTest extends AppTestCase {

    /** The texts of the views (0: root itself), joined by spaces; an empty field gives its hint. */
    static String texts(View root, int... ids) {
        // Each field adds a leading space, and substring(1) drops the first one. With no ids, out
        // stays empty and substring(1) throws StringIndexOutOfBoundsException.
        String out = "";
        for (int id : ids) {
            TextView v = (TextView) (id == 0 ? root : root.findViewById(id));
            // An empty field that has a hint gives the hint, so an empty patient_code reads as its
            // prompt. An empty field with no hint gives the empty text.
            out += " " + (v.length() == 0 && v.getHint() != null ? v.getHint() : v.getText());
        }
        return out.substring(1);
    }

    static String texts(Activity a, int... ids) {
        return texts(a.getWindow().getDecorView(), ids);
    }

    static int icon(View v, int id) {
        ImageView image = (ImageView) v.findViewById(id);
        // Gives the resource id the drawable was created from, or 0 when the ImageView has no
        // drawable, so results compare directly with R.drawable ids.
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static Intent patient(String name, String code, int tag) {
        // patientTag is an int; in these tests 0 goes with card numbers and 1 with inpatient
        // numbers.
        return new Intent().putExtra("patientName", name).putExtra("patientCode", code).putExtra("patientTag", tag);
    }

    /** The search screen that a button of the report menu opens, on the given tab. */
    static ReportSearchActivity search(Activity main, int button, int tab) throws Exception {
        main.findViewById(button).performClick();
        ReportSearchActivity search = next(main);
        // Clicking the tab view switches the pager. Idling the main looper then runs the page
        // change and fragment work before the caller reads the tab.
        tabRow(search).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    static String tabTitles(Activity search) {
        ViewGroup tabs = tabRow(search);
        // The leading space lets the result be appended straight after a header title, as in "检验报告
        // 门诊检验 住院检验".
        return " " + texts(tabs.getChildAt(0), 0) + " " + texts(tabs.getChildAt(1), 0);
    }

    /** The row of tabs inside the sliding strip. */
    public static ViewGroup tabRow(Activity search) {
        // The first child of the tabs view is the container whose children are the individual tab
        // views.
        return (ViewGroup) ((ViewGroup) search.findViewById(R.id.tabs)).getChildAt(0);
    }

    static View tab(FragmentActivity search, int tab) {
        // Looks up the page fragment by the android:switcher:<pager id>:<position> tag that
        // FragmentPagerAdapter assigns. getView is null if that page has not been created.
        return search.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView();
    }

    static FragmentActivity submit(Activity search, View tab, String code, String name) throws Exception {
        ((TextView) tab.findViewById(R.id.patient_code)).setText(code);
        ((TextView) tab.findViewById(R.id.patient_name)).setText(name);
        // Both fields are set before the click; the examination test passes an empty name here.
        tab.findViewById(R.id.submit).performClick();
        return next(search);
    }

    static ListFragment loaded(FragmentActivity a, final int count) throws Exception {
        // The report list is the ListFragment placed in list_container.
        final ListFragment list = (ListFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        waitFor(new Condition() {
            public boolean holds() {
                // The list counts as loaded only when the fragment has a view, the list's parent
                // is shown, and the adapter holds exactly count rows. Waiting for 12 after 10
                // therefore detects the arrival of the second page.
                return list.getView() != null && ((View) list.getListView().getParent()).isShown()
                        && list.getListAdapter().getCount() == count;
            }
        });
        return list;
    }

    static String row(ListFragment list, int i) {
        // Builds a fresh row view and joins its check name and date, for example "血常规 2014-03-12
        // 08:30".
        return texts(list.getListAdapter().getView(i, null, list.getListView()), R.id.check_name, R.id.check_date);
    }

    static <T extends Activity> T shown(final T a, final int content) throws Exception {
        waitFor(new Condition() {
            public boolean holds() {
                // Visibility of the content view is this test's sign that a report detail has
                // finished loading.
                return a.findViewById(content).getVisibility() == View.VISIBLE;
            }
        });
        return a;
    }

    @Test
    public void homeReportButtonOpensAssayAndExaminationSearch() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.menu_item4).performClick();
        Activity main = next(home);
        assertEquals("报告单查询", texts(main, R.id.header_title));
        ReportSearchActivity assay = search(main, R.id.ib_assay, 0);
        assertEquals("检验报告 门诊检验 住院检验", texts(assay, R.id.header_title) + tabTitles(assay));
        View card = tab(assay, 0);
        assertEquals("请输入就诊卡号", texts(card, R.id.patient_code));
        // The card tab shows the treatment-card icon; further down, the inpatient tab shows the
        // inpatient icon.
        assertEquals(R.drawable.ico_report_treate_card, icon(card, R.id.iv_icon));
        // Submit stays disabled until a patient code is typed.
        assertFalse(card.findViewById(R.id.submit).isEnabled());
        ((TextView) card.findViewById(R.id.patient_code)).setText("100001");
        assertTrue(card.findViewById(R.id.submit).isEnabled());

        ReportSearchActivity exam = search(main, R.id.ib_exam, 1);
        // Opening the search on tab 1 leaves the pager on its second page.
        assertEquals(1, exam.pager.getCurrentItem());
        assertEquals("检查报告 门诊检查 住院检查", texts(exam, R.id.header_title) + tabTitles(exam));
        assertEquals("请输入住院号", texts(tab(exam, 1), R.id.patient_code));
        assertEquals(R.drawable.ico_report_inhospital, icon(tab(exam, 1), R.id.iv_icon));
    }

    @Test
    public void assayListLoadsNextPageAtItsEndUntilTheLastAndOpensReport() throws Exception {
        ReportSearchActivity search = search(start(ReportMainActivity.class, new Intent()), R.id.ib_assay, 0);
        FragmentActivity listScreen = submit(search, tab(search, 0), "100001", "张三");
        assertEquals("检验单列表", texts(listScreen, R.id.header_title));
        ListFragment list = loaded(listScreen, 10);
        assertEquals("血常规 2014-03-12 08:30", row(list, 0));
        ListView lv = list.getListView();
        // The list's first footer view stays visible while more pages can follow.
        View footer = shadowOf(lv).getFooterViews().get(0);
        assertEquals(View.VISIBLE, footer.getVisibility());

        lv.setSelection(9); // scrolled to its end
        // The second page adds 2 rows, for 12 in all, and row 11 is the oldest report, dated
        // 2014-03-01.
        loaded(listScreen, 12);
        assertEquals("粪便常规 2014-03-01 08:30", row(list, 11));
        assertEquals(View.GONE, footer.getVisibility()); // the last page

        // performItemClick with a null view still reaches the item click listener for position 0.
        lv.performItemClick(null, 0, 0);
        Activity report = shown(next(listScreen), R.id.report_jy_content);
        // The expected words follow the order of the ids passed: title, patient name, tag label,
        // card number, report code, type, name, sample, report time, auditing doctor and audit
        // time.
        assertEquals("检验单详情 张三 就诊卡号 100001 JY1001 门诊 血常规 全血 2014-03-12 08:30 王敏 2014-03-12 16:00",
                texts(report, R.id.header_title, R.id.tv_patient_name, R.id.tv_tag, R.id.tv_treate_card,
                        R.id.tv_report_code, R.id.tv_report_type, R.id.tv_report_name, R.id.tv_report_sample,
                        R.id.tv_report_time, R.id.tv_audit_doctor, R.id.tv_audit_time));
        // Child 0 of the line container is the first result line of the report.
        View line = ((ViewGroup) report.findViewById(R.id.report_report_jy_list_item)).getChildAt(0);
        // The range and unit views carry their labels inside their own text, while the name and
        // result are bare.
        assertEquals("白细胞计数 参考范围：4.0-10.0 11.2 单位：10^9/L",
                texts(line, R.id.item_name, R.id.item_range, R.id.item_result, R.id.item_unit));
    }

    @Test
    public void examinationListOpensReportWithTheInpatientNumber() throws Exception {
        ReportSearchActivity search = search(start(ReportMainActivity.class, new Intent()), R.id.ib_exam, 1);
        // The inpatient tab is submitted with an empty name.
        FragmentActivity listScreen = submit(search, tab(search, 1), "Z20001", "");
        assertEquals("检查单列表", texts(listScreen, R.id.header_title));
        ListFragment list = loaded(listScreen, 1);
        assertEquals("心电图 2014-03-06 10:15", row(list, 0));
        list.getListView().performItemClick(null, 0, 0);
        Activity report = shown(next(listScreen), R.id.exam_content_view);
        // The card label follows patientTag. Tag 1 from the inpatient tab gives 【住  院  号】 here,
        // while tag 0 later in this file gives 【就诊卡号】.
        assertEquals("检查单详情 李四 【住  院  号】 Z20001 JC2001 住院 心电图 2014-03-06 10:15 窦性心律，心率72次/分。 正常心电图。 周明",
                texts(report, R.id.header_title, R.id.tv_patient_name, R.id.card, R.id.tv_treate_card,
                        R.id.tv_report_code, R.id.tv_report_type, R.id.tv_report_name, R.id.tv_report_time,
                        R.id.tv_report_result, R.id.tv_report_conclusion, R.id.tv_audit_doctor));
    }

    @Test
    public void reportsShowStateIconsAndTheNumberOfTheirTab() throws Exception {
        Activity report;
        synchronized (server) { // the reply waits
            // While the lock is held, the loading view is visible and the content is gone. After
            // the block, shown() waits for the content to replace it.
            report = start(ReportPhysicalAssayActivity.class, patient("李四", "JY2001", 1));
            assertEquals(View.VISIBLE, report.findViewById(R.id.report_jy_loading).getVisibility());
            assertEquals(View.GONE, report.findViewById(R.id.report_jy_content).getVisibility());
        }
        shown(report, R.id.report_jy_content);
        // With patientTag 1, the tag label reads 住院号 and the number shown is the inpatient number
        // Z20001, not the report code JY2001.
        assertEquals("住院号 Z20001", texts(report, R.id.tv_tag, R.id.tv_treate_card));
        // states H, CH, 高, 低, L, CL, N, 阴, 阳
        int h = R.drawable.ico_report_height, l = R.drawable.ico_report_lower;
        // There is one expected icon per line, in state order. H, CH and 高 share the high icon,
        // and 低, L and CL share the low one; N has no drawable, so icon() gives 0.
        int[] icons = {h, h, h, l, l, l, 0, R.drawable.ico_report_negative, R.drawable.ico_report_positive};
        ViewGroup lines = (ViewGroup) report.findViewById(R.id.report_report_jy_list_item);
        // Checking the line count first makes a missing or extra line fail here rather than as an
        // index error inside the loop.
        assertEquals(icons.length, lines.getChildCount());
        for (int i = 0; i < icons.length; i++) {
            assertEquals("line " + i, icons[i], icon(lines.getChildAt(i), R.id.item_state));
        }
        // A row reused for a line without a known state loses its old mark.
        List<AssayDetailItemMode> items = new ArrayList<AssayDetailItemMode>();
        items.add(new AssayDetailItemMode(new JSONObject().put("state", "H")));
        items.add(new AssayDetailItemMode(new JSONObject()));
        // The adapter is built directly with two items: one in state H and one whose JSON has no
        // state.
        ListItemAssayInHospitalItemAdapter adapter = new ListItemAssayInHospitalItemAdapter(report, items);
        // This row is built for item 0 without a convertView, so it carries the high icon before
        // it is passed back for reuse.
        View row = adapter.getView(0, null, lines);
        assertEquals(0, icon(adapter.getView(1, row, lines), R.id.item_state));

        // shown(start(...)) opens the examination report with tag 0 and waits for its content in
        // one step.
        report = shown(start(ReportPhysicalExaminationActivity.class, patient("李四", "JC2001", 0)), R.id.exam_content_view);
        assertEquals("【就诊卡号】 100002", texts(report, R.id.card, R.id.tv_treate_card));
    }

    @Test
    public void unknownPatientGetsAnEmptyListAndUnknownReportAnError() throws Exception {
        // The assay list is started directly with patient extras. Waiting for zero rows still
        // needs the list's parent to be shown.
        ListFragment list = loaded(start(ReportAssayListActivity.class, patient("", "999999", 0)), 0);
        // With no rows, the list's empty view is shown and carries the no-report message.
        assertTrue(list.getListView().getEmptyView().isShown());
        assertEquals("没有查询到报告单", ((TextView) list.getListView().getEmptyView()).getText().toString());

        Activity report = shown(start(ReportPhysicalExaminationActivity.class, patient("", "JC9999", 0)), R.id.exam_content_view);
        // An unknown report code raises an error toast, yet the content view still becomes
        // visible, which is why shown() returned.
        assertEquals("check JC9999 not found", ShadowToast.getTextOfLatestToast());
        // texts gives "" here, so tv_report_code is empty and shows no hint either.
        assertEquals("", texts(report, R.id.tv_report_code));
    }

    @Test
    public void recreatedScreensKeepPatientNumberTabAndType() throws Exception {
        // setup() takes the activity through create, start and resume; type 1 in the intent makes
        // it the examination search.
        ActivityController<ReportSearchActivity> search = Robolectric.buildActivity(ReportSearchActivity.class,
                new Intent().putExtra("type", 1)).setup();
        tabRow(search.get()).getChildAt(1).performClick();
        // After the rebuild, the test expects the pager back on page 1 and the inpatient prompt on
        // that page.
        search.recreate();
        // Idling lets the rebuilt fragments attach before tab(..., 1) looks them up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, search.get().pager.getCurrentItem());
        View tab = tab(search.get(), 1);
        assertEquals("检查报告 请输入住院号", texts(search.get(), R.id.header_title) + " " + texts(tab, R.id.patient_code));
        Activity listScreen = submit(search.get(), tab, "Z20001", "李四");
        // With type 1, submitting opens the examination list.
        assertTrue(listScreen instanceof ReportExaminationListActivity);

        ActivityController<ReportExaminationListActivity> list;
        synchronized (server) { // recreated while its first page loads
            // The list is built from listScreen's intent so it carries the same patient extras;
            // the rebuilt screen is still expected to end with one row.
            list = Robolectric.buildActivity(ReportExaminationListActivity.class, listScreen.getIntent()).setup();
            list.recreate();
        }
        loaded(list.get(), 1).getListView().performItemClick(null, 0, 0);
        // getNextStartedActivity returns the intent that the row click sent, so its extras can be
        // read without running the report screen.
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        // The row passes its report code JC2001 as patientCode and keeps patientTag 1 from the
        // inpatient tab.
        assertEquals("JC2001 1", open.getStringExtra("patientCode") + " " + open.getIntExtra("patientTag", -1));

        // Each report screen is recreated right after setup, and shown() waits on the rebuilt
        // instance returned by get().
        Activity report = shown(Robolectric.buildActivity(ReportPhysicalExaminationActivity.class, open).setup()
                .recreate().get(), R.id.exam_content_view);
        assertEquals("【住  院  号】 Z20001", texts(report, R.id.card, R.id.tv_treate_card));
        report = shown(Robolectric.buildActivity(ReportPhysicalAssayActivity.class, patient("李四", "JY2002", 1)).setup()
                .recreate().get(), R.id.report_jy_content);
        // The assay report keeps its code and inpatient number through recreation as well.
        assertEquals("JY2002 Z20001", texts(report, R.id.tv_report_code, R.id.tv_treate_card));
    }
}
