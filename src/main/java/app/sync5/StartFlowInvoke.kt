/*
 * Resolves the dispatcher's flow with null each time the task runs.
 */
package app.sync5

import app.node.SuspendTask

class StartFlowInvoke(private val dispatcher: Dispatcher): SuspendTask {
    override suspend fun run() {
        dispatcher.flow.resolve(null)
    }
}
