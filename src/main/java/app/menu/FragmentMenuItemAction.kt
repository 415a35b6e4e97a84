package app.menu

import android.view.MenuItem
import androidx.fragment.app.Fragment
import holder.TooltipHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class FragmentMenuItemAction(
    private val host: Fragment,
    private val menuItem: MenuItem,
    private val action: TooltipHolder,
    private val itemId: Int,
    private val index: Int
) {
    /** Waits briefly, then sets up the menu item on the main thread. */
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this delay, the setup never runs.
        delay(100L)
        withContext(Dispatchers.Main) {
            // The withContext scope is passed in, so invoke returns only after its children
            // finish.
            FragmentMenuItemSetup(host, menuItem, action, itemId, index).invoke(this)
        }
    }
}
