package events;

/**
 * Posted on the default EventBus after the user removes an order from a workflow's dialog, once
 * the order is deleted.
 */
public final class OrderRemovedEvent {
}
