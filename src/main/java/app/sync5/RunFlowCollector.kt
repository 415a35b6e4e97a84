/*
 * Runs the scope's gesture loop with a handler that records the pressed pointer's id and position
 * in the owner state.
 */
package app.sync5

import app.lambdas.ScopeLayoutHost
import app.input.ScopeHandle
import app.node.SuspendTask

class RunFlowCollector(private val scope: ScopeHandle, private val state: OwnerState): SuspendTask {
    override suspend fun run() {
        ScopeLayoutHost.runGestureLoop(scope, SelectMatchingEntries(state))
    }
}
