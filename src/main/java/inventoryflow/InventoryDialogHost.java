package inventoryflow;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.inventory5.InventoryEntity;
import app.workflow.Workflow;

/**
 * The workflow behind the new-inventory dialog that WorkflowManager.inventoryHost builds: its steps
 * collect the chosen invoices' items into items and create the inventory from them.
 */
public final class InventoryDialogHost extends Workflow {
    /** Which screen opened the dialog; WorkflowManager passes 1. */
    public final int screen;
    public List items;
    public InventoryEntity inventory;

    public InventoryDialogHost(FragmentActivity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }
}
