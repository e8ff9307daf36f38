/*
 * Pages through the assay reports of one patient and opens the detail screen for a tapped row.
 * Patient name, code and tag arrive as fragment arguments from newInstance, or come back from
 * Icepick-saved state. createRequest turns them into query parameters on an AssayListTask, whose
 * results return through onLoadFinish. The tag decides which id parameter carries the code, and it
 * is forwarded unchanged to the detail activity.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.report.tianjinzhongliu.R$string;
import com.lanrelor.rubik.report.adapter.ListItemReportAssayAdapter;
import com.lanrelor.rubik.report.model.AssayListItemMode;
import com.lanrelor.rubik.report.task.AssayListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportAssayListFragment extends PagedItemFragment {

    @Icicle
    int patientTag;
    @Icicle
    String patientCode;
    @Icicle
    String patientName;

    /**
     * Arguments use the same keys that onCreate reads back, so the values survive the system
     * recreating the fragment from its arguments.
     */
    public static ReportAssayListFragment newInstance(String name, String code, int tag) {
        ReportAssayListFragment fragment = new ReportAssayListFragment();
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
                // getInt gives 0 when the key is missing, the same default the hosting activity
                // uses.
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
        AssayListTask task = new AssayListTask(getActivity(), this);
        task.request.add("patient_name", patientName);
        // the request's type counts from 1, the tag from 0
        task.request.add("type", Integer.toString(patientTag + 1));
        // Tag 0 sends the code as patient_id; every other tag sends it as inpatientNo. For
        // example, tag 1 with code C gives type=2 and inpatientNo=C.
        if (patientTag == 0) {
            task.request.add("patient_id", patientCode);
        } else {
            task.request.add("inpatientNo", patientCode);
        }
        return task;
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        ListItemReportAssayAdapter adapter = new ListItemReportAssayAdapter(
                getActivity(), list);
        // The adapter's section title shows the patient code that the list was queried with.
        adapter.sectionTitle = patientCode;
        return adapter;
    }

    @Override
    public final void onLoadFinish(List data) {
        // The empty text is set before the superclass handles the data, so it covers both a null
        // and an empty result.
        if (data == null || data.size() == 0) {
            setEmptyText(R$string.tip_no_searh_result);
        }
        super.onLoadFinish(data);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The superclass handling runs first; the row is read and the detail opened only when the
        // list reports itself clickable.
        if (!isItemClickable()) return;
        AssayListItemMode mode = (AssayListItemMode) l.getItemAtPosition(position);
        Intent intent = new Intent(this.getActivity(), ReportPhysicalAssayActivity.class);
        // The row's assay number goes under the patientCode key, which ReportPhysicalAssayActivity
        // sends as assay_no.
        intent.putExtra("patientCode", mode.assayNo);
        intent.putExtra("patientName", mode.patientName);
        intent.putExtra("patientTag", patientTag);
        startActivity(intent);
    }
}
