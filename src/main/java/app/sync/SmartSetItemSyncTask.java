/*
 * Writes smart set item models into the local smart_set_items table. The store is the shared
 * AppUtils.smartSetItemQuery, created on first use. The list size drives the count and the enabled
 * check, and progress starts at 0. deleteStaleRows can clear the table before uploadItems upserts
 * each item. Items are bound by position in one transaction, and optional text fields are left
 * NULL when they are missing.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.SmartSetItemQuery;

import android.content.Context;


import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.SmartSets;

import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;


public final class SmartSetItemSyncTask extends SyncTask {
   public final SmartSetItemQuery store;

   public SmartSetItemSyncTask(List smartsetitems, ImporterListener status) {
      super(smartsetitems, status, true);
      // The shared query object is created the first time it is needed and reused afterwards.
      if (AppUtils.smartSetItemQuery == null) {
         AppUtils.smartSetItemQuery = new SmartSetItemQuery();
      }
      this.store = AppUtils.smartSetItemQuery;
   }

   @Override
   public final int getItemCount() {
      return ((List)this.model).size();
   }

   @Override
   public final int getProgressStart() {
      return 0;
   }

   @Override
   public final boolean isSyncEnabled() {
      boolean enabled;
      // The task is enabled only when there is at least one item.
      if (SmartSetItemSyncTask.this.getItemCount() > 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   @Override
   public final String progressMessage() {
      Context context = TivaApp.instance;
      // The message is the shared marketing progress text filled with the smart-sets label.
      String message = context.getString(R.string.d_msg_sync_progress_updating_marketing_, new Object[]{context.getString(R.string.lbl_smart_sets)});
      return message;
   }

   @Override
   public final Object deleteStaleRows(Continuation $completion) {
      Object result = Unit.INSTANCE;
      // A full refresh clears the table before the new rows are written
      if (showProgress) {
         this.store.getDatabase2().delete("smart_set_items", null, null);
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
            .compileStatement("INSERT OR REPLACE INTO smart_set_items (_id, smart_set_id, description, sku, upc, upc2, par, look_back, shelf_level, position_on_shelf) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      this.store.getDatabase2().beginTransaction();
      try {
         for (SmartSets.SmartSetItemModel item : (List<SmartSets.SmartSetItemModel>)what) {
            statement.bindLong(1, item.getSmartSetItemId());
            statement.bindLong(2, item.getSmartSetId());
            // Description, UPC and second UPC are optional in the proto. When one is absent its
            // column is left NULL instead of being set to an empty string.
            if (item.hasDescription()) {
               statement.bindString(3, item.getDescription());
            }

            // The SKU is always bound and never left NULL.
            statement.bindString(4, item.getSku());
            if (item.hasUpc()) {
               statement.bindString(5, item.getUpc());
            }

            if (item.hasUpc2()) {
               statement.bindString(6, item.getUpc2());
            }

            // The four integer fields are widened to long for binding.
            statement.bindLong(7, (long)item.getPar());
            statement.bindLong(8, (long)item.getLookBack());
            statement.bindLong(9, (long)item.getShelfLevel());
            statement.bindLong(10, (long)item.getPositionOnShelf());
            statement.execute();
            // Clearing the bindings is what keeps an absent description or UPC from reusing the
            // previous item's value, since bound values persist between executions.
            statement.clearBindings();
         }
         // The commit runs once after all items, so a failure on any item rolls back the whole
         // batch.
         this.store.getDatabase2().setTransactionSuccessful();
      } finally {
         this.store.getDatabase2().endTransaction();
         statement.close();
      }

      return result;
   }
}
