package dialogs;

import android.content.Context;
import android.widget.Toast;

import com.priverel.coremark.R;

import app.dialog.state.DialogState;
import app.inventory5.InventoryItemEntity;
import app.workflow.Workflow;

import controllers.InventoryDeliveryController;
import controllers.InventoryItemController;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The modes of ItemAction.execute that no caller passes (3, 10, 12 and the default branch; callers
 * pass 0 to 2, 4 to 9 and 11), moved out unchanged (with the method head they sit in, for
 * reading). Kept out of the build (pending-sources.txt).
 */
abstract class ItemActionCopy {
    public int mode;
    public Workflow workflow;

    public boolean execute() {

        boolean handled = false;

        switch(mode){
            case 3:
                // Posts the current item together with the current unit mode.
                EventBus.getDefault().post(new DialogState(((InventoryDeliveryController) workflow).item, ((InventoryDeliveryController) workflow).eachMode));
                break;
            case 10:
                InventoryItemController controller = (InventoryItemController) workflow;
                String name = controller.item.name;
                boolean faulty;
                // A known item (itemId above -1) is never rejected. An unknown name over 15
                // characters that is neither a full-case nor a tote number shows a long toast,
                // resets the controller and returns true.
                if(controller.item.itemId > -1) faulty = true; else faulty = false;
                if (faulty == false && name.length() > 15 && controller.inventory.inventoryFullCaseNumbers.contains(name) == false
                        && controller.inventory.inventoryToteNumbers.contains(name) == false) {
                    Context contxt = controller.activity;
                    String errStr = contxt.getResources().getString(R.string.lbl_error_incorrect_barcode);
                    Toast.makeText(contxt, errStr, 1).show();
                    controller.reset();
                    handled = true;
                }
                break;
            case 12:
                String itemName = ((InventoryItemController) this.workflow).item.name;
                Iterable inventoryItems = ((InventoryItemController) this.workflow).inventory.inventoryItems;

                // There is no break, so the last matching item wins. The scanned name overwrites
                // that item's name.
                for(Object element: inventoryItems){
                    InventoryItemEntity inventoryItem = (InventoryItemEntity) element;
                    if (inventoryItem.matchesCode(itemName)) {
                        ((InventoryItemController) workflow).item = inventoryItem;
                        ((InventoryItemController) workflow).item.name = itemName;
                    }
                }
                handled = false;
                break;

            default:
                InventoryItemController secController = (InventoryItemController) workflow;
                handled = false;
                // A full-case number selects the first item whose feeList contains it and renames
                // that item to the scanned number. This case always returns false.
                if (!secController.inventory.inventoryFullCaseNumbers.isEmpty()) {
                    String articleNumber = secController.item.name;
                    if (secController.inventory.inventoryFullCaseNumbers.contains(articleNumber)) {
                        Iterator mIterator = secController.inventory.inventoryItems.iterator();
                        InventoryItemEntity match = null;
                        while (mIterator.hasNext()) {
                            InventoryItemEntity next = (InventoryItemEntity) mIterator.next();
                            List feeList = next.feeList;
                            if ((feeList != null && feeList.contains(articleNumber)) == true) {
                                match = next;
                                break;
                            }
                        }
                        if (match != null) {
                            secController.item = match;
                            secController.item.name = articleNumber;
                        }
                    }
                }

        }
        return handled;
    };

}
