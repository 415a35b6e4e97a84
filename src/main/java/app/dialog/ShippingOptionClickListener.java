/*
 * Handles the controls of a SelectOrderTypeDialog, choosing the behaviour by the action code fixed
 * at construction. Code 0 only dismisses. Codes 1, 2 and 3 and any other unmatched code report
 * REGULAR, CREDIT, SMART or SHELF_TAG through onOrderTypeSelected, clear both callbacks and
 * dismiss. Code 4 shows the smart-order tooltip, starts a job to hide it, and wires a tap-to-hide
 * handler. The listener shares the dialog's callback fields and its binding, and the binding must
 * be set before code 4 runs.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.ui.binding.FlyerItemBinding;

import model.OrderType;

public final class ShippingOptionClickListener implements View.OnClickListener {
    public final int action;
    public final SelectOrderTypeDialog dialog;

    public ShippingOptionClickListener(SelectOrderTypeDialog selectOrderTypeDialog, int action) {
        this.action = action;
        this.dialog = selectOrderTypeDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SelectOrderTypeDialog selectOrderTypeDialog = this.dialog;
                Intrinsics.checkNotNullParameter(selectOrderTypeDialog, "this$0");
                // Code 0 leaves onOrderTypeSelected and dismissAction untouched, unlike the
                // selection codes below.
                selectOrderTypeDialog.dismiss();
                return;
            }
            case 1: {
                SelectOrderTypeDialog selectOrderTypeDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(selectOrderTypeDialog2, "this$0");
                // A null callback is skipped, but the dialog is still cleared and dismissed, so
                // the choice goes unreported.
                Function1 onOrderTypeSelected = selectOrderTypeDialog2.onOrderTypeSelected;
                if (onOrderTypeSelected != null) {
                    onOrderTypeSelected.invoke(OrderType.REGULAR);
                }
                // Both fields are nulled before dismiss(), so any later read of them through this
                // dialog finds null and this listener cannot report a second selection.
                selectOrderTypeDialog2.onOrderTypeSelected = null;
                selectOrderTypeDialog2.dismissAction = null;
                selectOrderTypeDialog2.dismiss();
                return;
            }
            case 2: {
                SelectOrderTypeDialog selectOrderTypeDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(selectOrderTypeDialog3, "this$0");
                Function1 onOrderTypeSelected = selectOrderTypeDialog3.onOrderTypeSelected;
                if (onOrderTypeSelected != null) {
                    onOrderTypeSelected.invoke(OrderType.CREDIT);
                }
                selectOrderTypeDialog3.onOrderTypeSelected = null;
                selectOrderTypeDialog3.dismissAction = null;
                selectOrderTypeDialog3.dismiss();
                return;
            }
            case 3: {
                SelectOrderTypeDialog selectOrderTypeDialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(selectOrderTypeDialog4, "this$0");
                Function1 onOrderTypeSelected = selectOrderTypeDialog4.onOrderTypeSelected;
                if (onOrderTypeSelected != null) {
                    onOrderTypeSelected.invoke(OrderType.SMART);
                }
                selectOrderTypeDialog4.onOrderTypeSelected = null;
                selectOrderTypeDialog4.dismissAction = null;
                selectOrderTypeDialog4.dismiss();
                return;
            }
            case 4: {
                final SelectOrderTypeDialog selectOrderTypeDialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(selectOrderTypeDialog5, "this$0");
                FlyerItemBinding binding = selectOrderTypeDialog5.binding;
                // binding is checked like a Kotlin lateinit field. If it is still null, this
                // throws UninitializedPropertyAccessException, and the throw null after it is
                // never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Group smartOrderTooltipInfoGroup = (Group) binding.smartOrderTooltipInfoGroup;
                Intrinsics.checkNotNullExpressionValue(smartOrderTooltipInfoGroup, "smartOrderTooltipInfoGroup");
                // 0 is View.VISIBLE, so the tooltip group appears before the hiding job starts.
                smartOrderTooltipInfoGroup.setVisibility(0);
                // The job runs HideSmartOrderTooltipJob in the view lifecycle's coroutine scope,
                // so it is cancelled along with that lifecycle. Each tap on code 4 launches a new
                // job and replaces the tooltip's click listener with one bound to that newest job.
                final Job tooltipHidingJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(selectOrderTypeDialog5.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideSmartOrderTooltipJob(selectOrderTypeDialog5, null));
                // binding is read and checked again rather than reused from above.
                FlyerItemBinding binding1 = selectOrderTypeDialog5.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Tapping the tooltip hides it and stops the pending auto-hide job
                binding1.tooltipDismissView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view2) {
                        SelectOrderTypeDialog selectOrderTypeDialog6 = selectOrderTypeDialog5;
                        Job job = tooltipHidingJob;
                        Intrinsics.checkNotNullParameter(selectOrderTypeDialog6, "this$0");
                        Intrinsics.checkNotNullParameter(job, "$tooltipHidingJob");
                        FlyerItemBinding binding2 = selectOrderTypeDialog6.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Group smartOrderTooltipInfoGroup2 = (Group) binding2.smartOrderTooltipInfoGroup;
                        Intrinsics.checkNotNullExpressionValue(smartOrderTooltipInfoGroup2, "smartOrderTooltipInfoGroup");
                        // 8 is View.GONE. The job is cancelled with a null cause, so it ends with
                        // a default CancellationException.
                        smartOrderTooltipInfoGroup2.setVisibility(8);
                        job.cancel(null);
                    }
                });
                return;
            }
            default: {
                SelectOrderTypeDialog selectOrderTypeDialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(selectOrderTypeDialog6, "this$0");
                Function1 onOrderTypeSelected = selectOrderTypeDialog6.onOrderTypeSelected;
                if (onOrderTypeSelected != null) {
                    // Every code not matched above, including negative ones, selects SHELF_TAG.
                    onOrderTypeSelected.invoke(OrderType.SHELF_TAG);
                }
                selectOrderTypeDialog6.onOrderTypeSelected = null;
                selectOrderTypeDialog6.dismissAction = null;
                selectOrderTypeDialog6.dismiss();
                return;
            }
        }
    }
}
