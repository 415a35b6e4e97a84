/*
 * Loads the password recovery page, whose URL comes from the password_recovery_url preference, in
 * a WebView with JavaScript enabled; the progress view is shown before loading starts and the up
 * arrow finishes the screen.
 */
package com.priverel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.settings.AppPreferences;

import app.device.AppUtils;

import app.factory.ObjectLocator;

import app.listeners2.WebPageClient;

import androidx.appcompat.app.ActionBar;

import com.priverel.coremark.R;

public class PasswordRecoveryActivity extends AppCompatActivity {
    public AppPreferences config;
    public View progressBar;

    @Override
    public final boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Context context = AppUtils.applyScreenConfig(newBase);
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppUtils.setOrientationLock(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_password_recovery);
        // AppPreferences is obtained from ObjectLocator and kept in config; its prefs supply the
        // URL below.
        config = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        Toolbar toolbar = findViewById(R.id.toolbar_password_recovery);
        // Making the toolbar the action bar is what routes its up arrow to onSupportNavigateUp.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        progressBar = findViewById(R.id.progress_bar);
        WebView webView = findViewById(R.id.wv_password_recovery);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // WebPageClient is given this activity and is attached before the page starts loading.
        WebPageClient callback = new WebPageClient(this, 0);
        webView.setWebViewClient(callback);
        progressBar.setVisibility(View.VISIBLE);

        // A missing preference yields null here, which is passed to loadUrl unchanged.
        String passwordRecoveryUrl = config.prefs.getString("password_recovery_url", null);
        webView.loadUrl(passwordRecoveryUrl);
    }
}
