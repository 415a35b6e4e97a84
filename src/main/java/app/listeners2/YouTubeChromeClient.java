/*
 * Switches the video activity between its normal layout and a full-screen view supplied by the web
 * page. Showing the view forces landscape orientation and makes the supplied view the content.
 * Hiding it returns to portrait and restores the binding root as the content.
 */
package app.listeners2;

import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.RelativeLayout;

import com.priverel.activity.YouTubeActivity;

public final class YouTubeChromeClient extends WebChromeClient {
    public final YouTubeActivity activity;

    public YouTubeChromeClient(YouTubeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHideCustomView() {
        YouTubeActivity activity = this.activity;
        // 1 is SCREEN_ORIENTATION_PORTRAIT. The normal layout is restored only after the
        // orientation is requested.
        activity.setRequestedOrientation(1);
        activity.setContentView((RelativeLayout) activity.binding.root);
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        YouTubeActivity activity = this.activity;
        activity.setRequestedOrientation(0);
        // Applies fixed system UI flags to the supplied view before it becomes the content.
        view.setSystemUiVisibility(4102);
        activity.setContentView(view);
    }
}
