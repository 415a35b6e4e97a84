package app.inventory4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coroutine.EntityHolder
import app.factory.ObjectLocator

/**
 * The items-to-pick-up sheet's rows: a tote header followed by that tote's items, as the sheet
 * builds them from the delivery's pickup items.
 */
class ItemsToPickViewModel : ViewModel() {
    val holder: DeliveryItemsHolder =
        DeliveryItemsHolder(ObjectLocator.getInstance(EntityHolder::class.java))
    val items: MutableLiveData<List<Any>> = MutableLiveData()

    /** items, as the sheet observes it. */
    val liveFlag: LiveData<List<Any>> = items
}
