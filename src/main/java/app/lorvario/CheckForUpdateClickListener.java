/*
 * Handles clicks on the update check screen, with action choosing the handler. Action 0 navigates
 * to lorvaRioFragment. Action 1 starts a connection check when the network is available and
 * otherwise shows a no-internet dialog. Action 2 clears the selected version's dismissed flag and
 * then finishes the activity. Every other value just finishes the activity.
 */
package app.lorvario;

import builders.DialogFactory;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.priverel.coremark.R;
import com.priverel.fragments.updates.CheckForUpdateFragment;

import app.util.CommonUtils;

import app.inventory4.CheckConnectionContinuation;
import app.inventory4.ProfileViewModel;
import app.inventory4.FilterHeader;


import app.device.AppUtils;
import app.inventory2.ActionClickListener;
import app.version.VersionData;

/**
 * Click handlers of the update check screen; {@code action} selects the handler.
 */
public final class CheckForUpdateClickListener implements View.OnClickListener {

    public final int action;
    public final CheckForUpdateFragment fragment;

    public CheckForUpdateClickListener(CheckForUpdateFragment checkForUpdateFragment, int i) {
        this.action = i;
        this.fragment = checkForUpdateFragment;
    }

    @Override
    public final void onClick(View view) {
        CheckForUpdateFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                CommonUtils.findNavController(fragment).navigate(R.id.lorvaRioFragment, null);
                return;
            case 1:
                // When the network is available, status is set to FilterHeader.first before the
                // coroutine is launched, so that status is in place before the check does any
                // work.
                if (AppUtils.isNetworkAvailable()) {
                    ProfileViewModel viewModel = (ProfileViewModel) fragment.viewModel.getValue();
                    viewModel.mutableStatus.setValue(FilterHeader.first);
                    // CheckConnectionContinuation runs in the view model's scope, so the check is
                    // tied to the view model's lifetime rather than to the fragment's.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckConnectionContinuation(viewModel, null));
                    return;
                } else {
                    // The dialog's listener is ActionClickListener with action 26 on this same
                    // fragment.
                    DialogFactory.noInternetDialog(fragment.requireContext(), new ActionClickListener(26, fragment), null).show();
                    return;
                }
            case 2:
                VersionData versionData = ((ProfileViewModel) fragment.viewModel.getValue()).selectedEntity;
                // A null selectedEntity is skipped, and the activity is finished either way.
                if (versionData != null) {
                    versionData.isDismissed = false;
                }
                fragment.requireActivity().finish();
                return;
            case 3:
                fragment.requireActivity().finish();
                return;
            default:
                fragment.requireActivity().finish();
                return;
        }
    }
}
