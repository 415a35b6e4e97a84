/*
 * Shows a selected order's category breakdown as a pie chart, a legend list and the order total.
 * The constructor sets up two lazily created view models. One supplies the selected order; in
 * onCreate the other receives it and launches CategoryBreakdownCollector on the IO dispatcher.
 * onCreateView reads the order back from that second view model to show the total, so it depends
 * on onCreate having run first. onViewCreated then forwards each list from the items LiveData to
 * onDataReceived. With no selected order, onCreate opens the main activity and loads nothing.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SummaryAdapter;
import app.badge.SpacingItemDecoration;
import app.db.helpers.AppUtils;
import app.inventory4.CategoryBreakdownCollector;
import app.inventory4.OrderDetailViewModel2;
import app.inventory4.OrderSummaryViewModel;
import app.lambdas.FlyerLazyFactory;
import app.menu.CurrencyFormat;
import app.order3.OrderEntity;
import app.ui.binding.PieChartBinding;
import app.util2.AppHelpers;
import androidx.lifecycle.ViewModelLazy;

import com.priverel.activity.MainActivity;
import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.priverel.utils.ui.chart.PieChartView;

import kotlin.jvm.internal.Intrinsics;

public final class TopCategoryFragment extends Fragment {
    public static final GraphTypeTab DIVIDER_FACTORY = new GraphTypeTab(6);
    /**
     * Set only between onCreateView and onDestroyView; the checkNotNull reads throw outside that
     * window.
     */
    public PieChartBinding binding;
    public final ViewModelLazy graphViewModel;
    public final ViewModelLazy orderViewModel;
    /**
     * Created once per fragment instance and attached to each new RecyclerView in onCreateView, so
     * it survives view recreation.
     */
    public final SummaryAdapter adapter = new SummaryAdapter(1);

    public TopCategoryFragment() {
        // Each ViewModelLazy gets the view model class, a store producer, a factory producer and a
        // creation-extras producer. The store and extras producers both read one owner Lazy, which
        // ProviderAdapter builds from the owner provider by casting its result to
        // ViewModelStoreOwner.
        FlyerLazyFactory flyerLazyFactory = new FlyerLazyFactory(28, this);
        Lazy lazyCreateSheetDelegate = AppUtils.createSheetDelegate(new ProviderAdapter(flyerLazyFactory, 9));
        KClass kClassA = Reflection.getOrCreateKotlinClass(OrderDetailViewModel2.class);
        ViewModelStoreLambda viewModelStoreLambda = new ViewModelStoreLambda(lazyCreateSheetDelegate, 12);
        ViewModelStoreLambda viewModelStoreLambda2 = new ViewModelStoreLambda(lazyCreateSheetDelegate, 13);
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this, lazyCreateSheetDelegate, 6);
        this.orderViewModel = new ViewModelLazy(kClassA, viewModelStoreLambda, defaultFactoryProvider, viewModelStoreLambda2);
        // The summary view model is wired the same way from its own owner provider, using the next
        // adapter, lambda and factory indexes.
        FragmentViewModelProviderLambda fragmentViewModelProviderLambda = new FragmentViewModelProviderLambda(this, 21);
        Lazy lazyCreateSheetDelegate2 = AppUtils.createSheetDelegate(new ProviderAdapter(fragmentViewModelProviderLambda, 10));
        KClass kClassA2 = Reflection.getOrCreateKotlinClass(OrderSummaryViewModel.class);
        ViewModelStoreLambda viewModelStoreLambda3 = new ViewModelStoreLambda(lazyCreateSheetDelegate2, 14);
        ViewModelStoreLambda viewModelStoreLambda4 = new ViewModelStoreLambda(lazyCreateSheetDelegate2, 15);
        DefaultFactoryProvider defaultFactoryProvider2 = new DefaultFactoryProvider(this, lazyCreateSheetDelegate2, 7);
        this.graphViewModel = new ViewModelLazy(kClassA2, viewModelStoreLambda3, defaultFactoryProvider2, viewModelStoreLambda4);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reading both lazies here creates both view models before the selected order is checked.
        OrderSummaryViewModel orderSummaryViewModel = (OrderSummaryViewModel) this.graphViewModel.getValue();
        ViewModelLazy viewModelLazy = this.orderViewModel;
        OrderEntity orderEntity = ((OrderDetailViewModel2) viewModelLazy.getValue()).selected;
        // Returns right after opening the main activity, so no breakdown is launched and the
        // summary's order stays unset.
        if (orderEntity == null) {
            int zeroValue = MainActivity.ZERO_VALUE;
            FragmentActivity fragmentActivityRequireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
            AppHelpers.openMainActivity(fragmentActivityRequireActivity);
            return;
        }
        // The order is stored before the coroutine starts so that onCreateView, which runs after
        // onCreate, can read the total from it.
        orderSummaryViewModel.order = orderEntity;
        CategoryBreakdownCollector order2 = new CategoryBreakdownCollector(orderEntity, orderSummaryViewModel, null);
        // The collector gets the order and the view model, and runs in the view model's scope. It
        // is therefore cancelled when that view model is cleared, not when this fragment's view
        // goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(orderSummaryViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, order2);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.fragment_top_category, viewGroup, false);
        // The views are bound by hand. i is updated to each view's id before that view is looked
        // up, so a failed lookup makes the exception below name that view's resource. The
        // guideline and the total label are only checked to exist and are not kept in the binding.
        int i = R.id.graph_guideline;
        if (((Guideline) ViewBindings.findChildViewById(viewInflate, R.id.graph_guideline)) != null) {
            i = R.id.lbl_total;
            if (((AutofitTextView) ViewBindings.findChildViewById(viewInflate, R.id.lbl_total)) != null) {
                i = R.id.pie_chart;
                PieChartView pieChartView = (PieChartView) ViewBindings.findChildViewById(viewInflate, R.id.pie_chart);
                if (pieChartView != null) {
                    i = R.id.rv_graph_legend;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rv_graph_legend);
                    if (recyclerView != null) {
                        i = R.id.tv_total_value;
                        AutofitTextView autofitTextView = (AutofitTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_total_value);
                        if (autofitTextView != null) {
                            this.binding = new PieChartBinding((ConstraintLayout) viewInflate, pieChartView, recyclerView, autofitTextView);
                            OrderSummaryViewModel orderSummaryViewModel = (OrderSummaryViewModel) this.graphViewModel.getValue();
                            OrderEntity orderEntity = orderSummaryViewModel.order;
                            // The total is left blank if onCreate did not set the order, which
                            // happens when no order was selected.
                            if (orderEntity != null) {
                                autofitTextView.setText(CurrencyFormat.formatCents(orderEntity.totalPrice));
                            }
                            PieChartBinding pieChartBinding = this.binding;
                            Intrinsics.checkNotNull(pieChartBinding);
                            RecyclerView recyclerView2 = pieChartBinding.list;
                            // Two decorations with different second arguments. The first uses the
                            // small standard margin. The second uses the colour button height plus
                            // a standard margin on each side, for example 40 + 2 × 16 = 72 px.
                            int dimensionPixelOffset = recyclerView2.getResources().getDimensionPixelOffset(R.dimen.margin_standard_small);
                            recyclerView2.addItemDecoration(new SpacingItemDecoration(dimensionPixelOffset, 2));
                            int dimensionPixelOffset2 = recyclerView2.getResources().getDimensionPixelOffset(R.dimen.color_button_height) + (recyclerView2.getResources().getDimensionPixelOffset(R.dimen.margin_standard) * 2);
                            recyclerView2.addItemDecoration(new SpacingItemDecoration(dimensionPixelOffset2, 1));
                            recyclerView2.setAdapter(this.adapter);
                            PieChartBinding pieChartBinding2 = this.binding;
                            Intrinsics.checkNotNull(pieChartBinding2);
                            ConstraintLayout constraintLayout = pieChartBinding2.root;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Dropping the binding releases the view references once the view is destroyed, while the
        // fragment itself may live on.
        this.binding = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observes with the view lifecycle owner, so each recreated view registers a new observer,
        // and that observer is removed when its view is destroyed.
        LiveData liveData = ((OrderSummaryViewModel) this.graphViewModel.getValue()).items;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // UiEventCollector describes a reference to this fragment's onDataReceived(List) method,
        // and ForwardingObserver with argument 7 passes each emitted value on to it.
        UiEventCollector uiEventCollector = new UiEventCollector(1, this, TopCategoryFragment.class, "onDataReceived", "onDataReceived(Ljava/util/List;)V", 0, 15);
        liveData.observe(viewLifecycleOwner, new ForwardingObserver(7, uiEventCollector));
    }
}
