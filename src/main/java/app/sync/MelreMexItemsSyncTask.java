package app.sync;

import app.core.AppUtils;
import app.inventory3.PromoItemQuery;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.PromoPowers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteStatement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Imports promotion line items into promo_power_items. It is the only task here that snapshots the
 * list size into itemCount in the constructor, so getItemCount and isSyncEnabled keep the
 * constructor-time count even if the list changes later. uploadItems binds eleven columns per item
 * in one transaction, using a default for a missing unit size and leaving the optional columns
 * NULL. deleteStaleRows empties the table only when showProgress is set.
 */
public final class MelreMexItemsSyncTask extends SyncTask<Object> {
    /**
     * Holds the number of models counted at construction; isSyncEnabled is true only when it is
     * above zero.
     */
    public final int itemCount;
    public final PromoItemQuery dao;

    public MelreMexItemsSyncTask(List<PromoPowers.MelreMexItemModel> models, ImporterListener progressHolder) {
        super(models, progressHolder, true);

        if (AppUtils.promoItemQuery == null) {
            AppUtils.promoItemQuery = new PromoItemQuery();
        }
        this.dao = AppUtils.promoItemQuery;
        // The list is read once here, so models must be non-null when the task is built.
        this.itemCount = models.size();
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @NotNull
    @Override
    public String progressMessage() {
        String progressMessage = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_marketing_, TivaApp.instance.getString(R.string.lbl_promotions));
        return progressMessage;
    }

    @Nullable
    @Override
    public Object uploadItems(@NotNull Continuation<? super Unit> $completion) {
        List<PromoPowers.MelreMexItemModel> items = (List<PromoPowers.MelreMexItemModel>) this.model;
        SQLiteStatement stmt = this.dao.getDatabase2().compileStatement("INSERT OR REPLACE INTO promo_power_items ( _id, promo_power_id, deal_num, description, sku, cost, srp, unit_size, quantity, is_master_item, prebook_number) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

        Unit unit;
        this.dao.getDatabase2().beginTransaction();
        try {
            for (PromoPowers.MelreMexItemModel item : items) {
                stmt.bindLong(1, item.getMelreMexItemId());
                stmt.bindLong(2, item.getMelreMexId());
                stmt.bindString(3, item.getDealNumber());
                stmt.bindString(4, item.getDescription());
                stmt.bindString(5, item.getSku());
                // The model's price is stored in the cost column, and srp in srp, both as
                // integers.
                stmt.bindLong(6, item.getPrice());
                stmt.bindLong(7, item.getSrp());
                // A missing unit size defaults to 1. For example, an item without unitSize is
                // stored with unit_size 1, while one with unitSize 12 is stored as 12.
                stmt.bindLong(8, item.hasUnitSize() ? item.getUnitSize() : 1);
                stmt.bindLong(9, item.getQuantity());
                // is_master_item is bound only when it is true. For a non-master item,
                // clearBindings from the previous row leaves it NULL, not 0.
                if (item.getIsMasterItem()) {
                    stmt.bindLong(10, 1);
                }
                // prebook_number is likewise stored as NULL when the model has none.
                if (item.hasPrebookNumber()) {
                    stmt.bindString(11, item.getPrebookNumber());
                }
                stmt.execute();
                stmt.clearBindings();
            }
            unit = Unit.INSTANCE;
            // The batch is committed only if every item was inserted. Otherwise the finally block
            // rolls back the whole batch.
            this.dao.getDatabase2().setTransactionSuccessful();
        } finally {
            this.dao.getDatabase2().endTransaction();
            stmt.close();
        }

        return unit;
    }

    @Override
    public boolean isSyncEnabled() {
        return itemCount > 0;
    }

    @Nullable
    @Override
    public Object deleteStaleRows(@NotNull Continuation<? super Unit> $completion) {
        Unit unit = Unit.INSTANCE;
        if (this.showProgress) {
            this.dao.getDatabase2().delete("promo_power_items",null,null);
        }

        return unit;
    }
}
