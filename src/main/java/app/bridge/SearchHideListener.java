package app.bridge;

/**
 * The base of the redirect actions (StartActivityAction, NullIntentAction): each one does its
 * redirect in run().
 */
public abstract class SearchHideListener {
    public abstract void run();
}
