/*
 * Hands the stored node to the owner's resolver whenever the task runs.
 */
package app.sync5

import app.node.Node
import app.node.SuspendTask

class ResultForwarder(private val owner: BaseFragment, private val node: Node): SuspendTask {
    override suspend fun run() {
        owner.resolver.resolve(node)
    }
}
