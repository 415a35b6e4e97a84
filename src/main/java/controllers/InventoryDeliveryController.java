package controllers;

import androidx.fragment.app.FragmentActivity;

import app.inventory5.InventoryEntity;
import app.inventory5.InventoryItemEntity;
import app.workflow.Workflow;

/**
 * The workflow of one counted inventory item (a delivery check-in or a physical inventory line):
 * its steps check the new count, write it to the item and save it. offset is the count change to
 * apply, in eaches when eachMode is set and in cases otherwise; a locked controller (a line's
 * removal, which has set its counts to the uncounted marks) writes no count.
 */
public class InventoryDeliveryController extends Workflow {
    public InventoryEntity inventory;
    public InventoryItemEntity item;
    public boolean eachMode;
    public int offset;
    public boolean locked;

    public InventoryDeliveryController(FragmentActivity activity, InventoryEntity inventory, InventoryItemEntity item) {
        this.activity = activity;
        this.inventory = inventory;
        this.item = item;
    }

    /**
     * The scan workflows' builders (TaskRunnable kinds 12 and 22, as InventoryItemDetailsActivity's
     * builder does) set mode to 3; no step reads it.
     */
    public int mode;

    /**
     * level is offset under the name the scan workflows' builders set it by: each scan counts one
     * unit (TaskRunnable kinds 12 and 22 set it to 1).
     */
    public int getLevel() {
        return offset;
    }

    public void setLevel(int level) {
        this.offset = level;
    }

    /**
     * A scan that matches no item of the inventory (ItemAction 10, after its toast): the workflow
     * ends without writing a count.
     */
    public void reset() {
        finish();
    }
}
