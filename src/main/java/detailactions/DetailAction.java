package detailactions;

import android.widget.Toast;

import com.priverel.coremark.R;

import app.coroutine.EntityHolder;
import app.core.AppUtils;
import app.entity.PricebookItemEntity;
import app.factory.ObjectLocator;
import app.inventory5.InventoryEntity;
import app.inventory5.InventoryItemEntity;
import app.workflow.Workflow;
import controllers.InventoryDeliveryController;

import steps.BaseAction;

/**
 * A step of the scan-count workflows over InventoryDeliveryController (TaskRunnable kind 12, the
 * delivery check-in, after the scanned item's line lookup; kind 22, the physical inventory, first):
 * it finds the details of the scanned code, which the workflow's item carries as its name. The
 * inventory's own line for the code is counted; a code that no line has but the price book knows
 * (by SKU, UPC or second UPC) becomes a new line of the inventory, stored at once so that the count
 * steps (ItemAction 6, OrderAction 27) write to its row; a full-case or tote number is left to the
 * later steps; an unknown code shows the incorrect barcode toast (as ItemAction 10 does) and ends
 * the workflow.
 */
public final class DetailAction extends BaseAction {

    public DetailAction(Workflow workflow) {
        super(workflow);
    }

    @Override
    public boolean execute() {
        InventoryDeliveryController controller = (InventoryDeliveryController) workflow;
        InventoryEntity inventory = controller.inventory;
        String code = controller.item.scannedCode;
        for (InventoryItemEntity line : inventory.inventoryItems) {
            // Already the line (ItemAction 12 picked it), or the first line with the code.
            if (line == controller.item || line.matchesCode(code)) {
                controller.item = line;
                line.scannedCode = code;
                return false;
            }
        }
        // A full-case or tote number is no item code: the later steps (ItemAction 13) take it, as
        // ItemAction 10 lets it through.
        if (inventory.inventoryFullCaseNumbers.contains(code) || inventory.inventoryToteNumbers.contains(code)) {
            return false;
        }
        PricebookItemEntity entry = ObjectLocator.getInstance(EntityHolder.class).pricebook.findItem(code, code, code);
        if (entry == null) {
            Toast.makeText(controller.activity, controller.activity.getString(R.string.lbl_error_incorrect_barcode), Toast.LENGTH_LONG).show();
            controller.reset();
            return true;
        }
        InventoryItemEntity item = new InventoryItemEntity(entry);
        item.scannedCode = code;
        item.locationId = inventory.inventoryId;
        // The new line has no count yet (both counts below zero), as the table's rows of lines not
        // counted.
        item.eachesInventoried = -1;
        item.casesInventoried = -1;
        AppUtils.getInventoryItemTable().insertItem(item);
        inventory.inventoryItems.add(item);
        controller.item = item;
        return false;
    }
}
