/*
 * Lists inventories, backed by a lazily resolved view model and a view binding delegate. onCreate
 * copies two boolean arguments into the view model and feeds the session store's inventories data
 * into the view model's mediator. If the session is not initialized, it opens the main activity
 * instead. The base class hooks set up the list, the fab and its hint, the click handlers, the
 * menu provider, and a status observer. Opening details stores the inventory id in a static field,
 * then either navigates directly or switches location first.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.viewbinding.FragmentBindingDelegate;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priverel.activity.MainActivity;
import com.priverel.activity.PhysicalInventoryDetailsActivity;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import adapters.InventoriesAdapter;
import adapters.InventoryItemListener;
import callbacks.ViewModelCallback;
import companions.InventoriesListCompanion;
import app.ui.binding.InventoriesListBinding;
import app.ui.layout.LazyInitializer;
import destinations.Destination;
import app.listeners2.DetailLauncher;
import headers.HeaderBinder;
import hints.HintPresenter;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.session.StoreLocationManager;
import app.util2.AppHelpers;
import observers.LambdaObserver;
import app.coroutine.EntityHolder;
import androidx.lifecycle.ViewModelLazy;
import viewmodels.InventoriesListFragmentViewModel;
import app.badge.DividerDecoration;
import app.badge.FabScrollTouchListener;

public class InventoriesListFragment extends BaseListFragment implements InventoryItemListener {
   /**
    * Holds the property reference for binding. getBinding() passes it to the delegate when reading
    * the value.
    */
   public static final KProperty[] $$delegatedProperties;
   public static final InventoriesListCompanion Companion;
   public final FragmentBindingDelegate binding = new FragmentBindingDelegate(this, InventoriesListBinder.BINDER);
   public final ViewModelLazy viewModel;
   /**
    * Created once per fragment instance with this fragment as its item listener. It outlives
    * individual views and is attached to each new RecyclerView in setupViews.
    */
   public final InventoriesAdapter adapter;

   static {
      PropertyReference1Impl bindingProperty = new PropertyReference1Impl(InventoriesListFragment.class, "binding",
              "getBinding()Lcom/priverel/databinding/FragmentInventoriesListBinding;", 0);
      $$delegatedProperties = new KProperty[]{bindingProperty};
      Companion = new InventoriesListCompanion();
   }

   public InventoriesListFragment() {
      super(R.layout.fragment_inventories_list);
      FragmentViewModelProviderLambda ownerProducer = new FragmentViewModelProviderLambda(this, 21);
      Lazy lazyOwner = LazyKt.lazy(new LazyInitializer(ownerProducer, 22));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(InventoriesListFragmentViewModel.class);
      ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(lazyOwner, 8);
      ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(lazyOwner, 9);
      DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this, lazyOwner, 19);
      viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      adapter = new InventoriesAdapter(this);
   }

   /**
    * The first call resolves the view model, and later calls return that same instance.
    */
   public final InventoriesListFragmentViewModel getViewModel() {
      return (InventoriesListFragmentViewModel) viewModel.getValue();
   }

   /**
    * currentInventoryId is a static field. It is set before either the location switch or the
    * navigation, so the details screen can read it.
    */
   public final void openInventoryDetails(int locationId, int inventoryId) {
      // Example: with current location 3, an inventory at location 7 takes the location-switch
      // path, while one at location 3 navigates directly.
      if (getViewModel().locationProvider.getLocationId() != locationId) {
         // the inventory belongs to another location: switch to it first
         StoreLocationManager locationsManager = getViewModel().locationsManager;
         Intrinsics.checkNotNullExpressionValue(locationsManager, "locationsManager");
         DetailLauncher destination = PhysicalInventoryDetailsActivity.defaultFormatter;
         PhysicalInventoryDetailsActivity.currentInventoryId = inventoryId;
         // The destination is handed to the location switch, and this method returns without
         // navigating itself.
         StoreLocationManager.selectLocation(locationsManager, locationId, destination, 12);
         return;
      }
      InventoriesListFragmentViewModel viewModel = getViewModel();
      DetailLauncher destination = PhysicalInventoryDetailsActivity.defaultFormatter;
      PhysicalInventoryDetailsActivity.currentInventoryId = inventoryId;
      // Same location, so navigation happens at once with no location change.
      viewModel.navigator.navigate(destination);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      InventoriesListFragmentViewModel viewModel = getViewModel();
      // Both flags default to false when their key is missing. requireArguments throws if the
      // fragment has no arguments bundle at all.
      boolean isSubmitted = requireArguments().getBoolean("EXTRA_IS_SUBMITTED", false);
      boolean isCurrentLocationOnly = requireArguments().getBoolean("EXTRA_IS_CURRENT_LOCATION_ONLY", false);
      EntityHolder session = viewModel.session;
      // With an uninitialized session, nothing is wired, the view model flags are left untouched,
      // and the main activity is opened.
      if (!session.initialized.get()) {
         int initMarker = MainActivity.INIT_MARKER;
         FragmentActivity activity = requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
         AppHelpers.openMainActivity(activity);
      } else {
         // EXTRA_IS_SUBMITTED sets showCompleted, and EXTRA_IS_CURRENT_LOCATION_ONLY sets
         // showUnsubmitted. Both are set before the source is added, so they are in place before
         // any value is forwarded.
         viewModel.showCompleted = isSubmitted;
         viewModel.showUnsubmitted = isCurrentLocationOnly;
         MediatorLiveData inventories = viewModel.inventories;
         MutableLiveData source = session.store.getInventoriesData();
         ViewModelCallback callback = new ViewModelCallback(10, viewModel);
         // Store updates reach the view model callback through this mediator source.
         // MediatorLiveData only observes its sources while it has active observers.
         inventories.addSource(source, new ForwardingObserver(19, callback));
      }
   }

   @Override
   public final void startSync() {
      InventoriesListBinding viewBinding = getBinding();
      // Both buttons use ActionClickListener2 and are told apart by id: 0 for the action view and
      // 1 for the fab.
      viewBinding.actionView.setOnClickListener(new ActionClickListener2(this, 0));
      FloatingActionButton fab = viewBinding.fab;
      FabScrollTouchListener touchListener = new FabScrollTouchListener(fab);
      // The list's touch listener is given the fab, so touches on the list go through a listener
      // that holds the fab.
      viewBinding.recyclerView.setOnTouchListener(touchListener);
      fab.setOnClickListener(new ActionClickListener2(this, 1));
      // the toolbar's Create inventory (menu inventory_list, which the drawer's
      // inventories entries give the activity) starts the create-inventory workflow through the
      // inventories' menu provider (ErrorMessage 0), while the view lives.
      requireActivity().addMenuProvider(new ErrorMessage(0, this), getViewLifecycleOwner());
   }

   @Override
   public final void setupObservers() {
      TextView title = getBinding().emptyText;
      HeaderBinder.bindTitle(adapter, title);
      LiveData status = getViewModel().status;
      LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
      ObserverCallback reference = new ObserverCallback(1, this, InventoriesListFragment.class, "onInventoriesStatusUpdated",
              "onInventoriesStatusUpdated(Lcom/priverel/viewmodels/InventoriesListFragmentViewModel$InventoriesStatus;)V",
              0, 25);
      // Observing with the view lifecycle owner stops delivery at onDestroyView. Each status value
      // goes through the callback reference that names onInventoriesStatusUpdated.
      status.observe(viewLifecycleOwner, new LambdaObserver(22, reference));
   }

   @Override
   public final void setupViews() {
      RecyclerView recyclerView = getBinding().recyclerView;
      // The layout manager and divider are created for each new RecyclerView, while the same
      // adapter instance is reused.
      recyclerView.setLayoutManager(new LayoutManager(requireContext()));
      recyclerView.addItemDecoration(new DividerDecoration(requireContext()));
      recyclerView.setAdapter(adapter);
      InventoriesListBinding viewBinding = getBinding();
      viewBinding.fabHint.hintText.setText(getString(R.string.hint_fab_start_inventory));
      viewBinding.fab.show();
      // The binding class's simple name is the key passed to showOnce for this hint.
      HintPresenter.showOnce(viewBinding.fabHint.hintContainer, InventoriesListBinding.class.getSimpleName());
   }

   public final InventoriesListBinding getBinding() {
      // Index 0 is the only entry, the binding property set up in the static initializer.
      KProperty property = $$delegatedProperties[0];
      return (InventoriesListBinding) binding.getValue(this, property);
   }
}
