package piechart;

/**
 * One slice of a pie chart: its value, colour and label as given, and what buildChart works out
 * from all the values: its angles, its sweep and its whole percentage.
 */
public final class ChartSegment {
    public final float value;
    public final int colorResId;
    public final String label;
    public SliceAngles angles;
    public Float sweepAngle;
    public Integer percent;

    public ChartSegment(float value, int colorResId, String label) {
        this.value = value;
        this.colorResId = colorResId;
        this.label = label;
    }
}
