/*
 * Drives the queue-number flow from card entry to detail. A card number typed on the main screen
 * opens a list of that card's registrations, and tapping a row opens a detail screen with the
 * current call number, estimated end time, department and doctor. The first three tests share the
 * list helper. Each test waits with waitFor until the data it reads has arrived, because rows and
 * detail fields fill in after the screen opens. The last test starts the detail screen directly
 * with intent extras for a registration that has no match, then checks the toast and the blank
 * current number.
 */
package com.lanrelor.rubik.querypay.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class QueueNumTest extends AppTestCase {

    /**
     * The cast throws ClassCastException if id names a view that is not a TextView. If
     * findViewById finds nothing, the call on null throws NullPointerException.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static View row(ListView list, int i) {
        // Passing no convertView makes the adapter build a fresh row from its data, so rows can be
        // read even when the ListView has laid out no children.
        return list.getAdapter().getView(i, null, list);
    }

    /** Types the card on the main screen, submits it and waits for the list. */
    static QueueNumListActivity list(String card) throws Exception {
        QueueNumMianActivity main = start(QueueNumMianActivity.class, new Intent());
        // The submit button is checked disabled before input and enabled after it, which ties its
        // state to the card field's text.
        assertFalse(main.submitButton.isEnabled());
        main.cardNumView.setText(card);
        assertTrue(main.submitButton.isEnabled());
        main.submitButton.performClick();
        final QueueNumListActivity list = next(main);
        // A non-null adapter is taken as the sign that the list has loaded; reading getCount
        // before that would hit a null adapter.
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return list.listView.getAdapter() != null;
            }
        });
        return list;
    }

    @Test
    public void cardListsItsRegistrations() throws Exception {
        ListView list = list("10001").listView;
        assertEquals(2, list.getAdapter().getCount());
        // Index 1 is the second of the two registrations that card 10001 has.
        View row = row(list, 1);
        assertEquals("乳腺外科", text(row, R$id.item1));
        assertEquals("李秀兰", text(row, R$id.item1_1));
        assertEquals("挂号序号：2", text(row, R$id.item2));
        assertEquals("挂号时间：2024-05-19 09:20", text(row, R$id.item3));
    }

    @Test
    public void registrationShowsTheCallAndTheEstimatedEnd() throws Exception {
        QueueNumListActivity list = list("10001");
        // Row 0's own view is passed, with 0 as both position and id.
        list.listView.performItemClick(row(list.listView, 0), 0, 0);
        final QueueNumDetailActivity detail = next(list);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                // The current number is filled after the screen opens, so the test waits for
                // non-empty text before reading it.
                return detail.currentNumberView.length() > 0;
            }
        });
        assertEquals("3", detail.currentNumberView.getText().toString());
        // session start 08:00 plus register no. 5 times 12 minutes
        assertEquals("2024-05-20 09:00", detail.estimatedEndTimeView.getText().toString());
        assertEquals("肿瘤内科", detail.deptView.getText().toString());
        assertEquals("王建国", detail.doctorView.getText().toString());
    }

    @Test
    public void unknownCardListsNothing() throws Exception {
        // For an unknown card the adapter is still set, since list() waited for it, but it holds
        // zero rows.
        assertEquals(0, list("99999").listView.getAdapter().getCount());
    }

    @Test
    public void unknownRegistrationShowsTheError() throws Exception {
        // The detail screen reads the extras queueNum, dept and doc, so it can be opened without
        // going through the list.
        Intent intent = new Intent().putExtra("queueNum", "R9").putExtra("dept", "内科").putExtra("doc", "张");
        QueueNumDetailActivity detail = start(QueueNumDetailActivity.class, intent);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals("registration R9 not found", ShadowToast.getTextOfLatestToast());
        // When the lookup fails, the current number field keeps its empty text.
        assertEquals("", detail.currentNumberView.getText().toString());
    }
}
