package app.ui

import android.view.animation.Animation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AnimationDelayCoroutine(
    val host: AnimatedFragment,
    val animation: Animation,
) {
    // Waits two seconds, then starts the animation on the main thread.
    suspend operator fun CoroutineScope.invoke() {
        // delay is cancellable; if the scope is cancelled during the wait, the animation never
        // starts.
        delay(2000L)
        val startJob = StartAnimationJob(host, animation)
        withContext(Dispatchers.Main, startJob)
    }
}
