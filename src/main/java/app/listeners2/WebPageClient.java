/*
 * Drives WebViews on three screens with one client, chosen by kind and cast to match: 0 the
 * password recovery activity, 1 the terms activity, 2 a third activity that owns an
 * OrdersListBinding. When a page finishes loading, the client hides each screen's progress view
 * and, for kinds 0 and 2, shows the WebView. For kind 2 it also shows progress and hides the
 * no-data text when a page starts. Kind 0 finishes its activity on any navigation, and kind 2
 * blocks navigation through the String overload.
 */
package app.listeners2;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priverel.activity.PasswordRecoveryActivity;
import com.priverel.activity.TermsActivity;
import com.priverel.activity.YouTubeActivity;
import com.priverel.coremark.R;

import app.ui.binding.OrdersListBinding;

public final class WebPageClient extends WebViewClient {
    /**
     * Also picks the activity cast; onPageFinished treats every value other than 0 and 1 as kind
     * 2.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public WebPageClient(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 0:
                super.onPageFinished(webView, str);
                ((PasswordRecoveryActivity) this.activity).progressBar.setVisibility(8);
                // View.VISIBLE reveals the page, after the progress bar above has been set to
                // View.GONE.
                webView.setVisibility(0);
                return;
            case 1:
                // The terms screen only hides its progress_bar view; the WebView's visibility is
                // left as it was.
                super.onPageFinished(webView, str);
                ((TermsActivity) this.activity).findViewById(R.id.progress_bar).setVisibility(8);
                return;
            default:
                YouTubeActivity youTubeActivity = (YouTubeActivity) this.activity;
                OrdersListBinding ordersListBinding = youTubeActivity.binding;
                // If the binding is not set yet, the page-finished event is ignored and no
                // exception is thrown.
                if (ordersListBinding != null) {
                    ((ProgressBar) ordersListBinding.fabAddOrder).setVisibility(8);
                    ((WebView) youTubeActivity.binding.ordersRecyclerView).setVisibility(0);
                    return;
                }
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.kind) {
            // Only kind 2 does extra work when loading starts: the progress bar becomes visible
            // and the no-data text is set to View.GONE.
            case 2:
                super.onPageStarted(webView, str, bitmap);
                YouTubeActivity youTubeActivity = (YouTubeActivity) this.activity;
                OrdersListBinding ordersListBinding = youTubeActivity.binding;
                if (ordersListBinding != null) {
                    ((ProgressBar) ordersListBinding.fabAddOrder).setVisibility(0);
                    ((TextView) youTubeActivity.binding.noDataText).setVisibility(8);
                    return;
                }
                return;
            default:
                // The other kinds only run WebViewClient's default handling.
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning true cancels the load, so the recovery screen closes instead of following the
        // link.
        switch (this.kind) {
            case 0:
                ((PasswordRecoveryActivity) this.activity).finish();
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.kind) {
            case 0:
                ((PasswordRecoveryActivity) this.activity).finish();
                return true;
            // Kind 2 cancels every navigation routed through this String overload; the
            // WebResourceRequest overload above still uses the default for it.
            case 2:
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }
}
