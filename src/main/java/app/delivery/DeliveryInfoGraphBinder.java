/*
 * Builds a StatsChartBinding from the root view of the inflated chart layout by looking up its
 * required child views by id. The shared BINDER instance is handed to FragmentBindingDelegate in
 * DeliveryInfoGraphFragment, which calls invoke with that fragment's view. Lookups run in a fixed
 * order and stop at the first id that is missing. The error then names that id.
 */
package app.delivery;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.priverel.utils.ui.chart.PieChartView;

import app.ui.binding.StatsChartBinding;


import kotlin.jvm.internal.Intrinsics;

public final class DeliveryInfoGraphBinder extends FunctionReferenceImpl implements Function1 {
    
    /**
     * A single stateless instance with arity 1. Every fragment instance can reuse it.
     */
    public static final DeliveryInfoGraphBinder BINDER = new DeliveryInfoGraphBinder(1, StatsChartBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentDeliveryInfoGraphBinding;", 0);
    

    public DeliveryInfoGraphBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id currently being looked up. If pie_chart is absent, i is still
        // R.id.pie_chart when the chain falls through, so the exception names pie_chart.
        int i = R.id.graph_guideline;
        // The guideline is only checked for presence. It is not passed into the binding.
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.graph_guideline)) != null) {
            i = R.id.lbl_total;
            AutofitTextView autofitTextView = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.lbl_total);
            if (autofitTextView != null) {
                i = R.id.pie_chart;
                PieChartView pieChartView = (PieChartView) ViewBindings.findChildViewById(view, R.id.pie_chart);
                if (pieChartView != null) {
                    i = R.id.rv_graph_legend;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_graph_legend);
                    if (recyclerView != null) {
                        i = R.id.tv_total_value;
                        AutofitTextView autofitTextView2 = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tv_total_value);
                        if (autofitTextView2 != null) {
                            // The cast throws ClassCastException if the layout root is not a
                            // ConstraintLayout. The result is not used afterwards.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            return new StatsChartBinding(autofitTextView, pieChartView, recyclerView, autofitTextView2);
                        }
                    }
                }
            }
        }
        // getResourceName itself throws Resources.NotFoundException if the id is not a known
        // resource.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }
}
