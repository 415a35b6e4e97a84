package app.dialog;

/**
 * Marks the screen that hosts {@link SmartSetOrderDialog}: the dialog keeps its host when it is
 * one, and the ordering options chosen there go to it.
 */
public interface SmartSetHost {
}
