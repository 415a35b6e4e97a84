package app.control;

import com.priverel.TivaApp;
import com.priverel.activity.PriceBookActivity;

import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.factory.ObjectLocator;
import app.inventory.OrderActionHandler;
import app.model.ItemDetailsModel;
import app.update.ErrorReporter;
import app.workflow.WorkflowManager;

/**
 * The price book's barcode task, posted on PriceBookActivity.mainHandler (kind 1, the only one
 * passed; the item pricing screen's factory producer is FragmentViewModelProviderLambda variant 0).
 * A scanned code, or one the item details screen handed back (fromDetails), opens the price book
 * item whose SKU, UPC or UPC2 it is, by barcode; an unknown code plays the warning sound.
 */
public class ControllerOwner implements Runnable {
    public final PriceBookActivity activity;
    public final boolean fromDetails;
    public final String barcode;
    public final int kind;

    public ControllerOwner(PriceBookActivity activity, boolean fromDetails, String barcode, int kind) {
        this.activity = activity;
        this.fromDetails = fromDetails;
        this.barcode = barcode;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 1) {
            throw new IllegalStateException("ControllerOwner kind " + this.kind + " is not written");
        }
        // Like the item details screen, a scan does nothing while a workflow runs.
        if (!WorkflowManager.canStart() || this.activity.isFinishing()) {
            return;
        }
        // The item details screen gave its own scan feedback before handing the code back.
        if (!this.fromDetails) {
            ErrorReporter.signal(this.activity);
        }
        EntityHolder owner = ObjectLocator.getInstance(EntityHolder.class);
        PricebookItemEntity found = null;
        for (PricebookItemEntity item : owner.pricebook.getItems()) {
            if (this.barcode.equals(item.sku) || this.barcode.equals(item.upc) || this.barcode.equals(item.upc2)) {
                found = item;
                break;
            }
        }
        if (found == null) {
            TivaApp.instance.secondaryDataManager.signalWarning();
            return;
        }
        boolean bcAllowed = owner.preferenceStore.getOrderSettings(owner.orders.getCurrentOrder());
        boolean isBc = OrderActionHandler.resolveBcFlag(found, this.barcode, bcAllowed);
        this.activity.resultLauncher.launch(new ItemDetailsModel(found.itemId, null, isBc));
    }
}
