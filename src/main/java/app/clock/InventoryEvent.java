package app.clock;

/**
 * Posted on the event bus when the inventory or order state that lists show has changed (a
 * submitted order, a changed setting); receivers reload what they show. It carries nothing.
 */
public final class InventoryEvent {
}
