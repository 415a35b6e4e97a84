/*
 * Stores return reasons in return_reason through the InvoiceReasonQuery shared in AppUtils.
 * uploadItems writes each record's id, code, name and three boolean flags in one transaction with
 * INSERT OR REPLACE, storing each flag as 1 or 0. deleteStaleRows empties the table when
 * showProgress is set, and the task is enabled only for a non-empty list.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.InvoiceReasonQuery;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.ReturnReason;


import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class ReturnReasonSync extends SyncTask {
    public final InvoiceReasonQuery returnReasonRepository;

    public ReturnReasonSync(List<?> list, ImporterListener receiver) {
        super(list, receiver, true);
        // Lazily created and stored in AppUtils, so later instances reuse it.
        if (AppUtils.invoiceReasonQuery == null) {
            AppUtils.invoiceReasonQuery = new InvoiceReasonQuery();
        }
        this.returnReasonRepository = AppUtils.invoiceReasonQuery;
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
        // Uses a generic synchronizing message rather than one specific to return reasons.
        String string = TivaApp.instance.getString(R.string.d_msg_sync_progress_synchronizing);
        Intrinsics.checkNotNull(string, "getString(...)");
        return string;
    }

    @Override
    public final Object uploadItems(Continuation continuation) {
        List<ReturnReason.ReturnReasonModel> list = (List) this.model;
        // Compiled before the transaction starts and closed in the finally block whether or not
        // the batch commits.
        SQLiteStatement compileStatement = this.returnReasonRepository.getDatabase2().compileStatement("INSERT OR REPLACE INTO return_reason (_id, code, name, is_original_invoice_needed, is_override_non_returnable, is_allow_non_invoice_items) VALUES (?, ?, ?, ?, ?, ?)");
        Intrinsics.checkNotNull(compileStatement, "compileStatement(...)");
        this.returnReasonRepository.getDatabase2().beginTransaction();
        try {
            for (ReturnReason.ReturnReasonModel returnReasonModel : list) {
                compileStatement.bindLong(1, returnReasonModel.getReturnReasonId());
                compileStatement.bindString(2, returnReasonModel.getCode());
                compileStatement.bindString(3, returnReasonModel.getName());
                // Each boolean becomes an integer; for example, a reason that needs the original
                // invoice and allows non-invoice items but cannot override non-returnable items
                // stores 1, 0, 1.
                compileStatement.bindLong(4, returnReasonModel.getOriginalInvoiceNumberRequired() ? 1L : 0L);
                compileStatement.bindLong(5, returnReasonModel.getOverrideNonReturnable() ? 1L : 0L);
                compileStatement.bindLong(6, returnReasonModel.getAllowNonInvoiceItems() ? 1L : 0L);
                compileStatement.execute();
                // Resets the six parameters so nothing leaks into the next record.
                compileStatement.clearBindings();
            }
            // Commits only after every record was written; otherwise endTransaction rolls back.
            this.returnReasonRepository.getDatabase2().setTransactionSuccessful();
        } finally {
            this.returnReasonRepository.getDatabase2().endTransaction();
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
        if (this.showProgress) {
            // Deletes all return reasons only when showProgress is set.
            this.returnReasonRepository.getDatabase2().delete("return_reason", null, null);
        }
        return Unit.INSTANCE;
    }
}
