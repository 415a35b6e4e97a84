/*
 * Builds an order's item list on a background thread and then hands control back to the host
 * action. onPreExecute shows a progress dialog that cannot be cancelled, doInBackground replaces
 * the items of the host's callback order, and onPostExecute dismisses the dialog and calls proceed
 * on the host. Mode 0 casts the host to ItemStatusAction and builds lines from synced products.
 * Mode 1 rebuilds the order's saved items through pricebook lookups. Any other mode casts the host
 * to RebateAction and builds lines from inventory count differences. The dialog is created in
 * onPreExecute and read in onPostExecute, so the task must run through execute rather than by
 * calling doInBackground directly.
 */
package app.order;

import actions.BaseAction;
import actions.ItemStatusAction;
import actions.RebateAction;
import android.os.AsyncTask;
import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.inventory5.InventoryItemEntity;
import app.invoice.Product;
import app.money.SellUnit;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import dialogs.ProgressDialogBuilder;
import com.priverel.coremark.R;
import model.Pricing;
import units.OrderItemUnits;
import java.util.ArrayList;
import java.util.List;

public final class ItemListLoader extends AsyncTask<Void, Void, Void> {

    public ProgressDialogBuilder progressDialog;
    /**
     * Picks both the item source and the host type, so 0 needs an ItemStatusAction host and any
     * value other than 0 or 1 needs a RebateAction host, or the casts in doInBackground and
     * onPostExecute throw ClassCastException.
     */
    public final int mode;
    public final BaseAction host;
    /**
     * Supplies pricebookDao for every lookup done off the UI thread, including those in
     * toListItem.
     */
    public final EntityHolder store;

    public ItemListLoader(final BaseAction host, final EntityHolder store, final int mode) {
        this.mode = mode;
        this.host = host;
        this.store = store;
    }

    @Override
    public final void onPreExecute() {
        // All three branches build the same dialog; only the default branch calls
        // super.onPreExecute first.
        switch (mode) {
            default:
                super.onPreExecute();
                progressDialog = new ProgressDialogBuilder(host.activity);
                progressDialog.setTitle(host.activity.getString(R.string.processing_items));
                progressDialog.setMessage(host.activity.getString(R.string.d_msg_items_are_being_processed));
                progressDialog.setNotCancelable();
                progressDialog.create().show();
                break;

            case 1:
                progressDialog = new ProgressDialogBuilder(host.activity);
                progressDialog.setTitle(host.activity.getString(R.string.processing_items));
                progressDialog.setMessage(host.activity.getString(R.string.d_msg_items_are_being_processed));
                progressDialog.setNotCancelable();
                progressDialog.create().show();
                break;

            case 0:
                progressDialog = new ProgressDialogBuilder(host.activity);
                progressDialog.setTitle(host.activity.getString(R.string.processing_items));
                progressDialog.setMessage(host.activity.getString(R.string.d_msg_items_are_being_processed));
                progressDialog.setNotCancelable();
                progressDialog.create().show();
                break;
        }
    }

