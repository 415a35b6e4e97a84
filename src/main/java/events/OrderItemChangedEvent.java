package events;

/**
 * Posted on the default EventBus after an order line's quantity was changed and saved from the
 * cost change dialog (ActionClickListener 12).
 */
public final class OrderItemChangedEvent {
}
