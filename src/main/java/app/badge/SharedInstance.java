package app.badge;

/**
 * Single shared CheckedListener, exposed through the static INSTANCE field.
 */
public final class SharedInstance extends CheckedListener {

	/**
	 * Shared instance.
	 */
	public static final SharedInstance INSTANCE = new SharedInstance();
}
