/*
 * Handles the buttons of a dialog about a duplicate inventory. Each click launches
 * ContainerUpdateListener for the owning step and the duplicate, in the lifecycle scope of the
 * workflow's activity. Both kinds launch the same coroutine, so kind does not change the result.
 * Because the scope belongs to the activity, the work is cancelled if that activity is destroyed.
 */
package app.inventory2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.inventory5.InventoryEntity;
import app.location.SubmitInventoryStep;
import kotlin.jvm.internal.Intrinsics;
import workflows.InventoryWorkflow;

public final class DuplicateDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The inventory reported as a duplicate, passed to the coroutine as it is.
     */
    public final InventoryEntity duplicate;
    public final int kind;
    public final SubmitInventoryStep owner;

    public DuplicateDialogClickListener(int i2, SubmitInventoryStep submitInventoryStep, InventoryEntity inventoryEntity) {
        this.kind = i2;
        this.owner = submitInventoryStep;
        this.duplicate = inventoryEntity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i2) {
        // The dialog and button index are not used; only kind is switched on.
        switch (this.kind) {
            case 0:
                SubmitInventoryStep submitInventoryStep = this.owner;
                Intrinsics.checkNotNullParameter(submitInventoryStep, "this$0");
                InventoryEntity inventoryEntity = this.duplicate;
                Intrinsics.checkNotNullParameter(inventoryEntity, "$duplicate");
                // The step's workflow is cast to InventoryWorkflow, and its activity supplies the
                // coroutine scope.
                FragmentActivity fragmentActivity = ((InventoryWorkflow) submitInventoryStep.workflow).activity;
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "activity");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContainerUpdateListener(submitInventoryStep, inventoryEntity));
                return;
            default:
                SubmitInventoryStep submitInventoryStep2 = this.owner;
                Intrinsics.checkNotNullParameter(submitInventoryStep2, "this$0");
                InventoryEntity inventoryEntity2 = this.duplicate;
                Intrinsics.checkNotNullParameter(inventoryEntity2, "$duplicate");
                FragmentActivity fragmentActivity2 = ((InventoryWorkflow) submitInventoryStep2.workflow).activity;
                Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "activity");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContainerUpdateListener(submitInventoryStep2, inventoryEntity2));
                return;
        }
    }
}
