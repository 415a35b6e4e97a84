/*
 * A Workflow subclass that adds nothing; WorkflowManager uses it for its shared placeholder
 * instance.
 */
package app.workflow;

public final class IdleWorkflow extends Workflow {
}
