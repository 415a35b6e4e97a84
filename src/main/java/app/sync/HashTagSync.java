/*
 * Saves hash tag definitions into hash_tags using the TagDao shared through AppUtils. uploadItems
 * writes the tag id, name and description of each record inside one transaction with INSERT OR
 * REPLACE. deleteStaleRows wipes the table when showProgress is set, and isSyncEnabled requires at
 * least one record.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.TagDao;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.HashTags;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class HashTagSync extends SyncTask {
    public final TagDao hashTagRepository;

    public HashTagSync(List<?> list, ImporterListener receiver) {
        super(list, receiver, true);
        // The TagDao is built on first use and kept in AppUtils for later instances.
        if (AppUtils.tagDao == null) {
            AppUtils.tagDao = new TagDao();
        }
        this.hashTagRepository = AppUtils.tagDao;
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
        // Uses the same progress text as the tag-item sync.
        String string = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_hash_tags);
        Intrinsics.checkNotNull(string, "getString(...)");
        return string;
    }

    @Override
    public final Object uploadItems(Continuation continuation) {
        List<HashTags.HashTagModel> list = (List) this.model;
        SQLiteStatement compileStatement = this.hashTagRepository.getDatabase2().compileStatement("INSERT OR REPLACE INTO hash_tags (tag_id, tag_name, tag_description) VALUES (?, ?, ?)");
        Intrinsics.checkNotNull(compileStatement, "compileStatement(...)");
        this.hashTagRepository.getDatabase2().beginTransaction();
        try {
            for (HashTags.HashTagModel hashTagModel : list) {
                compileStatement.bindLong(1, hashTagModel.getTagId());
                // A record without a tag name is written as an empty string. The description is
                // bound as the model returns it.
                compileStatement.bindString(2, hashTagModel.hasTagName() ? hashTagModel.getTagName() : "");
                compileStatement.bindString(3, hashTagModel.getTagDescription());
                compileStatement.execute();
                compileStatement.clearBindings();
            }
            // Commits only after the loop finishes. An exception leaves the transaction unmarked,
            // so endTransaction rolls back all rows of the batch.
            this.hashTagRepository.getDatabase2().setTransactionSuccessful();
        } finally {
            this.hashTagRepository.getDatabase2().endTransaction();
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
            // Clears every tag only when showProgress is set.
            this.hashTagRepository.getDatabase2().delete("hash_tags", null, null);
        }
        return Unit.INSTANCE;
    }
}
