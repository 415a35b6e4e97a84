package app.priverel.misc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import y.c_2

suspend fun runAnimation(animatable: c_2) {
    // Runs the animation on Dispatchers.Main, then resumes in the caller's context.
    withContext(Dispatchers.Main) {
        animateAlpha(animatable)
    }
}
