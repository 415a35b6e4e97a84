/*
 * Runs LowStockAdapter in a child scope, returning after its launched coroutines finish.
 */
package app.priverel.misc

import kotlinx.coroutines.coroutineScope
import app.input.c0_2

suspend fun initialLoad(scopeHandle: c0_2, store: AppStore) {
    coroutineScope(LowStockAdapter(scopeHandle, store))
}
