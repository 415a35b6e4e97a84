package app.inventory2;

/**
 * The owner of a number picker's dialog: dispatcher receives the actions of the dialog, such as
 * the refresh a resumed picker sends while its dialog is showing.
 */
public final class ActionHost {
    public Object dispatcher;
}
