/*
 * Keeps the local invoices table in step with the server. deleteStaleRows first prunes invoices
 * issued more than 30 days ago, along with their line items. uploadItems then upserts every
 * InvoiceModel in the list. The store comes from AppUtils.invoicesQuery, which is created on first
 * use. The date written by uploadItems is the same text that the age check reads back.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.InvoicesQuery;
import app.menu.DateTimeUtils;
import app.menu.DayMath;

import android.database.Cursor;
import android.text.TextUtils;


import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Invoices;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;


public final class InvoiceSyncTask extends SyncTask {
   public final InvoicesQuery store;

   public InvoiceSyncTask(List queue, ImporterListener status) {
      super(queue, status, false);
      // The shared query object is created the first time any instance needs it and reused after
      // that.
      if (AppUtils.invoicesQuery == null) {
         AppUtils.invoicesQuery = new InvoicesQuery();
      }
      this.store = AppUtils.invoicesQuery;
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

   // Removes invoices issued more than 30 days ago together with their items
   @Override
   public final Object deleteStaleRows(Continuation $completion) {
      // Every invoice is loaded, and the age test is done in Java, because daysSince works on the
      // stored date string rather than in SQL.
      Cursor cursor = this.store.getDatabase2().rawQuery("SELECT _id, date_issued FROM invoices", null);
      int count = cursor.getCount();
      Object result = Unit.INSTANCE;
      // On an empty table the cursor is closed and nothing is deleted.
      if (count == 0) {
         cursor.close();
      } else {
         ArrayList ids = new ArrayList();
         int idColumn = cursor.getColumnIndex("_id");
         int dateColumn = cursor.getColumnIndex("date_issued");

         while(cursor.moveToNext()) {
            // The test is strictly greater than 30: an invoice 30 days old is kept and one 31 days
            // old is removed.
            if (DayMath.daysSince(cursor.getString(dateColumn)) > 30) {
               // Ids are collected as strings so they can be joined straight into the SQL IN list.
               ids.add(cursor.getString(idColumn));
            }
         }

         if (!cursor.isClosed()) {
            cursor.close();
         }

         if (!ids.isEmpty()) {
            // For example, ids 5, 9 and 12 become "5,9,12", giving "DELETE FROM invoices WHERE _id
            // IN (5,9,12)".
            String str = TextUtils.join(",", ids);
            try {
               // Both deletes share one transaction, so an invoice and its items are removed
               // together or not at all.
               this.store.getDatabase2().beginTransaction();
               this.store.getDatabase2().rawExecSQL("DELETE FROM invoices WHERE _id IN (" + str + ")");
               // Items are matched on invoice_id, the same value that InvoiceItemSyncTask binds
               // into that column.
               this.store.getDatabase2().rawExecSQL("DELETE FROM invoice_items WHERE invoice_id IN (" + str + ")");
               this.store.getDatabase2().setTransactionSuccessful();
            } finally {
               this.store.getDatabase2().endTransaction();
            }
         }
      }

      return result;
   }

   @Override
   public final Object uploadItems(Continuation $completion) {
      List what = (List)this.model;
      SQLiteStatement statement = this.store.getDatabase2()
            .compileStatement("INSERT OR REPLACE INTO invoices (_id, location_id, invoice_no, date_issued, total_cost, total_retail, tax, is_inventoried, items_count, cartons_count, totes_count, is_credit) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      this.store.getDatabase2().beginTransaction();
      try {
         for (Invoices.InvoiceModel invoice : (List<Invoices.InvoiceModel>)what) {
            statement.bindLong(1, invoice.getInvoiceId());
            statement.bindLong(2, invoice.getLocationId());
            statement.bindString(3, invoice.getInvoiceNo());
            // The issue date is stored as text from DateTimeUtils.formatDate. deleteStaleRows
            // later passes this exact string to DayMath.daysSince.
            statement.bindString(4, DateTimeUtils.formatDate(invoice.getDateIssued()));
            statement.bindLong(5, invoice.getTotalCost());
            statement.bindLong(6, invoice.getTotalRetail());
            statement.bindLong(7, invoice.getTax());
            // Booleans are stored as the integers 1 and 0.
            statement.bindLong(8, (long)(invoice.getIsInventoried() ? 1 : 0));
            statement.bindLong(9, invoice.getItemsCount());
            statement.bindLong(10, invoice.getCartonsCount());
            statement.bindLong(11, invoice.getTotesCount());
            statement.bindLong(12, (long)(invoice.getIsCredit() ? 1 : 0));
            statement.execute();
            statement.clearBindings();
         }
         this.store.getDatabase2().setTransactionSuccessful();
      } finally {
         this.store.getDatabase2().endTransaction();
         statement.close();
      }

      return Unit.INSTANCE;
   }
}
