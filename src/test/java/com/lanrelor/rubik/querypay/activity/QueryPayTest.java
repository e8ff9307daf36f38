/*
 * Tests the fee query flow: a search screen with an outpatient tab and an inpatient tab, the list
 * of records found, and their fee details down to single lines. The static helpers are shared by
 * other tests in the package; search submits one tab, loaded waits for a screen's request to end,
 * and open clicks a row and returns the screen it starts. loaded ends on any toast as well as on
 * content, so an error reply can use the same wait, and a stale toast has to be reset first. Row
 * and text lookups come from QueueNumTest.
 */
package com.lanrelor.rubik.querypay.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.report.ReportTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppTestCase;

import static com.lanrelor.rubik.querypay.activity.QueueNumTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class QueryPayTest extends AppTestCase {

    /** Fills tab 0 (outpatient) or 1 (inpatient) of the fee query and submits it. */
    static Activity search(int tab, String code, String name) throws Exception {
        QueryPaySearchActivity search = start(QueryPaySearchActivity.class, new Intent());
        QueryPaySearchFragment fragment = (QueryPaySearchFragment) search.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R$id.pager + ":" + tab);
        // Submit stays off until a number is entered; the name may be left empty, as several tests
        // do.
        assertFalse(fragment.submitButton.isEnabled());
        fragment.patientCodeInput.setText(code);
        fragment.patientNameInput.setText(name);
        assertTrue(fragment.submitButton.isEnabled());
        fragment.submitButton.performClick();
        return next(search);
    }

    /** Waits until the screen's request has ended: its list or text filled, or an error toasted. */
    static void loaded(final Activity screen, final int id) throws Exception {
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                View view = screen.findViewById(id);
                // A ListView counts as loaded once it has an adapter, and a TextView once it has
                // any text; any toast at all ends the wait at once.
                return ShadowToast.getTextOfLatestToast() != null || (view instanceof ListView
                        ? ((ListView) view).getAdapter() != null : ((TextView) view).length() > 0);
            }
        });
    }

    static Activity open(Activity screen, int list, int i) throws Exception {
        ListView view = (ListView) screen.findViewById(list);
        // Clicks with the row's own view, using i as both position and id, so that the list's
        // click listener receives the same arguments as a real tap.
        view.performItemClick(row(view, i), i, i);
        return next(screen);
    }

    static String text(Activity screen, int id) {
        // Searches the whole window, so that views outside the content area are found too.
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return QueueNumTest.text(parent, id);
    }

    @Test
    public void tabsAskForCardOrInpatientNumber() throws Exception {
        QueryPaySearchActivity search = start(QueryPaySearchActivity.class, new Intent());
        ViewGroup tabs = ReportTest.tabRow(search);
        assertEquals("门诊费用", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("住院费用", ((TextView) tabs.getChildAt(1)).getText().toString());
        // The outpatient tab leads to the outpatient record list, and the inpatient tab to the
        // admission list.
        assertTrue(search(0, "10001", "") instanceof OutRecordListActivity);
        assertTrue(search(1, "Z2001", "") instanceof InRecordListActivity);
    }

    @Test
    public void outpatientRecordsOpenTheirFees() throws Exception {
        Activity list = search(0, "10001", "张三");
        loaded(list, R$id.list_view);
        ListView records = (ListView) list.findViewById(R$id.list_view);
        assertEquals(2, records.getCount());
        TextView paid = (TextView) row(records, 0).findViewById(R$id.payStatus);
        assertEquals("已缴费", paid.getText().toString());
        // A paid record's status is green and an unpaid one's is red.
        assertEquals(Color.GREEN, paid.getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) row(records, 1).findViewById(R$id.payStatus)).getCurrentTextColor());
        assertEquals("挂号序号：5", text(row(records, 0), R$id.registerNumber));

        Activity fees = open(list, R$id.list_view, 0);
        loaded(fees, R$id.totalFee);
        assertEquals("发票号：FP0001", text(fees, R$id.invoiceNumber));
        assertEquals("合计：53.20元", text(fees, R$id.totalFee));
        // On this screen list_view and item_fee are plain containers, so their rows are counted as
        // child views rather than through an adapter.
        ViewGroup feeRows = (ViewGroup) fees.findViewById(R$id.list_view);
        assertEquals(2, feeRows.getChildCount());
        assertEquals("28.20元", text(feeRows.getChildAt(0), R$id.value));
        ViewGroup lines = (ViewGroup) fees.findViewById(R$id.item_fee);
        assertEquals(3, lines.getChildCount());
        assertEquals("25.00", text(lines.getChildAt(0), R$id.money));
    }

    @Test
    public void admissionsOpenTheirFeesAndLines() throws Exception {
        Activity list = search(1, "Z2001", "");
        loaded(list, R$id.list_view);
        ListView admissions = (ListView) list.findViewById(R$id.list_view);
        assertEquals("住院流水号：20240501001", text(row(admissions, 0), R$id.item2));

        Activity detail = open(list, R$id.list_view, 0);
        loaded(detail, R$id.list_view);
        assertEquals("总费用：710.80元", text(detail, R$id.totalFee));
        assertEquals("余额：4289.20元", text(detail, R$id.inItem8));

        // Row 1 of the admission's fee list opens that fee category: its name and amount fill the
        // header, and the list below holds its two lines.
        Activity fee = open(detail, R$id.list_view, 1);
        loaded(fee, R$id.list_view);
        assertEquals("药费", text(fee, R$id.item_name));
        assertEquals("170.80元", text(fee, R$id.item_fee));
        ListView lines = (ListView) fee.findViewById(R$id.list_view);
        assertEquals(2, lines.getCount());
        assertEquals("142.00", text(row(lines, 0), R$id.value));
    }

    @Test
    public void unknownNumberOrNameShowsTheError() throws Exception {
        Activity list = search(0, "99999", "");
        loaded(list, R$id.list_view);
        // The error text shown in the toast is the server's message for an unknown patient.
        assertEquals("patient 99999 not found", ShadowToast.getTextOfLatestToast());
        // When the query fails, no adapter is ever set on the list.
        assertNull(((ListView) list.findViewById(R$id.list_view)).getAdapter());
        // Without this reset the earlier toast would end the next loaded wait before the second
        // request had answered.
        ShadowToast.reset();
        // A valid inpatient number paired with a wrong name fails as well, and the toast names the
        // patient's name this time.
        loaded(search(1, "Z2001", "李四"), R$id.list_view);
        assertEquals("patient 李四 not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordWithoutFeesTotalsZero() throws Exception {
        Activity list = search(0, "10001", "");
        loaded(list, R$id.list_view);
        // The second outpatient record has no fees, so its total is 0.00 and both containers stay
        // empty.
        Activity fees = open(list, R$id.list_view, 1);
        loaded(fees, R$id.totalFee);
        assertEquals("合计：0.00元", text(fees, R$id.totalFee));
        assertEquals(0, ((ViewGroup) fees.findViewById(R$id.list_view)).getChildCount());
        assertEquals(0, ((ViewGroup) fees.findViewById(R$id.item_fee)).getChildCount());
    }
}
