/*
 * Pages through the symptoms of one body area and routes a tapped symptom onward. The id arrives
 * through the newInstance arguments, Icepick keeps it across recreation, and createRequest sends
 * it as "human_body_id" on the PossibleSymptomListTask that PagedItemFragment drives. A tap opens
 * QuestionListActivity when the symptom has questions, otherwise PossibleListAcvity with the
 * symptom as its "item".
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.symptom.adapter.ListItemPossibleSymptomAdapter;
import com.lanrelor.rubik.symptom.task.PossibleSymptomListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class PossibleSymptomFragment extends PagedItemFragment {

    @Icicle
    long humanBodyId;

    /**
     * The id goes into the fragment arguments so it survives the system re-creating the fragment.
     */
    public static PossibleSymptomFragment newInstance(long humanBodyId) {
        PossibleSymptomFragment f = new PossibleSymptomFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("id", humanBodyId);
        f.setArguments(bundle);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, humanBodyId keeps its default of 0.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                humanBodyId = bundle.getLong("id");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        Bundles.saveInstanceState(this, savedInstanceState);
    }

    @Override
    protected final List createList() {
        return new ArrayList();
    }

    /**
     * Adds humanBodyId, boxed as a Long, under "human_body_id" before returning the task for the
     * base class to page.
     */
    @Override
    protected final ListPagerRequestListener createRequest() {
        PossibleSymptomListTask task = new PossibleSymptomListTask(getActivity(), this);
        task.request.add("human_body_id", Long.valueOf(humanBodyId));
        return task;
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new ListItemPossibleSymptomAdapter(getActivity(), list);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // The super call runs first; isItemClickable from the base class then decides whether this
        // tap is handled.
        if (!isItemClickable())
            return;

        ListItemPossibleSymptomModel symptomModel = (ListItemPossibleSymptomModel) l.getItemAtPosition(position);

        // Any questionFlag other than "0" counts as having questions, null included, since
        // "0".equals(null) is false.
        boolean hasQuestions = !"0".equals(symptomModel.questionFlag);
        if (hasQuestions) {
            Intent intent = new Intent(getActivity(), QuestionListActivity.class);
            // The symptom's id and name become the class id and title of the question screen.
            intent.putExtra("class_id", symptomModel.id);
            intent.putExtra("class_name", symptomModel.name);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), PossibleListAcvity.class);
            // The whole model is passed as a Parcelable extra, which PossibleListAcvity reads back
            // with getParcelableExtra.
            intent.putExtra("item", symptomModel);
            startActivity(intent);
        }

    }
}
