/*
 * Handles view clicks for a SubmitInventoryStep, with the action chosen by the integer kind. The
 * inventory is read from a shared Ref.ObjectRef when the click happens, so the listener sees
 * whatever was last stored there, not a value fixed at construction. A click either posts a
 * DuplicateNavigationRunnable to the workflow, drops the inventory from the workflow's submit list
 * and retries submission, or shows a confirmation dialog built around a
 * DuplicateDialogClickListener.
 */
package app.inventory2;

import builders.DialogFactory;
import android.view.View;

import app.inventory5.InventoryEntity;

import workflows.InventoryWorkflow;

import app.location.SubmitInventoryStep;

import app.workflow.Workflow;

import com.priverel.coremark.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class InventoryRowClickListener implements View.OnClickListener {

    // Selects which action onClick performs
    public final int kind;
    public final SubmitInventoryStep presenter;
    /**
     * Shared holder. Its element is an InventoryEntity for every kind except 3, where it is a Pair
     * with the InventoryEntity first. A null element throws on click.
     */
    public final Ref.ObjectRef holder;

    public InventoryRowClickListener(SubmitInventoryStep presenter, Ref.ObjectRef holder, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SubmitInventoryStep presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Object mInventoryToSync = holder.element;
                Intrinsics.checkNotNull(mInventoryToSync);
                // Kind 0 posts runnable kind 1, which opens physical inventory details. Kind 3
                // below posts runnable kind 0, which opens delivery check-in details.
                InventoryEntity inventory = (InventoryEntity) mInventoryToSync;
                ((InventoryWorkflow) presenter.workflow).postOnce(
                        new DuplicateNavigationRunnable(1, presenter, inventory));
                return;
            }
            case 1: {
                SubmitInventoryStep presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Object mInventoryToSync = holder.element;
                Intrinsics.checkNotNull(mInventoryToSync);
                // Kinds 1 and 4 remove the inventory from inventoriesToSubmit before
                // checkDuplicates is called. submit runs only when checkDuplicates returns false.
                InventoryEntity inventory = (InventoryEntity) mInventoryToSync;
                ((InventoryWorkflow) presenter.workflow).inventoriesToSubmit.remove(inventory);
                if (!presenter.checkDuplicates()) {
                    presenter.submit();
                }
                return;
            }
            case 2: {
                SubmitInventoryStep presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Object mInventoryToSync = holder.element;
                Intrinsics.checkNotNull(mInventoryToSync);
                InventoryEntity inventory = (InventoryEntity) mInventoryToSync;
                Workflow workflow = (InventoryWorkflow) presenter.workflow;
                // Builds the remove-inventory dialog with DuplicateDialogClickListener kind 1 and the
                // workflow's dismiss listener.
                MaterialAlertDialogBuilder builder = DialogFactory.confirmBuilder(workflow.activity, new DuplicateDialogClickListener(1, presenter, inventory), workflow.dismissListener);
                builder.setTitle(R.string.d_title_remove_inventory);
                builder.setMessage(R.string.d_msg_remove_inventory);
                // This click only shows the dialog. Nothing is removed from the submit list here.
                builder.create().show();
                return;
            }
            case 3: {
                SubmitInventoryStep presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Object mInventoryToSync = holder.element;
                Pair data = (Pair) mInventoryToSync;
                // A null Pair and a Pair with a null first both end in the checkNotNull failure
                // below.
                InventoryEntity entity = data != null ? (InventoryEntity) data.getFirst() : null;
                Intrinsics.checkNotNull(entity);
                InventoryEntity duplicate = entity;
                ((InventoryWorkflow) presenter.workflow).postOnce(
                        new DuplicateNavigationRunnable(0, presenter, duplicate));
                return;
            }
            case 4: {
                SubmitInventoryStep presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Object mInventoryToSync = holder.element;
                Intrinsics.checkNotNull(mInventoryToSync);
                InventoryEntity inventory = (InventoryEntity) mInventoryToSync;
                ((InventoryWorkflow) presenter.workflow).inventoriesToSubmit.remove(inventory);
                if (!presenter.checkDuplicates()) {
                    presenter.submit();
                }
                return;
            }
            default: {
                SubmitInventoryStep presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Object mInventoryToSync = holder.element;
                Intrinsics.checkNotNull(mInventoryToSync);
                InventoryEntity inventory = (InventoryEntity) mInventoryToSync;
                Workflow workflow = (InventoryWorkflow) presenter.workflow;
                // Delivery counterpart of kind 2. It uses DuplicateDialogClickListener kind 0 and the
                // remove-delivery texts.
                MaterialAlertDialogBuilder builder = DialogFactory.confirmBuilder(workflow.activity, new DuplicateDialogClickListener(0, presenter, inventory), workflow.dismissListener);
                builder.setTitle(R.string.d_title_remove_delivery);
                builder.setMessage(R.string.d_msg_remove_delivery);
                builder.create().show();
                return;
            }
        }
    }
}
