package app.adapters;

/**
 * Receiver of the navigation drawer's row taps. The rows hand the taps to the implementing
 * activity itself.
 */
public interface RowClickListener {
}
