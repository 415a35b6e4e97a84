package app.inventory4;

/**
 * Abstract base class representing the state of an inventory list.
 */
public abstract class ListState {

}
