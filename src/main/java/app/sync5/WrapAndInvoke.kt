/*
 * Wraps the stored node in a NodeWrapper and hands it to the owner's resolver when run.
 */
package app.sync5

import app.node.Node
import app.node.NodeWrapper
import app.node.SuspendTask

class WrapAndInvoke(private val owner: BaseFragment, private val node: Node): SuspendTask {
    override suspend fun run() {
        owner.resolver.resolve(NodeWrapper(node))
    }
}
