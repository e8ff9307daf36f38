/*
 * Collects feedback text and a contact from two input fields and submits them with a FeedBackTask.
 * One shared TextWatcher decides again, on each edit of either field, whether the submit button is
 * enabled. Submitting first requires the contact to pass a phone-number or email check; if it
 * fails, a toast is shown and nothing is sent. The content and contact fields are written to and
 * read back from the instance-state bundle through Icepick.
 */
package com.lanrelor.rubik.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.more.task.FeedBackTask;
import com.umed.rubik.more.R;
import com.yaming.valid.ValidUtils;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.Toaster;

public class FeedBackActivity extends BaseLoadingActivity implements
		View.OnClickListener {

	Button submitButton;
	EditText contentEdit, userInfoEdit;
	/**
	 * These are filled only when submit is pressed. They are saved in onSaveInstanceState and
	 * restored in onCreate.
	 */
	@Icicle
	String content, contact;

	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			int contentNum = contentEdit.getText().toString().trim().length();
			int userInfoNum = userInfoEdit.getText().toString().trim().length();
			if (contentNum != 0 && userInfoNum != 0) {
				submitButton.setEnabled(true);
			} else {
				submitButton.setEnabled(false);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_feedback);
		new HeaderView(this).setTitle(R.string.more_feedback);
		// Restoring happens before the views are looked up. A null bundle means a first start with
		// nothing to restore.
		if (savedInstanceState != null)
			Bundles.restoreInstanceState(this, savedInstanceState);
		contentEdit = BK.findById(this, R.id.feedback_content);
		userInfoEdit = BK.findById(this, R.id.feedback_userinfo);
		submitButton = BK.findById(this, R.id.feedback_submit);
		submitButton.setOnClickListener(this);
		contentEdit.addTextChangedListener(textWatcher);
		userInfoEdit.addTextChangedListener(textWatcher);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.feedback_submit) {
			content = contentEdit.getText().toString();
			contact = userInfoEdit.getText().toString();
			if (ValidUtils.isPhoneNumber(contact) || ValidUtils.isEmail(contact)) {
				FeedBackTask task = new FeedBackTask(this, this);
				// the feedback text is sent together with the app label and version
				task.httpRequest.add("content", content
						+ AppContext.getInstance().getString(
								R.string.more_feedback_temp,
								AppContext.getInstance().getApplicationInfo()
										.loadLabel(AppContext.getInstance().getPackageManager())
										.toString(),
								AppContext.userAgent));
				task.httpRequest.add("contact_way", contact);
				// The request is sent only after both parameters are added. The activity stays
				// open afterwards, and onDataLoaded does nothing with the result.
				task.httpRequest.send();
			} else
				Toaster.show(this, R.string.more_feedback_2);
		}
	}

	@Override
	public final void onDataLoaded(Object result) {
	}
}
