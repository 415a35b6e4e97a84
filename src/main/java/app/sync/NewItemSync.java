/*
 * Loads the new-item catalogue. Each new-item model becomes a row in new_items holding its
 * identifiers, prices, category, descriptive text, media links and availability window. The query
 * is a NewItemsQuery shared through AppUtils. When showProgress is set the table is cleared first;
 * rows are then written in a single transaction with one reused statement.
 */
package app.sync;

import app.data.credited.BasePageLoader;
import app.core.AppUtils;
import app.inventory3.NewItemsQuery;
import app.menu.DateTimeUtils;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.NewItems;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class NewItemSync extends SyncTask<Object> {

    public final NewItemsQuery newItemDao;

    public NewItemSync(List model, ImporterListener scope) {
        super(model, scope, true);
        // Creates the shared query only if no earlier task has; the field then points at the same
        // instance that AppUtils holds.
        if (AppUtils.newItemsQuery == null) {
            AppUtils.newItemsQuery = new NewItemsQuery();
        }
        newItemDao = AppUtils.newItemsQuery;
    }

    @Override
    public final int getProgressStart() {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return ((List) model).size();
    }

    @Override
    public final String progressMessage() {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_marketing_, TivaApp.instance.getString(R.string.lbl_new_items));
    }

    @Override
    public final boolean isSyncEnabled() {
        return getItemCount() > 0;
    }

    @Override
    public final Object deleteStaleRows(Continuation<? super Unit> continuation) {
        Unit result = Unit.INSTANCE;
        if (showProgress) {
            SQLiteDatabase db = newItemDao.getDatabase2();
            db.delete("new_items", null, null);
        }
        return result;
    }

    @Override
    public final Object uploadItems(Continuation<? super Unit> continuation) {
        List newItems = (List) model;
        BasePageLoader baseQuery = newItemDao;
        SQLiteDatabase db = baseQuery.getDatabase2();
        // There are twelve placeholders in column order, and bind indexes 1 to 12 below follow it,
        // so adding a column means updating both.
        String str = "INSERT OR REPLACE INTO new_items ( _id, sku, description, cost, srp, unit_size, nacs_category_id, about_item, image_path, video_link, start_date, end_date) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        SQLiteStatement statement = db.compileStatement(str);
        baseQuery.getDatabase2().beginTransaction();
        try {
            for (Object element : newItems) {
                NewItems.NewItemModel bundle = (NewItems.NewItemModel) element;
                statement.bindLong(1, (long) bundle.getNewItemId());
                statement.bindString(2, bundle.getSku());
                statement.bindString(3, bundle.getDescription());
                // Cost, srp and unit size are stored as integers through a long cast.
                statement.bindLong(4, (long) bundle.getCost());
                statement.bindLong(5, (long) bundle.getSrp());
                statement.bindLong(6, (long) bundle.getUnitSize());
                // A model without a category id gets -1 in nacs_category_id; one carrying id 23
                // gets 23.
                statement.bindLong(7, (long) (bundle.hasNacsCategoryId() ? bundle.getNacsCategoryId() : -1));
                statement.bindString(8, bundle.getAboutItem());
                statement.bindString(9, bundle.getNewItemImage());
                statement.bindString(10, bundle.getVideoLink());
                // Start and end dates pass through DateTimeUtils.formatDate and are stored as
                // text.
                statement.bindString(11, DateTimeUtils.formatDate(bundle.getStartDate()));
                statement.bindString(12, DateTimeUtils.formatDate(bundle.getEndDate()));
                statement.execute();
                statement.clearBindings();
            }
            // Marked successful only after the loop finishes, so a failing item rolls back every
            // item of this batch.
            baseQuery.getDatabase2().setTransactionSuccessful();
        } finally {
            baseQuery.getDatabase2().endTransaction();
            statement.close();
        }
        return Unit.INSTANCE;
    }

}
