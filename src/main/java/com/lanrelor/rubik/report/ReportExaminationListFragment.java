/*
 * Lists the examination reports of one patient and opens the examination detail screen for a
 * tapped row. Name, code and tag come from newInstance arguments on first creation, or from
 * Icepick state afterwards. createRequest maps them onto an ExaminationListTask's query. Loaded
 * rows reach onLoadFinish, which shows a no-result tip before handing them to the paged base
 * class.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.report.tianjinzhongliu.R$string;
import com.lanrelor.rubik.report.adapter.ListItemReportExaminationAdapter;
import com.lanrelor.rubik.report.model.ExaminationListItemMode;
import com.lanrelor.rubik.report.task.ExaminationListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportExaminationListFragment extends PagedItemFragment {

    @Icicle
    int patientTag;
    @Icicle
    String patientCode;
    @Icicle
    String patientName;

    /**
     * The argument keys match those read in onCreate, so the values come back whenever the
     * fragment is recreated from its arguments.
     */
    public static ReportExaminationListFragment newInstance(String name, String code, int tag) {
        ReportExaminationListFragment fragment = new ReportExaminationListFragment();
        Bundle args = new Bundle();
        args.putString("patientName", name);
        args.putString("patientCode", code);
        args.putInt("patientTag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                patientName = args.getString("patientName");
                patientCode = args.getString("patientCode");
                // A missing key yields 0, matching the default the hosting activity uses for the
                // tag.
                patientTag = args.getInt("patientTag");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final List createList() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequest() {
        ExaminationListTask task = new ExaminationListTask(getActivity(), this);
        task.request.add("patient_name", patientName);
        // the request's type counts from 1, the tag from 0
        task.request.add("type", Integer.toString(patientTag + 1));
        // Tag 0 puts the code in patient_id; any other tag puts it in InhospitalNo. For example,
        // tag 1 with code C sends type=2 and InhospitalNo=C.
        if (patientTag == 0) {
            task.request.add("patient_id", patientCode);
        } else {
            task.request.add("InhospitalNo", patientCode);
        }
        return task;
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        // Unlike the assay list, no section title is set on this adapter.
        return new ListItemReportExaminationAdapter(getActivity(), list);
    }

    @Override
    public final void onLoadFinish(List data) {
        // Covers both a null and an empty result, and is set before the base class processes the
        // data.
        if (data == null || data.size() == 0) {
            setEmptyText(R$string.tip_no_searh_result);
        }
        super.onLoadFinish(data);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The base click handling always runs; the row is only read and the next screen only
        // started when items are clickable.
        if (!isItemClickable()) return;
        ExaminationListItemMode mode = (ExaminationListItemMode) l.getItemAtPosition(position);
        Intent intent = new Intent(this.getActivity(), ReportPhysicalExaminationActivity.class);
        // The row's itemId is sent under the patientCode key, and the tag is passed through
        // unchanged.
        intent.putExtra("patientCode", mode.itemId);
        intent.putExtra("patientName", mode.patientName);
        intent.putExtra("patientTag", patientTag);
        startActivity(intent);
    }
}
