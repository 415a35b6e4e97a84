/*
 * Static helpers over app objects. N and u change which filters an item list holds and then reload
 * it. g and h unbox a Boolean from Compose state, and i forwards to the credit item screen
 * composable. v lets a callback fill a ChartScope, then writes each slice's sweep, angle range and
 * percent back onto the same ChartSegment objects before wrapping the list in PieChartData.
 */
package com.bumptech.glide;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.foundation.layout.VerticalAlignElement;


import com.priverel.coremark.R;







import app.filter.CategoryFilter;
import app.filter.ExcludeListedFilter;
import app.itemlist.BaseItemList;
import app.order3.OrderEntity;
import piechart.ChartScope;
import piechart.ChartSegment;
import piechart.PieChartData;
import piechart.SliceAngles;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;



import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.credit.ui.CreditItemScreenKt;
import app.inventory4.ItemLookupViewModel;
import app.reconciliation.ReconciliationCreditItem;



/**
 * Static helpers.
 */
public abstract class c_2 {

    /**
     * 204 and 300 both end as removeItem(300) then removeAndReload(204), and 208 and 501 both end as
     * removeItem(501) then removeAndReload(208).
     * Any other code calls only removeAndReload(code).
     */
    public static final void N(app.itemlist.BaseItemList target, int code) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        // Code 204 skips this whole block and falls through to the shared removal at the end, as
        // does 300 through the inner test below.
        if (code != 204) {
            if (code == 208) {
                target.removeItem(501);
                target.removeAndReload(208);
                return;
            }
            if (code != 300) {
                if (code != 501) {
                    // Every code other than 204, 208, 300 and 501 reaches this plain removal.
                    target.removeAndReload(code);
                    return;
                }
                target.removeItem(501);
                target.removeAndReload(208);
                return;
            }
        }
        target.removeItem(300);
        target.removeAndReload(204);
    }

    public static final boolean g(MutableState state) {
        // Unboxing throws NullPointerException when the state holds null, and the cast fails when
        // it holds a non-Boolean.
        return (Boolean) state.getValue();
    }

    public static final boolean h(MutableState state) {
        // Reads the same way as g: a null value fails on unboxing.
        return (Boolean) state.getValue();
    }

    /**
     * The credit reconciliation item screen, CreditItemScreen in Kotlin (the decompiled body, which
     * called Material's Scaffold, waits in CreditItemScreenCopy).
     */
    public static final void i(ReconciliationCreditItem creditItem, ItemLookupViewModel viewModel, Function0 onNavigateAction,
            Composer composer, int changed) {
        // Composer and the changed bitmask pass through untouched, so recomposition tracking
        // belongs entirely to the callee.
        CreditItemScreenKt.CreditItemScreen(creditItem, viewModel, onNavigateAction, composer, changed);
    }

    // Shows the critical items (CategoryFilter 0, id 204) without those that the order cannot take
    // or already holds (ExcludeListedFilter, id 300), then refilters.
    public static final void u(BaseItemList list, OrderEntity item) {
        // Both filters are put before the single reload, so the list refilters once with both in
        // place.
        list.putItem(new ExcludeListedFilter(item));
        list.putItem(new CategoryFilter(0));
        list.reload();
    }

    // Builds pie chart data: computes each slice's sweep angle, start/end angles and whole percentages summing to 100.
    public static final PieChartData v(Function1 configure) {
        // An unset slice list throws through Intrinsics.throwUninitializedPropertyAccessException.
        ChartScope builder = new ChartScope();
        // The callback must assign pieChartSlices on the builder; every later step reads the
        // slices back from that field.
        configure.invoke(builder);
        Iterable slices = builder.pieChartSlices;
        if (slices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
            throw null;
        }
        int roundIndex = 0;
        int index = 0;
        for (Object element : slices) {
            int nextIndex = index + 1;
            // The counter turns negative only after int overflow, which this check reports.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ChartSegment slice = (ChartSegment) element;
            float value = slice.value;
            Iterable allSlices = builder.pieChartSlices;
            if (allSlices == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
                throw null;
            }
            // The total is summed again for each slice in double and narrowed to float for the
            // division; values 1, 1, 2 give a total of 4 and sweeps of 90, 90 and 180.
            double total = 0.0;
            for (ChartSegment other : (Iterable<ChartSegment>) allSlices) {
                total += (double) other.value;
            }
            float sweep = value / (float) total * 360;
            slice.sweepAngle = sweep;
            if (index != 0) {
                List previousSlices = builder.pieChartSlices;
                if (previousSlices == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
                    throw null;
                }
                // This moves index back to the previous slice for the two lookups below; it is
                // overwritten by nextIndex at the end of the iteration, so the loop count is
                // unaffected.
                index--;
                SliceAngles previousRange = ((ChartSegment) previousSlices.get(index)).angles;
                Float previousEnd;
                if (previousRange != null) {
                    previousEnd = previousRange.angleWidth;
                } else {
                    previousEnd = null;
                }
                // The previous slice's angles were set one iteration earlier, so its end is
                // present here.
                Intrinsics.checkNotNull(previousEnd);
                float start = previousEnd;
                List sameSlices = builder.pieChartSlices;
                if (sameSlices == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
                    throw null;
                }
                SliceAngles previousRangeAgain = ((ChartSegment) sameSlices.get(index)).angles;
                Float previousEndAgain;
                if (previousRangeAgain != null) {
                    previousEndAgain = previousRangeAgain.angleWidth;
                } else {
                    previousEndAgain = null;
                }
                Intrinsics.checkNotNull(previousEndAgain);
                // Each slice starts where the previous one ended, so the ranges chain; with 90,
                // 90, 180 they are 0–90, 90–180 and 180–360.
                float end = previousEndAgain + sweep;
                slice.angles = new SliceAngles(start, end);
            } else {
                slice.angles = new SliceAngles(0.0F, sweep);
            }
            index = nextIndex;
        }
        List sliceList = builder.pieChartSlices;
        if (sliceList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
            throw null;
        }
        int size = sliceList.size();
        // An empty list skips percentages entirely; otherwise remaining would stay at 100 and the
        // loop below would index slice 0 of an empty list.
        if (size != 0) {
            Iterable percentSlices = builder.pieChartSlices;
            if (percentSlices == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
                throw null;
            }
            int remaining = 100;
            for (ChartSegment slice : (Iterable<ChartSegment>) percentSlices) {
                Float sweep = slice.sweepAngle;
                Intrinsics.checkNotNull(sweep);
                // The cast applies to the sweep before scaling, so the angle is cut to whole
                // degrees first; for example 119.9 becomes 119, and 119 * 100 / 360 gives 33.
                int percent = (int) sweep.floatValue() * 100 / 360;
                slice.percent = percent;
                remaining -= percent;
            }
            // Hand out the rounding remainder one percent at a time.
            while (remaining != 0) {
                List targets = builder.pieChartSlices;
                if (targets == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
                    throw null;
                }
                ChartSegment slice = (ChartSegment) targets.get(roundIndex);
                List sources = builder.pieChartSlices;
                if (sources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
                    throw null;
                }
                Integer percent = ((ChartSegment) sources.get(roundIndex)).percent;
                Intrinsics.checkNotNull(percent);
                slice.percent = percent.intValue() + 1;
                remaining--;
                roundIndex++;
                // The wrap starts the cycle over at the first slice when the remainder exceeds the
                // slice count.
                roundIndex %= size;
            }
        }
        List resultSlices = builder.pieChartSlices;
        if (resultSlices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pieChartSlices");
            throw null;
        }
        Float startAngle = 0.0F;
        PieChartData chart = new PieChartData();
        // The chart holds the builder's own list, which now carries the computed angles and
        // percents, starting at angle 0 with no click listener.
        chart.slices = resultSlices;
        chart.clickListener = null;
        chart.startAngle = startAngle;
        return chart;
    }
}
