/*
 * Configures a dialog's widgets at the moment it is shown, with the work chosen by an integer type
 * fixed at construction. The constructor stores a target object and a payload, and onShow casts
 * both to the classes its branch expects, so each creator must pair the type with matching objects
 * or a ClassCastException follows. Types 1 and 2 work on an AlertDialog's positive button, type 4
 * rearranges a bottom sheet for ItemReasonDialog, and every other type wires the positive button
 * of a ProgressDialogBuilder's dialog.
 */
package app.ui;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.dialog.DialogActionListener;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.dialog.EmailEditDialogFragment;
import app.dialog.ItemReasonDialog;
import app.dialog.QohEditDialog;
import app.dialog.ShadowVisibilityCheck;
import app.inventory4.ValueChangeListener;
import app.ui.util.AppUtils;
import app.view.finder.UiHelpers;
import dialogs.ProgressDialogBuilder;
import com.priverel.coremark.databinding.DialogNonInvoiceItemsBinding;
import com.priverel.utils.ui.ShadowView;
import app.sheet.BaseBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.ViewClickListener;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    /**
     * Selects the branch in onShow: 1, 2 and 4 have their own cases, and any other value,
     * including 0 and 3, falls to the default branch.
     */
    public final int type;
    /**
     * The object being configured; its required class depends on type (QohEditDialog,
     * EmailEditDialogFragment or ItemReasonDialog, and ProgressDialogBuilder for the default).
     */
    public final Object target;
    /**
     * Extra value for the branch: an AlertDialog for types 1 and 2, a Dialog for type 4, a
     * ValueChangeListener for the default; the dialogInterface passed to onShow is used directly
     * only by type 4.
     */
    public final Object payload;

    public DialogShowListener2(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Object putString = this.payload;
        Object vWithCustomOption = this.target;
        switch (this.type) {
            case 1: {
                QohEditDialog qohEditDialog = (QohEditDialog)vWithCustomOption;
                // getClass() throws NullPointerException on a null target before the button is
                // touched; the positive button (index -1, BUTTON_POSITIVE) of the payload dialog
                // is then stored in actionButton and disabled, so it starts off unusable each time
                // the dialog is shown.
                qohEditDialog.getClass();
                (qohEditDialog.actionButton = ((AlertDialog)putString).getButton(-1)).setEnabled(false);
                return;
            }
            case 2: {
                EmailEditDialogFragment emailEditDialogFragment = (EmailEditDialogFragment)vWithCustomOption;
                // Setting a listener on the button itself after show replaces AlertDialog's own
                // click handling for it, so pressing it no longer dismisses the dialog by default;
                // DialogActionListener with code 8 decides what happens instead.
                emailEditDialogFragment.getClass();
                ((AlertDialog)putString).getButton(-1).setOnClickListener(new DialogActionListener(8, emailEditDialogFragment));
                return;
            }
            case 4: {
                ItemReasonDialog itemReasonDialog = (ItemReasonDialog)vWithCustomOption;
                Intrinsics.checkNotNullParameter(itemReasonDialog, "this$0");
                Dialog dialog = (Dialog)putString;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                BaseBottomSheetDialog containerDialog = null;
                // Anything other than a BaseBottomSheetDialog leaves containerDialog null, and
                // then the whole branch does nothing.
                containerDialog = dialogInterface instanceof BaseBottomSheetDialog ? (BaseBottomSheetDialog)dialogInterface : containerDialog;
                // Same steps as type 3 (moved to a pending copy file), with the header margin applied to the radio group's scroll
                // container instead of a list.
                if (containerDialog != null) {
                    // The buttons move only when a container view is found and the binding exists;
                    // the header margins and the steps after them still apply when they do not.
                    ViewGroup container = AppUtils.findContainerView(containerDialog);
                    if (container != null) {
                        DialogNonInvoiceItemsBinding binding = itemReasonDialog.binding;
                        if (binding != null) {
                            View view = (LinearLayout)binding.buttonsContainer;
                            if (view != null) {
                                ViewParent parent = view.getParent();
                                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup)parent : null;
                                if (viewGroup != null) {
                                    // A view must be detached from its current parent before
                                    // addView, which otherwise throws IllegalStateException;
                                    // adding at index getChildCount() places it after every
                                    // existing child.
                                    viewGroup.removeView(view);
                                    container.addView(view, container.getChildCount());
                                    DialogNonInvoiceItemsBinding currentBinding = itemReasonDialog.binding;
                                    if (currentBinding != null) {
                                        View content = (FrameLayout)currentBinding.contentFrame;
                                        if (content != null) {
                                            // Bottom padding equal to the buttons' height keeps
                                            // the end of the content from sitting under the
                                            // relocated buttons; getHeight() returns the last
                                            // laid-out height, so it is 0 if the buttons had not
                                            // been laid out yet.
                                            content.setPadding(0, 0, 0, view.getHeight());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    DialogNonInvoiceItemsBinding binding = itemReasonDialog.binding;
                    if (binding != null) {
                        // The header's current height becomes the top margin of both the
                        // radio-group scroll view and the divider shadow, placing them just below
                        // the header; for example a 120-pixel header gives both a 120-pixel top
                        // margin.
                        int height = ((ConstraintLayout)binding.header).getHeight();
                        NestedScrollView nestedScrollView = (NestedScrollView)binding.nsvRadioGroupContainer;
                        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "nsvRadioGroupContainer");
                        UiHelpers.setTopMargin(nestedScrollView, height);
                        ShadowView shadowView = (ShadowView)binding.svTopListDivider;
                        Intrinsics.checkNotNullExpressionValue(shadowView, "svTopListDivider");
                        UiHelpers.setTopMargin(shadowView, height);
                    }
                    dialog.setCanceledOnTouchOutside(false);
                    // The check runs in the dialog fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    new ShadowVisibilityCheck(containerDialog, itemReasonDialog).launchIn(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(itemReasonDialog));
                }
                return;
            }
            default: {
                // Default branch: a null dialog or a missing positive button leaves nothing wired;
                // otherwise the button's click goes to a ViewClickListener built with the builder,
                // code 9 and the payload listener.
                ProgressDialogBuilder delegateNullable = (ProgressDialogBuilder)vWithCustomOption;
                AlertDialog alertDialog = (AlertDialog)delegateNullable.dialog;
                if (alertDialog != null) {
                    View button = alertDialog.getButton(-1);
                    if (button != null) {
                        button.setOnClickListener(new ViewClickListener(delegateNullable, 9, (ValueChangeListener)putString));
                    }
                }
                return;
            }
        }
    }
}
