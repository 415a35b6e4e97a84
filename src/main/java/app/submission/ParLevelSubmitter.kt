/*
 * Uploads one par level quantity for an item at a location. Only after the upload succeeds does it
 * copy the value into the in-memory par level cache and the par_level_quantities table, and then
 * post an InventoryEvent. If the upload fails, the error is returned and no local data changes.
 */
package app.submission

import android.content.ContentValues
import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.clock.InventoryEvent
import app.entity.ItemParLevelEntity
import com.priverel.proto.ParLevelQuantity
import errors.TivaException
import kotlin2.ResultUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParLevelSubmitter(private val serviceHolder: SyncManager,
                        private val entityHolder: EntityHolder) : ApiUploader()
{
    override suspend fun postModel(model: Any): Any =
        serviceHolder.acquireApi().postParValue(model as ParLevelQuantity.ParLevelQuantityModel)

    /**
     * The server receives quanity exactly as passed, while the local copy stores quanity
     * multiplied by multiplier; the method returns the upload error, or null.
     */
    suspend fun submitParLevel(locationId: Int, itemId: Int, quanity: Int, multiplier: Int): TivaException? {
        val parLevelBuilder = ParLevelQuantity.ParLevelQuantityModel.newBuilder()
        parLevelBuilder.locationId = locationId
        parLevelBuilder.setItemId(itemId)
        parLevelBuilder.parLevelQuantity = quanity
        val parLevelQuantityModel = parLevelBuilder.build()

        val state = submitProto(parLevelQuantityModel)

        when(state)
        {
            is SubmissionFailed ->
                return state.error
            is SubmissionIdle ->
            {

                    withContext(Dispatchers.IO) {

                        // For example, a quanity of 2 with a multiplier of 12 sends 2 to the
                        // server and stores 24 locally.
                        val value = quanity * multiplier
                        val itemIdLong = itemId.toLong()
                        val parLevelCache = entityHolder.localStore.parLevelCache
                        val dbHelper = entityHolder.localStore.dbHelper

                        // The cache, keyed by itemId as a Long, chooses between insert and update.
                        // An item missing from the cache gets a new entity and a new table row.
                        // Otherwise the cached entity is changed and its row is rewritten.
                        if (parLevelCache.get(itemIdLong) == null) {
                            val entity = ItemParLevelEntity()
                            entity.loc = locationId
                            entity.itemId = itemId
                            entity.parLevel = value
                            parLevelCache.put(itemIdLong, entity)
                            val database = dbHelper.openDatabase()
                            val values = ContentValues()
                            values.put("location_id", entity.loc)
                            values.put("item_id", entity.itemId)
                            values.put("par_level_quantity", entity.parLevel)
                            database.insert("par_level_quantities", null, values)
                        } else {
                            parLevelCache.get(itemIdLong)!!.parLevel = value
                            val saveItem = parLevelCache.get(itemIdLong)!!
                            val database = dbHelper.openDatabase()
                            val values = ContentValues()
                            values.put("location_id", saveItem.loc)
                            values.put("item_id", saveItem.itemId)
                            values.put("par_level_quantity", saveItem.parLevel)
                            // The row is matched on the location and item ids held by the cached
                            // entity.
                            database.update("par_level_quantities", values, "location_id= ? AND item_id = ?",
                                arrayOf(saveItem.loc.toString(), saveItem.itemId.toString()))
                        }

                        // Upload succeeded, notify observers that par levels changed
                        ResultUtils.postEvent(InventoryEvent())
                    }
            }

        }
        // Only the success path reaches this line, so null means the value was uploaded and stored
        // locally.
        return null

    }


}
