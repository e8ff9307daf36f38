/*
 * Shows the hospital page. onCreate reads both static flags. A disabled disclaimer has its link
 * hidden; an enabled one opens WebClientActivity when tapped. With the detail flag set, the web
 * view loads AppConfig.hospitalDetailUrl and the base class's loading view stays until the page
 * reports full progress. Without it, the loading view is hidden at once. No data request is made,
 * so onDataLoaded does nothing.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.tianjinshizhongliu.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * The hospital's page (AppConfig.hospitalDetailUrl) while hospitalDetailEnabled, and the
 * disclaimer (WebClientActivity, type 0) while hospitalDisclaimerEnabled; AppContext sets both.
 */
public class HospitalWebDetailActivity extends BaseLoadViewActivity {
    /**
     * Read only in onCreate, so a change affects only screens opened afterwards.
     */
    public static boolean hospitalDetailEnabled;
    public static boolean hospitalDisclaimerEnabled;

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_web_detail);
        new HeaderView(this).setTitle(R.string.location_title);
        webView = BK.findById(this, R.id.webview);
        View disclaimer = BK.findById(this, R.id.hospital_disclaimer);
        if (hospitalDisclaimerEnabled) {
            disclaimer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(HospitalWebDetailActivity.this, WebClientActivity.class));
                }
            });
        } else {
            disclaimer.setVisibility(View.GONE);
        }
        if (hospitalDetailEnabled) {
            // With a WebViewClient set, links on the page open inside this web view.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    super.onProgressChanged(view, progress);
                    // showContent runs once the page reports progress 100.
                    if (progress == 100) {
                        showContent();
                    }
                }
            });
            webView.loadUrl(AppConfig.hospitalDetailUrl);
        } else {
            // With nothing to load, the loading view is hidden here directly.
            BK.findById(this, R.id.webview_loading).setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.webview_loading;
    }

    @Override
    protected int getContentViewId() {
        // The base class is given webview_empty as its content view, not the web view itself.
        return R.id.webview_empty;
    }

    @Override
    public void onDataLoaded(Object data) {
    }
}
