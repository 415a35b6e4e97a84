/*
 * Shows the privacy policy bundled as the asset privacy_policy.html in a WebView under a toolbar
 * whose up arrow finishes the screen. onCreate binds the views by hand and throws, naming the
 * missing view's resource, when either guideline, the toolbar or the WebView is absent.
 */
package com.priverel.activity;

import androidx.viewbinding.ViewBindings;

import app.device.AppUtils;

import app.ui.binding.StickyHeaderBinding;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import kotlin.jvm.internal.Intrinsics;

import com.priverel.coremark.R;

public final class PrivacyActivity extends AppCompatActivity {
    /**
     * Built in onCreate with the root layout, the toolbar as firstView and the WebView as
     * secondView, as the casts below read them.
     */
    public StickyHeaderBinding binding;
    public static final int DEFAULT_FLAGS = 0;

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
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        // id follows each lookup, set just before it, so the final throw names the view that was
        // not found; a layout without wv_privacy_policy, for example, reports
        // R.id.wv_privacy_policy.
        int id = R.id.guideline_end;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_end);

        if (guideline != null) {
            id = R.id.guideline_start;
            // The guidelines are checked for presence only; the same local is reused and neither
            // is kept.
            guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_start);

            if (guideline != null) {
                id = R.id.toolbar_privacy_policy;
                View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_privacy_policy);

                if (toolbarView != null) {
                    Toolbar toolbar = (Toolbar) toolbarView;
                    id = R.id.wv_privacy_policy;
                    View webContentView = ViewBindings.findChildViewById(rootView, R.id.wv_privacy_policy);

                    if (webContentView != null) {
                        WebView webView = (WebView) webContentView;
                        ConstraintLayout layout = (ConstraintLayout) rootView;

                        this.binding = new StickyHeaderBinding(layout, toolbar, webView);

                        this.setContentView(layout);

                        StickyHeaderBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        Toolbar bindingToolbar = (Toolbar) binding.firstView;
                        // Making the toolbar the action bar is what routes its up arrow to
                        // onSupportNavigateUp.
                        this.setSupportActionBar(bindingToolbar);

                        ActionBar actionBar = this.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setDisplayHomeAsUpEnabled(true);
                            actionBar.setHomeButtonEnabled(true);
                            actionBar.setDisplayShowHomeEnabled(true);
                        }

                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        webView = (WebView) binding.secondView;
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                        return;
                    }
                }
            }
        }

        // Reached only on a missing view; id holds the last one looked up.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
