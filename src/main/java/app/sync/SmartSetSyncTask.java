/*
 * Writes smart set header models into the local smart_sets table. The store is the shared
 * AppUtils.smartSetQuery, created on first use. The list size decides whether the task runs, and
 * progress starts at 0. deleteStaleRows can clear the table first. uploadItems then upserts one
 * row per smart set with ten positional values, and dates are stored as formatted text. Every row
 * goes in one transaction.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.SizedQuery3;
import app.menu.DateTimeUtils;

import android.content.Context;


import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.SmartSets;

import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;


public final class SmartSetSyncTask extends SyncTask {
   public final SizedQuery3 store;

   public SmartSetSyncTask(List smartsets, ImporterListener status) {
      super(smartsets, status, true);
      if (AppUtils.smartSetQuery == null) {
         // The query object is created once and shared through AppUtils.
         AppUtils.smartSetQuery = new SizedQuery3(2);
      }
      this.store = AppUtils.smartSetQuery;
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
      // An empty list makes the task report itself as disabled.
      if (SmartSetSyncTask.this.getItemCount() > 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   @Override
   public final String progressMessage() {
      Context context = TivaApp.instance;
      // The progress text is the same marketing message used by the customer and item tasks for
      // smart sets.
      String message = context.getString(R.string.d_msg_sync_progress_updating_marketing_, new Object[]{context.getString(R.string.lbl_smart_sets)});
      return message;
   }

   @Override
   public final Object deleteStaleRows(Continuation $completion) {
      Object result = Unit.INSTANCE;
      // A full refresh clears the table before the new rows are written
      if (showProgress) {
         this.store.getDatabase2().delete("smart_sets", null, null);
         return result;
      } else {
         return result;
      }
   }

   @Override
   public final Object uploadItems(Continuation $completion) {
      List what = (List)this.model;
      SQLiteStatement statement = this.store.getDatabase2()
            .compileStatement("INSERT OR REPLACE INTO smart_sets (_id, description, classification_id, wholesaler_category_id, nacs_category_id, pdf_file_name, image_file_name, creation_date, modified_date, items_count) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      this.store.getDatabase2().beginTransaction();
      try {
         for (SmartSets.SmartSetModel smartSet : (List<SmartSets.SmartSetModel>)what) {
            statement.bindLong(1, smartSet.getSmartSetId());
            statement.bindString(2, smartSet.getDescription());
            // The classification and wholesaler category ids are always bound, with no presence
            // check.
            statement.bindLong(3, smartSet.getClassificationId());
            statement.bindLong(4, smartSet.getWholesalerCategoryId());
            // -1 marks a smart set without a NACS category
            if (smartSet.hasNacsCategoryId()) {
               // When the category is present its int id is widened to long. When it is absent,
               // column 5 holds -1 rather than NULL.
               statement.bindLong(5, (long)smartSet.getNacsCategoryId());
            } else {
               statement.bindLong(5, -1L);
            }

            // The PDF and image paths are always bound as strings, taken from the proto's file
            // path fields.
            statement.bindString(6, smartSet.getPdfFilePath());
            statement.bindString(7, smartSet.getImgFilePath());
            // Creation and modification dates are stored as text produced by
            // DateTimeUtils.formatDate.
            statement.bindString(8, DateTimeUtils.formatDate(smartSet.getCreatedDate()));
            statement.bindString(9, DateTimeUtils.formatDate(smartSet.getModifiedDate()));
            statement.bindLong(10, (long)smartSet.getItemsCount());
            statement.execute();
            // Clearing the bindings resets all ten parameters before the next smart set.
            statement.clearBindings();
         }
         // A single commit covers every smart set in the list.
         this.store.getDatabase2().setTransactionSuccessful();
      } finally {
         this.store.getDatabase2().endTransaction();
         statement.close();
      }

      return Unit.INSTANCE;
   }
}
