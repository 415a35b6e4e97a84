/*
 * Shows one delivery check-in: its order items and a location heading. It runs on the
 * PickingViewModel and on the list lifecycle of BaseListFragment, which this class fills in
 * through setupViews, startSync and observeData. Item rows come from the view model's items
 * LiveData, and a mapped view of the inventory store feeds a second observer. Barcodes arrive
 * through onValue while the screen is resumed with scanning enabled, and are passed to a task on
 * the main-thread handler. Item detail requests come in as DialogState events on the EventBus and
 * open the item details screen through a launcher registered up front.
 */
package com.priverel.fragments;

import app.ui.viewbinding.FragmentBindingDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.compose.support.TaskRunnable;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import app.ui.ScreenTextWatcher;
import androidx.fragment.app.FragmentActivity;
import com.priverel.contracts.InventoryItemDetailsContract;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;

import app.callback.ValueCallback;

import app.callbacks.BackPressCallback;
import androidx.activity.OnBackPressedDispatcher;

import app.itemlist.BaseItemList;

import app.ui.listeners.ViewClickListener;

import app.ui.ActionClickListener;
import app.ui.DetailsClickListener;
import app.ui.DeliveryCheckInMenuListener;
import app.ui.DeliveryCheckInDetailsBindingFactory;
import app.ui.DeliveryCheckInObserver;
import app.ui.DeliveryTabListener;
import app.ui.EditorActionListener;
import app.ui.BaseListFragment;
import app.ui.FragmentViewModelSupplier;
import app.ui.ResultHandler;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.binding.FlyerViewBindings;
import app.ui.binding.DeliveryCheckInDetailsBinding;

import app.inventory4.PickingViewModel;

import java.util.ArrayList;
import java.util.List;

import app.core2.DialogManager;

import app.filter.StockLevelFilter;
import app.inventory5.InventoryItemEntity;
import app.model.InventoryItemDetailsModel;
import app.dialog.state.DialogState;
import app.livedata.FunctionObserver;
import app.ui2.ActionLambda;
import app.adapters.OrderItemAdapter;
import app.adapters.OrderItemListener;
import app.update.ErrorReporter;
import app.ui.util.ViewUtils;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.reflect.KProperty;

public final class DeliveryCheckInDetailsFragment extends BaseListFragment implements ValueCallback, OrderItemListener {
   public static final KProperty[] $$delegatedProperties;
   /**
    * Opens the item details screen for an InventoryItemDetailsModel; the result is delivered to
    * ResultHandler 0.
    */
   public final ActivityResultLauncher activityLauncher;
   public final FragmentBindingDelegate binding$delegate;
   public final OrderItemAdapter adapter;
   /**
    * Main-looper handler that queues barcode tasks; onPause and each accepted barcode clear
    * whatever is still queued.
    */
   public final Handler handler;
   /**
    * A single tab listener instance, added to the tabs in startSync.
    */
   public final DeliveryTabListener listener;
   public final ViewModelLazy viewModel$delegate;
   /**
    * Copied from the binding in onViewCreated and null until then; the filter toolbar, search
    * field and search icon are reached through it.
    */
   public FlyerViewBindings toolbarSearchBinding;


