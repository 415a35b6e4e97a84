/*
 * Writes flyer records into the flyer table. The constructor always passes true as the base
 * class's third argument and shares the FlyerListLoader from AppUtils, created with argument 2 on
 * first use. uploadItems maps each record to fifteen columns in one transaction, converting dates
 * with DateTimeUtils.formatDate, booleans to 1 or 0, and a missing category to -1. deleteStaleRows
 * empties the table when showProgress is set.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.FlyerListLoader;
import app.menu.DateTimeUtils;

import android.content.Context;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Flyers;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class FlyerSync extends SyncTask {
    public final FlyerListLoader flyerRepository;

    public FlyerSync(List<?> list, ImporterListener receiver) {
        super(list, receiver, true);
        // The loader is cached in AppUtils, so all FlyerSync instances share one object.
        if (AppUtils.flyerListLoader == null) {
            AppUtils.flyerListLoader = new FlyerListLoader(2);
        }
        this.flyerRepository = AppUtils.flyerListLoader;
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
        // The message is a format resource filled in with the flyers label as its argument.
        String string = context.getString(R.string.d_msg_sync_progress_updating_marketing_, context.getString(R.string.lbl_flyers));
        Intrinsics.checkNotNull(string, "getString(...)");
        return string;
    }

    @Override
    public final Object uploadItems(Continuation continuation) {
        List<Flyers.FlyerModel> list = (List) this.model;
        SQLiteStatement compileStatement = this.flyerRepository.getDatabase2().compileStatement("INSERT OR REPLACE INTO flyer (flyer_uid, file_name, type, description, category_id, start_date, end_date, prebook_start_date, prebook_end_date, video_link, preview_file_name, is_signature_required, image_file_name, is_expo, is_prioritized) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        Intrinsics.checkNotNull(compileStatement, "compileStatement(...)");
        this.flyerRepository.getDatabase2().beginTransaction();
        try {
            // Each record binds the parameters in column order before execute. The two prebook
            // dates are the only ones that may be left unbound.
            for (Flyers.FlyerModel flyerModel : list) {
                compileStatement.bindLong(1, flyerModel.getFlyerId());
                compileStatement.bindString(2, flyerModel.getFileName());
                compileStatement.bindLong(3, flyerModel.getFlyerTypeId());
                compileStatement.bindString(4, flyerModel.getDescription());
                // A record without a category id stores -1; for example, a flyer with no category
                // gets category_id -1 rather than 0 or NULL.
                compileStatement.bindLong(5, flyerModel.hasNacsCategoryId() ? flyerModel.getNacsCategoryId() : -1);
                compileStatement.bindString(6, DateTimeUtils.formatDate(flyerModel.getStartDate()));
                compileStatement.bindString(7, DateTimeUtils.formatDate(flyerModel.getEndDate()));
                // If the record has no prebook start date, parameter 8 stays unbound and SQLite
                // uses NULL, because clearBindings after the previous row removed its value.
                if (flyerModel.hasPrebookStartDate()) {
                    compileStatement.bindString(8, DateTimeUtils.formatDate(flyerModel.getPrebookStartDate()));
                }
                if (flyerModel.hasPrebookEndDate()) {
                    compileStatement.bindString(9, DateTimeUtils.formatDate(flyerModel.getPrebookEndDate()));
                }
                compileStatement.bindString(10, flyerModel.getVideoLink());
                compileStatement.bindString(11, flyerModel.getPreviewFileName());
                compileStatement.bindLong(12, flyerModel.getSignatureRequired() ? 1L : 0L);
                compileStatement.bindString(13, flyerModel.getImageFileName());
                compileStatement.bindLong(14, flyerModel.getIsExpo() ? 1L : 0L);
                compileStatement.bindLong(15, flyerModel.getIsPrioritized() ? 1L : 0L);
                compileStatement.execute();
                // Needed because of the optional dates. Without clearing, a flyer lacking prebook
                // dates would inherit the previous flyer's values.
                compileStatement.clearBindings();
            }
            // Commits only once all rows are written. A failure rolls the whole batch back in the
            // finally block, which also closes the statement.
            this.flyerRepository.getDatabase2().setTransactionSuccessful();
        } finally {
            this.flyerRepository.getDatabase2().endTransaction();
            compileStatement.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isSyncEnabled() {
        // Always enabled, so the task also runs for an empty list, unlike the sibling tasks that
        // check getItemCount.
        return true;
    }

    @Override
    public final Object deleteStaleRows(Continuation continuation) {
        if (this.showProgress) {
            this.flyerRepository.getDatabase2().delete("flyer", null, null);
        }
        return Unit.INSTANCE;
    }
}
