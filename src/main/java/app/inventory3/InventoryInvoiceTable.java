/*
 * Stores and reads the invoices of an inventory in inventory_invoices. saveInvoices writes each
 * invoice of a (model, inventory id) pair in one transaction with a reused statement. loadInvoices
 * reads them back through an InventoryInvoiceRowReader, and getInvoicesByInventory casts that
 * result for typed callers.
 */
package app.inventory3;

import kotlin.Pair;
import kotlin.Unit;
import com.priverel.proto.Inventories;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;

import app.cursor.InventoryInvoiceRowReader;
import app.data.credited.BasePageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class InventoryInvoiceTable extends BasePageLoader {
    public InventoryInvoiceTable() {
        super(2);
    }

    public final java.lang.String[] invoiceColumns = {"inventory_id", "invoice_id", "invoice_no", "item_count"};

    /** Every invoice of one inventory (loadInvoices), as its Kotlin callers take it. */
    @SuppressWarnings("unchecked")
    public final List<app.inventory5.InventoryInvoiceEntity> getInvoicesByInventory(final int inventoryId) {
        return (List<app.inventory5.InventoryInvoiceEntity>) loadInvoices(inventoryId);
    }

    public final Object loadInvoices(final int inventoryId) {
        // Selects the four invoice columns of one inventory, all rows at once. A null result
        // becomes the shared empty list.
        List result = readAll(getDatabase2().query("inventory_invoices", this.invoiceColumns, "inventory_id = ? ", new String[]{String.valueOf(inventoryId)}, null, null, null), new InventoryInvoiceRowReader(), new ArrayList());
        if (result == null) {
            return EmptyList.INSTANCE;
        }

        return result;
    }

    /**
     * Writes each invoice of pair.getFirst() under inventory id pair.getSecond() in one transaction. An
     * existing row with the same key is replaced.
     */
    public final Object saveInvoices(final Pair pair) {
        SQLiteStatement statement = getDatabase2().compileStatement("INSERT OR REPLACE INTO inventory_invoices (inventory_id ,invoice_id ,invoice_no ,item_count )VALUES (?, ?, ?, ?)");
        Intrinsics.checkNotNullExpressionValue(statement, "compileStatement(...)");
        getDatabase2().beginTransaction();
        try {
            Iterable invoicesList = ((Inventories.InventoryModel) pair.getFirst()).getInventoryInvoicesList();
            // A null list writes no rows, but the empty transaction still commits.
            if (invoicesList != null) {
                Iterator iterator = invoicesList.iterator();
                while (iterator.hasNext()) {
                    Inventories.InventoryInvoiceModel invoice = (Inventories.InventoryInvoiceModel) iterator.next();
                    // The inventory id is narrowed to int from whatever Number the pair holds.
                    statement.bindLong(1, (long) ((Number) pair.getSecond()).intValue());
                    statement.bindLong(2, invoice.getInvoiceId());

                    // Without an invoice number, parameter 3 is left unbound. Because
                    // clearBindings ran after the previous row, invoice_no is written as NULL
                    // rather than the last invoice's value.
                    if (invoice.hasInvoiceNo()) {
                        statement.bindString(3, invoice.getInvoiceNo());
                    }

                    // item_count is written as 0 for every invoice saved here.
                    statement.bindLong(4, 0L);
                    statement.execute();
                    // Resets all four parameters to NULL so nothing carries over to the next
                    // invoice.
                    statement.clearBindings();
                }
            }

            getDatabase2().setTransactionSuccessful();
        } finally {
            // If any execute threw, the transaction was never marked successful, so this rolls
            // back all invoices of the call. The statement is closed in both cases.
            getDatabase2().endTransaction();
            statement.close();
        }

        return Unit.INSTANCE;
    }
}
