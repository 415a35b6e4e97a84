/*
 * Waits 40 ms, then on the main dispatcher sets the given product as the checked product and ticks
 * the checkbox.
 */
package app.ui

import catalog.Product
import com.priverel.fragments.RestockSmartSetFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun RestockSmartSetFragment.startRestockPackScroll(product: Product) {
    delay(40)
    
    withContext(Dispatchers.Main) {
        // select restock product
        setCheckedProduct(product)
        binding.cb.isChecked = true
    }
}
