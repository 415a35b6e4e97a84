package app.adapters;

/**
 * Receiver of a price book row's taps. Rows hand the taps to the implementing fragment itself.
 */
public interface PricebookItemListener {
}
