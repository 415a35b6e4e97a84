/*
 * Replaces the local calculation_modes table with calculation-mode records. The constructor
 * attaches the ModeTable shared through AppUtils. deleteStaleRows can empty the table, and
 * uploadItems writes every record in one transaction with INSERT OR REPLACE, so a record that
 * collides with an existing row overwrites it. getItemCount and isSyncEnabled both read the size
 * of the list held in model, so an empty list disables the task.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.ModeTable;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.RetailPriceOptions;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class CalculationModeSync extends SyncTask {
    public final ModeTable calculationModeRepository;

    public CalculationModeSync(List<?> list, ImporterListener receiver, boolean showProgress) {
        super(list, receiver, showProgress);
        // The ModeTable is created only on first use and cached in AppUtils, so every later
        // instance reuses that same object.
        if (AppUtils.modeTable == null) {
            AppUtils.modeTable = new ModeTable();
        }
        this.calculationModeRepository = AppUtils.modeTable;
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
        String string = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_retail_prices);
        Intrinsics.checkNotNull(string, "getString(...)");
        return string;
    }

    @Override
    public final Object uploadItems(Continuation continuation) {
        // Runs without suspending and always returns Unit. The statement is compiled once and
        // reused for each record, so 3 records give 3 executions inside one transaction.
        List<RetailPriceOptions.CalculationModeModel> list = (List) this.model;
        SQLiteStatement compileStatement = this.calculationModeRepository.getDatabase2().compileStatement("INSERT OR REPLACE INTO calculation_modes (mode_id, mode_code, mode_name) VALUES (?, ?, ?)");
        Intrinsics.checkNotNull(compileStatement, "compileStatement(...)");
        this.calculationModeRepository.getDatabase2().beginTransaction();
        try {
            for (RetailPriceOptions.CalculationModeModel calculationModeModel : list) {
                compileStatement.bindLong(1, calculationModeModel.getModeId());
                compileStatement.bindString(2, calculationModeModel.getModeCode());
                compileStatement.bindString(3, calculationModeModel.getModeName());
                compileStatement.execute();
                // Resets all three parameters so that no value from one record carries over to the
                // next.
                compileStatement.clearBindings();
            }
            // Marked successful only after the whole loop. If any execute throws, this line is
            // skipped and endTransaction in the finally block rolls back every row written so far.
            this.calculationModeRepository.getDatabase2().setTransactionSuccessful();
        } finally {
            this.calculationModeRepository.getDatabase2().endTransaction();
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
        // The table is emptied only when the base class's showProgress flag is set. Otherwise
        // existing rows stay, and uploadItems merges over them.
        if (this.showProgress) {
            this.calculationModeRepository.getDatabase2().delete("calculation_modes", null, null);
        }
        return Unit.INSTANCE;
    }
}