    @Override
    public final Void doInBackground(Void... params) {
        switch (mode) {
            default:
                // One line per unit type whose shipped count differs from the inventoried count
                final List<OrderItem> rebateList = new ArrayList<>();
                final OrderEntity currentOrder1 = ((RebateAction) host).callback;
                final List<InventoryItemEntity> localInventory = ((RebateAction) host).rebateInfo.inventoryItems;
                for (int i = 0, isize = localInventory.size(); i < isize; i++) {
                    final InventoryItemEntity entity = localInventory.get(i);
                    // A negative shipped count skips the unit entirely; with 5 shipped and 3
                    // inventoried the line gets quantity 2, while 3 shipped and 5 inventoried
                    // gives -2, kept signed here.
                    if (entity.casesShipped >= 0 && entity.casesShipped != entity.casesInventoried) {
                        rebateList.add(toListItem(entity.casesShipped - entity.casesInventoried, entity, false));
                    }
                    if (entity.eachesShipped >= 0 && entity.eachesShipped != entity.eachesInventoried) {
                        // Case lines are never marked isBc, while each lines are marked isBc
                        // unless the entity is a single unit.
                        rebateList.add(toListItem(entity.eachesShipped - entity.eachesInventoried, entity, !entity.isSingleUnit()));
                    }
                }
                // The whole item list of the order is replaced, so lines not rebuilt here are
                // dropped.
                currentOrder1.setItems(rebateList);
                break;

            case 1:
                final OrderEntity currentOrder2 = host.callback;
                final List<OrderItem> mixedList = new ArrayList<>();
                // The loop reads the order's current items and writes into a separate list, so the
                // originals stay intact until setItems swaps them.
                final List<OrderItem> savedList = currentOrder2.items;
                for (int i = 0, isize = savedList.size(); i < isize; i++) {
                    final OrderItem item = savedList.get(i);
                    OrderItem listItem;
                    PricebookItemEntity source = store.pricebookDao.getById(item.itemId);
                    // A missing or unsaved result by id falls back to matching on sku, upc and
                    // upc2 together.
                    if (source == null || source.isUnsaved()) {
                        source = store.pricebookDao.getByIdentifiers(item.sku, item.upc, item.upc2);
                    }
                    if (source != null) {
                        // A matched line takes its data from the pricebook but keeps the saved
                        // line's isBc flag and smartSetItemId.
                        listItem = new OrderItem(source, item.isBc);
                        listItem.newItemId = -1;
                        listItem.smartSetItemId = item.smartSetItemId;
                    }
                    else {
                        // An unmatched line carries over only the identifying fields and
                        // description, so cost and other fields keep the defaults of OrderItem's
                        // no-argument constructor.
                        listItem = new OrderItem();
                        listItem.isBc = item.isBc;
                        listItem.description = item.description;
                        listItem.sku = item.sku;
                        listItem.upc = item.upc;
                        listItem.upc2 = item.upc2;
                        listItem.smartSetItemId = item.smartSetItemId;
                    }
                    // Quantities are made non-negative, so a saved -2 becomes 2.
                    listItem.quantity = Math.abs(item.quantity);
                    mixedList.add(listItem);
                }
                currentOrder2.setItems(mixedList);
                break;

            case 0:
                final OrderEntity currentOrder3 = ((ItemStatusAction) host).callback;
                final List<OrderItem> serverItemList = new ArrayList<>();
                final List<Product> serverItems = ((ItemStatusAction) host).syncInfo.lines;
                for (Product product : serverItems) {
                    // Only receivable products become lines.
                    if (product.nonReceivable) continue;
                    OrderItem listItem;
                    // The product's itemId is used as the pricebook id, with sku as the
                    // fallback key.
                    PricebookItemEntity source = store.pricebookDao.getById(product.itemId);
                    if (source == null || source.isUnsaved()) {
                        source = store.pricebookDao.getBySku(product.sku);
                    }
                    if (source != null) {
                        // The product's taxable flag is passed where the other branches pass isBc.
                        listItem = new OrderItem(source, product.taxable);
                        listItem.newItemId = -1;
                    }
                    else {
                        // Unmatched products are copied field by field with this exact mapping,
                        // for example brand into upc, imageUrl into sellSize and weight into
                        // nacsCategoryId.
                        listItem = new OrderItem(0);
                        listItem.id = -1L;
                        listItem.orderId = -1L;
                        listItem.description = "";
                        listItem.flyerItemId = -1;
                        listItem.smartSetItemId = -1;
                        listItem.melreMexItemId = -1;
                        listItem.newItemId = -1;
                        listItem.nacsCategoryId = -1;
                        listItem.nacsSubcategoryId = -1;
                        listItem.isEditableItem = true;
                        listItem.itemId = product.itemId;
                        listItem.allowance = product.allowance;
                        listItem.quantity = product.limit;
                        listItem.isBc = product.taxable;
                        listItem.sku = product.sku;
                        listItem.upc = product.brand;
                        listItem.upc2 = product.barcode;
                        listItem.unitSize = product.unitSize;
                        listItem.sellSize = product.imageUrl;
                        listItem.description = product.getDisplayName();
                        listItem.cost = product.cost;
                        listItem.srp = product.srp;
                        listItem.nacsCategoryId = product.weight;
                        listItem.nacsSubcategoryId = product.sortOrder;
                        // This assignment replaces product.itemId set above, so every unmatched
                        // line ends with itemId -1L.
                        listItem.itemId = -1L;
                    }
                    // Applies to matched and unmatched lines alike and replaces the limit assigned
                    // in the fallback with its absolute value.
                    listItem.quantity = Math.abs(product.limit);
                    serverItemList.add(listItem);
                }
                currentOrder3.setItems(serverItemList);
                break;
        }
        return null;
    }

    /**
     * Builds a non-editable line from an inventory entity using a fixed field mapping, for example
     * upc into sku and brand into description. amount is stored as given and may be negative. isBc
     * decides which cost and allowance apply. itemId is first set from lineId, then overwritten by
     * the pricebook lookup.
     */
    public OrderItem toListItem(final int amount, final InventoryItemEntity source, final boolean isBc) {
        final OrderItem target = new OrderItem(0);
        target.id = -1L;
        target.orderId = -1L;
        target.flyerItemId = -1;
        target.smartSetItemId = -1;
        target.melreMexItemId = -1;
        target.newItemId = -1;
        target.itemId = source.lineId;
        target.sku = source.upc;
        target.upc = source.itemCode;
        target.upc2 = source.skuCode;
        target.description = source.brand;
        target.srp = source.srp;
        target.unitSize = source.unitSize;
        target.sellSize = source.category;
        target.nacsCategoryId = source.nacsCategoryId;
        target.nacsSubcategoryId = source.departmentId;
        target.isEditableItem = false;
        target.isBc = isBc;
        // sellUnitOf reads the target after isBc is set just above, so these two steps cannot be
        // reordered.
        if (OrderItemUnits.sellUnitOf(target) == SellUnit.CASE) {
            // Case lines take the case cost with no allowance, while other units take bcCost and
            // the per-unit allowance from Pricing.
            target.cost = source.cost;
            target.allowance = 0;
        }
        else {
            target.cost = source.bcCost;
            target.allowance = Pricing.allowancePerUnit(source);
        }
        target.quantity = amount;
        // Set true when the entity has shipped or has no line id.
        target.bcOrderingAvailable = source.hasShipped() || !source.hasLineId();
        // The lookup key is target.sku, which holds the entity's upc; no match leaves itemId at
        // -1L and discards lineId.
        PricebookItemEntity item = store.pricebookDao.getBySku(target.sku);
        if (item == null) {
            target.itemId = -1L;
        }
        else {
            target.itemId = item.itemId;
        }
        return target;
    }

    @Override
    public final void onPostExecute(final Void result) {
        // Runs on the UI thread after doInBackground returns; the dialog is closed before proceed
        // so the host continues with the rebuilt items and without the dialog.
        switch (mode) {
            default:
                progressDialog.dismiss();
                ((RebateAction) host).proceed();
                break;

            case 1:
                progressDialog.dismiss();
                host.proceed();
                break;

            case 0:
                progressDialog.dismiss();
                ((ItemStatusAction) host).proceed();
                break;
        }
    }
}