   static {
      // Property metadata used by the view binding delegate
      MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(DeliveryCheckInDetailsFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentDeliveryCheckinDetailsBinding;", 0);
      $$delegatedProperties = new KProperty[]{bindingProperty};
   }

   /** The same property metadata, under the name the screen's listeners read it by. */
   public static final KProperty[] propertyDelegates = $$delegatedProperties;

   public DeliveryCheckInDetailsFragment() {
      super(R.layout.fragment_delivery_checkin_details);
      KClass kClass = Reflection.getOrCreateKotlinClass(PickingViewModel.class);
      FragmentViewModelSupplier storeSupplier = new FragmentViewModelSupplier(this, 10);
      FragmentViewModelSupplier extrasSupplier = new FragmentViewModelSupplier(this, 11);
      FragmentViewModelSupplier factorySupplier = new FragmentViewModelSupplier(this, 12);
      this.viewModel$delegate = new ViewModelLazy(kClass, storeSupplier, factorySupplier, extrasSupplier);
      this.handler = new Handler(Looper.getMainLooper());
      this.binding$delegate = new app.ui.viewbinding.FragmentBindingDelegate(this, DeliveryCheckInDetailsBindingFactory.BINDER);
      this.adapter = new OrderItemAdapter(this);
      // Registered in the constructor because the Activity Result API only allows registration
      // before the fragment reaches the created state; registering later throws.
      ActivityResultLauncher launcher = this.registerForActivityResult(new InventoryItemDetailsContract(), new ResultHandler(0, this));
      this.activityLauncher = launcher;
      this.listener = new DeliveryTabListener(0, this);
   }

   public final DeliveryCheckInDetailsBinding getBinding() {
      // The delegate keys the binding on the property metadata in slot 0 of $$delegatedProperties.
      return (DeliveryCheckInDetailsBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
   }

   public final void setProgressVisible(boolean visible) {
      DeliveryCheckInDetailsBinding currentBinding = this.getBinding();
      View progressContainer = currentBinding.progressContainer;
      // 0 and 8 are View.VISIBLE and View.GONE; GONE also takes the views out of layout, and the
      // container and the dot bar always switch together.
      progressContainer.setVisibility(visible ? 0 : 8);
      DotProgressBar progressBar = currentBinding.progressBar;
      progressBar.setVisibility(visible ? 0 : 8);
   }

   public final void updateEmptyState() {
      View emptyView = this.getBinding().emptyView;
      // The empty view is shown only when the adapter holds no items: 0 items give VISIBLE and 3
      // give GONE. It reflects the list only as it stands at the time of the call.
      emptyView.setVisibility(((ArrayList) this.adapter.items).size() == 0 ? 0 : 8);
   }

   public final void updateResetFilterIcon() {
      MenuItem resetItem = ((Toolbar) this.toolbarSearchBinding.tabLayout).getMenu().findItem(R.id.action_reset_filter);
      BaseItemList settings = this.getViewModel().settings;
      // Filter key 400 is read as a StockLevelFilter; a missing entry gives null.
      StockLevelFilter filter = (StockLevelFilter) settings.getFilter(400);
      // Reset is disabled while only the default filter is applied
      boolean isDisabled;
      // Worked cases: filters holding only key 400 at mode 0 disable reset. Mode 1, a second
      // filter beside it, or no key 400 entry at all leave reset enabled.
      if (filter != null && settings.filters.size() == 1 && filter.mode == 0L) {
         isDisabled = true;
      } else {
         isDisabled = false;
      }

      // Icon and enabled state are set together, so the look always matches whether the item
      // reacts.
      resetItem.setIcon(isDisabled ? R.drawable.ic_filter_reset_disabled_vector : R.drawable.ic_filter_reset_vector);
      resetItem.setEnabled(!isDisabled);
   }

   public final PickingViewModel getViewModel() {
      return (PickingViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registration follows the fragment, not its view, so onEvent can run while no view exists;
      // it only launches an activity and touches no view.
      EventBus.getDefault().register(this);
   }

   @Override
   public final void onDestroy() {
      // Pairs with the registration in onCreate; events posted after this no longer reach the
      // fragment.
      EventBus.getDefault().unregister(this);
      super.onDestroy();
   }

   /**
    * OrderItemListener's smart set picker callbacks (NumberPickerValueHandler, on the smart set
    * screens' rows). A check-in row's picker writes its count itself (ValueChangeListener 18), so
    * no call arrives here and there is nothing to do.
    */
   @Override
   public final void onItemQuantityChanged(catalog.Product product, int quantity) {
   }

   /** As onItemQuantityChanged: only the smart set rows report through it. */
   @Override
   public final void onItemQuantitySet(catalog.Product product, int quantity) {
   }

   @Subscribe
   public final void onEvent(DialogState event) {
      // A null event is ignored. The model carries the item's location and line ids plus the
      // event's editable and visible flags.
      if (event != null) {
         InventoryItemEntity item = event.item;
         InventoryItemDetailsModel model = new InventoryItemDetailsModel(item.locationId, item.lineId, event.editable, event.visible);
         this.activityLauncher.launch(model);
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Scanning stops while paused, and pending barcode tasks are dropped so none runs after the
      // screen leaves the foreground.
      TivaApp.instance.getDataManager().clearScanListener();
      this.handler.removeCallbacksAndMessages(null);
   }

   @Override
   public final void onResume() {
      // The fragment is registered for scans only when the inventory has scanning enabled;
      // otherwise null is passed, so no scan listener stays set.
      TivaApp.instance.getDataManager().setScanListener(this.getViewModel().getInventory().isScanEnabled() ? this : null);
      super.onResume();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      FlyerViewBindings searchBinding = this.getBinding().toolbarSearch;
      // Assigned before super.onViewCreated, because setupViews, startSync and
      // updateResetFilterIcon dereference this field and would fail on null.
      this.toolbarSearchBinding = searchBinding;
      super.onViewCreated(view, savedInstanceState);
   }

   @Override
   public final void observeData() {
      LiveData items = this.getViewModel().items;
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      // Observer 0 handles the item list; both observations use the view lifecycle owner, so they
      // end with the view.
      DeliveryCheckInObserver itemsObserver = new DeliveryCheckInObserver(this, 0);
      items.observe(lifecycleOwner, new FunctionObserver(10, itemsObserver));
      PickingViewModel viewModel = this.getViewModel();
      ActionLambda func = new ActionLambda(7, viewModel);
      // The inventory store's data is mapped through the view model's action 7 and handled by
      // observer 1; ExtendedSummaryFragment builds the same mapping.
      LiveData resultData = androidx.lifecycle.Transformations.map(viewModel.repository.inventoryStore.getInventoriesData(), func);
      LifecycleOwner resultLifecycleOwner = this.getViewLifecycleOwner();
      DeliveryCheckInObserver resultObserver = new DeliveryCheckInObserver(this, 1);
      resultData.observe(resultLifecycleOwner, new FunctionObserver(10, resultObserver));
   }

   @Override
   public final void onValue(String barcode) {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // The keyboard is hidden whenever the fragment has an activity, even if the scan is then
         // ignored.
         ErrorReporter.dismissKeyboard(activity);
      }

      // Scans are ignored while the inventory has no items. Otherwise older queued tasks are
      // removed first, so if two barcodes arrive before the queue runs, only the second is
      // processed.
      if (this.getViewModel().getInventory().itemsCount > 0) {
         this.handler.removeCallbacksAndMessages(null);
         this.handler.post(new TaskRunnable(this, 12, barcode));
      }

   }

   @Override
   public final void setupViews() {
      // The list gets the same adapter whose items updateEmptyState counts.
      this.getBinding().list.setAdapter(this.adapter);
      Toolbar toolbarOptions = (Toolbar) this.toolbarSearchBinding.tabLayout;
      // The default filter menu is inflated onto the search toolbar, so the show and reset filter
      // items that updateResetFilterIcon looks up exist only after this.
      toolbarOptions.inflateMenu(R.menu.filter_bar_default);
      ViewUtils.handleFragmentMenuClickDefault(toolbarOptions.getMenu().findItem(R.id.action_show_filter), this, R.string.action_show_filter);
      ViewUtils.handleFragmentMenuClickDefault(toolbarOptions.getMenu().findItem(R.id.action_reset_filter), this, R.string.action_reset_filter);
      FlyerViewBindings searchBinding = this.toolbarSearchBinding;
      String hint = this.getString(R.string.search_for_items);
      ((EditText) searchBinding.switchRight).setHint(hint);
      TextView locationText = this.getBinding().locationText;
      String vendorName = this.getViewModel().location.vendorName;
      // The heading puts the location's vendor name and vendor code into one formatted string.
      locationText.setText(this.getString(R.string.fmt_location_no_name, vendorName, this.getViewModel().location.vendorCode));
   }

   @Override
   public final void startSync() {
      DeliveryCheckInDetailsBinding binding = this.getBinding();
      binding.tabs.addOnTabSelectedListener(this.listener);
      ActionClickListener actionsClickListener = new ActionClickListener(0);
      binding.actionButton.setOnClickListener(actionsClickListener);
      DetailsClickListener detailsClickListener = new DetailsClickListener(this, 0);
      binding.detailsButton.setOnClickListener(detailsClickListener);
      DeliveryCheckInMenuListener toolbarMenuClickListener = new DeliveryCheckInMenuListener(this, 0);
      Toolbar toolbar = binding.toolbar;
      toolbar.setOnMenuItemClickListener(toolbarMenuClickListener);
      DetailsClickListener toolbarNavClickListener = new DetailsClickListener(this, 1);
      toolbar.setNavigationOnClickListener(toolbarNavClickListener);
      OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      BackPressCallback callback = new BackPressCallback(2, this);
      // Tied to the view lifecycle owner, so the back callback is removed when the view is
      // destroyed, and a rebuilt view does not stack a second one.
      dispatcher.addCallback(lifecycleOwner, callback);
      List filters = this.getViewModel().getInventory().inventoryInvoices;
      // The filter button gets a click listener only with more than four invoices: 5 invoices wire
      // it, while 4 leave it without a listener.
      if (filters.size() > 4) {
         ViewClickListener filterClickListener = new ViewClickListener(filters, 1, this);
         binding.showFilterButton.setOnClickListener(filterClickListener);
      }

      FlyerViewBindings searchBinding = this.toolbarSearchBinding;
      DetailsClickListener searchClickListener = new DetailsClickListener(this, 2);
      ((ImageView) searchBinding.switchLeft).setOnClickListener(searchClickListener);
      EditText editText = (EditText) searchBinding.switchRight;
      // The search field reacts to each text change and also to editor actions.
      editText.addTextChangedListener(new ScreenTextWatcher(2, this));
      editText.setOnEditorActionListener(new EditorActionListener(1, this));
      DeliveryCheckInMenuListener scanClickListener = new DeliveryCheckInMenuListener(this, 1);
      ((Toolbar) searchBinding.tabLayout).setOnMenuItemClickListener(scanClickListener);
   }
}
