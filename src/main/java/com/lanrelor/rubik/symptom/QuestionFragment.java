/*
 * Shows one question with a check box per option and a next-or-finish button, and reaches the rest
 * of the flow only through the bus. newInstance passes the question and total as arguments, and
 * onCreate reads them before onCreateView needs them. A box change writes to its option and posts
 * a CheckEvent with the option id. The button posts a PositionEvent for number + 1.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrelor.rubik.symptom.event.CheckEvent;
import com.lanrelor.rubik.symptom.event.PositionEvent;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;
import com.lanrelor.rubik.symptom.model.ListItemQuestionOption;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;

/**
 * One question: checking or unchecking an option posts a CheckEvent; next posts a PositionEvent
 * for the following question, past the total after the last one.
 */
public class QuestionFragment extends BaseFragment {
    ListItemQuestion item;
    int total;

    public static QuestionFragment newInstance(ListItemQuestion item, int total) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        bundle.putInt("total", total);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        item = (ListItemQuestion) getArguments().getSerializable("item");
        total = getArguments().getInt("total");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_symptom_question, container, false);
        TextView titleView = BK.findById(view, R.id.title);
        titleView.setText(item.number + ". " + item.title);

        LinearLayout optionsView = BK.findById(view, R.id.symptom_options);
        // Boxes are built in code, one per option in list order, inside symptom_options.
        for (int i = 0; i < item.options.size(); i++) {
            final ListItemQuestionOption option = (ListItemQuestionOption) item.options.get(i);
            CheckBox box = new CheckBox(getActivity());
            box.setText(option.name);
            // The checked state is restored before the listener is attached, so rebuilding the
            // view posts no CheckEvent for options already chosen.
            box.setChecked(option.checked);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Recording the choice on the option lets a rebuilt view restore the box from
                    // option.checked.
                    option.checked = isChecked;
                    BusProvider.getInstance().post(new CheckEvent(isChecked, option.id));
                }
            });
            optionsView.addView(box);
        }

        Button nextButton = BK.findById(view, R.id.next);
        // With total 3, questions 1 and 2 show next and question 3 shows finish.
        nextButton.setText(item.number < total ? R.string.symptom_question_next : R.string.symptom_question_finish);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last of 3 questions this posts position 4 of total 3, which is past the
                // total and so ends the questions.
                BusProvider.getInstance().post(new PositionEvent(item.number + 1, total));
            }
        });
        return view;
    }
}
