/*
 * Bundles several one-argument callbacks into one Function1, where the integer kind picks which
 * body runs on each invoke and target holds the object that body works on. Some kinds close an
 * activity after setting a result Intent with code -1 (Activity.RESULT_OK), one forwards an
 * integer to an adapter, and two act as invoice filters that return a Boolean. Each branch casts
 * target and p0 to a fixed type, so the kind must be paired with a matching target.
 */
package app.send;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.content.Intent;


import com.priverel.activity.InventoryItemDetailsActivity;
import com.priverel.activity.PhysicalInventoryDetailsActivity;
import com.priverel.activity.PriceBookImagePreviewActivity;
import com.priverel.coremark.R;





import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;


















import app.adapters.OrderAdapter;
import app.invoice.Invoice;
import app.invoice.Product;

import app.core.AppUtils;


/**
 * Merged single-argument lambda; {@code kind} selects which body runs on {@code target}.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke; only 2, 3, 5, 8, 26 and 27 are handled.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        // Declares an arity of 1 to the Kotlin Lambda base, matching Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        float strokeWidth = 1.0F;
        Function1 inflater = null;
        boolean flag = true;
        int action = 0;
        switch (this.kind) {
            case 2: {
                Intent intent = new Intent();
                int noPosition = InventoryItemDetailsActivity.NO_POSITION;
                InventoryItemDetailsActivity inventoryItemDetailsActivity = (InventoryItemDetailsActivity) this.target;
                intent.putExtra("InventoryItemDetailsActivity.EXTRA_INVENTORY_ITEM_ID",
                        inventoryItemDetailsActivity.getViewModel().selectedItem.getId());
                // Result code -1 equals Activity.RESULT_OK, so the caller receives the selected
                // item's id as a successful result.
                inventoryItemDetailsActivity.setResult(-1, intent);
                inventoryItemDetailsActivity.finish();
                return Unit.INSTANCE;
            }
            case 3:
                ((PhysicalInventoryDetailsActivity) this.target).finish();
                return Unit.INSTANCE;
            case 5: {
                Intent intent = new Intent();
                int noPosition = PriceBookImagePreviewActivity.NO_POSITION;
                PriceBookImagePreviewActivity priceBookImagePreviewActivity = (PriceBookImagePreviewActivity) this.target;
                // Tells the caller through the result extra whether the view model recorded a
                // change before closing.
                intent.putExtra("EXTRA_IS_ITEM_INVALIDATES",
                        priceBookImagePreviewActivity.getViewModel().hasChanged);
                priceBookImagePreviewActivity.setResult(-1, intent);
                priceBookImagePreviewActivity.finish();
                return Unit.INSTANCE;
            }
            case 8: {
                // p0 must be a Number here, for example a boxed Integer position, and it is
                // narrowed to int for the adapter.
                int intValue = ((Number) p0).intValue();
                ((OrderAdapter) this.target).update(intValue);
                return Unit.INSTANCE;
            }
            case 26: {
                Invoice invoiceEntity = (Invoice) p0;
                String invoiceNumber = invoiceEntity.invoiceNo;
                // Keeps an invoice only when its number is absent from the target set, so with
                // target {"A1"} invoice "A1" yields false and "B2" yields true.
                return !((Set) this.target).contains(invoiceNumber);
            }
            case 27: {
                Invoice invoice = (Invoice) p0;
                // Loads the invoice's items by id and casts the list to ArrayList, which fails if
                // the database returns another List type.
                List list = AppUtils.getDatabase().getInvoiceItems(invoice.id);
                ArrayList items = (ArrayList) list;
                if (!items.isEmpty()) {
                    Iterator iterator = items.iterator();
                    Product product;
                    do {
                        if (!iterator.hasNext()) {
                            boolean found = false;
                            return found;
                        }
                        product = (Product) iterator.next();
                    } while (product.nonReceivable || product.limit <= 0);
                    return flag;
                }
                // An invoice with no items yields false.
                flag = false;
                return flag;
            }
        }
        // Any kind without a case, such as 4, ends here.
        throw new IllegalArgumentException("DispatchLambda kind " + this.kind);
    }
}
