package databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.ActionButtonBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The browser download screen (fragment_browser_download_update, bound by
 * BrowserDownloadUpdateBinder) under the names BrowserDownloadUpdateFragment uses: the button
 * that opens the download address in a browser and the address itself, which copies it.
 */
public final class FragmentBrowserDownloadUpdateBinding implements ViewBinding {
    public final MaterialButton btnBack;
    public final TextView tvDownloadLink;

    public FragmentBrowserDownloadUpdateBinding(ActionButtonBinding views) {
        this.btnBack = views.button;
        this.tvDownloadLink = views.text;
    }
}
