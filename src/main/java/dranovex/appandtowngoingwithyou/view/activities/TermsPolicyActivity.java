package dranovex.appandtowngoingwithyou.view.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedList;
import java.util.List;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * Shows the terms and privacy policy page inside the app.
 */
public class TermsPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeToolbar();
        setTitle(R.string.about_terms_policy);
        WebView webView = findViewById(R.id.webview_terms_policy);
        // Links inside the page open in this WebView instead of an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.url_terms_policy));
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terms_policy;
    }
}
