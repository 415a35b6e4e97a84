package app.sync5

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import app.data.credited.BaseFragment
import app.data.credited.Dispatcher
import app.data.credited.Screen
import app.scope.Scope2

/**
 * What a presenter works with: its context, scope, lifecycle, router and dispatcher.
 */
interface Presenter {
    val context: Context
    val scope: Scope2
    val lifecycle: BaseFragment
    val router: Screen
    val dispatcher: Dispatcher

    companion object {
        /**
         * Scrolls the state by distance pixels (the search field's fit to its text's end) and gives
         * the distance consumed.
         */
        suspend fun scrollBy(state: ScrollState, distance: Int): Float = state.scrollBy(distance.toFloat())
    }
}
