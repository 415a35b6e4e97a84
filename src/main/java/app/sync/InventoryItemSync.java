/*
 * Imports inventory records by handing the list to InventoryRepository.insertInventories. It
 * passes along the inventories already stored locally with inventory_status 2 or 3, plus the item,
 * invoice and fee tables, all taken from AppUtils getters in the constructor. uploadItems may
 * suspend and passes the coroutine's suspension marker through. deleteStaleRows removes the status
 * 2 and 3 inventories by id when showProgress is set.
 */
package app.sync;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.data.credited.BasePageLoader;
import app.inventory3.InventoryFeeTable;
import app.inventory3.InventoryInvoiceTable;
import app.inventory3.InventoryItemTable;
import app.inventory3.InventoryRepository;
import app.inventory6.InventoryRowMapper;

import android.database.Cursor;
import android.text.TextUtils;

import com.priverel.TivaApp;
import com.priverel.coremark.R;



import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import text.StringUtils;

import kotlin.collections.EmptyList;

public final class InventoryItemSync extends SyncTask {
    public final InventoryFeeTable inventoryFeesProvider;
    public final InventoryItemTable inventoryItemsProvider;
    public final InventoryInvoiceTable inventoryInvoicesProvider;
    public final InventoryRepository inventoryRepository;

    public InventoryItemSync(List<?> list, ImporterListener receiver, boolean showProgress) {
        super(list, receiver, showProgress);
        // Unlike the sibling tasks, the collaborators come from AppUtils getters instead of being
        // lazily created here.
        this.inventoryRepository = AppUtils.getInventoryRepository();
        this.inventoryItemsProvider = AppUtils.getInventoryItemTable();
        this.inventoryInvoicesProvider = AppUtils.getInventoryInvoiceTable();
        this.inventoryFeesProvider = AppUtils.getSharedFeeTable();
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
        String string = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_inventories_items);
        Intrinsics.checkNotNull(string, "getString(...)");
        return string;
    }

    @Override
    public final Object uploadItems(Continuation continuation) {
        List list = (List) this.model;
        // Builds a SELECT of every repository column; with columns a and b it reads SELECT a,b
        // FROM inventories WHERE inventory_status = 2 OR inventory_status = 3.
        String query = StringUtils.concat("SELECT ", TextUtils.join(",", this.inventoryRepository.getColumns()), " FROM inventories WHERE inventory_status = 2 OR inventory_status = 3");
        // Each cursor row is mapped by InventoryRowMapper into the supplied ArrayList.
        List existingInventories = BasePageLoader.readAll(this.inventoryRepository.getDatabase2().rawQuery(query, null), new InventoryRowMapper(), new ArrayList());
        // A null result is replaced by an empty list, so insertInventories always receives a list.
        if (existingInventories == null) {
            existingInventories = EmptyList.INSTANCE;
        }
        InventoryItemTable inventoryItemTable = this.inventoryItemsProvider;
        // Each check throws, naming the field, if a table is null, before insertInventories is
        // called.
        Intrinsics.checkNotNull(inventoryItemTable, "inventoryItemsProvider");
        InventoryInvoiceTable inventoryInvoiceTable = this.inventoryInvoicesProvider;
        Intrinsics.checkNotNull(inventoryInvoiceTable, "inventoryInvoicesProvider");
        InventoryFeeTable inventoryFeeTable = this.inventoryFeesProvider;
        Intrinsics.checkNotNull(inventoryFeeTable, "inventoryFeesProvider");
        // Passes the caller's continuation, so insertInventories may suspend and later resume
        // through it.
        Object insertInventories = this.inventoryRepository.insertInventories(list, existingInventories, inventoryItemTable, inventoryInvoiceTable, inventoryFeeTable, continuation);
        // Turns any non-suspended result into Unit. The return below does the same, so the caller
        // sees either COROUTINE_SUSPENDED or Unit.
        if (insertInventories != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            insertInventories = Unit.INSTANCE;
        }
        return insertInventories == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? insertInventories : Unit.INSTANCE;
    }

    @Override
    public final boolean isSyncEnabled() {
        // Enabled only when the list holds at least one record.
        return !((Collection) this.model).isEmpty();
    }

    @Override
    public final Object deleteStaleRows(Continuation continuation) {
        if (this.showProgress) {
            InventoryRepository inventoryRepository = this.inventoryRepository;
            // getClass throws NullPointerException when the repository is null, so it serves as a
            // null check.
            inventoryRepository.getClass();
            ArrayList arrayList = new ArrayList();
            // Collects the _id of every inventory with status 2 or 3, the same rows that
            // uploadItems reads as existing inventories.
            Cursor rawQuery = inventoryRepository.getDatabase2().rawQuery("SELECT _id FROM inventories WHERE inventory_status = 2 OR inventory_status = 3", null);
            while (rawQuery.moveToNext()) {
                arrayList.add(Long.valueOf(rawQuery.getLong(rawQuery.getColumnIndex("_id"))));
            }
            if (!rawQuery.isClosed()) {
                rawQuery.close();
            }
            // deleteByIds is called only when at least one id was found; for example, ids 4 and 9
            // give one call with both.
            if (!arrayList.isEmpty()) {
                inventoryRepository.deleteByIds(arrayList);
            }
        }
        return Unit.INSTANCE;
    }
}
