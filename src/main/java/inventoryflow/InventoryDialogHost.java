package inventoryflow;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.inventory5.InventoryEntity;
import app.workflow.Workflow;

/**
 * The workflow that creates a new inventory: WorkflowManager.inventoryHost builds it with type 1
 * from the new-inventory dialog, whose steps collect the chosen invoices' items into items, and
 * WorkflowManager.inventoryDialog with type 2, whose steps copy the items in stock. The first step
 * makes inventory, of inventoryType; the last opens its details screen.
 */
public final class InventoryDialogHost extends Workflow {
    /** The type of the inventory this workflow creates (1 or 2, as WorkflowManager passes it). */
    public final int inventoryType;
    public List items;
    public InventoryEntity inventory;

    public InventoryDialogHost(FragmentActivity activity, int inventoryType) {
        this.activity = activity;
        this.inventoryType = inventoryType;
    }

    /** activity, under the name the progress task reads it by. */
    public Context getContext() {
        return activity;
    }

    /** The inventory is stored: the steps go on. */
    public void onComplete() {
        proceed();
    }

    /** The invoices dialog was cancelled: the workflow ends. */
    public void dismiss() {
        finish();
    }

    /**
     * The invoices dialog closed (its onPause, after Begin, after Cancel or with its screen): with
     * invoices chosen (Begin put them into items) the steps go on, else the workflow ends.
     */
    public void onDialogClosed() {
        if (items == null || items.isEmpty()) {
            finish();
        } else {
            proceed();
        }
    }
}
