/*
 * Shows a pie chart of counts for the order selected in the parent view model, with a legend list
 * and a total. Subclasses choose the kind of count through getDataType. onCreate must run first.
 * It reads the selected order, stores its item count, connects the view model's mediator to the
 * parent's navigation data and starts a background load for the chosen category. onCreateView then
 * shows that count and attaches the shared legend adapter. onViewCreated observes exposedOrders
 * through a callback registered under the name onDataReceived.
 */
package app.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.activity.MainActivity;
import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.priverel.utils.ui.chart.PieChartView;

import app.adapters.SummaryAdapter;
import app.badge.SpacingItemDecoration;
import app.inventory4.OrderDetailViewModel2;
import app.inventory4.OrderSummaryTask;
import app.inventory4.OrdersViewModel;
import app.inventory4.ReturnReasonsTask;
import app.lambdas.DispatchLambda2;
import app.lambdas.FlyerLazyFactory;
import app.livedata.FunctionObserver;
import app.money.NumberTexts;
import app.order3.OrderEntity;
import app.ui.binding.PieChartBinding;
import app.ui.layout.LazyInitializer;
import app.ui2.ActionLambda;
import app.util2.AppHelpers;

public abstract class AbstractCountGraphFragment extends Fragment {

    /**
     * Holds the inflated views only between onCreateView and onDestroyView, and is null outside
     * that window.
     */
    public PieChartBinding binding;

    /**
     * Parent view model.
     */
    public final androidx.lifecycle.ViewModelLazy parentViewModel;

    /**
     * Counts view model.
     */
    public final androidx.lifecycle.ViewModelLazy countViewModel;

    /**
     * Legend adapter.
     */
    public final SummaryAdapter legendAdapter;

