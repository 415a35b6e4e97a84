/*
 * Shows a web-hosted video for an item inside a WebView, with a toolbar titled from the launching
 * intent. onCreate inflates the layout, checks that each required child view exists, and wraps
 * them in a binding. It then sets up the toolbar and registers a back callback. Every onResume
 * calls loadVideo, which either shows a tappable no-connection message or configures the WebView
 * and loads a URL built from the video id extra. onPause swaps the page for a blank one, so the
 * video is unloaded until the next resume.
 */
package com.priverel.activity;

import app.device.AppUtils;
import app.listeners2.ActionClickListener;
import app.listeners2.WebPageClient;
import app.listeners2.YouTubeChromeClient;
import app.listeners2.YouTubeLongClickListener;
import app.navigation.OnBackCallback;
import app.ui.binding.OrdersListBinding;
import app.ui.binding.ToolbarTitleBinding;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

public class YouTubeActivity extends AppCompatActivity {
  public static final int DEFAULT_FLAG = 0;

  /**
   * Assigned in onCreate only after all four child views are found. loadVideo and onPause
   * dereference it without checks, so they rely on onCreate having completed.
   */
  public OrdersListBinding binding;

  @Override
  public final void attachBaseContext(Context base) {
    // The base context goes through AppUtils.applyScreenConfig before the framework attaches it,
    // so resources resolved later see the adjusted configuration.
    super.attachBaseContext(AppUtils.applyScreenConfig(base));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate, ahead of any view creation.
    AppUtils.setOrientationLock(this);

    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.activity_youtube, null, false);

    // Tracks the view being looked up so a missing one can be reported by name
    int missingId = R.id.progress_bar;
    // The lookups are chained, and each success advances missingId to the next id. The first null
    // falls through to the exception, which names that id. For example, if the progress bar and
    // toolbar exist but tv_no_connection does not, the message names tv_no_connection.
    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
    if (progressBar != null) {
      missingId = R.id.toolbar_youtube_activity;
      View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_youtube_activity);
      if (toolbarView != null) {
        ToolbarTitleBinding toolbarBinding = ToolbarTitleBinding.bind(toolbarView);
        missingId = R.id.tv_no_connection;
        TextView noConnectionText =
            (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_connection);
        if (noConnectionText != null) {
          missingId = R.id.wv_youtube;
          WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.wv_youtube);
          if (webView != null) {
            RelativeLayout root = (RelativeLayout) view;
            this.binding =
                new OrdersListBinding(root, progressBar, toolbarBinding, noConnectionText, webView);
            setContentView(root);

            if (binding != null) {
              // The binding holds the toolbar binding in emptyOrdersView, and that binding's
              // toolbar becomes the support action bar.
              setSupportActionBar(((ToolbarTitleBinding) binding.emptyOrdersView).toolbar);
              if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // The action bar title is blanked, and the text comes instead from the toolbar's
                // own title view. A missing EXTRA_ITEM_DESCRIPTION leaves that view empty.
                getSupportActionBar().setTitle("");

                ((TextView) ((ToolbarTitleBinding) binding.emptyOrdersView).title)
                    .setText(getIntent().getStringExtra("EXTRA_ITEM_DESCRIPTION"));
              }
            }
            // Registered with this activity as lifecycle owner, so the dispatcher drops the
            // callback when the activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this, new OnBackCallback(12, this));
            return;
          }
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public final boolean onSupportNavigateUp() {
    // Up navigation simply closes the screen; returning true marks the event handled.
    finish();

    return true;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Loading on every resume, paired with the blank page set in onPause, makes each return to the
    // foreground fetch the video again.
    loadVideo();
  }

  public final void loadVideo() {
    // Offline branch: the progress indicator is hidden and the no-connection text is shown with a
    // click listener. The WebView is left untouched.
    if (!AppUtils.isNetworkAvailable()) {
      ((ProgressBar) binding.fabAddOrder).setVisibility(ProgressBar.GONE);
      ((TextView) binding.noDataText).setVisibility(TextView.VISIBLE);
      ((TextView) binding.noDataText).setOnClickListener(new ActionClickListener(5, this));
      return;
    }

    final WebSettings webSettings = ((WebView) binding.ordersRecyclerView).getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    // Caching is disabled, so each load goes to the network.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    webSettings.setPluginState(WebSettings.PluginState.ON);
    webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
    webSettings.setUseWideViewPort(false);

    ((WebView) binding.ordersRecyclerView).setLayerType(View.LAYER_TYPE_NONE, null);
    ((WebView) binding.ordersRecyclerView).measure(0, 0);

    ((WebView) binding.ordersRecyclerView).setLongClickable(true);
    ((WebView) binding.ordersRecyclerView)
        .setOnLongClickListener(new YouTubeLongClickListener());
    ((WebView) binding.ordersRecyclerView).setWebChromeClient(new YouTubeChromeClient(this));
    ((WebView) binding.ordersRecyclerView).setWebViewClient(new WebPageClient(this, 2));

    WebView webView = (WebView) binding.ordersRecyclerView;
    String videoId = getIntent().getStringExtra("EXTRA_VIDEO_ID");
    // The URL comes from a format string resource with the intent's video id substituted, read
    // through the application instance's resources.
    webView.loadUrl(TivaApp.instance.getString(R.string.fmt_youtube_link, videoId));
  }

  @Override
  public final void onPause() {
    super.onPause();
    ((WebView) binding.ordersRecyclerView).loadUrl("about:blank");
  }
}
