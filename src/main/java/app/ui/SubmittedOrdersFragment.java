/*
 * Lists pending orders from a PickUpViewModel and passes a tapped order's id to
 * ResultUtils.dispatch as an ItemIdHolder. The OrderAdapter is created once with the fragment and
 * reports selections back through onSelected. The binding exists only from onCreateView until
 * onDestroyView. onViewCreated attaches the adapter, ties its empty state to the no-data text and
 * observes the view model's pending data for the view's lifetime.
 */
package app.ui;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import app.ui.layout.LazyInitializer;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LongValueCallback;
import app.adapters.OrderAdapter;
import app.badge.DividerDecoration;
import app.db.helpers.AppUtils;
import app.dialog.state.ItemIdHolder;
import app.inventory4.PickUpViewModel;
import app.lambdas.ResultOwnerResolver;
import app.ui.binding.OrdersListBinding;
import app.badge.BadgeUtils;
import androidx.lifecycle.ViewModelLazy;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;
import kotlin2.ResultUtils;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class SubmittedOrdersFragment extends Fragment implements LongValueCallback {
    /**
     * Non-null only between onCreateView and onDestroyView; the checkNotNull calls in
     * onViewCreated fail fast if it is read outside that window.
     */
    public OrdersListBinding binding;
    /**
     * Lives as long as the fragment, across view recreations, which is why onDestroyView detaches
     * it from the old RecyclerView.
     */
    public final OrderAdapter adapter;
    public final ViewModelLazy viewModel;
    
    public SubmittedOrdersFragment() {
        final ResultOwnerResolver ownerResolver = new ResultOwnerResolver(27, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerResolver, 8));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PickUpViewModel.class);
        // Flag 10 makes ViewModelStoreSupplier return the owner's ViewModelStore, and flag 11 its
        // default creation extras. Both come from the same lazily resolved owner.
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(ownerLazy, 10);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(ownerLazy, 11);
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this, ownerLazy, 5);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.adapter = new OrderAdapter(this);
    }
    
    @Override
    public final void onSelected(long id) {
        ResultUtils.dispatch(new ItemIdHolder(id));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation uses the fragment's own getLayoutInflater; the inflater argument is only
        // null-checked.
        OrdersListBinding inflated = OrdersListBinding.inflateOrdersList(this.getLayoutInflater(), container);
        binding = inflated;
        RelativeLayout root = (RelativeLayout) inflated.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
    
    /**
     * The adapter is cleared from the RecyclerView before the binding is dropped, so the
     * longer-lived adapter keeps no link to the destroyed view tree.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((RecyclerView) binding.ordersRecyclerView).setAdapter(null);
        binding = null;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        OrdersListBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        OrderAdapter orderAdapter = this.adapter;
        RecyclerView recyclerView = (RecyclerView) currentBinding.ordersRecyclerView;
        recyclerView.setAdapter(orderAdapter);
        // A null item animator turns off change animations when the list updates.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LayoutManager(this.requireContext()));
        recyclerView.addItemDecoration(new DividerDecoration(this.requireContext()));
        OrdersListBinding emptyBinding = this.binding;
        Intrinsics.checkNotNull(emptyBinding);
        BadgeUtils.bindEmptyView(orderAdapter, (TextView) emptyBinding.noDataText);
        androidx.lifecycle.LiveData pendingData = ((PickUpViewModel) viewModel.getValue()).pendingData;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        UiEventCollector dataCallback = new UiEventCollector(1, this, SubmittedOrdersFragment.class, "onDataLoaded", "onDataLoaded(Ljava/util/List;)V", 0, 14);
        // Each pendingData emission goes through ForwardingObserver to the onDataLoaded function
        // reference with the list. Because it observes on the view lifecycle, it is removed when
        // the view is destroyed.
        pendingData.observe(owner, new ForwardingObserver(6, dataCallback));
        OrdersListBinding textBinding = this.binding;
        Intrinsics.checkNotNull(textBinding);
        ((TextView) textBinding.noDataText).setText(R.string.lbl_no_data_submitted_order);
    }
}
