package com.priverel.fragments;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.ui.binding.FilterSpinnerBinding;
import app.ui.viewbinding.FragmentBindingDelegate;
import app.entity.ItemDetails;
import app.inventory4.EntityHolderViewModel;
import app.ui.layout.LazyInitializer;
import app.listeners2.OrderSpinnerAdapter;
import app.livedata.FunctionObserver;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelLazy;
import app.ui.BaseListFragment;
import app.core2.DialogManager;
import app.ui.FragmentViewModelProviderLambda;
import app.ui.UiEventCollector;
import app.dialog.ViewModelFactoryProvider;
import app.ui.ViewModelStoreSupplier;

import android.content.Context;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.widget.u1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.ScreenClickListener;
import app.ui.BindOrdersSpinnerFunction;
import com.priverel.coremark.R;

import java.util.ArrayList;

/**
 * Spinner listing orders, inflated from fragment_orders_spinner by the base class. The binding
 * comes from a delegate keyed by property metadata.
 */
public final class OrdersDropdownFragment extends BaseListFragment {
    public static final KProperty[] propertyDelegates;
    public final FragmentBindingDelegate bindingDelegate;
    public final ViewModelLazy viewModel;
    public OrderSpinnerAdapter ordersListAdapter;

    // Property metadata handed to the binding delegate
    static {
        // Metadata for the "binding" property. getBinding passes element 0 to the delegate, so the
        // array order matters.
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(OrdersDropdownFragment.class, "binding",
                "getBinding()Lcom/priverel/databinding/FragmentOrdersSpinnerBinding;", 0);
        propertyDelegates = new KProperty[]{bindingProperty};
    }

    public OrdersDropdownFragment() {
        super(R.layout.fragment_orders_spinner);
        FragmentViewModelProviderLambda ownerProducer =
                new FragmentViewModelProviderLambda(this, 2);
        LazyInitializer ownerLazy = new LazyInitializer(ownerProducer, 27);
        Lazy owner$delegate = LazyKt.lazy(ownerLazy);
        KClass vmClass = Reflection.getOrCreateKotlinClass(EntityHolderViewModel.class);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(owner$delegate, 18);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(owner$delegate, 19);
        ViewModelFactoryProvider factoryProducer =
                new ViewModelFactoryProvider(this, owner$delegate, 24);
        this.viewModel =
                new ViewModelLazy(vmClass, storeProducer, factoryProducer, extrasProducer);
        BindOrdersSpinnerFunction bindingFactory = BindOrdersSpinnerFunction.INSTANCE;
        this.bindingDelegate = new app.ui.viewbinding.FragmentBindingDelegate(this, bindingFactory);
    }
    public final EntityHolderViewModel getViewModel() {
        return (EntityHolderViewModel) viewModel.getValue();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Starts with an empty list so the spinner can be given this adapter before any orders
        // arrive.
        OrderSpinnerAdapter adapter = new OrderSpinnerAdapter(0, context);
        adapter.items = new ArrayList<>();
        // The vendor is read only once, here. Later changes to the current item do not update the
        // adapter.
        ItemDetails itemDetails = getViewModel().entityHolder.customerSource.getCurrentLocation();
        String vendor = null;
        if (itemDetails != null) {
            vendor = itemDetails.vendorName;
        }
        // The adapter never receives a null vendor. A missing item or vendor name becomes "".
        if (vendor == null) {
            vendor = "";
        }
        adapter.extra = vendor;
        this.ordersListAdapter = adapter;
    }
    @Override
    public final void startSync() {
        FilterSpinnerBinding binding = this.getBinding();
        Spinner spinner = binding.spinner;
        AdapterView.OnItemSelectedListener listener = new u1_2(2, this);
        spinner.setOnItemSelectedListener(listener);
        ScreenClickListener containerClick = new ScreenClickListener(13, this);
        binding.container.setOnClickListener(containerClick);
        ScreenClickListener refreshClick = new ScreenClickListener(14, binding);
        binding.button.setOnClickListener(refreshClick);
    }
    @Override
    public final void observeData() {
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and re-added on the next observeData.
        LiveData orders = (MutableLiveData)this.getViewModel().entityHolder.orderRepository.orders;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // The name and signature strings describe onOrdersChanged taking a LinkedList. Keep them
        // in step with that method.
        UiEventCollector collector = new UiEventCollector(1, this, OrdersDropdownFragment.class, "onOrdersChanged", "onOrdersChanged(Ljava/util/LinkedList;)V",
                0, 0);
        FunctionObserver observer = new FunctionObserver(27, collector);
        orders.observe(owner, observer);
    }

    @Override
    public final void setupViews() {
        Spinner spinner = this.getBinding().spinner;
        OrderSpinnerAdapter listAdapter = this.ordersListAdapter;
        // The adapter is set in onCreate, so setupViews must run after onCreate or it throws for
        // "ordersListAdapter".
        if (listAdapter != null) {
            spinner.setAdapter(listAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ordersListAdapter");
            throw null;
        }
    }

    /**
     * Resolved through the delegate using the "binding" property metadata.
     */
    public final FilterSpinnerBinding getBinding() {
        return (FilterSpinnerBinding)bindingDelegate.getValue(this,
                propertyDelegates[0]);
    }
}
