/*
 * Shows a list of horizontal chart rows, each with a title, a count and a guideline placed by
 * percentage. onCreateViewHolder inflates the row layout and checks every required child before
 * building the binding. onBindViewHolder then fills the text and, when the holder has an animator,
 * moves the guideline to the item's percentage. The caller fills items directly, and the adapter
 * itself issues no change notifications.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FlyerViewBindings;
import app.view.finder.UiHelpers;
import app.util.CommonUtils;
import com.priverel.coremark.R;

import java.util.ArrayList;

public final class ChartItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public boolean expanded;
    /**
     * Holds HorizontalChartItem values, which onBindViewHolder reads by position and getItemCount
     * reports by size.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = CommonUtils.inflate(parent, R.layout.list_item_horizontal_chart_item, parent, false);
        // missingId is advanced before each lookup, so the exception below names the first child
        // that was not found; for example, it names R.id.tv_chart_item_title when the title view
        // is absent.
        int missingId = R.id.percent_divider;
        Guideline guideline = (Guideline) UiHelpers.findChildViewById(itemView, R.id.percent_divider);
        if (guideline != null) {
            missingId = R.id.tv_chart_item_count;
            TextView countText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_chart_item_count);
            if (countText != null) {
                missingId = R.id.tv_chart_item_title;
                TextView titleText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_chart_item_title);
                if (titleText != null) {
                    missingId = R.id.v_progress;
                    // The two progress views must exist in the layout but are not kept in the
                    // binding.
                    if (UiHelpers.findChildViewById(itemView, R.id.v_progress) != null) {
                        missingId = R.id.v_progress_background;
                        if (UiHelpers.findChildViewById(itemView, R.id.v_progress_background) != null) {
                            return new AnimatedViewHolder(new FlyerViewBindings((ConstraintLayout) itemView, guideline, countText, titleText));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        AnimatedViewHolder animatedViewHolder = (AnimatedViewHolder) holder;
        HorizontalChartItem item = (HorizontalChartItem) this.items.get(i);
        Intrinsics.checkNotNullParameter(item, "item");
        Object binding = animatedViewHolder.binding;
        ((TextView) ((FlyerViewBindings) binding).pager).setText(String.valueOf(item.count));
        ((TextView) ((FlyerViewBindings) binding).tabLayout).setText(item.title);
        // Without an animator, the guideline keeps whatever position the recycled view last had.
        if (animatedViewHolder.animator != null) {
            Guideline guideline = (Guideline) ((FlyerViewBindings) binding).switchRight;
            float f = item.percentValue;
            // Divided by 100 because a guideline percent is a fraction: a percentValue of 75
            // places it at 0.75.
            guideline.setGuidelinePercent(f / 100.0f);
        }
    }
}
