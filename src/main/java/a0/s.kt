package a0

import kotlinx.coroutines.Job

/**
 * Stores the state computed from [F] and then runs [F]'s action with the given scope and [G].
 */
class s(
    @JvmField val F: u_2,
    @JvmField val G: Job,
) : suspend (x1_2) -> Unit {

    override suspend fun invoke(scope: x1_2) {
        val node = F
        // The state is stored before a(action, onFinished) is called, so it is already set when
        // either runs.
        node.a0.e = u_2.u0(node)
        val action = r_2(node, scope, G, 0)
        val onFinished = b(1, node)
        node.a0.a(action, onFinished)
    }
}
