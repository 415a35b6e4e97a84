/*
 * Static tables that sort SyncType constants into a primary group and a silent group, plus a
 * membership test for the primary group. Constants listed in neither group are neither primary nor
 * silent.
 */
package app.sync2;

import kotlin.collections.ArraysKt;

public abstract class SyncTypeGroups {
    public static final SyncType[] primarySyncTypes;
    public static final SyncType[] silentSyncTypes;

    static {
        SyncType partial = SyncType.PARTIAL;
        primarySyncTypes = new SyncType[]{
                SyncType.REINIT, SyncType.FULL, partial,

                SyncType.ORDERS_SYNC, SyncType.CGO_SYNC,
                SyncType.RETAIL_PRICE_SYNC, SyncType.CRITICAL_ITEMS_SYNC, SyncType.WAREHOUSE_INVENTORY_SYNC, SyncType.PAR_SYNC, SyncType.INVENTORIES_SYNC
        };
        // PARTIAL appears in both arrays, so a partial sync counts as both primary and silent.
        silentSyncTypes = new SyncType[]{SyncType.SILENT, partial};
    }

    public static final boolean isPrimarySyncType(SyncType syncType) {
        // A null type counts as not primary rather than as an error; other types are found by a
        // linear scan of the array.
        if (syncType == null) {
            return false;
        }
        return ArraysKt.contains(primarySyncTypes, syncType);
    }
}
