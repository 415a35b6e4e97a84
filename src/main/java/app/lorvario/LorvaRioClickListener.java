/*
 * One click listener class serves several buttons of the LorvaRioFragment screen, and the int
 * given at construction picks the action when a click arrives. Types 0 and 3 navigate to the
 * manual updates destination. Types 1 and 2 start an update through the fragment's
 * ProfileViewModel, or show a no-internet dialog when offline. Type 4 shows a troubleshooting
 * dialog, and every other value opens the app's store listing.
 */
package app.lorvario;

import builders.DialogFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.priverel.coremark.R;
import com.priverel.fragments.updates.LorvaRioFragment;

import app.util.CommonUtils;

import app.inventory4.ProfileViewModel;

import app.device.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LorvaRioClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values above 4 or below 0 all land in the default branch.
     */
    public final int type;
    public final LorvaRioFragment fragment;

    public LorvaRioClickListener(LorvaRioFragment lorvaRioFragment, int i) {
        this.type = i;
        this.fragment = lorvaRioFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is read at click time, so requireContext and requireActivity below throw
        // IllegalStateException if the click arrives after the fragment has detached.
        LorvaRioFragment fragment = this.fragment;
        switch (type) {
            // Types 0 and 3 run identical code, and both navigate without arguments.
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CommonUtils.findNavController(fragment).navigate(R.id.manualUpdatesFragment, null);
                return;
            }
            // The boolean passed to submitChange is true for type 1 and false for type 2. The same
            // value goes into the retry listener, so a later retry from the no-internet dialog
            // keeps the same mode.
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!AppUtils.isNetworkAvailable()) {
                    DialogFactory.noInternetDialog(fragment.requireContext(), new UpdateDialogClickListener(fragment, true), null).show();
                } else {
                    ProfileViewModel profileViewModel = (ProfileViewModel) fragment.viewModel$delegate.getValue();
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    profileViewModel.submitChange(requireActivity, true);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!AppUtils.isNetworkAvailable()) {
                    DialogFactory.noInternetDialog(fragment.requireContext(), new UpdateDialogClickListener(fragment, false), null).show();
                } else {
                    ProfileViewModel profileViewModel = (ProfileViewModel) fragment.viewModel$delegate.getValue();
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    profileViewModel.submitChange(requireActivity, false);
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CommonUtils.findNavController(fragment).navigate(R.id.manualUpdatesFragment, null);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // The dialog body is inflated without a parent. The OK button gets no listener, so
                // pressing it only closes the dialog.
                View dialogView = View.inflate(context, R.layout.dialog_google_issues, null);
                MaterialAlertDialogBuilder builder = DialogFactory.builder(context);
                builder.setTitle(R.string.d_title_troubleshoot);
                builder.setView(dialogView);
                builder.setPositiveButton(R.string.ok, null);
                builder.create().show();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String packageName = context.getPackageName();
                // open the store app first, then the store web page
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    // Reached only when no app handles the market URI. The web URI uses the same
                    // package name, and only ActivityNotFoundException is caught. If the web URI
                    // also has no handler, the short toast below is the only feedback.
                    try {
                        String url = "https://play.google.com/store/apps/details?id=" + packageName;
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e1) {
                        Toast.makeText(context, fragment.getString(R.string.lbl_no_app), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
