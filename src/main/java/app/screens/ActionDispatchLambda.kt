package app.screens

import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import app.flow.SelectedElement
import app.inventory4.InventoryFilterViewModel2
import kotlin.jvm.internal.Lambda as LambdaBase
import kotlin.Function0 as Callback0
import kotlin.Function1 as BindingInflater

// Dispatches on [event] to one of several small actions over [form] and [args].
// The events that no live file passes (the default branch among them) are in ActionDispatchLambdaCopy.
class ActionDispatchLambda(
    val form: Any?,
    val event: Int,
    val args: Any?,
) : LambdaBase<Unit>(0), Callback0<Unit> {
    override fun invoke() {
        // Each event casts form and args to its own types; a mismatch throws ClassCastException.
        when (event) {
            2 -> {
                val scope = form as ParcelableSnapshotMutableIntState
                // Increments the int state by one; refresh is skipped when filter is null.
                scope.intValue = scope.intValue + 1
                (args as InventoryFilterViewModel2).filter?.refresh()
            }
            4 -> {
                (form as BindingInflater<SelectedElement, Any?>).invoke(args as SelectedElement)
            }
            7 -> (form as com.bumptech.glide.RequestManager).clear(args as com.bumptech.glide.request.target.Target<*>)
        }
    }
}
