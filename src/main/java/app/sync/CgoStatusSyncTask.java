/*
 * Writes a list of CGO status models into the local cgo_statuses table during a sync run. The
 * constructor takes its table handle from AppUtils.cgoStatusTable, creating it if that field is
 * null, so later tasks write through the same object. getItemCount, getProgressStart and
 * isSyncEnabled all read the size of the model list. deleteStaleRows can empty the table before
 * uploadItems upserts one row per status inside a single transaction.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.SizedTable;


import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Cgo;

import java.util.Collection;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;


public final class CgoStatusSyncTask extends SyncTask {
   public final SizedTable store;

   public CgoStatusSyncTask(List queue, ImporterListener status) {
      super(queue, status, false);
      // The shared handle is built on first use and then reused by every later instance.
      if (AppUtils.cgoStatusTable == null) {
         AppUtils.cgoStatusTable = new SizedTable(2);
      }
      this.store = AppUtils.cgoStatusTable;
   }

   @Override
   public final int getItemCount() {
      return ((List)this.model).size();
   }

   @Override
   public final int getProgressStart() {
      // Progress starts at the full list size, the same value getItemCount returns.
      return ((List)this.model).size();
   }

   @Override
   public final boolean isSyncEnabled() {
      Collection models = (Collection)this.model;
      boolean enabled = true;
      // An empty model list reports the task as disabled.
      if (models.isEmpty()) {
         enabled = false;
      }

      return enabled;
   }

   @Override
   public final String progressMessage() {
      String message = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_cgo);
      return message;
   }

   @Override
   public final Object deleteStaleRows(Continuation $completion) {
      Object result = Unit.INSTANCE;
      // A full refresh clears the table before the new rows are written
      if (showProgress) {
         this.store.getDatabase2().delete("cgo_statuses", null, null);
         return result;
      } else {
         return result;
      }
   }

   @Override
   public final Object uploadItems(Continuation $completion) {
      List what = (List)this.model;
      // INSERT OR REPLACE keyed on _id means a status sent again overwrites its earlier row
      // instead of failing on a duplicate key.
      SQLiteStatement statement = this.store.getDatabase2()
            .compileStatement("INSERT OR REPLACE INTO cgo_statuses( _id, cgo_status_desc) VALUES (?, ?)");
      // All rows go in one transaction, so if any bind or execute throws, endTransaction runs
      // without setTransactionSuccessful and none of the rows are kept.
      this.store.getDatabase2().beginTransaction();
      try {
         for (Cgo.CgoStatusModel cgoStatus : (List<Cgo.CgoStatusModel>)what) {
            statement.bindLong(1, cgoStatus.getCgoStatusId());
            statement.bindString(2, cgoStatus.getCgoStatusDesc());
            statement.execute();
            // Clearing the bindings resets every parameter before the compiled statement is reused
            // for the next status.
            statement.clearBindings();
         }
         this.store.getDatabase2().setTransactionSuccessful();
      } finally {
         // The finally block ends the transaction and closes the statement on both the success
         // path and the failure path.
         this.store.getDatabase2().endTransaction();
         statement.close();
      }

      return Unit.INSTANCE;
   }
}
