/*
 * Shows a web page in a WebView with a title header. The URL, title and page type come from the
 * intent on first start and from the saved state through Icepick after recreation. Type 0 always
 * shows the disclaimer page with a fixed title; any other type uses the passed URL and name. A
 * loading view stays up until the page reports full progress. Back first walks the WebView
 * history, and pausing or resuming the activity is passed on to the WebView.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity {
    private HeaderView headerView;
    WebView webView;
    @Icicle
    String url;
    @Icicle
    int type;
    @Icicle
    String title;
    ImageButton backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);
        // The intent is read only on a fresh start. After recreation the @Icicle fields are
        // restored from the bundle that onSaveInstanceState filled.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("name");
        } else
            Bundles.restoreInstanceState(this, savedInstanceState);

        headerView = new HeaderView(this);

        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        showLoading();
        // For type 0 the passed url is overwritten with the configured disclaimer URL, including
        // after a restore. Any other value, for example 2, keeps the url and uses the name extra
        // as the title.
        switch (type) {
            case 0:
                headerView.setTitle(R.string.more_s);
                url = AppConfig.hospitalDisclaimerUrl;
                break;
            default:
                headerView.setTitle(title);
                break;
        }
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The content view is shown only at exactly 100 progress, so lower progress values
                // leave the loading view in place.
                switch (progress) {
                    case 100:
                        showContent();
                        break;
                }
            }
        });
        backButton = BK.findById(this, R.id.header_left_small);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // While the page has history, back goes to the previous page. Otherwise the base class
        // handles the key, unlike the header button, which always finishes at once.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            handled = true;
        } else handled = super.onKeyDown(keyCode, event);
        return handled;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The base state is saved first, then the @Icicle fields, so url, type and title survive
        // recreation.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.webview_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.webview_empty;
    }

    @Override
    public void onDataLoaded(Object data) {
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
}
