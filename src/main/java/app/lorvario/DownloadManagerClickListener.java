/*
 * Handles clicks on the download manager screen, with action choosing the handler. Actions 0 and 1
 * both briefly disable the clicked view and request storage permission. Action 2 swaps this screen
 * for the browser download screen, and action 3 opens the system downloads list. Action 4 asks
 * whether to cancel the download, and any other value shows a troubleshooting dialog. The cancel
 * dialog's yes button is a DownloadManagerDialogListener with action 1, and that listener cancels
 * through the view model's profileRepository.
 */
package app.lorvario;

import builders.DialogFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.priverel.coremark.R;
import com.priverel.fragments.updates.DownloadManagerFragment;

import app.inventory4.ProfileViewModel;

import app.badge.ClickDebounce;

import app.update.ErrorReporter;

/**
 * Click handlers of the download manager screen; {@code action} selects the handler.
 */
public final class DownloadManagerClickListener implements View.OnClickListener {

    public final int action;
    public final DownloadManagerFragment fragment;

    public DownloadManagerClickListener(DownloadManagerFragment downloadManagerFragment, int i) {
        this.action = i;
        this.fragment = downloadManagerFragment;
    }

    @Override
    public final void onClick(View view) {
        DownloadManagerFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                ClickDebounce.disableViewBriefly(view);
                fragment.requestStoragePermission();
                return;
            case 1:
                ClickDebounce.disableViewBriefly(view);
                fragment.requestStoragePermission();
                return;
            case 2:
                FragmentActivity activity = fragment.requireActivity();
                // Popping the back stack before navigating leaves the browser download screen in
                // place of this one, rather than on top of it.
                ErrorReporter.findNavController(activity, R.id.fcv_navigation).popBackStack();
                FragmentActivity activity2 = fragment.requireActivity();
                ErrorReporter.findNavController(activity2, R.id.fcv_navigation).navigate(R.id.browserDownloadUpdateFragment, null);
                return;
            case 3:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW_DOWNLOADS");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                    intent.addFlags(268435456);
                    fragment.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.lbl_no_app), 0).show();
                    return;
                }
            case 4:
                Context requireContext = fragment.requireContext();
                ProfileViewModel viewModel = fragment.getViewModel();
                String selectedCode = viewModel.getSelectedCode();
                String guessFileName;
                // The file name is guessed from the selected code as a URL. With no code the
                // message gets null, and a null guess is replaced by an empty string.
                if (selectedCode == null) {
                    guessFileName = null;
                } else {
                    guessFileName = URLUtil.guessFileName(selectedCode, null, null);
                    if (guessFileName == null) {
                        guessFileName = "";
                    }
                }
                MaterialAlertDialogBuilder builder = DialogFactory.builder(requireContext);
                builder.setTitle(R.string.d_title_cancel_download);
                builder.setMessage(requireContext.getString(R.string.d_msg_google_issues_fmt, guessFileName));
                builder.setPositiveButton(R.string.d_btn_yes, new DownloadManagerDialogListener(fragment, 1));
                builder.setNegativeButton(R.string.d_btn_no, (DialogInterface.OnClickListener) null);
                (fragment.dialog = builder.create()).show();
                return;
            default:
                Context requireContext2 = fragment.requireContext();
                MaterialAlertDialogBuilder builder2 = DialogFactory.builder(requireContext2);
                builder2.setTitle(R.string.d_title_troubleshoot);
                // The troubleshooting dialog inflates dialog_download_update_issues with no
                // parent. Unlike the cancel dialog, it is not stored on the fragment.
                builder2.setView(View.inflate(requireContext2, R.layout.dialog_download_update_issues, null));
                builder2.setPositiveButton(R.string.ok, (DialogInterface.OnClickListener) null);
                builder2.create().show();
                return;
        }
    }
}
