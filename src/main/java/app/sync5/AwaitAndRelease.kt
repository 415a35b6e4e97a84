/*
 * Suspends on the composer helper taken from the current coroutine context, then releases the
 * owner's handle if it is not null.
 */
package app.sync5

import app.compose.support.ComposerHelper
import app.dispatch2.ComposerCallback
import app.node.SuspendTask
import kotlin.coroutines.coroutineContext

class AwaitAndRelease(private val owner: ReleaseHost): SuspendTask {
    override suspend fun run() {
        ComposerHelper.fromContext(coroutineContext).await(ComposerCallback())
        (owner.handle as Releasable?)?.release()
    }
}
