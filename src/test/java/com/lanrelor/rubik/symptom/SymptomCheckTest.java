/*
 * Walks the self-check flow. Home opens a screen where a sex and a body part are chosen, and the
 * body part opens a paged list of possible symptoms. A symptom then either opens a pager of
 * questions or goes straight to the list of chosen symptoms, and submitting that list shows ranked
 * diseases with their scores. The private helpers part, pick, questions, tap and diseases each
 * carry one step and return the next screen, waiting wherever data arrives later. State that links
 * one check to the next is read through AppContext's pendingItems and SharedPresUtils.
 */
package com.lanrelor.rubik.symptom;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.symptom.adapter.QuestionFragmentStateAdapter;

import org.junit.Test;

import zj.health.patient.AppTestCase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SymptomCheckTest extends AppTestCase {

    /** Home's 自诊 button, then the sex and the body part. */
    private static PossibleSymptomListActivity part(boolean male, String name) throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.menu_item1).performClick();
        SymptomCheckActivity check = next(home);
        // The sex is set before the part is tapped; later tests show that the number of questions
        // depends on it.
        check.sexGroup.check(male ? R.id.sex_man : R.id.sex_feman);
        ViewGroup parts = (ViewGroup) check.findViewById(R.id.symptom_parts);
        // Every button whose text equals name is clicked; if none matches, nothing is clicked.
        for (int i = 0; i < parts.getChildCount(); i++) {
            if (((Button) parts.getChildAt(i)).getText().toString().equals(name)) {
                parts.getChildAt(i).performClick();
            }
        }
        return next(check);
    }

    private static ListView list(FragmentActivity activity) {
        // The symptom list is the PossibleSymptomFragment held in list_container.
        return ((PossibleSymptomFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.list_container)).getListView();
    }

    /** Taps the row with the given text once the list shows it. */
    private static <T extends Activity> T pick(final PossibleSymptomListActivity activity, String name) throws Exception {
        final ListView listView = list(activity);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                // The adapter count includes a footer row (11 symptoms give 12 below), so more
                // than 1 means at least one symptom has loaded.
                return listView.getAdapter() != null && listView.getAdapter().getCount() > 1;
            }
        });
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            Object item = listView.getItemAtPosition(i);
            // The null check comes before the cast, so a position without a model, such as the
            // footer, is passed over.
            if (item != null && ((ListItemPossibleSymptomModel) item).name.equals(name)) {
                // The click uses a null view; the caller decides, through T, which screen type the
                // symptom is expected to open.
                listView.performItemClick(null, i, i);
                return next(activity);
            }
        }
        // Only rows present when the wait ended are searched, so a name on a later, unloaded page
        // also ends up here.
        throw new AssertionError(name + " not listed");
    }

    private static QuestionListActivity questions(PossibleSymptomListActivity list, String name) throws Exception {
        final QuestionListActivity activity = pick(list, name);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                // Callers read the pager's page count, so this waits until the pager has an
                // adapter.
                return activity.viewPager.getAdapter() != null;
            }
        });
        return activity;
    }

    /** Taps an option (by index) of the question on screen, or its next button with -1. */
    private static void tap(QuestionListActivity activity, int option) throws Exception {
        QuestionFragmentStateAdapter adapter = (QuestionFragmentStateAdapter) activity.viewPager.getAdapter();
        // The current page's fragment is found by indexing the adapter's fragments with
        // getCurrentItem, so that list must hold one entry per page, in pager order.
        View page = adapter.fragments.get(activity.viewPager.getCurrentItem()).getView();
        ViewGroup options = (ViewGroup) page.findViewById(R.id.symptom_options);
        (option < 0 ? page.findViewById(R.id.next) : options.getChildAt(option)).performClick();
        // Idling the main looper lets page changes and posted work finish before the next tap
        // reads getCurrentItem.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String names(PossibleListAcvity activity) {
        StringBuilder names = new StringBuilder();
        // Each name gets a trailing space and trim removes the last one, giving for example "眼痒
        // 眼红".
        for (Object item : activity.selectedItems) {
            names.append(((ListItemPossibleSymptomModel) item).name).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void checkKeepsSexAndOpensBodyPart() throws Exception {
        // A symptom is planted in pendingItems as if left from an earlier check, so the end of
        // this test can show that a new check drops it.
        AppContext.getInstance().pendingItems.add(new ListItemPossibleSymptomModel(1, "旧症状", null));
        PossibleSymptomListActivity list = part(false, "腹部");
        // The abdomen button opens the list with classId 4.
        assertEquals(4, list.classId);
        assertEquals("腹部", ((TextView) list.findViewById(R.id.header_title)).getText().toString());
        // Choosing the female button is stored and read back through SharedPresUtils.isMale.
        assertFalse(SharedPresUtils.isMale(list));
        // a woman is asked two questions about abdominal pain, a man one
        assertEquals(2, questions(list, "腹痛").viewPager.getAdapter().getCount());
        assertEquals(1, questions(part(true, "腹部"), "腹痛").viewPager.getAdapter().getCount());
        // the new check dropped the symptom left from the earlier one
        PossibleListAcvity chosen = pick(part(true, "头部"), "发热");
        assertEquals("发热", names(chosen));
        // Once the new check has dropped the old symptom, the clear flag reads false on the chosen
        // screen.
        assertFalse(SharedPresUtils.shouldClearSymptoms(chosen));
    }

    @Test
    public void symptomListPagesAndFollowsQuestionFlag() throws Exception {
        PossibleSymptomListActivity list = part(true, "眼睛");
        final ListView listView = list(list);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return listView.getAdapter() != null && listView.getAdapter().getCount() > 1;
            }
        });
        // Scrolling 2000 pixels reaches the end of the list, which brings in the next page.
        listView.scrollListBy(2000);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                // 11 symptoms and the footer
                return listView.getAdapter().getCount() == 12;
            }
        });
        QuestionListActivity questions = questions(list, "视力模糊");
        // 视力模糊 has questions, and its question screen carries classId 805.
        assertEquals(805, questions.classId);
        // pick reuses the same list screen; 眼痛 leads straight to the chosen list, with no
        // questions.
        PossibleListAcvity chosen = pick(list, "眼痛");
        assertEquals("眼痛", names(chosen));
    }

    @Test
    public void answersGoWithTheSymptom() throws Exception {
        QuestionListActivity activity = questions(part(true, "眼睛"), "眼红");
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        // On page 0, option 0 is tapped, and then the next button moves to page 1.
        tap(activity, 0);
        tap(activity, -1);
        assertEquals(1, activity.viewPager.getCurrentItem());
        // On page 1, option 0 is tapped and option 1 twice. Since the expected ids hold one option
        // per page, the second tap on option 1 leaves it out.
        tap(activity, 0);
        tap(activity, 1);
        tap(activity, 1);
        tap(activity, -1);
        PossibleListAcvity chosen = next(activity);
        ListItemPossibleSymptomModel item = (ListItemPossibleSymptomModel) chosen.selectedItems.get(0);
        // The chosen symptom is 眼红, with id 801, and optionIds lists the picked options in page
        // order.
        assertEquals(801, item.id);
        assertEquals("[80111, 80121]", item.optionIds.toString());
    }

    @Test
    public void unansweredQuestionsSendNoOptions() throws Exception {
        QuestionListActivity activity = questions(part(true, "眼睛"), "眼红");
        // Skipping both pages with the next button leaves optionIds null, not an empty list.
        tap(activity, -1);
        tap(activity, -1);
        PossibleListAcvity chosen = next(activity);
        assertNull(((ListItemPossibleSymptomModel) chosen.selectedItems.get(0)).optionIds);
        // Diseases are still ranked when the questions go unanswered.
        assertEquals("结膜炎 2,青光眼 2", diseases(chosen));
    }

    @Test
    public void chosenSymptomsAddDeleteAndSubmit() throws Exception {
        PossibleListAcvity first = pick(part(true, "眼睛"), "眼痒");
        // A symptom without questions lands on the chosen list with submit already enabled.
        assertTrue(first.submitButton.isEnabled());
        // header_right_small goes back to the symptom list of the same body part, 眼睛 with classId
        // 8, to add another symptom.
        first.findViewById(R.id.header_right_small).performClick();
        PossibleSymptomListActivity eye = next(first);
        assertEquals(8, eye.classId);
        QuestionListActivity activity = questions(eye, "眼红");
        tap(activity, 0);
        tap(activity, -1);
        tap(activity, 0);
        tap(activity, -1);
        PossibleListAcvity chosen = next(activity);
        // The new symptom is appended after the earlier 眼痒.
        assertEquals("眼痒 眼红", names(chosen));
        assertEquals("结膜炎 6,干眼症 2,青光眼 2", diseases(chosen));
        // a deleted symptom is not sent
        chosen.listView.getAdapter().getView(0, null, chosen.listView).findViewById(R.id.delete).performClick();
        // Deleting row 0 removes 眼痒, and the scores drop: 结膜炎 goes from 6 to 4 and 干眼症 leaves the
        // ranking.
        assertEquals("眼红", names(chosen));
        assertEquals("结膜炎 4,青光眼 2", diseases(chosen));
    }

    @Test
    public void noSymptomChosenCannotSubmit() throws Exception {
        PossibleListAcvity chosen = pick(part(true, "胸部"), "咳嗽");
        // Deleting the only chosen symptom leaves the list empty.
        chosen.listView.getAdapter().getView(0, null, chosen.listView).findViewById(R.id.delete).performClick();
        assertTrue(chosen.selectedItems.isEmpty());
        // With nothing chosen, submit is disabled and the empty view shows.
        assertFalse(chosen.submitButton.isEnabled());
        assertEquals(View.VISIBLE, chosen.emptyView.getVisibility());
    }

    /** Submits and reads the ranked diseases as "name score,...". */
    private static String diseases(PossibleListAcvity chosen) throws Exception {
        chosen.submitButton.performClick();
        // After the submit click, pendingItems in AppContext is expected to be empty.
        assertTrue(AppContext.getInstance().pendingItems.isEmpty());
        PossibleDiseaseListActivity activity = next(chosen);
        final ListView listView = ((PossiableDiseaseFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.list_container)).getListView();
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                // As with the symptom list, the count includes a footer row, so more than 1 means
                // at least one disease has loaded.
                return listView.getAdapter() != null && listView.getAdapter().getCount() > 1;
            }
        });
        StringBuilder text = new StringBuilder();
        // The loop stops one short of the count to leave out the footer. Each row adds "name
        // score" with the 匹配度 label stripped from its value, and rows are joined by commas, as in
        // "结膜炎 2,青光眼 2".
        for (int i = 0; i < listView.getAdapter().getCount() - 1; i++) {
            View row = listView.getAdapter().getView(i, null, listView);
            text.append(i > 0 ? "," : "").append(((TextView) row.findViewById(R.id.name)).getText())
                    .append(' ').append(((TextView) row.findViewById(R.id.value)).getText().toString().replace("匹配度 ", ""));
        }
        return text.toString();
    }
}
