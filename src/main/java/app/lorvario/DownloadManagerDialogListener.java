/*
 * Handles dialog button clicks for the download manager screen. Action 0 starts downloading the
 * selected code when a network is available and otherwise shows a no-internet dialog. Any other
 * action cancels the running download and clears the fragment's stored dialog.
 */
package app.lorvario;

import builders.DialogFactory;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.priverel.fragments.updates.DownloadManagerFragment;

import app.inventory4.DownloadUpdateJob;
import app.inventory4.ProfileViewModel;


import app.device.AppUtils;

/**
 * Dialog button handlers of the download manager screen; {@code action} selects the handler.
 */
public final class DownloadManagerDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final DownloadManagerFragment fragment;

    public DownloadManagerDialogListener(DownloadManagerFragment downloadManagerFragment, int i) {
        this.action = i;
        this.fragment = downloadManagerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DownloadManagerFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                if (!AppUtils.isNetworkAvailable()) {
                    (fragment.noInternetDialog = DialogFactory.noInternetDialog(fragment.requireContext(), new DownloadManagerDialogListener(fragment, 0), null)).show();
                    return;
                }
                String selectedCode = fragment.getViewModel().getSelectedCode();
                if (selectedCode != null) {
                    ProfileViewModel viewModel = fragment.getViewModel();
                    // DownloadUpdateJob receives the code and runs in the view model's scope. With
                    // no selected code, nothing starts.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadUpdateJob(viewModel, selectedCode, null));
                    return;
                }
                return;
            default:
                // Clearing fragment.dialog after the cancel drops the reference that action 4 of
                // DownloadManagerClickListener stored.
                fragment.getViewModel().profileRepository.cancelDownload();
                fragment.dialog = null;
                return;
        }
    }
}
