/*
 * Runs DensityScope as a coroutineScope block, returning only once its child coroutines complete.
 */
package app.priverel.misc

import kotlinx.coroutines.coroutineScope
import selection.i0_2
import app.input.c0_2

suspend fun createWorker(scope: c0_2, store: AppStore, dialog: i0_2) {
    coroutineScope(DensityScope(scope, store, dialog))
}
