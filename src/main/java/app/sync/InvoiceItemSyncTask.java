/*
 * Copies invoice line items from their protobuf models into the local invoice_items table. The
 * model list drives the item count, the progress start and whether the task is enabled.
 * deleteStaleRows does nothing here. uploadItems compiles one twenty-column upsert, binds each
 * item's fields by position, and commits the whole list in one transaction. Optional fields stay
 * NULL when they are absent.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.InvoiceItemsQuery;


import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Invoices;

import java.util.Collection;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;


public final class InvoiceItemSyncTask extends SyncTask {
   public final InvoiceItemsQuery store;

   public InvoiceItemSyncTask(List queue, ImporterListener status) {
      super(queue, status, false);
      // Unlike the other tasks in this package, this one takes its store from a getter instead of
      // creating a shared instance itself.
      this.store = AppUtils.getInvoiceItemsQuery();
   }

   @Override
   public final int getItemCount() {
      return ((List)this.model).size();
   }

   @Override
   public final int getProgressStart() {
      return ((List)this.model).size();
   }

   @Override
   public final boolean isSyncEnabled() {
      Collection models = (Collection)this.model;
      boolean enabled = true;
      if (models.isEmpty()) {
         enabled = false;
      }

      return enabled;
   }

   @Override
   public final String progressMessage() {
      String message = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_invoices);
      return message;
   }

   @Override
   public final Object deleteStaleRows(Continuation $completion) {
      // This task deletes no rows. InvoiceSyncTask removes invoice_items rows by invoice_id when
      // their invoice is older than 30 days.
      return Unit.INSTANCE;
   }

   @Override
   public final Object uploadItems(Continuation $completion) {
      List what = (List)this.model;
      SQLiteStatement statement = this.store.getDatabase2()
            .compileStatement("INSERT OR REPLACE INTO invoice_items (invoice_item_id, invoice_id, allowance_price, quantity_ordered, quantity_shipped, is_bc, tax, is_non_receivable, item_id, sku, upc, upc_2, sell_size, unit_size, description, cost, srp, nacs_category_id, nacs_subcategory_id, tote_number) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      this.store.getDatabase2().beginTransaction();
      try {
         for (Invoices.InvoiceItemModel item : (List<Invoices.InvoiceItemModel>)what) {
            statement.bindLong(1, item.getInvoiceItemId());
            statement.bindLong(2, item.getInvoiceId());
            statement.bindLong(3, item.getAllowancePrice());
            statement.bindLong(4, item.getQuantityOrdered());
            statement.bindLong(5, item.getQuantityShipped());
            // Booleans are stored as the integers 1 and 0.
            statement.bindLong(6, (long)(item.getIsBc() ? 1 : 0));
            statement.bindLong(7, item.getTax());
            statement.bindLong(8, (long)(item.getIsNonReceivable() ? 1 : 0));
            statement.bindLong(9, item.getItemId());
            statement.bindString(10, item.getSku());
            // A UPC is bound only when the proto carries one. An unbound parameter is NULL, so an
            // item without a UPC stores NULL rather than an empty string.
            if (item.hasUpc()) {
               statement.bindString(11, item.getUpc());
            }

            if (item.hasUpc2()) {
               statement.bindString(12, item.getUpc2());
            }

            statement.bindString(13, item.getSellSize());
            statement.bindLong(14, item.getUnitSize());
            statement.bindString(15, item.getDescription());
            statement.bindLong(16, item.getCost());
            statement.bindLong(17, item.getSrp());
            statement.bindLong(18, item.getNacsCategoryId());
            statement.bindLong(19, item.getNacsSubCategoryId());
            // The tote number is optional in the same way, and column 20 stays NULL when it is
            // missing.
            if (item.hasToteNumber()) {
               statement.bindString(20, item.getToteNumber());
            }

            statement.execute();
            // Clearing the bindings here also stops optional columns from carrying over. Without
            // it, an item with no UPC would reuse the previous item's UPC, because bound values
            // persist between executions.
            statement.clearBindings();
         }
         // The commit is reached only after every item has executed. A failure partway through
         // rolls back the whole batch.
         this.store.getDatabase2().setTransactionSuccessful();
      } finally {
         this.store.getDatabase2().endTransaction();
         statement.close();
      }

      return Unit.INSTANCE;
   }
}
