package callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import com.priverel.coremark.R;

import app.inventory4.SingleItemInfo;
import piechart.ChartScope;
import piechart.ChartSegment;

/**
 * Fills the scope of a pie chart that com.bumptech.glide.c_2.v builds. Kind 15 (the single item
 * graph, whose fragment is the owner): the two slices of its SingleItemInfo (state), the share
 * ordered and the grey rest.
 */
public final class IndexedFunction implements Function1 {
    public final Object state;
    public final int kind;
    public final Object owner;

    public IndexedFunction(Object state, int kind, Object owner) {
        this.state = state;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope) {
        ((ChartScope) scope).pieChartSlices = slices();
        return Unit.INSTANCE;
    }

    private List slices() {
        SingleItemInfo singleItemInfo = (SingleItemInfo) this.state;
        int percent = singleItemInfo.percentValue;
        // Only half of the chart is filled at most: 60 percent gives a segment of 30 and a
        // grey remainder of 70. The two segments always sum to 100.
        float filled = percent / 2.0f;
        int colorRes = R.color.dashboard_green;
        // Up to 15 percent is light orange, 16 to 79 is orange, and 80 and above stays
        // green.
        if (percent <= 15) {
            colorRes = R.color.dashboard_orange_light;
        } else if (percent < 80) {
            colorRes = R.color.dashboard_orange;
        }
        return CollectionsKt.listOf(new ChartSegment[]{new ChartSegment(filled, colorRes, singleItemInfo.name), new ChartSegment(100.0f - (singleItemInfo.percentValue / 2.0f), R.color.gray, "")});
    }
}
