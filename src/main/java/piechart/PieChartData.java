package piechart;

import java.util.List;

/**
 * What a pie chart view draws: its slices in drawing order, the angle the first slice starts at,
 * and who hears a tap on a slice.
 */
public final class PieChartData {
    public List slices;
    public OnSliceClickListener clickListener;
    public Float startAngle;
}
