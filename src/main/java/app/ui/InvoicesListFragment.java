/*
 * Shows one type of invoice from a ScanViewModel's repo in a list with pull-to-refresh. onCreate
 * reads the invoice type and the location-only flag from the arguments. While the repo is active,
 * it stores them on the view model and builds the adapter. The base class's onViewCreated then
 * calls setupViews, startSync and observeData in that order. setupViews and observeData both
 * depend on the adapter from onCreate, while startSync picks its sync type from the scanning flag.
 * The view binding is read through a delegate keyed by the property metadata in bindingDelegates.
 */
package app.ui;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import app.ui.viewbinding.FragmentBindingDelegate;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.InvoiceListAdapter;
import app.badge.DividerDecoration;
import app.db.helpers.AppUtils;
import app.dispatch2.SwitchingCallback;
import app.inventory4.BaseEventViewModel;
import app.inventory4.ScanViewModel;
import app.invoice.InvoiceType;
import app.lambdas.DispatchLambda;
import app.livedata.FunctionObserver;
import app.sync2.SyncType;
import app.ui.binding.EmptyListBinding;
import app.ui.layout.LazyInitializer;
import app.ui2.ActionLambda;
import app.update.ErrorReporter;
import app.util2.AppHelpers;
import app.badge.BadgeUtils;
import androidx.lifecycle.ViewModelLazy;
import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;
import kotlin.reflect.KProperty;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class InvoicesListFragment extends BaseListFragment {
    /**
     * Holds the Kotlin metadata for the binding property; getBinding1 passes element 0 to the
     * delegate on every read.
     */
    public static final KProperty[] bindingDelegates;
    
    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(InvoicesListFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentInvoicesListBinding;", 0);
        bindingDelegates = new KProperty[]{bindingProperty};
    }

    /** The same property metadata, under the name the dispatchers read it by. */
    public static final KProperty[] delegatedProperties = bindingDelegates;
    
    public final FragmentBindingDelegate binding;
    public InvoiceListAdapter invoicesAdapter;
    public final ViewModelLazy viewModel;
    
    public InvoicesListFragment() {
        super(R.layout.fragment_invoices_list);
        // ownerLazy uses LazyThreadSafetyMode.NONE, so it does no locking and should first be read
        // from a single thread. The store, extras and factory producers all share it and so
        // resolve the same owner.
        final FragmentViewModelProvider ownerProvider = new FragmentViewModelProvider(this, 13);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerProvider, 17));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ScanViewModel.class);
        ViewModelStoreLambda2 storeProducer = new ViewModelStoreLambda2(ownerLazy, 28);
        ViewModelStoreLambda2 extrasProducer = new ViewModelStoreLambda2(ownerLazy, 29);
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this, ownerLazy, 14);
        // ViewModelLazy creates or fetches the ScanViewModel only on its first getValue, not here
        // in the constructor.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.binding = new FragmentBindingDelegate(this, InvoicesListBinder.BINDER);
    }
    
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) viewModel.getValue();
    }
    
    public final EmptyListBinding getBinding1() {
        KProperty property = bindingDelegates[0];
        return (EmptyListBinding) binding.getValue(this, property);
    }

    /** getBinding1, under the name the invoice list's observer (DispatchLambda 22) reads. */
    public final EmptyListBinding getBinding() {
        return getBinding1();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScanViewModel model = getViewModel();
        // requireArguments throws IllegalStateException when the fragment has no arguments; an
        // absent location-only flag reads as false.
        boolean currentLocationOnly = requireArguments().getBoolean("ARGUMENT_IS_CURRENT_LOCATION_ONLY");
        String typeName = requireArguments().getString("ARGUMENT_INVOICE_TYPE");
        // A missing type argument ends in NullPointerException with "Unknown argument". A name
        // that is not an InvoiceType constant makes valueOf throw IllegalArgumentException.
        if (typeName != null) {
            InvoiceType type = InvoiceType.valueOf(typeName);
            if (type != null) {
                // The session is set and an adapter is built only while the repo is active.
                // Otherwise the main activity is opened and invoicesAdapter stays null, so
                // setupViews and observeData return early if the view is still created.
                if (model.repo.active.get()) {
                    model.scanning = currentLocationOnly;
                    model.session = type;
                    InvoiceListAdapter adapter = new InvoiceListAdapter(this.getViewModel().repo.adapterSource);
                    adapter.headerDecoration = new SwitchingCallback(13, this);
                    this.invoicesAdapter = adapter;
                } else {
                    int zeroValue = MainActivity.ZERO_VALUE;
                    FragmentActivity activity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    AppHelpers.openMainActivity(activity);
                }
            } else {
                throw new NullPointerException("Unknown argument");
            }
        } else {
            throw new NullPointerException("Unknown argument");
        }
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so the binding is available when the refresh layout is
        // read here.
        SwipeRefreshLayout refreshLayout = this.getBinding1().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "refreshLayout");
        ErrorReporter.refreshOnResume(refreshLayout);
    }
    
    @Override
    public final void startSync() {
        SwipeRefreshLayout refreshLayout = this.getBinding1().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "refreshLayout");
        SyncType syncType;
        // Example: a true ARGUMENT_IS_CURRENT_LOCATION_ONLY sets scanning in onCreate and gives
        // INVOICES_PULL_SYNC; false gives ALL_INVOICES_PULL_SYNC. Unlike setupViews and
        // observeData, this method has no early return. It still starts a sync when the repo was
        // inactive, and in that case scanning keeps whatever value it had before.
        if (this.getViewModel().scanning) {
            syncType = SyncType.INVOICES_PULL_SYNC;
        } else {
            syncType = SyncType.ALL_INVOICES_PULL_SYNC;
        }
        ErrorReporter.startRefreshSync(refreshLayout, syncType);
    }
    
    @Override
    public final void observeData() {
        InvoiceListAdapter adapter = this.invoicesAdapter;
        // Returns quietly in the case the onCreate comment describes. If the adapter is null but
        // the repo has since become active, the else branch below throws
        // UninitializedPropertyAccessException.
        if (adapter == null && !this.getViewModel().repo.active.get()) {
            return;
        }
        if (adapter != null) {
            TextView emptyText = this.getBinding1().emptyText;
            BadgeUtils.bindEmptyView(adapter, emptyText);
            ScanViewModel model = this.getViewModel();
            // Transformations.map yields a derived LiveData that applies ActionLambda 11 to each
            // emission of the repo's invoice list.
            androidx.lifecycle.LiveData invoicesData = androidx.lifecycle.Transformations.map((androidx.lifecycle.MutableLiveData) model.repo.invoiceStore.invoices, new ActionLambda(11, model));
            // Both observers are bound to the view's lifecycle owner. LiveData drops them when the
            // view is destroyed, and a recreated view registers fresh ones.
            LifecycleOwner owner = this.getViewLifecycleOwner();
            DispatchLambda listObserver = new DispatchLambda(22, this);
            invoicesData.observe(owner, new FunctionObserver(20, listObserver));
            BaseEventViewModel eventModel = this.getViewModel();
            LifecycleOwner syncOwner = this.getViewLifecycleOwner();
            // Sync state events from the view model's eventsFlow reach onSyncStateChanged through
            // this function reference.
            ObserverCallback syncCallback = new ObserverCallback(1, this, InvoicesListFragment.class, "onSyncStateChanged", "onSyncStateChanged(Lcom/priverel/synchronization/service/SyncState;)V", 0, 20);
            eventModel.eventsFlow.observe(syncOwner, new FunctionObserver(20, syncCallback));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("invoicesAdapter");
            throw null;
        }
    }
    
    @Override
    public final void setupViews() {
        // The layout manager is set before the early return, so the recycler has one even when no
        // adapter is attached.
        RecyclerView recyclerView = this.getBinding1().recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LayoutManager(this.requireContext()));
        InvoiceListAdapter adapter = this.invoicesAdapter;
        if (adapter == null && !this.getViewModel().repo.active.get()) {
            return;
        }
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new DividerDecoration(this.requireContext()));
            SwipeRefreshLayout refreshLayout = this.getBinding1().refreshLayout;
            // With state saving off, the refresh layout does not restore a saved state when the
            // view is recreated.
            refreshLayout.setSaveEnabled(false);
            ErrorReporter.setupRefreshLayout(refreshLayout);
            // Only CREDIT sessions change the empty text; other types keep the layout's default.
            if (this.getViewModel().session == InvoiceType.CREDIT) {
                this.getBinding1().emptyText.setText(R.string.lbl_no_data_credit);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("invoicesAdapter");
            throw null;
        }
    }
}
