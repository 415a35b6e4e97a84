package app.lorvario

import com.priverel.fragments.updates.LorvaRioFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The store update screen's loading timeout (LorvaRioFragment.showLoading): the spinner and its
 * blur go again after a while if no state has hidden them by then. A later showLoading cancels
 * the job.
 */
class HideLoadingViewsCoroutine(private val fragment: LorvaRioFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the Java caller launches it in (the continuation is unused). */
    constructor(fragment: LorvaRioFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(TIMEOUT_MS)
        fragment.showLoading(false)
    }

    companion object {
        const val TIMEOUT_MS = 10_000L
    }
}
