package piechart;

/**
 * Hears a tap on a pie chart: the touch angle as text and the index of the slice under it.
 */
public interface OnSliceClickListener {
    void onSliceClick(String angle, float index);
}
