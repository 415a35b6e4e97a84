/*
 * Shows a video thumbnail in a WebView, or a no-connection message when the network is down.
 * onCreateView inflates the layout, keeps the three views in fields and then calls loadThumbnail,
 * which depends on those fields being set. With a connection, the thumbnail HTML is built from
 * string resources around the video ID from the fragment arguments. Clicks on the container then
 * go to a ClickHandler that carries the ID and the item description.
 */
package app.ui;

import android.os.Bundle;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.device.AppUtils;

public class YoutubeThumbnailFragment extends androidx.fragment.app.Fragment {
    /**
     * These fields are set only in onCreateView; calling loadThumbnail before that would hit null
     * views.
     */
    public FrameLayout thumbnailContainer;
    public TextView noConnectionView;
    public WebView thumbnailWebView;

    // Shows the video as a thumbnail that opens the video once clicked.
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_youtube, viewGroup, false);
        thumbnailWebView = (WebView) inflate.findViewById(R.id.wv_video_thumbnail);
        thumbnailContainer = (FrameLayout) inflate.findViewById(R.id.fl_youtube_thumbnail);
        noConnectionView = (TextView) inflate.findViewById(R.id.tv_no_connection);
        loadThumbnail();
        return inflate;
    }

    public final void loadThumbnail() {
        // Without a connection only the no connection text is shown.
        if (!AppUtils.isNetworkAvailable()) {
            noConnectionView.setVisibility(View.VISIBLE);
            // Even with no connection, the container still gets a click listener.
            thumbnailContainer.setOnClickListener(new ScreenClickListener(16, this));
        } else {
            // The arguments must be set before the view is created, with keys EXTRA_VIDEO_ID and
            // EXTRA_ITEM_DESCRIPTION; a missing key yields null.
            final String videoId = getArguments().getString("EXTRA_VIDEO_ID");
            final String description = getArguments().getString("EXTRA_ITEM_DESCRIPTION");
            noConnectionView.setVisibility(View.GONE);
            // The video ID is first formatted into the link resource, and that link into the HTML
            // resource; the result is loaded as text/html in UTF-8.
            thumbnailWebView.loadData(TivaApp.instance.getString(R.string.fmt_youtube_thumbnail_html, TivaApp.instance.getString(R.string.fmt_youtube_thumbnail_link, videoId)), "text/html", Xml.Encoding.UTF_8.name());
            thumbnailWebView.getSettings().setJavaScriptEnabled(false);
            thumbnailContainer.setOnClickListener(new ClickHandler(this, description, videoId));
        }
    }
}
