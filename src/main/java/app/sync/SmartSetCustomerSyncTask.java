/*
 * Stores which customers belong to which smart sets by writing smart set and customer id pairs
 * into smart_set_customers. The store is the shared AppUtils.smartSetCustomerQuery, created on
 * first use. The count and enabled check use the list size. deleteStaleRows can clear the table
 * before uploadItems upserts every pair inside a single transaction.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.SizedQuery;

import android.content.Context;


import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.SmartSets;

import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;


public final class SmartSetCustomerSyncTask extends SyncTask {
   public final SizedQuery store;

   public SmartSetCustomerSyncTask(List smartSetcustomers, ImporterListener status) {
      super(smartSetcustomers, status, true);
      // The query object is built once and shared by all later instances through AppUtils.
      if (AppUtils.smartSetCustomerQuery == null) {
         AppUtils.smartSetCustomerQuery = new SizedQuery(2);
      }
      this.store = AppUtils.smartSetCustomerQuery;
   }

   @Override
   public final int getItemCount() {
      return ((List)this.model).size();
   }

   @Override
   public final int getProgressStart() {
      // Progress is reported from 0.
      return 0;
   }

   @Override
   public final boolean isSyncEnabled() {
      boolean enabled;
      // The task is enabled only when the list is not empty.
      if (SmartSetCustomerSyncTask.this.getItemCount() > 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   @Override
   public final String progressMessage() {
      Context context = TivaApp.instance;
      // The progress text is a format string filled with the smart-sets label, the same message
      // the other smart set tasks show.
      String message = context.getString(R.string.d_msg_sync_progress_updating_marketing_, new Object[]{context.getString(R.string.lbl_smart_sets)});
      return message;
   }

   @Override
   public final Object deleteStaleRows(Continuation $completion) {
      Object result = Unit.INSTANCE;
      // A full refresh clears the table before the new rows are written
      if (showProgress) {
         this.store.getDatabase2().delete("smart_set_customers", null, null);
         return result;
      } else {
         return result;
      }
   }

   @Override
   public final Object uploadItems(Continuation $completion) {
      Object result = Unit.INSTANCE;
      List what = (List)this.model;
      SQLiteStatement statement = this.store.getDatabase2()
            .compileStatement("INSERT OR REPLACE INTO smart_set_customers( _id, customer_id) VALUES (?, ?)");
      this.store.getDatabase2().beginTransaction();
      try {
         for (SmartSets.SmartSetCustomerModel customer : (List<SmartSets.SmartSetCustomerModel>)what) {
            statement.bindLong(1, customer.getSmartSetId());
            statement.bindLong(2, customer.getCustomerId());
            statement.execute();
            // Clearing the bindings resets both parameters before the next pair.
            statement.clearBindings();
         }
         // The commit follows the last pair, so the whole list is written together or rolled back
         // together.
         this.store.getDatabase2().setTransactionSuccessful();
      } finally {
         this.store.getDatabase2().endTransaction();
         statement.close();
      }

      return result;
   }
}
