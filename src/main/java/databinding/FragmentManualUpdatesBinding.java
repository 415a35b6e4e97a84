package databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The manual update choices (fragment_manual_updates, bound by ManualUpdatesBinder) under the
 * names ManualUpdatesFragment uses.
 */
public final class FragmentManualUpdatesBinding implements ViewBinding {
    public final MaterialButton btnDownloadManager;
    public final MaterialButton btnBrowserDownload;

    public FragmentManualUpdatesBinding(app.ui.binding.FragmentManualUpdatesBinding views) {
        this.btnDownloadManager = views.btnDownloadManagerUpdate;
        this.btnBrowserDownload = views.btnBrowserUpdate;
    }
}
