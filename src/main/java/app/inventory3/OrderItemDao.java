/*
 * Writes and reads the order_items table. insertOrderItems stores a batch of item models under one
 * order id, using one compiled statement that is rebound for each row. updateOrderItem, and save,
 * which calls it, rewrite a single row chosen by _id from an OrderItem's content values.
 * getItemsForOrder reads all rows of one order in pages of 1200 until a short page shows that the
 * end was reached.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.text.TextUtils;

import app.data.credited.BasePageLoader;
import app.order3.OrderItem;
import text.StringUtils;
import com.priverel.proto.Order;
import orders.db.OrderItemMapper;

import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class OrderItemDao extends BasePageLoader {
    /**
     * Columns that getItemsForOrder selects, in this order. It is a superset of the columns that
     * insertOrderItems writes.
     */
    public final String[] COLUMNS = {"_id", "item_id", "sell_size", "srp", "unit_size", "sku", "upc", "upc_2", "description", "min_order_quantity", "bc_min_order_quantity", "nacs_category_id", "nacs_subcategory_id", "is_returnable", "is_discontinued", "replacement_sku", "substitute_sku", "allowance", "allowance_valid_from", "allowance_valid_to", "is_restricted", "cost", "order_id", "flyer_item_id", "is_editable_item", "is_bc", "bc_ordering_available", "return_reason_code", "quantity", "smart_set_item_id", "reorder_point", "par_level_quantity", "qoh", "bc_qoh", "promo_power_item_id", "new_item_id", "tote_number", "seal_id_1", "seal_id_2"};

    public OrderItemDao() {
        super(2);
    }

    /**
     * pair.getFirst() holds the order id applied to every row, and pair.getSecond() holds the item models.
     */
    public final Object insertOrderItems(Pair pair) {
        // INSERT OR REPLACE swaps out an existing row when the new one conflicts with it on a
        // unique key. The 25 placeholders match bind positions 1 to 25 below, in the order of the
        // listed columns.
        SQLiteStatement compileStatement = getDatabase2().compileStatement("INSERT OR REPLACE INTO order_items ( item_id, order_id, quantity, is_bc, return_reason_code, sku, upc, upc_2, sell_size, description, cost, srp, qoh, bc_qoh, par_level_quantity, reorder_point, new_item_id, promo_power_item_id, smart_set_item_id, flyer_item_id, is_editable_item, unit_size, tote_number, seal_id_1, seal_id_2) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        Intrinsics.checkNotNullExpressionValue(compileStatement, "compileStatement(...)");
        try {
            // The second member of the pair is cast to a list of OrderItemModel without a check.
            // Any other type fails with a ClassCastException.
            for (Order.OrderItemModel orderItemModel : (List<Order.OrderItemModel>) pair.getSecond()) {
                // Optional ids that the model lacks are stored as -1 here and at positions 17 to
                // 20.
                compileStatement.bindLong(1, orderItemModel.hasItemId() ? (long) orderItemModel.getItemId() : -1);
                // The first member of the pair must be a Number. Its int value is written as
                // order_id on every row of the batch.
                compileStatement.bindLong(2, (long) ((Number) pair.getFirst()).intValue());
                compileStatement.bindLong(3, (long) orderItemModel.getQuantityOrdered());
                // The boolean is stored as 1 or 0.
                compileStatement.bindLong(4, (long) (orderItemModel.getIsBc() ? 1 : 0));
                compileStatement.bindString(5, orderItemModel.getReturnReasonCode());
                compileStatement.bindString(6, orderItemModel.getSku());
                compileStatement.bindString(7, orderItemModel.getUpc());
                compileStatement.bindString(8, orderItemModel.getUpc2());
                compileStatement.bindString(9, orderItemModel.getSellSize());
                compileStatement.bindString(10, orderItemModel.getDescription());
                compileStatement.bindLong(11, (long) orderItemModel.getCost());
                compileStatement.bindLong(12, (long) orderItemModel.getSrp());
                compileStatement.bindLong(13, (long) orderItemModel.getQuantityOnHand());
                compileStatement.bindLong(14, (long) orderItemModel.getBcQuantityOnHand());
                compileStatement.bindLong(15, (long) orderItemModel.getParLevelQuantity());
                compileStatement.bindLong(16, (long) orderItemModel.getReorderPoint());
                compileStatement.bindLong(17, orderItemModel.hasNewItemId() ? (long) orderItemModel.getNewItemId() : -1);
                compileStatement.bindLong(18, orderItemModel.hasMelreMexItemId() ? (long) orderItemModel.getMelreMexItemId() : -1);
                compileStatement.bindLong(19, orderItemModel.hasSmartSetItemId() ? (long) orderItemModel.getSmartSetItemId() : -1);
                compileStatement.bindLong(20, orderItemModel.hasFlyerItemId() ? (long) orderItemModel.getFlyerItemId() : -1);
                // Every row inserted here is marked editable (is_editable_item = 1).
                compileStatement.bindLong(21, 1);
                compileStatement.bindLong(22, (long) orderItemModel.getUnitSize());
                // Tote number and seal ids are bound only when present. A missing one stays NULL,
                // because clearBindings has reset the parameters after the previous row.
                if (orderItemModel.hasToteNumber()) {
                    compileStatement.bindString(23, orderItemModel.getToteNumber());
                }
                if (orderItemModel.hasSealId1()) {
                    compileStatement.bindString(24, orderItemModel.getSealId1());
                }
                if (orderItemModel.hasSealId2()) {
                    compileStatement.bindString(25, orderItemModel.getSealId2());
                }
                compileStatement.executeInsert();
                // Without this call, a row with no tote or seal would take the values bound for
                // the row before it.
                compileStatement.clearBindings();
            }
            return Unit.INSTANCE;
        } finally {
            // The statement is closed even when a bind or an insert throws part way through the
            // list. Rows inserted before the failure remain.
            compileStatement.close();
        }
    }

    public final void updateOrderItem(OrderItem orderItem) {
        // Updates the row whose _id equals orderItem.id. If no row matches, nothing changes.
        getDatabase2().update("order_items", OrderItemMapper.toContentValues(orderItem), "_id = ?", new String[]{String.valueOf(orderItem.id)});
    }

    /**
     * Collects every row of order j by reading pages of 1200. With 2500 rows it reads 1200, 1200
     * and 100, then stops. With exactly 2400 rows it runs a third query that returns nothing.
     */
    public final ArrayList getItemsForOrder(long j) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        List readAll;
        do {
            int i2 = i + 1;
            // ORDER BY _id keeps rows from moving between pages, so no row is skipped or read
            // twice.
            Cursor rawQuery = getDatabase2().rawQuery(StringUtils.concat("SELECT ", TextUtils.join(",", this.COLUMNS), " FROM order_items WHERE order_id = ? ORDER BY _id ASC LIMIT ? OFFSET ?"), new String[]{String.valueOf(j), "1200", String.valueOf(i * 1200)});
            OrderItemMapper orderItemMapper = new OrderItemMapper();
            // A new mapper is made for each page, with every column index set to -1 before readAll
            // uses it.
            orderItemMapper.id = -1;
            orderItemMapper.orderId = -1;
            orderItemMapper.itemId = -1;
            orderItemMapper.unitSize = -1;
            orderItemMapper.sellSize = -1;
            orderItemMapper.cost = -1;
            orderItemMapper.srp = -1;
            orderItemMapper.quantity = -1;
            orderItemMapper.isBc = -1;
            orderItemMapper.bcOrderingAvailable = -1;
            orderItemMapper.allowance = -1;
            orderItemMapper.flyerItemId = -1;
            orderItemMapper.returnReasonCode = -1;
            orderItemMapper.isEditableItem = -1;
            orderItemMapper.isIllegal = -1;
            orderItemMapper.sku = -1;
            orderItemMapper.upc = -1;
            orderItemMapper.upc2 = -1;
            orderItemMapper.description = -1;
            orderItemMapper.minOrderQuantity = -1;
            orderItemMapper.bcMinOrderQuantity = -1;
            orderItemMapper.nacsCategoryId = -1;
            orderItemMapper.nacsSubcategoryId = -1;
            orderItemMapper.isReturnable = -1;
            orderItemMapper.isDiscontinued = -1;
            orderItemMapper.replacementSku = -1;
            orderItemMapper.substituteSku = -1;
            orderItemMapper.allowanceValidFrom = -1;
            orderItemMapper.allowanceValidTo = -1;
            orderItemMapper.isRestricted = -1;
            orderItemMapper.smartSetItemId = -1;
            orderItemMapper.reorderPoint = -1;
            orderItemMapper.parLevelQuantity = -1;
            orderItemMapper.qoh = -1;
            orderItemMapper.bcQoh = -1;
            orderItemMapper.newItemId = -1;
            orderItemMapper.melreMexItemId = -1;
            orderItemMapper.toteNumber = -1;
            orderItemMapper.sealId1 = -1;
            orderItemMapper.sealId2 = -1;
            readAll = BasePageLoader.readAll(rawQuery, orderItemMapper, new ArrayList(1200));
            // A null page counts as empty, so its size of 0 also ends the loop.
            if (readAll == null) {
                readAll = CollectionsKt.emptyList();
            }
            arrayList.addAll(readAll);
            i = i2;
        } while (readAll.size() == 1200);
        return arrayList;
    }

    // inventory-2
    /** updateOrderItem under the name the cost dialog's submit (ActionClickListener 12) uses. */
    public final void save(OrderItem orderItem) {
        updateOrderItem(orderItem);
    }
}
