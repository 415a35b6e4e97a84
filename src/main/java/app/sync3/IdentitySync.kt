/*
 * Writes each part of an identity model to local storage through its own sync task, one after
 * another, then reloads the EntityHolder members from what was stored. A final check on the loaded
 * user may abort the whole import by throwing.
 */
package app.sync3

import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.sync.CustomerSync
import app.sync.LocationSync
import app.sync.NacsCategorySync
import app.sync.NacsSubCategorySyncTask
import app.sync.PreferenceSyncTask
import app.sync.ReturnReasonSync
import app.sync.SyncUserTask
import app.sync.SyncWholesalerTask
import app.sync2.Synchronizer
import com.priverel.proto.Proto
import errors.DatabaseException
import kotlinx.coroutines.CoroutineScope

class IdentitySync(synchronizer: Synchronizer, val identity: Proto.IdentityModel) : ImportTask(synchronizer) {
	private val entityHolder = ObjectLocator.getInstance(EntityHolder::class.java)
	
	override suspend fun runImport(scope: CoroutineScope) {
		SyncUserTask(identity.user, importerListener).runSync()
		PreferenceSyncTask(identity.preferencesList, importerListener).runSync()
		
		SyncWholesalerTask(identity.wholesaler, importerListener).runSync()
		NacsCategorySync(identity.nacsCategories.nacsCategoriesList, importerListener).runSync()
		NacsSubCategorySyncTask(identity.nacsCategories.nacsSubCategoriesList, importerListener).runSync()
		
		ReturnReasonSync(identity.returnReasonsList, importerListener).runSync()
		CustomerSync(identity.customersList, importerListener).runSync()
		LocationSync(identity.locationsList, importerListener).runSync()
		
		// These loads come after every sync task above, so each holder picks up the newly written
		// rows rather than earlier ones.
		entityHolder.componentHolder.loadUserSuspend()
		// The same user row under the holder the profile, settings and order screens read (typeInfo).
		entityHolder.typeInfo.loadUserSuspend()
		entityHolder.preferenceStore.loadPreferences()
		entityHolder.sessionHolder.loadAnalytics()
		entityHolder.remoteConfigBuilder.loadConfig()
		entityHolder.otherSortedIntQueue.loadItems()
		entityHolder.sortedIntQueue.loadItems()
		entityHolder.customerSource.loadCustomers()
		
		//Password expiration check for the loaded user
		val primary = entityHolder.componentHolder.value
		val isPasswordExpiredCriteria = entityHolder.preferenceStore.getPreference("EnablePasswordExpiration")
		// Throws only when the EnablePasswordExpiration preference is on, a user was loaded, and
		// its rank is set and negative. A null user, or a rank for which isNone is true, passes.
		if (isPasswordExpiredCriteria && primary != null && !app.data.NullableInts.isNone(primary.rank) && primary.rank < 0)
			throw DatabaseException()
	}
}
