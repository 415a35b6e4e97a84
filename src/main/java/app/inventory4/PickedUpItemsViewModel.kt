package app.inventory4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coroutine.EntityHolder
import app.factory.ObjectLocator

/**
 * The picked-up items sheet's sections: a tote header followed by the items picked up into that
 * tote, as the sheet builds them from the delivery's pickup items.
 */
class PickedUpItemsViewModel : ViewModel() {
    val repository: DeliveryItemsHolder =
        DeliveryItemsHolder(ObjectLocator.getInstance(EntityHolder::class.java))
    val mutableSections: MutableLiveData<List<Any>> = MutableLiveData()

    /** mutableSections, as the sheet observes it. */
    val sections: LiveData<List<Any>> = mutableSections
}
