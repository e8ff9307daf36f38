/*
 * Tests the More screen, opened by the home screen's ninth menu item: its header and version
 * label, the service terms, the update check, the feedback form and the external article link.
 * With test mode off, the terms load a web page and the update check answers through a toast once
 * the server replies. With test mode on, the terms are local text and the update check answers at
 * once. The feedback tests check both the submit button's enablement rule and what the test server
 * stored after a submit.
 */
package com.lanrelor.rubik.more;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.tianjinshizhongliu.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import zj.health.patient.AppTestCase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoreMainActivityTest extends AppTestCase {

    private MoreMainActivity openMore() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.menu_item9).performClick();
        return next(home);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeOpensMoreWithTitleAndVersion() throws Exception {
        MoreMainActivity more = openMore();
        // More is opened from the home menu, so its left header button is hidden.
        assertEquals(View.INVISIBLE, more.findViewById(R.id.header_left_small).getVisibility());
        assertEquals("更多", text(more, R.id.header_title));
        // The version label is built from AppContext.userAgent.
        assertEquals("当前版本：" + AppContext.userAgent, text(more, R.id.more_version_name));
    }

    @Test
    public void serviceTermsLoadTheDisclaimerPage() throws Exception {
        MoreMainActivity more = openMore();
        more.findViewById(R.id.more_service_role).performClick();
        WebClientActivity web = next(more);
        assertEquals("服务条款", text(web, R.id.header_title));
        WebView page = (WebView) web.findViewById(R.id.webview);
        ShadowWebView webView = shadowOf(page);
        assertEquals("http://mobile-portal.example/hospitalDisclaimer.htm?hospitalId=1619",
                webView.getLastLoadedUrl());
        View loading = web.findViewById(R.id.webview_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        webView.getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, loading.getVisibility());

        // a link followed: back returns to the terms, then leaves
        webView.pushEntryToHistory(webView.getLastLoadedUrl());
        webView.pushEntryToHistory("http://mobile-portal.example/other.htm");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(web.isFinishing());
        // The header's left button closes the screen even though there is still web history.
        web.findViewById(R.id.header_left_small).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void updateSaysTheAppIsNewest() throws Exception {
        MoreMainActivity more = openMore();
        // Cleared first so that a toast left over from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        more.findViewById(R.id.more_update).performClick();
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private FeedBackActivity openFeedback() throws Exception {
        MoreMainActivity more = openMore();
        more.findViewById(R.id.more_feedback).performClick();
        return next(more);
    }

    private static void fill(FeedBackActivity feedback, String content, String contact) {
        feedback.contentEdit.setText(content);
        feedback.userInfoEdit.setText(contact);
    }

    @Test
    public void feedbackIsSentAndStored() throws Exception {
        FeedBackActivity feedback = openFeedback();
        assertEquals("意见反馈", text(feedback, R.id.header_title));
        fill(feedback, "候诊区座位太少", "13812345678");
        assertTrue(feedback.submitButton.isEnabled());
        feedback.submitButton.performClick();
        // The feedback entries the server has stored; the wait below ends on the success toast,
        // after which exactly one entry is expected.
        final JSONArray stored = server.data.getJSONObject("more").getJSONArray("feedback");
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(1, stored.length());
        JSONObject sent = stored.getJSONObject(0);
        // The content sent is the user's text followed, inside full-width brackets, by the app
        // name and AppContext.userAgent.
        assertEquals("候诊区座位太少（来自" + feedback.getString(R.string.app_name) + "，"
                + AppContext.userAgent + "）", sent.getString("content"));
        assertEquals("13812345678", sent.getString("contact_way"));
    }

    @Test
    public void blankFieldsKeepSubmitOffAndBadContactSendsNothing() throws Exception {
        FeedBackActivity feedback = openFeedback();
        // Submit stays off while either field is empty or only whitespace; it turns on only when
        // both fields hold real text.
        assertFalse(feedback.submitButton.isEnabled());
        fill(feedback, "   ", "a@b.cn");
        assertFalse(feedback.submitButton.isEnabled());
        fill(feedback, "挂号难", " ");
        assertFalse(feedback.submitButton.isEnabled());

        // Both fields are filled, so the button is enabled, but the short number is neither a
        // phone number nor an email: the click only shows a toast, opens no progress dialog and
        // stores nothing.
        fill(feedback, "挂号难", "1381234");
        feedback.submitButton.performClick();
        assertEquals("请输入正确的手机号或邮箱", ShadowToast.getTextOfLatestToast());
        assertNull("no request was started", ShadowDialog.getLatestDialog());
        assertEquals(0, server.data.getJSONObject("more").getJSONArray("feedback").length());
    }

    @Test
    public void weixinOpensTheArticle() throws Exception {
        MoreMainActivity more = openMore();
        more.findViewById(R.id.btn_weixin).performClick();
        // The link is opened by an ACTION_VIEW intent for another app to handle, not by an in-app
        // screen.
        Intent intent = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://article.example/s?id=placeholder", intent.getDataString());
    }

    @Test
    public void testModeShowsLocalTermsAndDemoToast() throws Exception {
        MoreMainActivity more = openMore();
        // Test mode is switched on after More is already open, so the flag is read when each
        // button is clicked.
        AppConfig.isTestMode = true;
        try {
            more.findViewById(R.id.more_service_role).performClick();
            MoreDisclaimerActivity terms = next(more);
            assertEquals("服务条款", text(terms, R.id.header_title));
            assertTrue(text(terms, R.id.more_disclaimer).startsWith("本应用提供的医院介绍"));
            more.findViewById(R.id.more_update).performClick();
            // In test mode the update check shows its toast straight away, so no wait is needed.
            assertEquals("当前版本是Demo演示版", ShadowToast.getTextOfLatestToast());
        } finally {
            AppConfig.isTestMode = false;
        }
    }
}
