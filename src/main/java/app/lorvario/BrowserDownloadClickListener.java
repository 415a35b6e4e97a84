/*
 * Handles the browser download screen's clicks. Action 0 opens the selected code as a URL, after
 * first clearing the downloads app folder when no download is running. Any other action copies the
 * selected code to the clipboard and shows a toast. Both branches read the fragment's
 * ProfileViewModel through its viewModel lazy, so that view model must be obtainable when a click
 * arrives.
 */
package app.lorvario;

import androidx.lifecycle.ViewModelLazy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.priverel.coremark.R;
import com.priverel.fragments.updates.BrowserDownloadUpdateFragment;

import app.inventory4.DownloadResetState;
import app.inventory4.ProfileViewModel;

import app.download.DownloadReceiver;
import de.TaggedHandler;

import app.core2.AppUtilsKt;

/**
 * Click handlers of the browser download screen; {@code action} selects the handler.
 */
public final class BrowserDownloadClickListener implements View.OnClickListener {

    public final int action;
    public final BrowserDownloadUpdateFragment fragment;

    public BrowserDownloadClickListener(BrowserDownloadUpdateFragment browserDownloadUpdateFragment, int i) {
        this.action = i;
        this.fragment = browserDownloadUpdateFragment;
    }

    @Override
    public final void onClick(View view) {
        BrowserDownloadUpdateFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                ViewModelLazy viewModelLazy = fragment.viewModel;
                DownloadReceiver downloadReceiver = ((ProfileViewModel) viewModelLazy.getValue()).profileRepository;
                // A downloadId of -1 together with a null downloadJob is the
                // no-download-in-progress case. Only then is the folder deleted and the view
                // model's error state set to RESET through the callback's target.
                if (downloadReceiver.downloadId == -1 && downloadReceiver.downloadJob == null) {
                    AppUtilsKt.deleteDownloadsAppFolder();
                    TaggedHandler taggedHandler = downloadReceiver.callback;
                    if (taggedHandler != null) {
                        ((ProfileViewModel) taggedHandler.target).mutableError.setValue(DownloadResetState.RESET);
                    }
                }
                // With no selected code, or when the fragment has no activity, the click does
                // nothing more.
                String selectedCode = ((ProfileViewModel) viewModelLazy.getValue()).getSelectedCode();
                if (selectedCode != null) {
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        // ACTION_VIEW with the parsed code lets the system choose an app to open
                        // it.
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(selectedCode)));
                        return;
                    }
                    return;
                }
                return;
            default:
                Context context = fragment.getContext();
                // A null context gives a null service, and a non-ClipboardManager service is also
                // treated as null, so in both cases the copy is skipped.
                Object systemService = context != null ? context.getSystemService("clipboard") : null;
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                ClipData newPlainText = ClipData.newPlainText(fragment.getString(R.string.lbl_download_url), ((ProfileViewModel) fragment.viewModel.getValue()).getSelectedCode());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                // The toast is made whether or not the clip was set; 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.getContext(), R.string.lbl_link_copied, 0).show();
                return;
        }
    }
}