    /**
     * Each ViewModelLazy only records how to find the store, factory and extras, and no view model
     * exists until getValue is first called.
     */
    public AbstractCountGraphFragment() {
        super();
        FlyerLazyFactory ownerLambda = new FlyerLazyFactory(16, this);
        Lazy ownerProducer = LazyKt.lazy(new LazyInitializer(ownerLambda, 7));

        this.parentViewModel = new androidx.lifecycle.ViewModelLazy(
                Reflection.getOrCreateKotlinClass(OrderDetailViewModel2.class),
                new ViewModelStoreLambda2(ownerProducer, 8),
                new DefaultFactoryProvider(this, ownerProducer, 4),
                new ViewModelStoreLambda2(ownerProducer, 9)
        );
        FragmentViewModelProviderLambda ownerLambda2 = new FragmentViewModelProviderLambda(this, 7);
        Lazy ownerProducer2 = LazyKt.lazy(new LazyInitializer(ownerLambda2, 8));

        this.countViewModel = new androidx.lifecycle.ViewModelLazy(
                Reflection.getOrCreateKotlinClass(OrdersViewModel.class),
                new ViewModelStoreLambda2(ownerProducer2, 10),
                new DefaultFactoryProvider(this, ownerProducer2, 5),
                new ViewModelStoreLambda2(ownerProducer2, 11)
        );
        // Created once per fragment instance, so the same adapter and its data are reattached to
        // every RecyclerView created for a new view.
        legendAdapter = new SummaryAdapter(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Calling getValue here creates or fetches both view models before their data is needed.
        OrdersViewModel viewModel = (OrdersViewModel) countViewModel.getValue();
        ListCategory dataType = getDataType();
        OrderEntity orderDocument = ((OrderDetailViewModel2) parentViewModel.getValue()).selected;
        androidx.lifecycle.MutableLiveData orderLiveData = ((OrderDetailViewModel2) parentViewModel.getValue()).item;
        // Both checks fail fast if the subclass category or the parent's navigation data is null.
        Intrinsics.checkNotNullParameter(dataType, "dataType");
        Intrinsics.checkNotNullParameter(orderLiveData, "navigationState");
        // Without a selected order there is nothing to count, so the fragment opens the main
        // activity and returns before touching the count view model.
        if (orderDocument == null) {
            int zeroValue = MainActivity.ZERO_VALUE;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            AppHelpers.openMainActivity(activity);
            return;
        }
        // The count shown later as the total is set here, before any view exists. For example, an
        // order with 12 items shows 12 in tv_total_value.
        viewModel.pageCount = orderDocument.items.size();
        androidx.lifecycle.MediatorLiveData o0Var = viewModel.orderLiveData;
        // Both sources are removed before being added again. MediatorLiveData.addSource throws if
        // a source is already registered with a different observer, which happens when the
        // fragment is recreated but the view model survives.
        o0Var.removeSource(orderLiveData);
        o0Var.removeSource(viewModel.mutableOrders);
        o0Var.addSource(viewModel.mutableOrders, new ForwardingObserver(14, new ActionLambda(6, viewModel)));
        o0Var.addSource(orderLiveData, new ForwardingObserver(14, new DispatchLambda2(viewModel, 21, dataType)));
        // Ordinal 0 loads the order summary and ordinal 1 loads return reasons, and any other
        // category launches nothing. Both run on the IO dispatcher inside viewModelScope, so they
        // are cancelled when the view model is cleared.
        switch (dataType.ordinal()) {
            case 0: BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OrderSummaryTask(orderDocument, viewModel, null)); break;
            case 1: BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReturnReasonsTask(orderDocument, viewModel, null)); break;
        }
    }

    /**
     * Called once in onCreate and must not return null, because the result is checked right after.
     */
    public abstract ListCategory getDataType();

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_count_graph, parent, false);
        // i always holds the id being checked, so the exception at the end names the first view
        // that is missing from the layout.
        int i = R.id.graph_guideline;

        // The guideline and lbl_total are only checked for presence and are not kept in the
        // binding.
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.graph_guideline)) != null) {
            i = R.id.lbl_total;

            if (((AutofitTextView) ViewBindings.findChildViewById(view, R.id.lbl_total)) != null) {
                i = R.id.pie_chart;
                PieChartView pieChartView = (PieChartView) ViewBindings.findChildViewById(view, R.id.pie_chart);

                if (pieChartView != null) {
                    i = R.id.rv_graph_legend;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_graph_legend);

                    if (recyclerView != null) {
                        i = R.id.tv_total_value;
                        AutofitTextView autofitTextView = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tv_total_value);

                        if (autofitTextView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            binding = new PieChartBinding(constraintLayout, pieChartView, recyclerView, autofitTextView);
                            // Uses the pageCount stored in onCreate, formatted by NumberTexts.
                            autofitTextView.setText(NumberTexts.formatNumber(((OrdersViewModel) countViewModel.getValue()).pageCount));
                            PieChartBinding binding = this.binding;
                            Intrinsics.checkNotNull(binding);
                            RecyclerView recyclerView1 = binding.list;
                            recyclerView1.addItemDecoration(new SpacingItemDecoration(recyclerView1.getResources().getDimensionPixelOffset(R.dimen.margin_standard_small), 2));
                            recyclerView1.setAdapter(legendAdapter);
                            PieChartBinding binding2 = this.binding;
                            Intrinsics.checkNotNull(binding2);
                            ConstraintLayout constraintLayout2 = binding2.root;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                            return constraintLayout2;
                        }
                    }
                }
            }
        }

        // This is reached only when one of the required child views is absent.
        String string = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(string);
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding before the views are destroyed keeps the fragment from holding dead
        // views while it stays on the back stack.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // which matches the window in which binding is non-null.
        androidx.lifecycle.LiveData liveData = ((OrdersViewModel) countViewModel.getValue()).exposedOrders;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        liveData.observe(viewLifecycleOwner, new FunctionObserver(
                7,
                new ObserverCallback(1, this, AbstractCountGraphFragment.class, "onDataReceived", "onDataReceived(Lkotlin/Pair;)V", 0, 6)
        ));
    }
}
