package app.cache

import androidx.lifecycle.MutableLiveData as p0_2
import app.core.AppUtils
import app.cursor.CursorRowReader
import app.data.credited.BasePageLoader
import app.entity.ItemTypeInfo
import app.entity.PreferenceEntity
import app.view.finder.UiHelpers
import model.OrderType
import app.order3.OrderEntity
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Serves boolean preferences from the preference table and caches each looked-up key until the
 * next load.
 */
class PreferenceStore {
    private var preferences = ArrayList<PreferenceEntity>()
    val preferencesData = p0_2<List<PreferenceEntity>>()
    private var preferenceCache = HashMap<String, Boolean>()

    suspend fun loadPreferences() {
        val preferenceTable = AppUtils.getPreferenceTable()
        val prefList = (
            BasePageLoader.readAll(
                preferenceTable.database.query("preference", preferenceTable.preferenceColumns, null, null, null, null, null),
                CursorRowReader(2, false),
                ArrayList<PreferenceEntity>()
            ) ?: emptyList()
        ).toCollection(ArrayList())

        val comparedNew = prefList.toSet()
        val comparedOld = preferences.toSet()
        // Observers are notified only when W0 gives unequal results for the new and old lists. The
        // cache is reset on every load either way.
        val unchanged = comparedNew == comparedOld

        preferenceCache = LinkedHashMap()
        preferences = prefList

        if (!unchanged) {
            preferencesData.postValue(prefList)
        }
    }

    fun isCreditOrderingEnabled(order: OrderEntity?): Boolean {
        return order?.type == OrderType.CREDIT && getPreference("BCOrderingInCreditModeEnabled")
    }

    /**
     * What the order allows for broken-case (each) lines, as the scan and substitute steps read it:
     * true unless the order is a credit order without BCOrderingInCreditModeEnabled.
     */
    fun getOrderSettings(order: OrderEntity?): Boolean {
        return order?.type != OrderType.CREDIT || isCreditOrderingEnabled(order)
    }

    /**
     * A key needs a secondary entry; with only a primary entry, or neither, the result is false.
     * Values go through toBoolean, so anything other than "true" (any case) reads as false. Misses
     * are cached too.
     */
    fun getPreference(key: String): Boolean {
        val cached = preferenceCache[key]
        if (cached != null) {
            return cached
        }

        val subsection = UiHelpers.findSecondaryItemByName(key, preferences)
        val section = UiHelpers.findPrimaryItemByName(key, preferences)

        // When both entries exist, the primary one wins
        val value = if (subsection != null && section != null) {
            section.value.toBoolean()
        } else if (subsection != null) {
            subsection.value.toBoolean()
        } else {
            false
        }

        preferenceCache[key] = value
        return value
    }

    fun isEnabled(key: String): Boolean = getPreference(key)

    /** getPreference under the name the developer menu reads its switches by. */
    fun getFlag(key: String): Boolean = getPreference(key)
    /** getPreference under the names the cart's item lists and the price book rows call. */
    fun isFlagEnabled(key: String): Boolean = getPreference(key)

    fun isFlagSet(key: String): Boolean = getPreference(key)

    fun isEnabledWhenActive(key: String, item: ItemTypeInfo?): Boolean {
        // A null item yields false here and in isEnabledWhenInactive.
        return item?.isSpecialType == true && getPreference(key)
    }

    fun isEnabledWhenInactive(key: String, item: ItemTypeInfo?): Boolean {
        return item?.isSpecialType == false && getPreference(key)
    }

    suspend fun setPreference(key: String, value: Boolean) {
        val subsection = UiHelpers.findSecondaryItemByName(key, preferences)
        val section = UiHelpers.findPrimaryItemByName(key, preferences)

        // Same precedence as getPreference. With no secondary entry nothing is written, yet the
        // cached value still answers until the next load.
        if (subsection != null && section != null) {
            val updated = PreferenceEntity.withValue(section, value.toString())
            AppUtils.getPreferenceTable().updatePreference(updated)
            preferences[preferences.indexOf(section)] = PreferenceEntity.withValue(section, value.toString())
        } else if (subsection != null) {
            val updated = PreferenceEntity.withValue(subsection, value.toString())
            AppUtils.getPreferenceTable().updatePreference(updated)
            preferences[preferences.indexOf(subsection)] = PreferenceEntity.withValue(subsection, value.toString())
        }

        preferenceCache[key] = value
        preferencesData.postValue(preferences)
    }

    // ---- inventory: the per-user settings OrderActionHandler reads (the user is the signed-in
    // user's type, EntityHolder.typeInfo.value) ----

    /** A setting that applies to a regular user: isEnabledWhenInactive. */
    fun isEnabledFor(key: String, user: ItemTypeInfo?): Boolean = isEnabledWhenInactive(key, user)

    /** A setting that applies to a DSR user (a special type; the "forDSR" keys): isEnabledWhenActive. */
    fun isUserSettingEnabled(key: String, user: ItemTypeInfo?): Boolean = isEnabledWhenActive(key, user)
    // the two-argument form the order lines read (OrderItemsAdapter's CostInCreditModeEditable)
    /**
     * key for the signed-in user, whichever its type: isEnabledWhenActive or isEnabledWhenInactive
     * for that user, so false while no user is loaded.
     */
    fun isEnabled(key: String, user: ItemTypeInfo?): Boolean =
        isEnabledWhenActive(key, user) || isEnabledWhenInactive(key, user)

    // the names the resume frames (ContinuationKappa, ContinuationXi) re-enter.
    /** loadPreferences, under the name its resume frame ContinuationKappa re-enters. */
    suspend fun ensureLoaded() = loadPreferences()

    /** setPreference, under the name its resume frame ContinuationXi re-enters. */
    suspend fun putInternal(key: String, value: Boolean) = setPreference(key, value)
}
