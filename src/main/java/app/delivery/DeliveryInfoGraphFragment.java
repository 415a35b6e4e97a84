/*
 * Shows delivery chart data as a list, backed by a SettingsViewModel2 and a StatsChartBinding. The
 * constructor sets up a lazily resolved view model, a binding delegate built from
 * DeliveryInfoGraphBinder.BINDER, and the list adapter. onCreate first checks that the repository
 * is ready. If it is not, it opens the main activity and stops. If it is, it links the
 * repository's delivery overview LiveData into the view model's mutableSettings. observeData then
 * watches the view model's settings and forwards each value to onDataReceived. setupViews adds two
 * spacing decorations and the adapter to the list.
 */
package app.delivery;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;

import app.ui.FragmentViewModelProviderLambda;
import app.ui.ViewModelStoreLambda;
import app.ui.DefaultFactoryProvider;
import app.ui.UiEventCollector;
import app.ui.ForwardingObserver;
import app.ui.BaseListFragment;
import app.ui.ProviderAdapter;

import app.badge.SpacingItemDecoration;

import app.ui.binding.StatsChartBinding;

import app.inventory4.SettingsViewModel2;

import app.coroutine.EntityHolder;

import app.adapters.SummaryAdapter;

import app.ui2.ActionLambda;

import app.ui.viewbinding.FragmentBindingDelegate;

import app.util2.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryInfoGraphFragment extends BaseListFragment {
    /**
     * FragmentFactory with kind 0, whose create returns a new DeliveryInfoGraphFragment.
     */
    public static final FragmentFactory Companion = new FragmentFactory(0);
    /**
     * Holds a single property reference, which getBinding passes to the binding delegate as the
     * key for the binding property.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(DeliveryInfoGraphFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentDeliveryInfoGraphBinding;", 0)};
    public final SummaryAdapter adapter;
    public final FragmentBindingDelegate bindingDelegate;
    public final ViewModelLazy viewModel;

    public DeliveryInfoGraphFragment() {
        super(R.layout.fragment_delivery_info_graph);
        FragmentViewModelProviderLambda fragmentViewModelProviderLambda = new FragmentViewModelProviderLambda(this, 22);
        // One shared owner lazy feeds the store, factory and extras producers below, so all three
        // resolve against the same owner.
        Lazy ownerLazy = LazyKt.lazy(new ProviderAdapter(fragmentViewModelProviderLambda, 13));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel2.class);
        ViewModelStoreLambda viewModelStoreLambda = new ViewModelStoreLambda(ownerLazy, 16);
        ViewModelStoreLambda viewModelStoreLambda2 = new ViewModelStoreLambda(ownerLazy, 17);
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this, ownerLazy, 8);
        // ViewModelLazy resolves the view model only on the first getValue, which here happens in
        // onCreate.
        this.viewModel = new ViewModelLazy(viewModelClass, viewModelStoreLambda, defaultFactoryProvider, viewModelStoreLambda2);
        this.bindingDelegate = new FragmentBindingDelegate(this, DeliveryInfoGraphBinder.BINDER);
        this.adapter = new SummaryAdapter(1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SettingsViewModel2 settingsViewModel = (SettingsViewModel2) this.viewModel.getValue();
        EntityHolder entityHolder = settingsViewModel.repository;
        // When the repository is not ready, the method returns before any source is added.
        // mutableSettings then gets nothing from the overview for this fragment.
        if (!entityHolder.isReady.get()) {
            int i = MainActivity.ZERO_VALUE;
            FragmentActivity fragmentActivityRequireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
            AppHelpers.openMainActivity(fragmentActivityRequireActivity);
            return;
        }
        // The source is removed before it is added again. A mediator's addSource throws
        // IllegalArgumentException when the same source is already registered with a different
        // observer. Removing it first lets onCreate run again against the same view model without
        // that error.
        settingsViewModel.mutableSettings.removeSource((MutableLiveData) entityHolder.deliveryInfo.overview);
        settingsViewModel.mutableSettings.addSource((MutableLiveData) entityHolder.deliveryInfo.overview, new ForwardingObserver(16, new ActionLambda(9, settingsViewModel)));
    }

    @Override
    public final void observeData() {
        ((SettingsViewModel2) this.viewModel.getValue()).settings.observe(getViewLifecycleOwner(), new ForwardingObserver(9, new UiEventCollector(1, this, DeliveryInfoGraphFragment.class, "onDataReceived", "onDataReceived(Lcom/priverel/viewmodels/DeliveryInfoGraphViewModel$DeliveryGraphInfo;)V", 0, 16)));
    }

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = getBinding().list;
        int dimensionPixelOffset = recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin_standard_small);
        recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelOffset, 2));
        // Worked example: with color_button_height 48 px and margin_standard 16 px, the offset is
        // 48 + 16 × 2 = 80 px.
        int dimensionPixelOffset2 = recyclerView.getResources().getDimensionPixelOffset(R.dimen.color_button_height) + (recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin_standard) * 2);
        recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelOffset2, 1));
        recyclerView.setAdapter(this.adapter);
    }

    public final StatsChartBinding getBinding() {
        // Reads the binding through the delegate, keyed by the single entry of
        // delegatedProperties.
        return (StatsChartBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }
}
