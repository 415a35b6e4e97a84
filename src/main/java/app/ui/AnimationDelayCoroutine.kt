/*
 * Packages a delayed animation start as a suspend function object that a coroutine launcher can
 * run directly; the scope argument it receives is never used.
 */
package app.ui

import android.view.animation.Animation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AnimationDelayCoroutine(
    val host: EmptyGraphFragment,
    val animation: Animation,
) : suspend (CoroutineScope) -> Unit {
    // Waits two seconds, then starts the animation on the main thread.
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        val startJob = StartAnimationJob(host, animation, null)
        // withContext suspends until the main-thread block returns.
        withContext(Dispatchers.Main, startJob as suspend CoroutineScope.() -> Any?)
    }
}
