/*
 * Writes NACS subcategory models into the local subCategory table. The store is the shared
 * AppUtils.categoryCodeQuery, created on first use. The super call passes true for its last
 * argument, unlike the invoice tasks, which pass false. deleteStaleRows can wipe the table first.
 * uploadItems then upserts category id, subcategory id, code and name for every model in one
 * transaction.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.CategoryCodeQuery;


import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.NacsCategories;

import java.util.Collection;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;


public final class NacsSubCategorySyncTask extends SyncTask {
   public final CategoryCodeQuery store;

   public NacsSubCategorySyncTask(List categories, ImporterListener status) {
      super(categories, status, true);
      // The shared query object is created once and reused by every later instance.
      if (AppUtils.categoryCodeQuery == null) {
         AppUtils.categoryCodeQuery = new CategoryCodeQuery();
      }
      this.store = AppUtils.categoryCodeQuery;
   }

   @Override
   public final int getItemCount() {
      return ((List)this.model).size();
   }

   @Override
   public final int getProgressStart() {
      // Progress is reported from 0 rather than from the list size.
      return 0;
   }

   @Override
   public final boolean isSyncEnabled() {
      Collection models = (Collection)this.model;
      boolean enabled = true;
      // An empty list reports the task as disabled.
      if (models.isEmpty()) {
         enabled = false;
      }

      return enabled;
   }

   @Override
   public final String progressMessage() {
      String message = TivaApp.instance.getString(R.string.d_msg_sync_updating_categories);
      return message;
   }

   @Override
   public final Object deleteStaleRows(Continuation $completion) {
      Object result = Unit.INSTANCE;
      // A full refresh clears the table before the new rows are written
      if (showProgress) {
         // The table is named subCategory, in camel case, unlike the snake_case tables used by the
         // other tasks.
         this.store.getDatabase2().delete("subCategory", null, null);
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
            .compileStatement("INSERT OR REPLACE INTO subCategory (categoryId, subCategoryId, code, name) VALUES (?, ?, ?, ?)");
      this.store.getDatabase2().beginTransaction();
      try {
         for (NacsCategories.NacsSubCategoryModel subCategory : (List<NacsCategories.NacsSubCategoryModel>)what) {
            // Both category ids are widened to long for binding.
            statement.bindLong(1, (long)subCategory.getNacsCategoryId());
            statement.bindLong(2, (long)subCategory.getNacsSubCategoryId());
            statement.bindString(3, subCategory.getCode());
            statement.bindString(4, subCategory.getName());
            statement.execute();
            statement.clearBindings();
         }
         // The commit covers the whole list, so a failure on any row leaves the table as
         // deleteStaleRows left it.
         this.store.getDatabase2().setTransactionSuccessful();
      } finally {
         this.store.getDatabase2().endTransaction();
         statement.close();
      }

      return result;
   }
}
