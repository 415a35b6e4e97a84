/*
 * Hands the stored event to the resolver each time the task runs.
 */
package app.sync5

import app.node.Event
import app.node.Resolver
import app.node.SuspendTask

class InvokeWithSink(private val resolver: Resolver, private val event: Event): SuspendTask {
    override suspend fun run() {
        resolver.resolve(event)
    }
}
