package app.view.finder

import app.data.credited.BasePageLoader
import app.database.DatabaseHolder
import app.factory.ObjectLocator
import app.inventory6.InventoryRowMapper
import app.reconciliation.ReconciliationCreditItem
import app.reconciliation.ReconciliationCreditedItem
import app.settings.AppPreferences
import db.mapping.CursorRowMapper

/**
 * The current location's credit reconciliation, as CreditReconciliationSync stores it: the return
 * lines of credit_reconciliation_items, each with the credited lines of
 * reconciliation_credited_items that share its tracking number, invoice item and item.
 * EntityHolder loads it at start and after a location change.
 */
class FinderLoader(@JvmField val kind: Int) {
    /** Replaced whole by loadValue; empty until the first load. */
    @JvmField @Volatile var items: List<ReconciliationCreditItem> = emptyList()

    /**
     * Reads the current location's rows again. The mappers look their columns up by name while their
     * first index is -1 (as FlyerListLoader sets it); left at 0, every field read column 0.
     */
    suspend fun loadValue() {
        val db = ObjectLocator.getInstance(DatabaseHolder::class.java).writableDatabase
        val location = arrayOf(ObjectLocator.getInstance(AppPreferences::class.java).getLocationId().toString())
        val credits = BasePageLoader.readAll(db.query("credit_reconciliation_items", null, "location_id = ?", location, null, null, null),
            InventoryRowMapper(0).apply { rowId = -1 }, ArrayList<ReconciliationCreditItem>()) ?: ArrayList()
        val credited = BasePageLoader.readAll(db.query("reconciliation_credited_items", null, "location_id = ?", location, null, null, null),
            CursorRowMapper(1).apply { id = -1 }, ArrayList<ReconciliationCreditedItem>()) ?: ArrayList()
        for (credit in credits) {
            credit.items = credited.filter {
                it.trackingNumber == credit.trackingNumber && it.invoiceItemId == credit.invoiceItemId && it.itemId == credit.itemId
            }
        }
        items = credits
    }
}
