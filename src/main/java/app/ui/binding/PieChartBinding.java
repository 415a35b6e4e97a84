package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.autofittextview.AutofitTextView;
import com.priverel.utils.ui.chart.PieChartView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a chart screen's root, chart and list. Each one is stored under a shorter field name than
 * its parameter.
 */
public final class PieChartBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final PieChartView chart;
   public final RecyclerView list;
   /** chart under the name the top category observer reads it by. */
   public final PieChartView pieChart;

   // The title view is accepted but not kept.
   public PieChartBinding(ConstraintLayout root, PieChartView pie_chart, RecyclerView recycler_view, AutofitTextView title) {
      this.root = root;
      this.chart = pie_chart;
      this.pieChart = pie_chart;
      this.list = recycler_view;
   }
}
