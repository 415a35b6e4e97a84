package app.inventory4

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the retail price sheet's SRP/GP state and price type (UpdatePriceContinuation) off the
 * main thread, for ItemRetailPriceViewModel.loadItem.
 */
fun loadPriceState(owner: ItemRetailPriceViewModel) {
    owner.viewModelScope.launch(Dispatchers.IO) { UpdatePriceContinuation(owner)(this) }
}
