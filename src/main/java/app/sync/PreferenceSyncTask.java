/*
 * Synchronizes name/value preferences into the preference table. Unlike the other tasks, the
 * constructor takes its DAO from AppUtils.getPreferenceTable() rather than creating it inline.
 * uploadItems writes each preference's name, value and two scope flags in one transaction.
 * isSyncEnabled is true for a non-empty list, and deleteStaleRows removes all preferences only
 * when showProgress is set.
 */
package app.sync;

import app.core.AppUtils;
import app.inventory3.PreferenceTable;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Preference;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteStatement;

import org.jetbrains.annotations.NotNull;

public final class PreferenceSyncTask extends SyncTask<Object> {
    public final PreferenceTable dao;

    public PreferenceSyncTask(@NotNull List<Preference.PreferenceModel> models, @NotNull ImporterListener progressHolder) {
        super(models, progressHolder, true);

        this.dao = AppUtils.getPreferenceTable();
    }

    @Override
    public int getItemCount() {
        return ( (List<Preference.PreferenceModel>) this.model ).size();
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @Override
    public String progressMessage() {
        String manageDosString = TivaApp.instance.getString(R.string.d_msg_sync_progress_synchronizing);
        return manageDosString;
    }

    @Override
    public Object uploadItems(Continuation<? super Unit> $completion) {
        List<Preference.PreferenceModel> items = (List<Preference.PreferenceModel>) this.model;
        // No id column is written; a replacement under INSERT OR REPLACE happens only through
        // constraints defined on the preference table.
        SQLiteStatement stmt = this.dao.getDatabase2().compileStatement("INSERT OR REPLACE INTO preference (name, value, is_user_preference, is_wholesaler_preference) VALUES (?, ?, ?, ?)");

        Unit unit;
        this.dao.getDatabase2().beginTransaction();
        try {
            for (Preference.PreferenceModel item : items) {
                stmt.bindString(1, item.getName());
                stmt.bindString(2, item.getValue());
                // Both scope flags are stored as integers, 1 for true and 0 for false, so a
                // preference can be marked as user, wholesaler, both or neither.
                stmt.bindLong(3, item.getIsUserPreference() ? 1 : 0);
                stmt.bindLong(4, item.getIsWholesalerPreference() ? 1 : 0);
                stmt.execute();
                stmt.clearBindings();
            }
            unit = Unit.INSTANCE;
            // The commit is flagged only after every preference is written. A failure leaves the
            // previous rows untouched.
            this.dao.getDatabase2().setTransactionSuccessful();
        } finally {
            this.dao.getDatabase2().endTransaction();
            stmt.close();
        }

        return unit;
    }

    @Override
    public boolean isSyncEnabled() {
        return !( (List<Preference.PreferenceModel>) this.model ).isEmpty();
    }

    @Override
    public Object deleteStaleRows(Continuation<? super Unit> condition) {
        Unit unit = Unit.INSTANCE;
        if (this.showProgress) {
            // User and wholesaler preferences are deleted alike, so after an upload only the
            // preferences in this list remain.
            this.dao.getDatabase2().delete("preference",null,null);
        }
        return unit;
    }
}
