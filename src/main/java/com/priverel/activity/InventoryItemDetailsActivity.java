/*
 * Shows one line of an inventory, found from the inventory id and line id in the intent, and lets
 * the user count it in each or case units with a swipe number picker or answer barcode scans.
 * onCreate binds the layout, throwing with the first missing required view's name, loads the
 * inventory and line into the view model and registers that view model with the inventory store,
 * or restarts MainActivity in a cleared task when the line isn't found. It then wires the toolbar,
 * scan button, scroll view, unit switch, picker and back handling, and observes the selected item
 * and the inventory so that onItemChanged and onInventoryChanged redraw the screen. A scanned
 * barcode that matches the line builds and runs a workflow of steps; any other barcode is handed
 * back to the caller as the result. onResume and onPause register this screen with, and clear it
 * from, the application instance.
 */
package com.priverel.activity;

import androidx.activity.OnBackPressedDispatcherKt;
import builders.DialogFactory;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priverel.TivaApp;
import com.priverel.numberpicker.SwipeNumberPicker;

import androidx.appcompat.app.ActionBar;
import binding.InventoryDetailsBinding;
import builders.WorkflowBuilder;
import app.send.DispatchLambda;
import app.inventory.InventoryRepository;
import app.ui.listeners.ViewClickListener;
import codes.ComeFromCodes;
import app.coroutine.EntityHolder;
import app.device.AppUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.menu.CurrencyFormat;
import handlers.DefaultStep;
import app.util.CommonUtils;
import app.inventory5.InventoryEntity;
import app.inventory5.InventoryItemEntity;
import dialogs.ItemAction;
import app.listeners2.InventoryItemClickListener;
import app.listeners2.ViewModelSource;
import app.ui.ActionClickListener;
import app.ui.GroupCheckedChangeListener;
import app.dialog.CallbackObserver;
import app.dialog.UiStateHandler;
import app.order.OrderAction;
import app.update.ErrorReporter;
import app.cache.InventoryStore;
import app.image.ItemImage;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ValueCallback;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import app.compose.support.EnableMenuItemTask;
import app.inventory4.InventoryListViewModel2;
import app.inventory4.ValueChangeListener;
import app.badge.FabScrollTouchListener;
import app.badge.ItemImageResolver;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;

import java.text.DecimalFormat;
import java.util.Iterator;

/**
 * InventoryItemDetailsActivity displays a selected inventory item. It allows user to enter item
 * quantity value and listens to scan barcode results.
 */
public final class InventoryItemDetailsActivity extends AppCompatActivity implements ValueCallback {
  /**
   * Default for both id extras; for the line id it widens to the long -1.
   */
  public static final int UNSET_ID = -1;
  /** The class-init read that DispatchLambda 2 keeps (R8), as PriceBookImagePreviewActivity has it. */
  public static final int NO_POSITION = 0;

  /**
   * Shared formatter taken from CurrencyFormat.
   */
  public final DecimalFormat priceFormat = CurrencyFormat.formatter;

  /**
   * Created on first getValue(); the three producers fill ViewModelLazy's store, factory and
   * creation-extras slots in that order.
   */
  public final ViewModelLazy viewModel =
      new ViewModelLazy(
          Reflection.getOrCreateKotlinClass(InventoryListViewModel2.class),
          new ViewModelSource(this, 23),
          new ViewModelSource(this, 22),
          new ViewModelSource(this, 24));

  /**
   * Assigned in onCreate only after every required view is found, just before setContentView.
   */
  public InventoryDetailsBinding binding;

  /** Helper attached to the fab "scan" button. */
  public FabScrollTouchListener fabHelper;

  /**
   * Starts a workflow for the selected line with the entered quantity and out-of-stock flag and
   * reports whether it is still running after its first step; throws when no line is selected.
   */
  public final boolean submitItem(final int quantity, final boolean caseSelected, final boolean isOOS) {
    final InventoryItemEntity item = getViewModel().selectedItem;
    if (item == null) {
      throw new IllegalStateException("Item is not initialized");
    }
    final InventoryEntity inventory = getViewModel().getInventory();
    final Workflow flow;
    // Inventories of a special type use the mode-aware start, which also takes whether case was
    // chosen.
    if (ComeFromCodes.isSpecialType(inventory.type)) {
      flow = WorkflowManager.startFlowForMode(this, inventory, item, quantity, isOOS, caseSelected);
    } else {
      flow = WorkflowManager.startFlow(this, inventory, item, quantity, isOOS);
    }
    // proceed runs the flow's first step; the return value tells the caller whether the flow is
    // still under way afterwards.
    flow.proceed();
    return flow.isRunning();
  }

