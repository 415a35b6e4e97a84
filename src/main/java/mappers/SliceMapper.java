package mappers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.adapters.CategoryItem;
import app.adapters.CountLegendItem;
import piechart.ChartScope;
import piechart.ChartSegment;

/**
 * Fills the scope of a pie chart that com.bumptech.glide.c_2.v builds from category rows: one
 * slice a row, its percentage, colour and name, in list order (kind 1 the order's top categories,
 * kind 2 the delivery graphs' legend; kind 3 the count graphs' legend rows, CountLegendItem).
 */
public final class SliceMapper implements Function1 {
    public final int kind;
    public final List items;

    public SliceMapper(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope) {
        ArrayList slices = new ArrayList(items.size());
        for (Object item : items) {
            if (kind == 3) {
                CountLegendItem legend = (CountLegendItem) item;
                slices.add(new ChartSegment(legend.percentValue, legend.colorRes, legend.itemName));
                continue;
            }
            CategoryItem category = (CategoryItem) item;
            slices.add(new ChartSegment(category.percentValue, category.colorId, category.itemName));
        }
        ((ChartScope) scope).pieChartSlices = slices;
        return Unit.INSTANCE;
    }
}
