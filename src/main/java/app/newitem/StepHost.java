package app.newitem;

/**
 * A workflow that hands its steps an order: the new-item workflow as HostedItemCheck takes it
 * (the order step's workflow overload).
 */
public interface StepHost {
}
