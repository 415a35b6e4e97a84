package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priverel.autofittextview.AutofitTextView;
import com.priverel.utils.ui.chart.PieChartView;

/**
 * Views of fragment_single_item_graph, found by SingleItemGraphFragment. The item's title and its
 * three group labels (all, ordered and missed items) come first, then the counts, the gross
 * profit percent, the total cost and the ordered-of-all quantity.
 */
public final class SingleItemGraphBinding implements ViewBinding {

   public final ConstraintLayout root;
   /** cv_all_missed_items: clickable only while items are missed. */
   public final CardView cvMissedItems;
   public final ImageView ivGoToMissedItems;
   /** lbl_all_items_title. */
   public final TextView tvSubtitle;
   /** lbl_all_missed_items_title. */
   public final TextView tvDetails;
   /** lbl_all_ordered_items_title. */
   public final TextView tvCaption;
   /** lbl_single_items_title. */
   public final AutofitTextView tvTitle;
   public final PieChartView pieChart;
   /** tv_all_items_count. */
   public final TextView tvTotalCount;
   /** tv_all_missed_items_count. */
   public final TextView tvMissedCount;
   /** tv_ordered_items_count. */
   public final TextView tvOrderedCount;
   /** tv_percent_value. */
   public final AutofitTextView tvGrossProfit;
   /** tv_total_cost_value. */
   public final AutofitTextView tvAmount;
   /** tv_totals. */
   public final AutofitTextView tvQuantity;

   public SingleItemGraphBinding(ConstraintLayout root, CardView cvMissedItems, ImageView ivGoToMissedItems,
           TextView lblAllItemsTitle, TextView lblAllMissedItemsTitle, TextView lblAllOrderedItemsTitle,
           AutofitTextView lblSingleItemsTitle, PieChartView pieChart, TextView tvAllItemsCount,
           TextView tvAllMissedItemsCount, TextView tvOrderedItemsCount, AutofitTextView tvPercentValue,
           AutofitTextView tvTotalCostValue, AutofitTextView tvTotals) {
      this.root = root;
      this.cvMissedItems = cvMissedItems;
      this.ivGoToMissedItems = ivGoToMissedItems;
      this.tvSubtitle = lblAllItemsTitle;
      this.tvDetails = lblAllMissedItemsTitle;
      this.tvCaption = lblAllOrderedItemsTitle;
      this.tvTitle = lblSingleItemsTitle;
      this.pieChart = pieChart;
      this.tvTotalCount = tvAllItemsCount;
      this.tvMissedCount = tvAllMissedItemsCount;
      this.tvOrderedCount = tvOrderedItemsCount;
      this.tvGrossProfit = tvPercentValue;
      this.tvAmount = tvTotalCostValue;
      this.tvQuantity = tvTotals;
   }

   public View getRoot() {
      return root;
   }
}
