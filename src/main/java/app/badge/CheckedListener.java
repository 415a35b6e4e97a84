package app.badge;

/**
 * The base of SharedInstance, the badge package's one shared instance; its users call no member
 * of it.
 */
public abstract class CheckedListener {
}
