package app.priverel.misc

import kotlinx.coroutines.withContext
import y.c_2

suspend fun runAnimation(animatable: c_2) {
    // Runs the animation on MainDispatcher.Main, then resumes in the caller's context.
    withContext(MainDispatcher.Main) {
        animateAlpha(animatable)
    }
}
