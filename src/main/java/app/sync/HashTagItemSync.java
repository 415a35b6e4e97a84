/*
 * Copies tag-to-item assignments into hash_tag_items. The constructor attaches the
 * HashTagItemLoader shared through AppUtils. uploadItems inserts each record's assignment id, tag
 * id and item id in one transaction, and deleteStaleRows removes all rows when showProgress is
 * set. The task is enabled only for a non-empty list.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.HashTagItemLoader;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.HashTags;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class HashTagItemSync extends SyncTask {
    public final HashTagItemLoader hashTagItemRepository;

    public HashTagItemSync(List<?> list, ImporterListener receiver) {
        super(list, receiver, true);
        // The first construction creates the loader and stores it in AppUtils for reuse.
        if (AppUtils.hashTagItemLoader == null) {
            AppUtils.hashTagItemLoader = new HashTagItemLoader();
        }
        this.hashTagItemRepository = AppUtils.hashTagItemLoader;
    }

    @Override
    public final int getItemCount() {
        return ((List<?>) this.model).size();
    }

    @Override
    public final int getProgressStart() {
        return 0;
    }

    @Override
    public final String progressMessage() {
        String string = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_hash_tags);
        Intrinsics.checkNotNull(string, "getString(...)");
        return string;
    }

    @Override
    public final Object uploadItems(Continuation continuation) {
        List<HashTags.HashTagItemModel> list = (List) this.model;
        // Plain INSERT, not INSERT OR REPLACE. A row that violates a unique key makes execute
        // throw instead of overwriting, so such a row succeeds only if the earlier row was removed
        // first, for example by deleteStaleRows.
        SQLiteStatement compileStatement = this.hashTagItemRepository.getDatabase2().compileStatement("INSERT INTO hash_tag_items ( _id, tag_id, item_id) VALUES (?, ?, ?)");
        Intrinsics.checkNotNull(compileStatement, "compileStatement(...)");
        this.hashTagItemRepository.getDatabase2().beginTransaction();
        try {
            for (HashTags.HashTagItemModel hashTagItemModel : list) {
                compileStatement.bindLong(1, hashTagItemModel.getItemTagId());
                compileStatement.bindLong(2, hashTagItemModel.getTagId());
                compileStatement.bindLong(3, hashTagItemModel.getItemId());
                compileStatement.execute();
                // Resets the three parameters before the next record is bound.
                compileStatement.clearBindings();
            }
            // If any insert threw, this is skipped, and the finally block rolls back the whole
            // batch and closes the statement.
            this.hashTagItemRepository.getDatabase2().setTransactionSuccessful();
        } finally {
            this.hashTagItemRepository.getDatabase2().endTransaction();
            compileStatement.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isSyncEnabled() {
        return getItemCount() > 0;
    }

    @Override
    public final Object deleteStaleRows(Continuation continuation) {
        if (this.showProgress) {
            this.hashTagItemRepository.getDatabase2().delete("hash_tag_items", null, null);
        }
        return Unit.INSTANCE;
    }
}
