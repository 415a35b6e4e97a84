/*
 * Groups a pie chart with a list and two autofit texts. The constructor takes the title first and
 * the subtitle last, storing them as titleText and subtitleText around the chart and list.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.priverel.autofittextview.AutofitTextView;
import com.priverel.utils.ui.chart.PieChartView;

import androidx.viewbinding.ViewBinding;

public final class StatsChartBinding implements ViewBinding {

   public final PieChartView chart;
   public final RecyclerView list;
   public final AutofitTextView titleText;
   public final AutofitTextView subtitleText;

   public StatsChartBinding(AutofitTextView title_pie_chart, PieChartView pie_chart, RecyclerView recycler_view, AutofitTextView subtitle_pie_chart) {
      this.titleText = title_pie_chart;
      this.chart = pie_chart;
      this.list = recycler_view;
      this.subtitleText = subtitle_pie_chart;
   }
}
