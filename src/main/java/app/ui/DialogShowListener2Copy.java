/*
 * Handles a dialog's show event for two owners chosen by type, with target holding the owner and
 * payload the dialog it built. When the shown dialog is a BaseBottomSheetDialog, the owner's
 * button row moves into the sheet's container and the content is padded at its bottom by that
 * row's height. The list and its divider are then pushed below the header, outside taps stop
 * cancelling, and a coroutine in the owner's lifecycle scope takes over. Any other type returns at
 * once.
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
import app.ui.binding.SecondaryBindingA;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.LowStockDialog;
import app.dialog.ShowShadowIfNeededJob;
import app.ui.util.AppUtils;
import app.view.finder.UiHelpers;
import com.priverel.databinding.LowStockDialogBinding;
import com.priverel.utils.ui.ShadowView;
import app.sheet.BaseBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cases of DialogShowListener2 whose kind numbers no caller passes, moved out unchanged (with the
 * method head they sit in, for reading). Kept out of the build (pending-sources.txt).
 */
abstract class DialogShowListener2Copy {
    /**
     * Selects the case in onShow; only 0 and 3 act, and any other value makes onShow do nothing.
     */
    public int type;
    /**
     * The owner whose binding is rearranged: it is cast to CheckedListener for type 0 and to
     * LowStockDialog for type 3, so an owner of another class throws ClassCastException.
     */
    public Object target;
    /**
     * The Dialog the owner built; each case turns off its cancelling on outside touch.
     */
    public Object payload;

    public final void onShow(DialogInterface dialogInterface) {
        Object putString = this.payload;
        Object vWithCustomOption = this.target;
        switch (this.type) {
            case 0: {
                CheckedListener checkedListener = (CheckedListener)vWithCustomOption;
                // The casts and null checks run before the instanceof test, so a null owner or
                // dialog throws even when the shown dialog is not a bottom sheet.
                Intrinsics.checkNotNullParameter(checkedListener, "this$0");
                Dialog dialog = (Dialog)putString;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                BaseBottomSheetDialog containerDialog = null;
                // Any dialog that is not a BaseBottomSheetDialog leaves containerDialog null, and
                // the whole case then does nothing.
                containerDialog = dialogInterface instanceof BaseBottomSheetDialog ? (BaseBottomSheetDialog)dialogInterface : containerDialog;
                if (containerDialog != null) {
                    // Without a container the button stays where it is, but the header margins
                    // below are still applied.
                    ViewGroup container = AppUtils.findContainerView(containerDialog);
                    if (container != null) {
                        View btnOk = checkedListener.getBinding().vButtonStickySpace;
                        Intrinsics.checkNotNullExpressionValue(btnOk, "vButtonStickySpace");
                        ViewParent parent = btnOk.getParent();
                        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup)parent : null;
                        if (viewGroup != null) {
                            // The view is detached first because Android's addView throws
                            // IllegalStateException for a child that already has a parent.
                            viewGroup.removeView(btnOk);
                            // Index getChildCount() appends the button after every existing child
                            // of the container.
                            container.addView(btnOk, container.getChildCount());
                            // Bottom padding equal to the button's height keeps the content's end
                            // from lying under it; getHeight reads the laid-out size, so a button
                            // not yet measured gives 0 and no padding.
                            checkedListener.getBinding().container.setPadding(0, 0, 0, btnOk.getHeight());
                        }
                    }
                    SecondaryBindingA binding = checkedListener.getBinding();
                    // The header's height becomes the top margin of both the list and its shadow
                    // divider, so both start just below the header; for example, a 120-pixel
                    // header gives each a 120-pixel top margin.
                    int height = binding.header.getHeight();
                    RecyclerView recyclerView = binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    UiHelpers.setTopMargin(recyclerView, height);
                    ShadowView shadowView = binding.svTopListDivider;
                    Intrinsics.checkNotNullExpressionValue(shadowView, "svTopListDivider");
                    UiHelpers.setTopMargin(shadowView, height);
                    // Applied only for a bottom sheet; other dialogs keep their setting.
                    dialog.setCanceledOnTouchOutside(false);
                    // lifecycleScope ties the job to the owner, so the job is cancelled when the
                    // owner's lifecycle is destroyed.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(checkedListener), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClickListener(containerDialog, checkedListener, null));
                }
                return;
            }
            case 3: {
                LowStockDialog lowStockDialog = (LowStockDialog)vWithCustomOption;
                Intrinsics.checkNotNullParameter(lowStockDialog, "this$0");
                Dialog dialog = (Dialog)putString;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                BaseBottomSheetDialog containerDialog = null;
                containerDialog = dialogInterface instanceof BaseBottomSheetDialog ? (BaseBottomSheetDialog)dialogInterface : containerDialog;
                if (containerDialog != null) {
                    ViewGroup container = AppUtils.findContainerView(containerDialog);
                    if (container != null) {
                        LowStockDialogBinding binding = lowStockDialog.binding;
                        // Case 3 reads binding afresh and skips each step whose binding or view is
                        // null, whereas case 0 uses its binding getter without such checks.
                        if (binding != null) {
                            View view = (LinearLayout)binding.buttonsContainer;
                            if (view != null) {
                                ViewParent parent = view.getParent();
                                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup)parent : null;
                                if (viewGroup != null) {
                                    viewGroup.removeView(view);
                                    container.addView(view, container.getChildCount());
                                    LowStockDialogBinding currentBinding = lowStockDialog.binding;
                                    if (currentBinding != null) {
                                        View content = (FrameLayout)currentBinding.contentFrame;
                                        if (content != null) {
                                            // As in case 0, a button row that has not been laid
                                            // out yet has height 0 and adds no padding.
                                            content.setPadding(0, 0, 0, view.getHeight());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The header margins are set apart from the button move, so they apply even
                    // when no container was found; with a null binding they are skipped, but the
                    // dialog and job steps still run.
                    LowStockDialogBinding binding = lowStockDialog.binding;
                    if (binding != null) {
                        int height = ((ConstraintLayout)binding.header).getHeight();
                        RecyclerView recyclerView = (RecyclerView)binding.rvOrderItems;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOrderItems");
                        UiHelpers.setTopMargin(recyclerView, height);
                        ShadowView shadowView = (ShadowView)binding.svTopListDivider;
                        Intrinsics.checkNotNullExpressionValue(shadowView, "svTopListDivider");
                        UiHelpers.setTopMargin(shadowView, height);
                    }
                    dialog.setCanceledOnTouchOutside(false);
                    // ShowShadowIfNeededJob receives the sheet and the owner and, as in case 0,
                    // runs in the owner's lifecycle scope.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lowStockDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowShadowIfNeededJob(containerDialog, lowStockDialog, null));
                }
                return;
            }
        }
    }
}
