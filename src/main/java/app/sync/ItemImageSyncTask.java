/*
 * Records, for each item id in the list, which of three item images exist, stamping every row with
 * the same timestamp. The list size is taken once at construction and drives the count, the
 * progress start and the enabled check. deleteStaleRows can empty item_images before uploadItems
 * upserts all rows in one transaction.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.ItemImagesColumns;


import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Items;

import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;


public final class ItemImageSyncTask extends SyncTask {
   /**
    * This single value is written to the timestamp column of every row this task inserts.
    */
   public final long timestamp;
   public final ItemImagesColumns store;
   /**
    * The size is captured when the task is built, so later changes to the list do not change the
    * count reported here.
    */
   public final int itemCount;

   public ItemImageSyncTask(List queue, ImporterListener status, boolean showProgress, long timestamp) {
      super(queue, status, showProgress);
      this.timestamp = timestamp;
      this.store = AppUtils.getItemImagesColumns();
      this.itemCount = queue.size();
   }

   @Override
   public final boolean isSyncEnabled() {
      boolean enabled;
      // The task is enabled only when the captured count is above zero.
      if (ItemImageSyncTask.this.getItemCount() > 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   @Override
   public final int getItemCount() {
      return this.itemCount;
   }

   @Override
   public final int getProgressStart() {
      return this.itemCount;
   }

   @Override
   public final String progressMessage() {
      String message = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_items);
      return message;
   }

   @Override
   public final Object uploadItems(Continuation $completion) {
      Object result = Unit.INSTANCE;
      List what = (List)this.model;
      SQLiteStatement statement = this.store.getDatabase2()
            .compileStatement("INSERT OR REPLACE INTO item_images ( item_id, timestamp, has_image_1, has_image_2, has_image_3 ) VALUES (?,?,?,?,?) ");
      this.store.getDatabase2().beginTransaction();
      try {
         for (Items.ItemImageModel image : (List<Items.ItemImageModel>)what) {
            statement.bindLong(1, image.getItemId());
            // The task's timestamp is used here, not a value from the image model.
            statement.bindLong(2, this.timestamp);
            // The three image flags are stored as 1 or 0.
            statement.bindLong(3, image.getHasImage1() ? 1L : 0L);
            statement.bindLong(4, image.getHasImage2() ? 1L : 0L);
            statement.bindLong(5, image.getHasImage3() ? 1L : 0L);
            statement.execute();
            statement.clearBindings();
         }
         this.store.getDatabase2().setTransactionSuccessful();
      } finally {
         this.store.getDatabase2().endTransaction();
         statement.close();
      }

      return result;
   }

   @Override
   public final Object deleteStaleRows(Continuation $completion) {
      Object result = Unit.INSTANCE;
      // A full refresh clears the table before the new rows are written
      if (showProgress) {
         this.store.getDatabase2().delete("item_images", null, null);
         return result;
      } else {
         return result;
      }
   }
}
