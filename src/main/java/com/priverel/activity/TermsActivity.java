/*
 * Shows the bundled terms of use from the app's assets in a WebView with an optional accept
 * button. The "IS_ACCEPT_REQUIRED" extra, true when absent, decides whether the button is visible.
 * On API levels above 23 a TermsScrollListener is attached to the WebView and the button's enabled
 * state is not set here; on older levels the button is enabled at once. Up navigation simply
 * finishes the activity.
 */
package com.priverel.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.priverel.coremark.R;

import app.device.AppUtils;

import app.listeners2.ActionClickListener;
import app.listeners2.TermsScrollListener;
import app.listeners2.WebPageClient;

public final class TermsActivity extends AppCompatActivity {

    public WebView termsWebView;
    public Button acceptButton;

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation closes the activity instead of navigating to a parent.
        finish();
        return true;
    }

    @Override
    public final void attachBaseContext(Context context) {
        Context target = AppUtils.applyScreenConfig(context);
        super.attachBaseContext(target);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setOrientationLock(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_use);
        acceptButton = (Button) findViewById(R.id.btn_accept);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_terms_of_use));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        termsWebView = (WebView) findViewById(R.id.wv_terms_of_use);
        termsWebView.setWebViewClient(new WebPageClient(this, 1));
        // JavaScript is enabled for the asset page loaded on the next line.
        termsWebView.getSettings().setJavaScriptEnabled(true);
        termsWebView.loadUrl("file:///android_asset/terms_of_use.html");
        // When the extra is absent the default true shows the button.
        acceptButton.setVisibility(getIntent().getBooleanExtra("IS_ACCEPT_REQUIRED", true) ? View.VISIBLE : View.GONE);
        acceptButton.setOnClickListener(new ActionClickListener(4, this));
        // On levels above 23 the button's enabled state is left to its layout and the scroll
        // listener; on older levels there is no scroll listener and the button is enabled right
        // away.
        if (Build.VERSION.SDK_INT > 23) {
            termsWebView.setOnScrollChangeListener(new TermsScrollListener(this));
        } else {
            acceptButton.setEnabled(true);
        }
    }

    public static final int DEFAULT_FLAG = 0;
}
