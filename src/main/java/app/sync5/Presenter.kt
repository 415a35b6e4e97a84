package app.sync5

import android.content.Context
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
}
