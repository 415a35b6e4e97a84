/*
 * Workflow step that warns when an order item's quantity looks excessive against its pricebook
 * average weekly order. It runs only when the ExcessiveQuantityCheckEnabled flag is on and the
 * order is regular or pre-book. The item is chosen by an ExcessiveItemPredicate bound to this
 * step. execute returns false to let the workflow go on. It returns true when it has finished an
 * empty workflow or shown the dialog, whose yes button uses the workflow's finishAction and whose
 * no button uses a DialogAction bound to this step.
 */
package app.order;

import builders.DialogFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import actions.BaseAction;

import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;
import app.order3.OrderItem;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import dialogs.DialogAction;

import java.util.HashSet;


public class ExcessiveQuantityCheck extends steps.BaseAction {
    public OrderItem excessItem;
    /**
     * Added to the item's quantity in the dialog message, and never assigned in this class.
     */
    public int extraQty;
    public OrderEntity cart;

    public final EntityHolder service;

    public final ExcessiveItemPredicate lookup;
    public final HashSet checkedIds;
    public final DialogAction cancelAction;

    public ExcessiveQuantityCheck(BaseAction baseAction) {
        super(baseAction);

        lookup = new ExcessiveItemPredicate(this);
        checkedIds = new HashSet();
        cancelAction = new DialogAction(2, this);
        service = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    @Override
    public final boolean execute() {
        EntityHolder entityHolder = service;

        if (!entityHolder.featureFlags.isEnabled("ExcessiveQuantityCheckEnabled")) {
            return false;
        }

        BaseAction action = (BaseAction) this.workflow;
        // An empty item list finishes the workflow and reports the step as handled.
        if (action.callback.items.isEmpty()) {
            action.finish();
            return true;
        } else if(!action.callback.isRegularOrPreBook()) {
            return false;
        }

        excessItem = action.callback.findItem(this.lookup);

        if (excessItem == null) {
            return false;
        }

        pending = false;

        PricebookItemEntity pricebookItem = entityHolder.pricebookRepo.findById(excessItem.itemId);
        // Bc items and single-unit items ask getAverageWeeklyOrder for the unit average.
        boolean isUnit = excessItem.isBc || excessItem.isSingleUnit();

        int exceedThresholdAmount = pricebookItem.getAverageWeeklyOrder(isUnit);

        TivaApp.instance.secondaryDataManager.trackExcessive();

        // The message shows the description, the weekly threshold and the quantity plus extraQty.
        // For example, quantity 12 with extraQty 0 shows 12.
        String message = action.activity.getString(
            R.string.d_msg_excessive_quantity_with_previous_qty,
            excessItem.description,
            exceedThresholdAmount,
            excessItem.quantity + extraQty
        );

        MaterialAlertDialogBuilder builder = DialogFactory.builder(action.activity);

        // Not cancelable, so the dialog closes only through the yes or no button.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.d_btn_yes, action.finishAction);
        builder.setNegativeButton(R.string.d_btn_no, cancelAction);
        builder.setTitle(R.string.d_title_excessive_quantity);
        builder.setMessage(message);

        builder.create().show();

        return true;
    }
}
