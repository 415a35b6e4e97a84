/*
 * Shows drafts from the session's cgo status repository in a RecyclerView grid. The constructor
 * wires up a lazily created SessionViewModel and a view-binding delegate. onCreate creates the
 * adapter, observeData subscribes to the active or inactive LiveData of cgoStatusRepository
 * depending on the EXTRA_CGO_TYPE argument, and setupViews attaches the layout manager, spacing
 * decoration and adapter. The same argument test sets both the adapter's flag and which list is
 * observed.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import app.ui.viewbinding.FragmentBindingDelegate;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CgoDraftAdapter;
import app.adapters.CgoDraftListener;
import app.badge.GridItemDecoration;
import app.dbsetup.CipherSetup;
import app.device.AppUtils;
import app.inventory4.SessionViewModel;
import app.ui.layout.LazyInitializer;
import app.livedata.FunctionObserver;
import app.ui.binding.RecyclerViewBinding;
import com.priverel.coremark.R;

public final class CgoListFragment extends BaseListFragment implements CgoDraftListener {
    /**
     * Holds the binding property reference that is passed to binding.getValue; index 0 is its only
     * entry.
     */
    public static final KProperty[] VIEW_BINDING_PROPERTIES;
    public static final CipherSetup Companion;
    public CgoDraftAdapter adapter;
    public final androidx.lifecycle.ViewModelLazy viewModel;
    public final FragmentBindingDelegate binding;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(CgoListFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentCgoListBinding;", 0);
        VIEW_BINDING_PROPERTIES = new KProperty[]{bindingProperty};
        Companion = new CipherSetup(12);
    }

    public CgoListFragment() {
        super(R.layout.fragment_cgo_list);
        // The owner supplier is wrapped in a lazy value, so the view model owner is resolved only
        // on first use; the store producer, extras producer and factory provider all share that
        // one lazy owner.
        FragmentViewModelSupplier ownerSupplier = new FragmentViewModelSupplier(this, 6);
        Lazy owner = app.db.helpers.AppUtils.createSheetDelegate(new LazyInitializer(ownerSupplier, 6));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SessionViewModel.class);
        ViewModelStoreLambda2 storeProducer = new ViewModelStoreLambda2(owner, 6);
        ViewModelStoreLambda2 extrasProducer = new ViewModelStoreLambda2(owner, 7);
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this, owner, 3);
        // ViewModelLazy defers creating or fetching the SessionViewModel until getValue is first
        // called, which happens in observeData.
        viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProvider, extrasProducer);
        binding = new FragmentBindingDelegate(this, CgoListBindingFactory.BINDER);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments;
        // A missing bundle or an EXTRA_CGO_TYPE of 0 gives the adapter true, and any other value
        // gives false; observeData repeats this test, so the adapter flag and the observed list
        // match.
        adapter = new CgoDraftAdapter(this, ((arguments = getArguments()) != null ? arguments.getInt("EXTRA_CGO_TYPE") : 0) == 0);
    }

    @Override
    public final void observeData() {
        BaseBundle arguments = getArguments();
        // For example, a type of 3 gives 0 and routes to the inactive list, while 0 or no
        // arguments gives 1 and the active list.
        int isPrimaryType = (arguments != null ? arguments.getInt("EXTRA_CGO_TYPE") : 0) == 0 ? 1 : 0;
        androidx.lifecycle.ViewModelLazy viewModel = this.viewModel;
        if (isPrimaryType != 0) {
            androidx.lifecycle.LiveData primaryItems = ((SessionViewModel) viewModel.getValue()).session.cgoStatusRepository.activeLiveData;
            androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            InventoryListObserver observer = new InventoryListObserver(this, 0);
            // Tying the observer to the view lifecycle owner stops updates when the view is
            // destroyed and lets a recreated view register afresh.
            primaryItems.observe(viewLifecycleOwner, new FunctionObserver(6, observer));
        } else {
            androidx.lifecycle.LiveData secondaryItems = ((SessionViewModel) viewModel.getValue()).session.cgoStatusRepository.inactiveLiveData;
            androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            InventoryListObserver observer = new InventoryListObserver(this, 1);
            secondaryItems.observe(viewLifecycleOwner, new FunctionObserver(6, observer));
        }
    }

    @Override
    public final void setupViews() {
        int spanCount;
        if (AppUtils.tablet) {
            spanCount = 1;
        } else {
            spanCount = 2;
        }
        KProperty property = VIEW_BINDING_PROPERTIES[0];
        RecyclerView recyclerView = ((RecyclerViewBinding) binding.getValue(this, property)).recyclerView;
        // Throws if the fragment is not attached; the grid below is built with the same context.
        requireContext();
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        GridItemDecoration decoration;
        // Landscape uses the standard margin with the decoration flag set, and portrait uses half
        // that margin with it cleared. The decoration gets the same span count as the layout
        // manager, so the gaps line up with the columns.
        if (AppUtils.landscape) {
            int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_standard);
            decoration = new GridItemDecoration(spanCount, dimensionPixelSize, true);
        } else {
            int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_standard_half);
            decoration = new GridItemDecoration(spanCount, dimensionPixelSize, false);
        }
        recyclerView.addItemDecoration(decoration);
        // The adapter field is assigned in onCreate, which must have run before setupViews.
        recyclerView.setAdapter(adapter);
    }
}
