/*
 * Loads per-location category retail price values into category_retail_prices. The constructor
 * binds the WholesalerValueTable shared through AppUtils, creating it on first use. uploadItems
 * writes the model list in one transaction, binding the record id, location id, wholesaler
 * category id and value as integers. deleteStaleRows clears the whole table when the showProgress
 * flag is set, and isSyncEnabled is true only for a non-empty list.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.WholesalerValueTable;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.RetailPriceOptions;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class CategoryRetailPriceSync extends SyncTask {
    public final WholesalerValueTable categoryRetailPriceRepository;

    public CategoryRetailPriceSync(List<?> list, ImporterListener receiver, boolean showProgress) {
        super(list, receiver, showProgress);
        // The first instance creates the table object and stores it in AppUtils; later instances
        // share it.
        if (AppUtils.wholesalerValueTable == null) {
            AppUtils.wholesalerValueTable = new WholesalerValueTable();
        }
        this.categoryRetailPriceRepository = AppUtils.wholesalerValueTable;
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
        // Uses the same progress text resource as the calculation-mode sync, returned as the
        // localized string.
        String string = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_retail_prices);
        Intrinsics.checkNotNull(string, "getString(...)");
        return string;
    }

    @Override
    public final Object uploadItems(Continuation continuation) {
        List<RetailPriceOptions.CategoryRetailPriceModel> list = (List) this.model;
        // INSERT OR REPLACE lets a record that collides on a unique or primary key overwrite the
        // existing row instead of failing, so repeated syncs without a prior delete raise no
        // constraint error for such a record.
        SQLiteStatement compileStatement = this.categoryRetailPriceRepository.getDatabase2().compileStatement("INSERT OR REPLACE INTO category_retail_prices (rec_id, location_id, wholesaler_category_id, value) VALUES (?, ?, ?, ?)");
        Intrinsics.checkNotNull(compileStatement, "compileStatement(...)");
        this.categoryRetailPriceRepository.getDatabase2().beginTransaction();
        try {
            for (RetailPriceOptions.CategoryRetailPriceModel categoryRetailPriceModel : list) {
                compileStatement.bindLong(1, categoryRetailPriceModel.getRecId());
                compileStatement.bindLong(2, categoryRetailPriceModel.getLocationId());
                compileStatement.bindLong(3, categoryRetailPriceModel.getWholesalerCategoryId());
                // Bound with bindLong, so the value is stored as an integer.
                compileStatement.bindLong(4, categoryRetailPriceModel.getValue());
                compileStatement.execute();
                compileStatement.clearBindings();
            }
            // Commits only after every record was written. An exception from any execute skips
            // this line, and the finally block then rolls back and still closes the statement.
            this.categoryRetailPriceRepository.getDatabase2().setTransactionSuccessful();
        } finally {
            this.categoryRetailPriceRepository.getDatabase2().endTransaction();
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
        // With showProgress false the delete is skipped and the table keeps its rows.
        if (this.showProgress) {
            this.categoryRetailPriceRepository.getDatabase2().delete("category_retail_prices", null, null);
        }
        return Unit.INSTANCE;
    }
}
