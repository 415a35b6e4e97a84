package piechart;

import java.util.List;

/**
 * The receiver of a buildChart block: the block sets the slices to draw.
 */
public final class ChartScope {
    public List pieChartSlices;
}