  /**
   * Each call goes through the lazy, so the view model is created on the first call and reused
   * after that.
   */
  public final InventoryListViewModel2 getViewModel() {
    return (InventoryListViewModel2) viewModel.getValue();
  }

  /**
   * Scan callback; throws when no line is selected, so it must not be called before onCreate has
   * found the line.
   */
  @Override
  public final void onValue(String barcode) {
    Intrinsics.checkNotNullParameter(barcode, "barcode");
    final InventoryItemEntity item = getViewModel().selectedItem;
    if (item == null) {
      throw new IllegalStateException("Item is not initialized");
    }
    final InventoryEntity inventory = getViewModel().getInventory();
    // Error displays from earlier scans are removed before this scan is handled.
    ErrorReporter.dismissErrors(this);
    // The scanned code is stored on the line before the workflow runs, so its steps can read it
    // from the item.
    if (item.matchesCode(barcode)) {
      item.scannedCode = barcode;
      Workflow flow;
      if (ComeFromCodes.isSpecialType(inventory.type)) {
        // When WorkflowManager refuses a new flow, the idle flow is proceeded instead and no steps
        // are built.
        if (WorkflowManager.canStart()) {
          // Special-type flow, mode 3 and offset 1: item actions 5 and 6, order actions 27 and 28,
          // then the default step, run in the order added.
          WorkflowBuilder builder = new WorkflowBuilder(this, inventory, item);
          builder.mode = 3;
          builder.offset = 1;
          builder.addStep(new ItemAction(builder, 5));
          builder.addStep(new ItemAction(builder, 6));
          builder.addStep(new OrderAction(builder, 27));
          builder.addStep(new OrderAction(builder, 28));
          builder.addStep(new DefaultStep());
          flow = WorkflowManager.setCurrent(builder);
        } else {
          flow = WorkflowManager.idle;
        }
      } else {
        if (WorkflowManager.canStart()) {
          // Regular flow, also mode 3 and offset 1: item actions 4, 8 and 6, the default step,
          // order actions 27 and 28, and item action 9 last.
          WorkflowBuilder builder = new WorkflowBuilder(this, inventory, item);
          builder.mode = 3;
          builder.offset = 1;
          builder.addStep(new ItemAction(builder, 4));
          builder.addStep(new ItemAction(builder, 8));
          builder.addStep(new ItemAction(builder, 6));
          builder.addStep(new DefaultStep());
          builder.addStep(new OrderAction(builder, 27));
          builder.addStep(new OrderAction(builder, 28));
          builder.addStep(new ItemAction(builder, 9));
          flow = WorkflowManager.setCurrent(builder);
        } else {
          flow = WorkflowManager.idle;
        }
      }
      flow.proceed();
    } else {
      // A barcode for another item is returned to the caller under EXTRA_SCAN_RESULT with
      // RESULT_OK, and this screen closes.
      Intent returnIntent = new Intent();
      returnIntent.putExtra("InventoryItemDetailsActivity.EXTRA_SCAN_RESULT", barcode);
      setResult(RESULT_OK, returnIntent);
      // Guard so finish is not requested again while the activity is already closing.
      if (!isFinishing()) {
        finish();
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    AppUtils.setOrientationLock(this);
    super.onCreate(savedInstanceState);
    // Inflated without a parent, so the root's own layout parameters are not applied until
    // setContentView.
    final View viewRoot = getLayoutInflater().inflate(com.priverel.coremark.R.layout.activity_inventory_details, null, false);

    //  Look up the required views; the first missing one is reported below.
    int missingId = com.priverel.coremark.R.id.cl_description_container;
    // Every required view is checked in turn; missingId always names the view being checked, so a
    // break reaches the throw at the end with that view's name, while the full path returns from
    // inside the block.
    bindViews:
    {
      // Some views are only checked for presence and are not passed to the binding.
      if ((ConstraintLayout) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.cl_description_container) == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.fab_scan;
      final FloatingActionButton fabScanButton =
          (FloatingActionButton) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.fab_scan);
      if (fabScanButton == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.iv_item_logo;
      final AppCompatImageView itemLogoImage =
          (AppCompatImageView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.iv_item_logo);
      if (itemLogoImage == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.lbl_cost;
      if ((TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.lbl_cost) == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.lbl_gp;
      if ((TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.lbl_gp) == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.lbl_qoh;
      final TextView qohLabel = (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.lbl_qoh);
      if (qohLabel == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.lbl_qty_shipped;
      final TextView qtyShippedLabel =
          (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.lbl_qty_shipped);
      if (qtyShippedLabel == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.lbl_sell_size;
      if ((TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.lbl_sell_size) == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.lbl_sku;
      if ((TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.lbl_sku) == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.lbl_srp;
      if ((TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.lbl_srp) == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.lbl_total;
      if ((TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.lbl_total) == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.lbl_unit_size;
      if ((TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.lbl_unit_size) == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.lbl_upc;
      if ((TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.lbl_upc) == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.lbl_upc_2;
      final TextView upc2Label = (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.lbl_upc_2);
      if (upc2Label == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.rb_case;
      final RadioButton caseRadio = (RadioButton) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.rb_case);
      if (caseRadio == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.rb_each;
      final RadioButton eachRadio = (RadioButton) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.rb_each);
      if (eachRadio == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.rg_each_case_switch;
      final RadioGroup eachCaseGroup =
          (RadioGroup) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.rg_each_case_switch);
      if (eachCaseGroup == null) {
        break bindViews;
      }
      // These two views are optional in the layout.
      final RelativeLayout priceInfoLayout =
          (RelativeLayout) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.rl_price_info_container);
      // A null scroll view is tolerated: it goes to the binding as is, and the touch listener
      // below is attached only when it exists.
      final ScrollView scrollContainer =
          (ScrollView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.scroll_view);
      missingId = com.priverel.coremark.R.id.snp_item_quantity;
      final SwipeNumberPicker quantityPicker =
          (SwipeNumberPicker) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.snp_item_quantity);
      if (quantityPicker == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.toolbar_inventory_details;
      final Toolbar detailsToolbar =
          (Toolbar) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.toolbar_inventory_details);
      if (detailsToolbar == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.tv_cost;
      final TextView costText = (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.tv_cost);
      if (costText == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.tv_description;
      final TextView descriptionText =
          (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.tv_description);
      if (descriptionText == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.tv_gp;
      final TextView gpText = (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.tv_gp);
      if (gpText == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.tv_qty_shipped;
      final TextView qtyShippedText =
          (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.tv_qty_shipped);
      if (qtyShippedText == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.tv_sell_size;
      final TextView sellSizeText =
          (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.tv_sell_size);
      if (sellSizeText == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.tv_sku;
      final TextView skuText = (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.tv_sku);
      if (skuText == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.tv_srp;
      final TextView srpText = (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.tv_srp);
      if (srpText == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.tv_total;
      final TextView totalText = (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.tv_total);
      if (totalText == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.tv_unit_size;
      final TextView unitSizeText =
          (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.tv_unit_size);
      if (unitSizeText == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.tv_upc;
      final TextView upcText = (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.tv_upc);
      if (upcText == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.tv_upc_2;
      final TextView upc2Text = (TextView) ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.tv_upc_2);
      if (upc2Text == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.v_separator;
      if (ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.v_separator) == null) {
        break bindViews;
      }
      missingId = com.priverel.coremark.R.id.v_separator2;
      if (ViewBindings.findChildViewById(viewRoot, com.priverel.coremark.R.id.v_separator2) == null) {
        break bindViews;
      }

      // The layout root must be a RelativeLayout, or this cast fails.
      final RelativeLayout rootView = (RelativeLayout) viewRoot;
      binding = new InventoryDetailsBinding(
          rootView, fabScanButton, itemLogoImage, qohLabel, qtyShippedLabel, upc2Label,
          caseRadio, eachRadio, eachCaseGroup, scrollContainer, quantityPicker, detailsToolbar,
          costText, descriptionText, gpText, qtyShippedText, sellSizeText,
          skuText, srpText, totalText, unitSizeText, upcText,
          upc2Text);

      // The content is set before the data lookup, so the screen is already showing when the
      // fallback to MainActivity runs.
      setContentView(rootView);

      //  Load the selected inventory and item.
      final InventoryListViewModel2 itemViewModel = getViewModel();
      final int inventoryId = getIntent().getIntExtra("InventoryItemDetailsActivity.EXTRA_INVENTORY_ID", UNSET_ID);
      final long itemId = getIntent().getLongExtra("InventoryItemDetailsActivity.EXTRA_INVENTORY_ITEM_ID", UNSET_ID);
      final EntityHolder dataService = itemViewModel.dataService;
      InventoryItemEntity item = null;
      // Nothing is looked up until the data holder is initialized; until then item stays null and
      // the fallback below runs.
      if (dataService.initialized.get()) {
        final InventoryStore inventoryStore = dataService.inventoryStore;
        final InventoryEntity inventory = inventoryStore.findInventory(inventoryId);
        if (inventory != null) {
          itemViewModel.inventory = inventory;
          // Linear search by line id; the first line with a matching id is taken.
          final Iterator iterator = inventory.inventoryItems.iterator();
          while (iterator.hasNext()) {
            final InventoryItemEntity candidate = (InventoryItemEntity) iterator.next();
            if (candidate.lineId == itemId) {
              item = candidate;
              break;
            }
          }
          // Only a found line is stored, and only then is the view model registered as an observer
          // of the inventory store.
          if (item != null) {
            itemViewModel.selectedItem = item;
            itemViewModel.inventoryItemId = itemId;
            inventoryStore.observers.register(itemViewModel);
          }
        }
      }
      // NEW_TASK together with CLEAR_TASK clears the current task, so MainActivity starts fresh
      // and this screen can't be returned to.
      if (item == null) {
        //  Return back to main activity.
        final Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        return;
      }
      // Set when the caller marks the check-in as finished; the dialog can't be dismissed by back
      // or an outside touch, only by its OK button, whose listener is kind 19.
      if (getIntent().getBooleanExtra("InventoryItemDetailsActivity.EXTRA_IS_FINISHED", false)) {
        MaterialAlertDialogBuilder alert = DialogFactory.okBuilder(this, new app.inventory2.ActionClickListener(19, this));
        alert.setTitle(com.priverel.coremark.R.string.d_title_delivery_check_in_complete);
        alert.setMessage(com.priverel.coremark.R.string.d_msg_delivery_check_in_complete);
        alert.setCancelable(false);
        alert.create().show();
      }
      //  Bind the item image and its click listener.
      final InventoryListViewModel2 imageViewModel = getViewModel();
      // The image is resolved from the repository's copy of the line, looked up by line id, not
      // from the inventory's line object.
      final InventoryRepository itemRepository = imageViewModel.dataService.itemRepository;
      final InventoryItemEntity selectedItem = imageViewModel.selectedItem;
      // Cannot fail here: the fallback above returns when no line was selected.
      Intrinsics.checkNotNull(selectedItem);
      ItemImage itemImage =
          ItemImageResolver.resolveItemImage(itemRepository.getItemByLineId(selectedItem.lineId), null, false);
      AppCompatImageView imageView = (AppCompatImageView) binding.itemLogo;
      Intrinsics.checkNotNull(imageView);
      CommonUtils.bindImageState(imageView, itemImage);
      imageView.setOnClickListener(new ViewClickListener(imageView, 10, this));

      //  Set up the toolbar.
      setSupportActionBar((Toolbar) binding.toolbar);
      // Only configured when the toolbar was installed as the action bar.
      final ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(com.priverel.coremark.R.string.title_activity_inventory_item_details);
      }

      //  Initially hide fab for smooth transition.
      if (!AppUtils.landscape) {
        final FloatingActionButton button = (FloatingActionButton) binding.fabScan;
        button.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new EnableMenuItemTask(9, button), 800L);
      }

      //  Set the fab "scan" button click listener and scroll handler.
      final ActionClickListener fabClickListener = new ActionClickListener(6);
      final FloatingActionButton fabScan = (FloatingActionButton) binding.fabScan;
      fabScan.setOnClickListener(fabClickListener);
      // Kept in a field so the touch listener attached to the scroll view can reach the scan
      // button.
      fabHelper = new FabScrollTouchListener(fabScan);
      final View scrollView = (ScrollView) binding.scrollView;
      if (scrollView != null) {
        scrollView.setOnTouchListener(new app.ui.ScreenTouchListener(5, this));
      }
      // Changes of the each/case switch are routed to this activity.
      final GroupCheckedChangeListener switchChangeListener = new GroupCheckedChangeListener(4, this);
      ((RadioGroup) binding.eachCaseSwitch).setOnCheckedChangeListener(switchChangeListener);

      //  Set the quantity picker listeners.
      ValueChangeListener valueChangeListener = new ValueChangeListener(7, this);
      // Value changes and taps on the picker both go to listeners bound to this activity.
      final SwipeNumberPicker numberPicker = (SwipeNumberPicker) binding.itemQuantity;
      numberPicker.setOnValueChangeListener(valueChangeListener);
      numberPicker.setOnClickListener(new InventoryItemClickListener(this, 0));

      //  Set back button handler.
      InventoryItemClickListener backClickListener = new InventoryItemClickListener(this, 1);
      ((Toolbar) binding.toolbar).setNavigationOnClickListener(backClickListener);

      //  Register the dispatch callback for this activity.
      OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new DispatchLambda(2, this));

      //  Start observing the updated item.
      final LiveData itemData = getViewModel().selectedItemData;
      // The strings carry the name and JVM signature of onItemChanged, so renaming that method or
      // changing its parameter must keep them in step.
      final UiStateHandler itemHandler =
          new UiStateHandler(1, this, InventoryItemDetailsActivity.class,
              "onItemChanged", "onItemChanged(Lcom/priverel/entities/inventoring/InventoryItemEntity;)V", 0, 10);
      // Observed with this activity as lifecycle owner, so LiveData delivers updates only while
      // the activity is started and removes the observer when it is destroyed.
      itemData.observe(this, new CallbackObserver(18, itemHandler));

      //  Start observing the updated inventory.
      final LiveData inventoryData = getViewModel().dataService.inventoryStore.inventoryData;
      // Same arrangement as above for onInventoryChanged, with the trailing argument 11 instead of
      // 10.
      final UiStateHandler inventoryHandler =
          new UiStateHandler(1, this, InventoryItemDetailsActivity.class, "onInventoryChanged",
                  "onInventoryChanged(Lcom/priverel/entities/inventoring/InventoryEntity;)V", 0, 11);
      // The store's inventory data is observed directly, not through the view model.
      inventoryData.observe(this, new CallbackObserver(18, inventoryHandler));
      // Success path; only a break from the block reaches the throw.
      return;
    }
    // getResourceName gives the full package:type/entry name of the missing view.
    String message = "Missing required view with ID: ".concat(viewRoot.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  /**
   * Clears the application's current-activity reference whenever this screen goes to the
   * background.
   */
  @Override
  public final void onPause() {
    super.onPause();
    TivaApp.Companion.getInstance().clearActivity();
  }

  /**
   * Registers this activity while the inventory is in progress; otherwise it passes null, which
   * clears the reference just as onPause does.
   */
  @Override
  public final void onResume() {
    super.onResume();
    //  Only register this screen while the selected inventory is in progress.
    final InventoryEntity inventory = getViewModel().getInventory();
    final InventoryItemDetailsActivity activity = inventory.isInProgress() ? this : null;
    TivaApp.Companion.getInstance().setActivity(activity);
  }

  // UNSET_ID under the name the screens' action click listener (kind 6) reads it by,
  // only to load this class.
  public static final int mSavedZoomRatio = UNSET_ID;

  /**
   * Shows the selected inventory line (observed from the view model's selectedItemData) as the
   * physical inventory rows show it (PricebookAdapter): description (brand), codes, sizes, srp and
   * gross profit, and for the unit the each/case switch chose (each for a single-unit item, which
   * hides the switch) its cost, its shipped quantity (shown only for a shipped line), the counted
   * quantity in the picker and the counted total. A null item leaves the screen as it is.
   */
  public final void onItemChanged(InventoryItemEntity item) {
    if (item == null) {
      return;
    }
    final InventoryDetailsBinding b = binding;
    // For example, a case-packed line with the case radio checked gives each = false, so the case
    // cost, cases shipped and case count are shown; a single-unit line is always shown as each.
    final boolean each = item.isSingleUnit() || b.rbEach.isChecked();
    // The switch is hidden for single-unit items because their unit can't change.
    b.eachCaseSwitch.setVisibility(item.isSingleUnit() ? View.GONE : View.VISIBLE);
    b.tvDescription.setText(item.brand);
    // The line keeps the SKU as upc, the UPC as itemCode and the second UPC as skuCode (see the
    // InventoryItemEntity(PricebookItemEntity) constructor), as the rows show them.
    b.tvSku.setText(item.upc);
    b.tvUpc.setText(item.itemCode);
    // As in the rows, the second code's line keeps its space when the item has no code.
    final int codeVisibility = android.text.TextUtils.isEmpty(item.itemCode) ? View.INVISIBLE : View.VISIBLE;
    b.tvUpc2.setText(item.skuCode);
    b.tvUpc2.setVisibility(codeVisibility);
    b.lblUpc2.setVisibility(codeVisibility);
    // Unit size is shown with the shared number formatter.
    b.tvUnitSize.setText(app.money.NumberTexts.formatNumber(item.unitSize));
    // The plural resource is chosen by the displayed unit.
    b.tvSellSize.setText(app.util2.AppHelpers.getPluralString(getResources(),
        each ? com.priverel.coremark.R.plurals.lbl_inventory_each_list_item_ : com.priverel.coremark.R.plurals.lbl_inventory_case_list_item_,
        item.nacsCategoryId));
    // Cost uses the each cost or the case cost to match the unit; both are formatted from cents.
    b.tvCost.setText(CurrencyFormat.formatCents(each ? item.bcCost : item.cost));
    b.tvSrp.setText(CurrencyFormat.formatCents(item.srp));
    b.tvGp.setText(getString(com.priverel.coremark.R.string.fmt_gp, model.Pricing.grossProfitPercent(item)));
    // Shipped quantity and its label are shown only for a line that has shipped.
    final int shippedVisibility = item.hasShipped() ? View.VISIBLE : View.GONE;
    b.tvQtyShipped.setText(app.money.NumberTexts.formatNumber(each ? item.eachesShipped : item.casesShipped));
    b.tvQtyShipped.setVisibility(shippedVisibility);
    b.lblQtyShipped.setVisibility(shippedVisibility);
    // The count for the displayed unit drives both the picker and the total, so switching units
    // redraws both from the same number.
    final int count = item.getCountFor(each);
    b.itemQuantity.setValue(count, false);
    b.tvTotal.setText(CurrencyFormat.formatCents(item.calcCost(count, each)));
  }

  /**
   * The selected inventory changed in the store (observed from inventoryData): the selected line
   * is looked up in it again by its line id and, when found, becomes the view model's selected item
   * and is shown (onItemChanged). A null inventory, or one without the line, changes nothing.
   */
  public final void onInventoryChanged(InventoryEntity inventory) {
    // Without a selected line or an item list there is nothing to match, so no lookup is done.
    final InventoryItemEntity selected = getViewModel().selectedItem;
    if (inventory == null || selected == null || inventory.inventoryItems == null) {
      return;
    }
    for (InventoryItemEntity line : inventory.inventoryItems) {
      // Matched by line id, since the store delivers new line objects rather than the one already
      // held.
      if (line.lineId == selected.lineId) {
        // The fresh line replaces the held one, so later reads of selectedItem, including scans
        // and submits, use its current values.
        getViewModel().selectedItem = line;
        onItemChanged(line);
        return;
      }
    }
  }
}
