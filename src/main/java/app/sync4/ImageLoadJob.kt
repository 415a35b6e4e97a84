package app.sync4

import android.support.v4.media.session.a_2
import app.core.AppUtils
import app.screens.ActionDispatchLambda
import com.bumptech.glide.h_2
import com.bumptech.glide.RequestBuilder as n_2
import com.bumptech.glide.RequestManager as p_2
import kotlinx.coroutines.channels.ProducerScope

/**
 * Starts the load into a target bound to [scope] and keeps the scope open until it is closed.
 */
class ImageLoadJob(
    private val session: a_2,
    private val requestManager: n_2,
    private val target: p_2
) {

    suspend fun invoke(scope: ProducerScope<Any>) {

        val listener2 = Order2(scope, session)

        requestManager.into(
            listener2,
            listener2,
            requestManager,
            h_2(0)
        )

        val lambda = ActionDispatchLambda(
            target,
            7,
            listener2
        )

        // Called last, after the load is started, so the producer stays open for results until the
        // scope is closed.
        AppUtils.awaitClose2(scope, lambda)
    }
}
