package app.inventory2;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.h1_2;

import app.inventory5.InventoryEntity;
import app.location.SubmitInventoryStep;
import concurrency.CoroutineLauncher;
import runtime.NullChecks;
import workflows.InventoryWorkflow;

/**
 * Both kinds launch the same ContainerUpdateListener coroutine with the owner and the duplicate
 * entity. kind therefore does not change the outcome, and any int is accepted.
 */
public final class DuplicateDialogClickListener implements DialogInterface.OnClickListener {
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
        switch (this.kind) {
            case 0:
                SubmitInventoryStep submitInventoryStep = this.owner;
                NullChecks.checkParameter("this$0", submitInventoryStep);
                InventoryEntity inventoryEntity = this.duplicate;
                NullChecks.checkParameter("$duplicate", inventoryEntity);
                FragmentActivity fragmentActivity = ((InventoryWorkflow) submitInventoryStep.workflow).activity;
                NullChecks.checkExpression("activity", fragmentActivity);
                // The coroutine is launched from the workflow's activity and this click returns at
                // once. The update itself completes later.
                CoroutineLauncher.launch(h1_2.k(fragmentActivity), null, 0, new ContainerUpdateListener(submitInventoryStep, inventoryEntity, null), 3);
                return;
            default:
                SubmitInventoryStep submitInventoryStep2 = this.owner;
                NullChecks.checkParameter("this$0", submitInventoryStep2);
                InventoryEntity inventoryEntity2 = this.duplicate;
                NullChecks.checkParameter("$duplicate", inventoryEntity2);
                FragmentActivity fragmentActivity2 = ((InventoryWorkflow) submitInventoryStep2.workflow).activity;
                NullChecks.checkExpression("activity", fragmentActivity2);
                CoroutineLauncher.launch(h1_2.k(fragmentActivity2), null, 0, new ContainerUpdateListener(submitInventoryStep2, inventoryEntity2, null), 3);
                return;
        }
    }
}
