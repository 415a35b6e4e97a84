package events;

/**
 * Posted sticky on the default EventBus by a workflow's first step (WorkflowStep 0), asking the
 * screens showing orders to load them again.
 */
public final class RefreshEvent {
}
