package builders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.priverel.coremark.R;

/**
 * The app's alert dialogs start here: each method returns a builder the caller finishes and
 * shows.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    /** A plain builder in the app's dialog style. */
    public static MaterialAlertDialogBuilder builder(Context context) {
        return new MaterialAlertDialogBuilder(context);
    }

    /** A builder with the given title and message. */
    public static MaterialAlertDialogBuilder titled(int titleRes, int messageRes, Context context) {
        MaterialAlertDialogBuilder builder = builder(context);
        builder.setTitle(titleRes);
        builder.setMessage(messageRes);
        return builder;
    }

    /** A builder with just a message. */
    public static MaterialAlertDialogBuilder messageBuilder(Context context, CharSequence message) {
        MaterialAlertDialogBuilder builder = builder(context);
        builder.setMessage(message);
        return builder;
    }

    /** A builder with an OK button that runs {@code onOk}. */
    public static MaterialAlertDialogBuilder okBuilder(Context context, DialogInterface.OnClickListener onOk) {
        MaterialAlertDialogBuilder builder = builder(context);
        builder.setPositiveButton(R.string.d_btn_ok, onOk);
        return builder;
    }

    /** A builder with OK and Cancel buttons. */
    public static MaterialAlertDialogBuilder confirmBuilder(Context context, DialogInterface.OnClickListener onOk,
            DialogInterface.OnClickListener onCancel) {
        MaterialAlertDialogBuilder builder = okBuilder(context, onOk);
        builder.setNegativeButton(R.string.d_btn_cancel, onCancel);
        return builder;
    }

    /** A builder with an icon tinted in {@code colorRes}, a title and a message. */
    public static MaterialAlertDialogBuilder iconTitled(Context context, int iconRes, CharSequence title, int colorRes,
            CharSequence message) {
        MaterialAlertDialogBuilder builder = builder(context);
        Drawable icon = ContextCompat.getDrawable(context, iconRes);
        if (icon != null) {
            icon = icon.mutate();
            icon.setTint(ContextCompat.getColor(context, colorRes));
            builder.setIcon(icon);
        }
        builder.setTitle(title);
        builder.setMessage(message);
        return builder;
    }

    /**
     * The dialog shown when there is no network connection: Retry runs {@code onRetry}, Cancel
     * runs {@code onCancel}.
     */
    public static AlertDialog noInternetDialog(Context context, DialogInterface.OnClickListener onRetry,
            DialogInterface.OnClickListener onCancel) {
        MaterialAlertDialogBuilder builder = titled(R.string.d_title_no_internet, R.string.d_msg_no_internet, context);
        builder.setPositiveButton(R.string.d_btn_retry, onRetry);
        builder.setNegativeButton(R.string.d_btn_cancel, onCancel);
        return builder.create();
    }

    /**
     * Asks whether to drop changed, unordered quantities of {@code setCount} sets: Discard runs
     * {@code onDiscard}, Cancel keeps them.
     */
    public static AlertDialog unsavedChangesDialog(Context context, int setCount, DialogInterface.OnClickListener onDiscard) {
        MaterialAlertDialogBuilder builder = builder(context);
        builder.setTitle(R.string.d_title_unsaved_changes);
        builder.setMessage(context.getResources().getQuantityString(R.plurals.d_msg_unsaved_changes, setCount));
        builder.setPositiveButton(R.string.d_btn_discard, onDiscard);
        builder.setNegativeButton(R.string.d_btn_cancel, null);
        return builder.create();
    }

    /** Shows {@code dialog} under {@code tag} unless one with that tag is already there. */
    public static void showDialog(DialogFragment dialog, FragmentManager fragmentManager, String tag) {
        if (fragmentManager.findFragmentByTag(tag) == null && !fragmentManager.isStateSaved()) {
            dialog.show(fragmentManager, tag);
        }
    }

    /** Widens a dialog to most of the screen's width (the default is too narrow in landscape). */
    public static void adjustDialogSize(Dialog dialog, Activity activity) {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        window.setLayout((int) (metrics.widthPixels * 0.7f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shown instead of submitting an inventory that still has items to count: Continue runs
     * {@code onContinue}, Cancel closes the dialog.
     */
    public static AlertDialog pendingCountsDialog(Context context, int messageRes,
            DialogInterface.OnClickListener onContinue) {
        MaterialAlertDialogBuilder builder = builder(context);
        builder.setMessage(messageRes);
        builder.setPositiveButton(R.string.d_btn_continue, onContinue);
        builder.setNegativeButton(R.string.d_btn_cancel, null);
        return builder.create();
    }

    /**
     * Asks whether to remove an order: Remove order runs {@code onRemove}, Cancel closes the
     * dialog.
     */
    public static AlertDialog removeOrderDialog(Context context, DialogInterface.OnClickListener onRemove) {
        MaterialAlertDialogBuilder builder = titled(R.string.d_title_remove_order, R.string.d_msg_remove_order, context);
        builder.setPositiveButton(R.string.d_btn_remove_order, onRemove);
        builder.setNegativeButton(R.string.d_btn_cancel, null);
        return builder.create();
    }

    /**
     * Asks whether to make a shelf tag order of the selected lines (the order details' selection
     * mode): OK runs {@code onCreate}, Cancel runs {@code onCancel} (null: only closes).
     */
    public static AlertDialog createShelfTagOrderDialog(Context context, DialogInterface.OnClickListener onCreate,
            DialogInterface.OnClickListener onCancel) {
        MaterialAlertDialogBuilder builder = confirmBuilder(context, onCreate, onCancel);
        builder.setTitle(R.string.action_create_shelf_tag_order);
        return builder.create();
    }

    /**
     * removeOrderDialog whose cancel goes to onCancel: CartItemCheck's question whether to remove
     * the open credit order of an inventory being removed (cancel ends that workflow).
     */
    public static AlertDialog removeOrderDialog(Context context, DialogInterface.OnClickListener onRemove,
            DialogInterface.OnClickListener onCancel) {
        MaterialAlertDialogBuilder builder = titled(R.string.d_title_remove_order, R.string.d_msg_remove_order, context);
        builder.setPositiveButton(R.string.d_btn_remove_order, onRemove);
        builder.setNegativeButton(R.string.d_btn_cancel, onCancel);
        builder.setCancelable(false);
        return builder.create();
    }

    /**
     * The inventory submission's question on an inventory that already exists (SubmitInventoryStep):
     * the message, then one button a line for opening the existing one, leaving the new one out of
     * this submission, removing it, and submitting anyway. Each button closes the dialog before its
     * listener runs; the dialog can't be cancelled.
     */
    public static AlertDialog duplicateDialog(Context context, CharSequence message, android.view.View.OnClickListener onOpen,
            android.view.View.OnClickListener onSkip, android.view.View.OnClickListener onRemove,
            android.view.View.OnClickListener onSubmit) {
        android.widget.LinearLayout buttons = new android.widget.LinearLayout(context);
        buttons.setOrientation(android.widget.LinearLayout.VERTICAL);
        MaterialAlertDialogBuilder builder = builder(context);
        builder.setTitle(R.string.d_title_duplicate_inventory);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setView(buttons);
        AlertDialog dialog = builder.create();
        int[] labels = {R.string.d_btn_open, R.string.d_btn_skip, R.string.d_btn_remove, R.string.d_btn_submit};
        android.view.View.OnClickListener[] listeners = {onOpen, onSkip, onRemove, onSubmit};
        for (int i = 0; i < labels.length; i++) {
            android.view.View.OnClickListener listener = listeners[i];
            com.google.android.material.button.MaterialButton button = new com.google.android.material.button.MaterialButton(
                    context, null, android.R.attr.borderlessButtonStyle);
            button.setText(labels[i]);
            button.setOnClickListener(view -> {
                dialog.dismiss();
                listener.onClick(view);
            });
            buttons.addView(button, new android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return dialog;
    }
}
