/*
 * Fragment for the delivery overview. Its constructor wires a lazily created ReportViewModel, a
 * view-binding delegate fed by DeliveryOverviewBindingFunction, and an invoices list adapter.
 * onCreate sends the user to the main activity when the view model's repository is not loaded;
 * otherwise it re-registers the invoice and delivery-info LiveData as sources of the report state.
 * observeData then watches the view model's report data for the view's lifetime, setupViews
 * attaches the adapter, and getBinding resolves the binding through the delegate.
 */
package app.delivery;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;

import app.cache.DeliveryInfoCache;
import app.ui2.ActionLambda;

import app.ui.BaseListFragment;
import app.ui.DefaultFactoryProvider;
import app.ui.ForwardingObserver;
import app.ui.FragmentViewModelProviderLambda;
import app.ui.ProviderAdapter;
import app.ui.UiEventCollector;
import app.ui.ViewModelStoreLambda;

import app.ui.binding.FragmentDeliveryOverviewBinding;

import app.inventory4.DeliveryInfoLambda;
import app.inventory4.ReportViewModel;

import app.coroutine.EntityHolder;
import app.util2.AppHelpers;
import app.core2.ComponentHolder;
import app.ui.viewbinding.FragmentBindingDelegate;
import app.adapters.SelectionListAdapter;
import app.db.helpers.AppUtils;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOverviewFragment extends BaseListFragment {
    public static final FragmentFactory Companion;
    public final SelectionListAdapter invoicesAdapter;
    /**
     * Holds the KProperty for the binding property; getBinding passes element 0 to the delegate,
     * so this array's order matters.
     */
    public static final KProperty[] propertyDelegates;
    public final ViewModelLazy viewModel;
    public final FragmentBindingDelegate bindingDelegate;

    static {
        MutablePropertyReference1Impl property0 = new MutablePropertyReference1Impl(DeliveryOverviewFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentDeliveryOverviewBinding;", 0);
        propertyDelegates = new KProperty[]{property0};
        Companion = new FragmentFactory(1);
    }

    public DeliveryOverviewFragment() {
        super(R.layout.fragment_delivery_overview);
        Lazy lazy0 = AppUtils.createSheetDelegate(new ProviderAdapter(new FragmentViewModelProviderLambda(this, 24), 15));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReportViewModel.class), new ViewModelStoreLambda(lazy0, 20), new DefaultFactoryProvider(this, lazy0, 10), new ViewModelStoreLambda(lazy0, 21));
        // Passes the shared BIND_FUNCTION, which turns a root View into the binding or throws a
        // NullPointerException naming a missing view.
        this.bindingDelegate = new FragmentBindingDelegate(this, DeliveryOverviewBindingFunction.BIND_FUNCTION);
        this.invoicesAdapter = new SelectionListAdapter(new ActionLambda(1, this));
    }

    public final void hideHintViews() {
        FragmentDeliveryOverviewBinding binding0 = this.getBinding();
        View view0 = binding0.vHintClickArea;
        Intrinsics.checkNotNullExpressionValue(view0, "vHintClickArea");
        // 8 is View.GONE, so the three hint views are removed from layout, not merely made
        // invisible.
        view0.setVisibility(8);
        View view1 = binding0.llDateHintContainer;
        Intrinsics.checkNotNullExpressionValue(view1, "llDateHintContainer");
        view1.setVisibility(8);
        View view2 = binding0.llCreditTotalHintContainer;
        Intrinsics.checkNotNullExpressionValue(view2, "llCreditTotalHintContainer");
        view2.setVisibility(8);
    }

    public final void bindInfoBadge(AppCompatImageView view0, String s) {
        // An empty string gives GONE (8) and any other string gives VISIBLE (0); a null s throws
        // at length(). The text always goes to tvDateHintText, whichever image view is passed in.
        view0.setVisibility((s.length() > 0 ? 0 : 8));
        this.getBinding().tvDateHintText.setText(s);
        view0.setOnClickListener(new HintClickListener(this, 0));
    }

    @Override
    public final void onCreate(Bundle bundle0) {
        super.onCreate(bundle0);
        ReportViewModel reportViewModel0 = (ReportViewModel)this.viewModel.getValue();
        EntityHolder entityHolder0 = reportViewModel0.repository;
        // Without a loaded repository the fragment opens the main activity and returns before any
        // LiveData wiring.
        if(!entityHolder0.loaded.get()) {
            int v = MainActivity.ZERO_VALUE;
            FragmentActivity fragmentActivity0 = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity0, "requireActivity(...)");
            AppHelpers.openMainActivity(fragmentActivity0);
            return;
        }
        MediatorLiveData reportState0 = reportViewModel0.reportState;
        DeliveryInfoCache picker0 = entityHolder0.deliveryInfo;
        // Each source is removed before it is added again because MediatorLiveData.addSource
        // throws IllegalArgumentException for a source already registered with a different
        // observer. That case arises when the same view model outlives a re-created fragment.
        reportState0.removeSource((MutableLiveData)picker0.overview);
        app.cache.InvoiceRepository componentHolder0 = entityHolder0.invoiceRepo;
        reportState0.removeSource((MutableLiveData)componentHolder0.secondary);
        reportState0.addSource(((MutableLiveData)componentHolder0.secondary), new ForwardingObserver(17, new DeliveryInfoLambda(reportViewModel0, 0)));
        reportState0.addSource(((MutableLiveData)picker0.overview), new ForwardingObserver(17, new DeliveryInfoLambda(reportViewModel0, 1)));
    }

    /**
     * Observed with the view lifecycle owner, so updates stop when the view is destroyed and
     * resume for a newly created view.
     */
    @Override
    public final void observeData() {
        ((ReportViewModel)this.viewModel.getValue()).reportStateData.observe(this.getViewLifecycleOwner(), new ForwardingObserver(11, new UiEventCollector(1, this, DeliveryOverviewFragment.class, "onInfoChanged", "onInfoChanged(Lcom/priverel/viewmodels/DeliveryOverviewViewModel$DeliveryInfo;)V", 0, 19)));
    }

    @Override
    public final void setupViews() {
        this.getBinding().lvTotalInvoices.setAdapter(this.invoicesAdapter);
    }

    public final FragmentDeliveryOverviewBinding getBinding() {
        KProperty property0 = DeliveryOverviewFragment.propertyDelegates[0];
        return (FragmentDeliveryOverviewBinding)this.bindingDelegate.getValue(this, property0);
    }
}
