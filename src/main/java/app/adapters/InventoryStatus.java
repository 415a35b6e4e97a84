/*
 * Four inventory states; DeliveryCheckInAdapter switches on each one to choose texts, colours and
 * menu visibility.
 */
package app.adapters;

public enum InventoryStatus {
    IN_PROGRESS,
    FINISHED,
    SUBMITTED_WITH_EXCEPTION,
    SUBMITTED
}
