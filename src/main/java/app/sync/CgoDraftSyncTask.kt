/*
 * Writes CGO drafts, and the items nested in each draft, into the cgo_drafts and cgo_items tables.
 * deleteStaleRows runs in one of two modes: when showProgress is true it empties both tables, and
 * otherwise it removes only drafts more than 14 days old, along with their items. uploadItems
 * writes every draft in one transaction. It then writes each draft's items in a transaction of
 * their own, so a failure while writing items leaves the drafts and earlier drafts' items
 * committed. isSyncEnabled is false for an empty model list.
 */
package app.sync

import android.provider.BaseColumns
import android.text.TextUtils
import app.core.AppUtils
import app.inventory3.CgoDraftTable
import app.menu.DateTimeUtils
import app.menu.DayMath
import com.priverel.TivaApp
import com.priverel.coremark.R
import com.priverel.proto.Cgo.CgoDraftModel

/**
 * Stores CGO drafts and their items in the local database.
 */
class CgoDraftSyncTask(
    model: List<CgoDraftModel>,
    scope: ImporterListener,
    // When true, all stored CGO data will be deleted and replaced
    // rather than updated.
    showProgress: Boolean
) : SyncTask<List<CgoDraftModel>>(model, scope, showProgress) {

    /**
     * Reuses the CgoDraftTable cached in AppUtils, creating and caching one on first use so later
     * tasks share the same instance.
     */
    private val draftDb: CgoDraftTable = AppUtils.cgoDraftTable ?: CgoDraftTable().also {
        AppUtils.cgoDraftTable = it
    }
    private val itemDb = AppUtils.getCgoItemTable()

    override fun getItemCount(): Int = model.size

    override fun getProgressStart(): Int {
        return model.size
    }

    override fun progressMessage(): String {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_cgo)
    }

    override fun isSyncEnabled(): Boolean {
        return model.isNotEmpty()
    }

    override suspend fun deleteStaleRows() {
        // Without showProgress, drafts inside the 14-day window are kept, and any that share an id
        // with an incoming draft are replaced by the INSERT OR REPLACE in uploadItems.
        if (!showProgress) {
            // Get dates for all existing drafts.
            val cursor = draftDb.database2.rawQuery(
                "SELECT " + BaseColumns._ID + ", created_date_time " +
                        "FROM cgo_drafts", null
            )

            // An empty table has nothing to prune; the cursor is closed here because this return
            // skips the close below.
            if (cursor.count == 0) {
                cursor.close()
                return
            }

            val staleIds: MutableList<String?> = ArrayList()
            val idIndex = cursor.getColumnIndex(BaseColumns._ID)
            val createdIndex = cursor.getColumnIndex("created_date_time")

            while (cursor.moveToNext()) {
                // created_date_time holds the text that uploadItems writes with
                // formatOffsetDateTime. A draft whose daysAgo result is 15 is collected, while one
                // at exactly 14 is kept.
                if (DayMath.daysAgo(cursor.getString(createdIndex)) > 14) {
                    staleIds.add(cursor.getString(idIndex))
                }
            }

            if (!cursor.isClosed) {
                cursor.close()
            }

            // Drafts created more than 14 days ago.
            if (staleIds.isNotEmpty()) {
                // Joins the raw ids into one comma-separated list, so ids 3 and 7 become "3,7" and
                // the clause reads IN (3,7). The same text serves both deletes.
                val idPlaceholders = TextUtils.join(",", staleIds)

                draftDb.database2.rawExecSQL(
                    "DELETE FROM cgo_drafts " +
                            "WHERE " + BaseColumns._ID + " " +
                            "IN (" + idPlaceholders + ")"
                )

                // Delete the drafts' items.
                draftDb.database2.rawExecSQL(
                    "DELETE FROM cgo_items " +
                            "WHERE cgo_draft_id " +
                            "IN (" + idPlaceholders + ")"
                )
            }
        } else {
            // Full replace: a null where clause removes every row in each table.
            draftDb.database2.delete("cgo_drafts", null, null)
            itemDb.database2.delete("cgo_items", null, null)
        }
    }

    override suspend fun uploadItems() {
        run {
            val add = model
            // Values are bound by position to the twelve placeholders in the column order listed
            // here, so reordering a column shifts every later value.
            val insert = draftDb.database2.compileStatement("INSERT OR REPLACE INTO cgo_drafts ( " +
                    BaseColumns._ID + ", " +
                    "location_id, " +
                    "cgo_status_id, " +
                    "items_count, " +
                    "cartons_count, " +
                    "total_cost, " +
                    "modified_by_username, " +
                    "approved_by_username, " +
                    "created_date_time, " +
                    "modified_date_time, " +
                    "approved_date_time, " +
                    "auto_approve_date_time) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")

            // One transaction covers all drafts. If an insert throws, endTransaction runs without
            // setTransactionSuccessful and rolls every draft row back.
            draftDb.database2.beginTransaction()
            try {
                for (draft in add) {
                    insert.bindLong(1, draft.cgoDraftId.toLong())
                    insert.bindLong(2, draft.locationId.toLong())
                    insert.bindLong(3, draft.cgoStatusId.toLong())
                    insert.bindLong(4, draft.itemsCount.toLong())
                    insert.bindLong(5, draft.cartonsCount.toLong())
                    insert.bindLong(6, draft.totalCost)
                    insert.bindString(7, draft.modifiedbyUserName)
                    insert.bindString(8, draft.approvedByUserName)
                    // The four date columns are bound only when the proto field is present.
                    // Because clearBindings runs after every insert, an absent date is stored as
                    // NULL rather than as the previous draft's value.
                    if (draft.hasCreatedDate()) {
                        insert.bindString(9, DateTimeUtils.formatOffsetDateTime(draft.createdDate))
                    }
                    if (draft.hasModifiedDate()) {
                        insert.bindString(10, DateTimeUtils.formatOffsetDateTime(draft.modifiedDate))
                    }
                    if (draft.hasApprovedDate()) {
                        insert.bindString(11, DateTimeUtils.formatOffsetDateTime(draft.approvedDate))
                    }
                    if (draft.hasAutoApproveTime()) {
                        insert.bindString(12, DateTimeUtils.formatOffsetDateTime(draft.autoApproveTime))
                    }
                    insert.executeInsert()
                    insert.clearBindings()
                }

                draftDb.database2.setTransactionSuccessful()
            } finally {
                draftDb.database2.endTransaction()
                insert.close()
            }
        }

        // Items are written only after all drafts, using one compiled statement and one
        // transaction per draft; a draft with no items still opens and commits an empty
        // transaction.
        for (draft in model) {
            run {
                val add = draft.cgoItemsList
                val insert = itemDb.database2.compileStatement("INSERT OR REPLACE INTO cgo_items ( " +
                        BaseColumns._ID + ", " +
                        "cgo_draft_id, " +
                        "item_id, " +
                        "initial_quantity_ordered, " +
                        "quantity_ordered, " +
                        "is_broken_case, " +
                        "cost, " +
                        "srp, " +
                        "par_level_quantity, " +
                        "quantity_on_hand) " +
                        "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")

                itemDb.database2.beginTransaction()
                try {
                    for (item in add) {
                        insert.bindLong(1, item.cgoItemId.toLong())
                        // The draft id comes from the item's own cgoDraftId field, not from the
                        // enclosing draft; the stale-row delete matches on this column.
                        insert.bindLong(2, item.cgoDraftId.toLong())
                        insert.bindLong(3, item.itemId.toLong())
                        insert.bindLong(4, item.initialQuantityOrdered.toLong())
                        insert.bindLong(5, item.quantityOrdered.toLong())
                        // SQLite has no boolean type, so is_broken_case is stored as 1 or 0.
                        insert.bindLong(6, if (item.isBrokenCase) 1L else 0L)
                        insert.bindLong(7, item.cost)
                        insert.bindLong(8, item.srp)
                        insert.bindLong(9, item.parLevelQuantity.toLong())
                        insert.bindLong(10, item.quantityOnHand.toLong())
                        insert.executeInsert()
                        insert.clearBindings()
                    }

                    itemDb.database2.setTransactionSuccessful()
                } finally {
                    itemDb.database2.endTransaction()
                    insert.close()
                }
            }
        }
    }
}
