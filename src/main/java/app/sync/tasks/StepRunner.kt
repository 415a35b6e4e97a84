package app.sync.tasks

import app.backend.calls.SyncManager
import app.factory.ObjectLocator
import app.workflow.Workflow
import steps.BaseAction

/**
 * A workflow step whose work runs in a coroutine against the backend API (the sign-in's terms
 * check, steps.SyncTask); its handler reads the workflow as owner.
 */
abstract class StepRunner(workflow: Workflow) : BaseAction(workflow) {
    @JvmField val apiCommunication: SyncManager = ObjectLocator.getInstance(SyncManager::class.java)
}
