package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.tianjinshizhongliu.R;

import org.json.JSONObject;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.utils.Toaster;

/**
 * Sign-in with user name and password; on success the user name is kept in AppConfig and the
 * screen closes back to the home screen.
 */
public class LoginActivity extends BaseLoadingActivity {

    EditText userNameEdit, passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login);
        new HeaderView(this).showBackButton().setTitle(R.string.login_title);
        userNameEdit = BK.findById(this, R.id.login_user_name);
        passwordEdit = BK.findById(this, R.id.login_password);
        BK.findById(this, R.id.login_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    /**
     * Validates and sends the sign-in; the result comes back through RequestBuilder to
     * onDataLoaded on this screen.
     */
    void login() {
        String userName = userNameEdit.getText().toString().trim();
        // The password is sent as typed, surrounding spaces included; only the user name is
        // trimmed.
        String password = passwordEdit.getText().toString();
        // An empty field is not sent.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            Toaster.show(this, R.string.login_empty);
            return;
        }
        RequestBuilder builder = new RequestBuilder(this).api("U010001")
                .param("user_name", userName).param("password", password);
        // Only user_name is kept from the reply, and onDataLoaded casts it to String, so the
        // parser must keep returning a String.
        builder.parser = new RequestBuilder.RequestParse() {
            @Override
            public Object parse(JSONObject json) {
                return json.optString("user_name");
            }
        };
        builder.httpRequest.send();
    }

    @Override
    public void onDataLoaded(Object data) {
        String userName = (String) data;
        AppConfig config = AppConfig.getInstance(this);
        // The field is set too: getUserName reads the stored name only while the field is empty.
        config.userName = userName;
        config.putString("user_name", userName);
        // The home screen reads this flag when it resumes, after finish below.
        AppContext.isLogin = true;
        finish();
    }
}
