/*
 * Binds a QueueNumItemModel into four text views. Department and doctor are shown as is; register
 * number and register time each follow a fixed label prefix.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.model.QueueNumItemModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class QueueNumListAdapter$ViewHodler implements FactoryAdapter$ViewHolderFactory {
    TextView deptView;
    TextView doctorView;
    TextView numberView;
    TextView timeView;
    final QueueNumListAdapter adapter;
    public QueueNumListAdapter$ViewHodler(QueueNumListAdapter outer, View view) {
        adapter = outer;
        deptView = (TextView) view.findViewById(R$id.item1);
        doctorView = (TextView) view.findViewById(R$id.item1_1);
        numberView = (TextView) view.findViewById(R$id.item2);
        timeView = (TextView) view.findViewById(R$id.item3);
    }


    @Override
    public final void bindData(Object obj) {
        // The row shows registerNo, while the list activity forwards registId on tap, so the
        // number seen and the id sent for details are separate fields.
        QueueNumItemModel model = (QueueNumItemModel) obj;
        deptView.setText(model.dept);
        doctorView.setText(model.doctor);
        numberView.setText((new StringBuilder()).append("\u6302\u53F7\u5E8F\u53F7\uFF1A").append(model.registerNo).toString());
        timeView.setText((new StringBuilder()).append("\u6302\u53F7\u65F6\u95F4\uFF1A").append(model.registerTime).toString());
    }
}
