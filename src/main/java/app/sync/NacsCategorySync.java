/*
 * Writes category records into the category table through the CategoryTable shared in AppUtils.
 * uploadItems binds each record's category id, code and name, all inside one transaction with
 * INSERT OR REPLACE. deleteStaleRows clears the table when showProgress is set, and isSyncEnabled
 * checks that the list is not empty.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.CategoryTable;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.NacsCategories;


import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class NacsCategorySync extends SyncTask {
    public final CategoryTable categoryRepository;

    public NacsCategorySync(List<?> list, ImporterListener receiver) {
        super(list, receiver, true);
        // Created once and cached in AppUtils, so every instance writes through the same table
        // object.
        if (AppUtils.categoryTable == null) {
            AppUtils.categoryTable = new CategoryTable();
        }
        this.categoryRepository = AppUtils.categoryTable;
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
        String string = TivaApp.instance.getString(R.string.d_msg_sync_updating_categories);
        Intrinsics.checkNotNull(string, "getString(...)");
        return string;
    }

    @Override
    public final Object uploadItems(Continuation continuation) {
        List<NacsCategories.NacsCategoryModel> list = (List) this.model;
        // A record whose categoryId collides with a unique key replaces the existing row rather
        // than failing.
        SQLiteStatement compileStatement = this.categoryRepository.getDatabase2().compileStatement("INSERT OR REPLACE INTO category (categoryId, code, name) VALUES (?, ?, ?)");
        Intrinsics.checkNotNull(compileStatement, "compileStatement(...)");
        this.categoryRepository.getDatabase2().beginTransaction();
        try {
            for (NacsCategories.NacsCategoryModel nacsCategoryModel : list) {
                compileStatement.bindLong(1, nacsCategoryModel.getNacsCategoryId());
                compileStatement.bindString(2, nacsCategoryModel.getCode());
                compileStatement.bindString(3, nacsCategoryModel.getName());
                compileStatement.execute();
                // Clears the three bindings so each record starts from an empty parameter set.
                compileStatement.clearBindings();
            }
            // Reached only if all inserts succeeded. On an exception, the finally block rolls back
            // the batch and closes the statement.
            this.categoryRepository.getDatabase2().setTransactionSuccessful();
        } finally {
            this.categoryRepository.getDatabase2().endTransaction();
            compileStatement.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isSyncEnabled() {
        return !((Collection) this.model).isEmpty();
    }

    @Override
    public final Object deleteStaleRows(Continuation continuation) {
        // Wipes all categories only when showProgress is set.
        if (this.showProgress) {
            this.categoryRepository.getDatabase2().delete("category", null, null);
        }
        return Unit.INSTANCE;
    }
}
