/*
 * Saves smart-set classifications into smart_set_classifications through the MessageTypeQuery
 * shared in AppUtils. uploadItems writes each record's classification id, name and description
 * inside one transaction with INSERT OR REPLACE. deleteStaleRows clears the table when
 * showProgress is set. isSyncEnabled needs getItemCount above zero.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.MessageTypeQuery;

import android.content.Context;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.SmartSets;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class SmartSetClassificationSync extends SyncTask {
    public final MessageTypeQuery smartSetRepository;

    public SmartSetClassificationSync(List<?> list, ImporterListener receiver) {
        super(list, receiver, true);
        // Created on first use and kept in AppUtils for every later instance.
        if (AppUtils.messageTypeQuery == null) {
            AppUtils.messageTypeQuery = new MessageTypeQuery();
        }
        this.smartSetRepository = AppUtils.messageTypeQuery;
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
        Context context = TivaApp.instance;
        // The progress text is a format resource filled in with the smart sets label.
        String string = context.getString(R.string.d_msg_sync_progress_updating_marketing_, context.getString(R.string.lbl_smart_sets));
        Intrinsics.checkNotNull(string, "getString(...)");
        return string;
    }

    @Override
    public final Object uploadItems(Continuation continuation) {
        List<SmartSets.SmartSetClassificationModel> list = (List) this.model;
        // Compiled once and reused for each record in the batch.
        SQLiteStatement compileStatement = this.smartSetRepository.getDatabase2().compileStatement("INSERT OR REPLACE INTO smart_set_classifications (_id, name, description) VALUES (?, ?, ?)");
        Intrinsics.checkNotNull(compileStatement, "compileStatement(...)");
        this.smartSetRepository.getDatabase2().beginTransaction();
        try {
            for (SmartSets.SmartSetClassificationModel smartSetClassificationModel : list) {
                // The classification id goes into _id, and a collision on a unique key overwrites
                // the stored row.
                compileStatement.bindLong(1, smartSetClassificationModel.getClassificationId());
                compileStatement.bindString(2, smartSetClassificationModel.getName());
                compileStatement.bindString(3, smartSetClassificationModel.getDescription());
                compileStatement.execute();
                // Clears the bindings so the next record binds from scratch.
                compileStatement.clearBindings();
            }
            // If any execute threw, this is skipped, and the finally block rolls back the whole
            // batch.
            this.smartSetRepository.getDatabase2().setTransactionSuccessful();
        } finally {
            this.smartSetRepository.getDatabase2().endTransaction();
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
        // Removes all classifications only when showProgress is set.
        if (this.showProgress) {
            this.smartSetRepository.getDatabase2().delete("smart_set_classifications", null, null);
        }
        return Unit.INSTANCE;
    }
}
