package app.inventory4

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.request.GatewayRequest
// update (pricing): the price book's loading-flag callbacks (0 sets isLoading, the snackbar's flag).
import app.inventory4.SetEnabledAction as OrderListAction

class ConnectionCheckTask(val viewModel: OrderListViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(viewModel: OrderListViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val gateway = viewModel.gateway
        val onDismissed = OrderListAction(viewModel, 0)
        val onRetry = OrderListAction(viewModel, 1)
        val onDisabled = OrderListAction(viewModel, 2)
        val onVisible = OrderListAction(viewModel, 3)
        val state = gateway.connection
        // Order matters: disabled wins over dismissed, dismissed over visible; only a null or
        // otherwise idle state sends a request.
        if (state != null && !state.isEnabled) {
            onDisabled.run()
        } else if (state != null && state.isDismissed) {
            onDismissed.run()
        } else if (state != null && state.isVisible) {
            onVisible.run()
        } else {
            gateway.client.execute(GatewayRequest(gateway, onRetry, onDisabled, onDismissed, 17))
        }
    }
}
