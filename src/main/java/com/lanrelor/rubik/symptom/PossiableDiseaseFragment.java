/*
 * Shows ranked diseases through the base paged fragment. newInstance packs both id lists into the
 * arguments. createRequest copies them into a PossibleDiseaseListTask's request under the same two
 * keys, and the adapter shows each result with its score. The empty text is set once the activity
 * exists.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

import com.lanrelor.rubik.symptom.adapter.ListItemPossibleDiseaseAdapter;
import com.lanrelor.rubik.symptom.task.PossibleDiseaseListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The diseases the server ranks for the chosen symptom ids and option ids (JSON array strings).
 */
public class PossiableDiseaseFragment extends PagedItemFragment {

    /**
     * Both strings are stored as given, and createRequest reads them back. The fragment must
     * therefore be made here and not with its bare constructor, or getArguments is null.
     */
    public static PossiableDiseaseFragment newInstance(String symptomIdList, String questionOptionIdList) {
        PossiableDiseaseFragment fragment = new PossiableDiseaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("symptom_id_list", symptomIdList);
        bundle.putString("question_option_id_list", questionOptionIdList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.symptom_possible_disease_empty);
    }

    @Override
    protected final List createList() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequest() {
        PossibleDiseaseListTask task = new PossibleDiseaseListTask(getActivity(), this);
        task.request.add("symptom_id_list", getArguments().getString("symptom_id_list"));
        task.request.add("question_option_id_list", getArguments().getString("question_option_id_list"));
        return task;
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new ListItemPossibleDiseaseAdapter(getActivity(), list);
    }
}
