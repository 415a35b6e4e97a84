/*
 * Shows and edits smart-order values for one pricebook item: pickers for par, quantity on hand,
 * each quantity on hand and ordered quantity, plus a reorder-point chip, a last-order-date chip
 * and cost totals. onCreateView builds the binding, onViewCreated wires listeners and picks case
 * or each labels, and onStart registers with EventBus and refreshes totals and pickers; onEvent
 * repeats that refresh while the fragment is started. The binding field is shared state, set only
 * between onCreateView and onDestroyView. updateOrderQuantities writes values into the first order
 * item and runs a fixed chain of workflow steps, and the options menu offers a step-by-step
 * tutorial and the same kind of workflow.
 */
package app.pricebook;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.bumptech.glide.ValueChecks;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;

import app.badge.ClickDebounce;
import app.badge.TutorialTarget;
import app.badge.ViewCenterProvider;

import app.inventory.OrderActionHandler;

import ordering.OrderAction;

import app.order.ExcessiveQuantityCheck;
import app.order.OrderAdjustmentCheck;
import order.OrderWorkflowStep;
import app.order.PreBookedItemTask;

import binding.ListViewModel;

import app.inventory4.OrderItemMapper;
import app.inventory4.OrderItemViewModel;

import app.entity.PricebookItemEntity;

import app.order3.OrderEntity;
import app.order3.OrderItem;

import app.menu.CurrencyFormat;
import app.menu.DateFormats;

import app.money.NumberTexts;

import app.util2.AppHelpers;

import app.clock.InventoryEvent;

import tutorial.TouchViewTutorialBuilder;

import app.workflow.Workflow;
import app.workflow.WorkflowManager;

import actions.BaseAction;
import actions.SimpleAction;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayDeque;
import java.util.List;

public final class SmartOrderFragment extends Fragment {
  /**
   * Holds the inflated views; non-null only from onCreateView until onDestroyView, and every
   * method here that reads it first calls checkNotNull, so calling them outside that window throws
   * NullPointerException.
   */
  public ListViewModel binding;
  /**
   * Resolved on the first getViewModel call and cached by ViewModelLazy, so every later call
   * returns the same OrderItemViewModel.
   */
  public final ViewModelLazy viewModel;

  public SmartOrderFragment() {
    super();

    final var modelClass = Reflection.getOrCreateKotlinClass(OrderItemViewModel.class);
    ViewModelLookupFunction store = new ViewModelLookupFunction(this, 1);
    ViewModelLookupFunction extras = new ViewModelLookupFunction(this, 2);
    ViewModelLookupFunction factory = new ViewModelLookupFunction(this, 3);
    // ViewModelLazy takes its producers in the order store, factory, extras, which is why factory
    // is passed before extras here even though it is built last.
    viewModel = new ViewModelLazy(modelClass, store, factory, extras);
  }

  public final void showReorderPointTour() {
    // Runs the order workflow on the order with the current item
    final var activity = requireActivity();
    OrderEntity order = getViewModel().getOrderWithNewItem();
    final Workflow workflow;
    // A new SimpleAction is built only when the manager allows a start; otherwise proceed is
    // called on WorkflowManager.idle instead.
    if (WorkflowManager.canStart()) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Steps run in the order they are added, so reordering these calls changes the order of the
      // workflow.
      var wm = new SimpleAction(activity, order);
      wm.addStep(new OrderAction(wm, 10));
      wm.addStep(new OrderAction(wm, 16));
      wm.addStep(new OrderAction(wm, 11));
      wm.addStep(new OrderAdjustmentCheck(wm, 0));
      wm.addStep(new ExcessiveQuantityCheck(wm));
      wm.addStep(new PreBookedItemTask(wm));
      wm.addStep(new OrderActionHandler(wm, 28));
      wm.addStep(new OrderActionHandler(wm, 25));
      wm.addStep(new OrderWorkflowStep((BaseAction) wm, 2));
      workflow = WorkflowManager.setCurrent(wm);
    } else {
      workflow = WorkflowManager.idle;
    }
    workflow.proceed();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment framework attaches the returned view itself.
    var inflated = inflater.inflate(R.layout.fragment_pricebook_item_pricing_smart_order, container, false);
    // Id of the view being looked up, reported if it is missing
    int missingId = R.id.chip_item_rp;
    // Each lookup is nested in the previous one, so the first missing view stops the chain and
    // missingId still names it. For example, if chip_lod is absent, missingId was just set to
    // R.id.chip_lod and the exception message shows that resource name.
    var chipItemRp = ViewBindings.findChildViewById(inflated, R.id.chip_item_rp);
    if (chipItemRp != null) {
      missingId = R.id.chip_lod;
      var chipLod = ViewBindings.findChildViewById(inflated, R.id.chip_lod);
      if (chipLod != null) {
        missingId = R.id.iv_each_qoh_info;
        var ivEachQohInfo = ViewBindings.findChildViewById(inflated, R.id.iv_each_qoh_info);
        if (ivEachQohInfo != null) {
          missingId = R.id.lbl_each_qoh;
          var lblEachQoh = ViewBindings.findChildViewById(inflated, R.id.lbl_each_qoh);
          if (lblEachQoh != null) {
            missingId = R.id.lbl_ordering_qty;
            var lblOrderingQty = ViewBindings.findChildViewById(inflated, R.id.lbl_ordering_qty);
            if (lblOrderingQty != null) {
              missingId = R.id.lbl_par_value;
              var lblParValue = ViewBindings.findChildViewById(inflated, R.id.lbl_par_value);
              if (lblParValue != null) {
                missingId = R.id.lbl_qoh;
                var lblQoh = ViewBindings.findChildViewById(inflated, R.id.lbl_qoh);
                if (lblQoh != null) {
                  missingId = R.id.lbl_quantity_type;
                  var lblQuantityType = ViewBindings.findChildViewById(inflated, R.id.lbl_quantity_type);
                  if (lblQuantityType != null) {
                    missingId = R.id.lbl_total_amount;
                    var lblTotalAmount = ViewBindings.findChildViewById(inflated, R.id.lbl_total_amount);
                    if (lblTotalAmount != null) {
                      missingId = R.id.ll_smart_order_badges;
                      var llSmartOrderBadges = ViewBindings.findChildViewById(inflated, R.id.ll_smart_order_badges);
                      if (llSmartOrderBadges != null) {
                        missingId = R.id.sep_bottom;
                        var sepBottom = ViewBindings.findChildViewById(inflated, R.id.sep_bottom);
                        if (sepBottom != null) {
                          missingId = R.id.sep_pricing;
                          var sepPricing = ViewBindings.findChildViewById(inflated, R.id.sep_pricing);
                          if (sepPricing != null) {
                            missingId = R.id.snp_each_qoh;
                            var snpEachQoh = ViewBindings.findChildViewById(inflated, R.id.snp_each_qoh);
                            if (snpEachQoh != null) {
                              missingId = R.id.snp_item_quantity;
                              var snpItemQuantity = ViewBindings.findChildViewById(inflated, R.id.snp_item_quantity);
                              if (snpItemQuantity != null) {
                                missingId = R.id.snp_par;
                                var snpPar = ViewBindings.findChildViewById(inflated, R.id.snp_par);
                                if (snpPar != null) {
                                  missingId = R.id.snp_qoh;
                                  var snpQoh = ViewBindings.findChildViewById(inflated, R.id.snp_qoh);
                                  if (snpQoh != null) {
                                    missingId = R.id.tv_quantity_value;
                                    var tvQuantityValue = ViewBindings.findChildViewById(inflated, R.id.tv_quantity_value);
                                    if (tvQuantityValue != null) {
                                      missingId = R.id.tv_total_amount;
                                      var tvTotalAmount = ViewBindings.findChildViewById(inflated, R.id.tv_total_amount);
                                      if (tvTotalAmount != null) {
                                        // The layout root must be a ConstraintLayout; any other
                                        // root type makes this cast throw ClassCastException.
                                        var root = (ConstraintLayout) inflated;
                                        binding = new ListViewModel(
                                            root,
                                            (TextView) chipItemRp,
                                            (TextView) chipLod,
                                            (ImageView) ivEachQohInfo,
                                            (TextView) lblEachQoh,
                                            (TextView) lblOrderingQty,
                                            (TextView) lblParValue,
                                            (TextView) lblQoh,
                                            (TextView) lblQuantityType,
                                            (SwipeNumberPicker) snpEachQoh,
                                            (SwipeNumberPicker) snpItemQuantity,
                                            (SwipeNumberPicker) snpPar,
                                            (SwipeNumberPicker) snpQoh,
                                            (TextView) tvQuantityValue,
                                            (TextView) tvTotalAmount
                                        );
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; a full set of views always returns from inside
    // the chain.
    throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
  }

  @Override
  public void onDestroyView() {
    // Drops the view references so the fragment does not keep the destroyed view tree alive.
    binding = null;
    super.onDestroyView();
  }

  /**
   * Delivered on the main thread because it touches views and the options menu.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(InventoryEvent event) {
    Activity activity;
    if (event == null) {
      return;
    }
    // Events that arrive before onStart or after onStop are ignored; with register in onStart and
    // unregister in onStop this mainly guards delivery around those edges.
    if (!((LifecycleRegistry) this.getLifecycle()).getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    if ((activity = this.getActivity()) != null) {
      // Makes onPrepareOptionsMenu run again so the reorder-point item tracks the refreshed order.
      activity.invalidateOptionsMenu();
    }
    // The view model is refreshed first, so updateTotals and updateQuantityPickers read the new
    // current item.
    this.getViewModel().updateItems();
    this.updateTotals();
    this.updateQuantityPickers();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    SmartOrderFragment object = this;
    boolean disabled = false;
    // Runs before the id check, so every selected item is affected, including ones this method
    // does not handle.
    ClickDebounce.disableMenuItemBriefly(item);
    var itemId = item.getItemId();
    // Returns true only for the tutorial and edit-reorder-point ids; any other item gives false
    // and super is not called.
    if (itemId == R.id.action_tutorial) {

      // Find toolbar (In tablets it is different)
      Toolbar toolbar = (Toolbar) requireActivity().findViewById(R.id.toolbar_detail_view);
      if (toolbar == null) {
        toolbar = requireActivity().findViewById(R.id.toolbar_detail_view_tablet);
        // If neither toolbar id exists, this check throws NullPointerException.
        Intrinsics.checkNotNullExpressionValue(toolbar, "findViewById(...)");
      }
      // These four views may be absent from the activity layout; each is null-checked and shown in
      // the tutorial only when visible.
      TextView casesLevelInfo = (TextView) requireActivity().findViewById(R.id.tv_case_inventory_level);
      TextView eachesLevelInfo = (TextView) requireActivity().findViewById(R.id.tv_each_inventory_level);
      TextView averageStatus = (TextView) requireActivity().findViewById(R.id.tv_average_daily_sales);
      TextView replenishmentDateText = (TextView) requireActivity().findViewById(R.id.tv_replenishment_date);
      ScrollView scrollView = (ScrollView) requireActivity().findViewById(R.id.scroll_view);
      FragmentActivity activity = requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      // Tutorial steps appear in the order they are added below, from the smart-order intro to the
      // final scroll-view step.
      TouchViewTutorialBuilder builder = new TouchViewTutorialBuilder(activity);

      // Tutorial informing smart order
      builder.addStep(R.string.t_lbl_smart_orders, R.string.hint_smart_order);

      // PAR
      ListViewModel binding = object.binding;
      Intrinsics.checkNotNull(binding);
      SwipeNumberPicker snpPar = binding.snpPar;
      Intrinsics.checkNotNullExpressionValue(snpPar, "snpPar");
      // The item's nacsCategoryId is the count used to pick every plural string in this tutorial.
      int n2 = object.getViewModel().getPricebookItem().nacsCategoryId;
      // The PAR step is pushed straight onto the builder's items queue with a TutorialTarget
      // instead of a builder helper, so its title can come from a plural resource.
      ArrayDeque items = (ArrayDeque) builder.items;
      ViewCenterProvider viewCenterProvider = new ViewCenterProvider(snpPar);

      String string = AppHelpers.getPluralString(TivaApp.instance.getResources(), R.plurals.t_lbl_par_value, n2);
      if (string == null) {
        // getPluralString returning null is reported as an uninitialized context instead of
        // passing null into the step.
        throw new IllegalStateException("Context isn't initialized");
      }
      String string2 = TouchViewTutorialBuilder.stringOf(R.string.hint_par);
      items.add(new TutorialTarget(viewCenterProvider, string, string2, true));

      // QOH
      ListViewModel binding2 = object.binding;
      Intrinsics.checkNotNull(binding2);
      SwipeNumberPicker snpQoh = binding2.snpQoh;
      Intrinsics.checkNotNullExpressionValue(snpQoh, "snpQoh");
      n2 = object.getViewModel().getPricebookItem().nacsCategoryId;
      builder.addPickerStep(snpQoh, R.string.t_lbl_qoh, R.plurals.hint_qoh, n2);

      // Each QOH
      if (!object.getViewModel().isRetailPriceRequired() && binding.snpEachQoh.getVisibility() == View.VISIBLE) {
        ListViewModel binding3 = object.binding;
        Intrinsics.checkNotNull(binding3);
        SwipeNumberPicker snpEachQoh = binding3.snpEachQoh;
        Intrinsics.checkNotNullExpressionValue(snpEachQoh, "snpEachQoh");
        var n3 = object.getViewModel().getPricebookItem().nacsCategoryId;
        builder.addCountedStep(snpEachQoh, R.plurals.lbl_each_ordering_qty_on_hand, R.plurals.hint_each_qoh, n3);
      }

      // Quantity
      ListViewModel binding4 = object.binding;
      Intrinsics.checkNotNull(binding4);
      SwipeNumberPicker snpItemQuantity = binding4.snpItemQuantity;
      Intrinsics.checkNotNullExpressionValue(snpItemQuantity, "snpItemQuantity");
      n2 = object.getViewModel().getPricebookItem().nacsCategoryId;
      builder.addPickerStep(snpItemQuantity, R.string.lbl_qty_ordered, R.plurals.hint_order_quantity, n2);

      // Ordering history only present if there is data
      ListViewModel binding5 = object.binding;
      Intrinsics.checkNotNull(binding5);
      View chipLod = binding5.chipLod;
      Intrinsics.checkNotNullExpressionValue(chipLod, "chipLod");
      int visibility = chipLod.getVisibility();
      // n2 is reset to 0 here because the reorder-point step below uses it as a flag for whether a
      // badge view was found.
      n2 = 0;
      // Visibility 0 is View.VISIBLE, so the history step is added only when onViewCreated showed
      // the chip, which happens when a last order date exists.
      if (visibility == 0) {
        ListViewModel binding6 = object.binding;
        Intrinsics.checkNotNull(binding6);
        TextView chipLodView = binding6.chipLod;
        Intrinsics.checkNotNullExpressionValue(chipLodView, "chipLod");
        builder.addViewStep(chipLodView, R.string.lbl_ordering_history, R.string.hint_reg_history);
      }

      // Print shelf
      builder.addToolbarStep(toolbar, R.string.t_lbl_print_shelf_tag, R.string.hint_print_shelf_tag);

      // Critical
      if (!object.getViewModel().getPricebookItem().isUnsaved()) {
        builder.addToolbarStep(toolbar, R.string.t_lbl_critical, R.string.hint_critical);
      }

      // Additional checks to show edit par
      OrderItemViewModel orderItemViewModel = object.getViewModel();
      // itemId is reused as a flag: it becomes 1 only for a saved item whose view model has the
      // EnableSmartOrdering feature.
      itemId = 0;
      if (!orderItemViewModel.getPricebookItem().isUnsaved()) {
        if (orderItemViewModel.isFeatureEnabled("EnableSmartOrdering")) {
          itemId = 1;
        }
        if (itemId != 0) {
          builder.addToolbarStep(toolbar, R.string.action_edit_par, R.string.hint_edit_par);
        }
      }

      // Reorder point, only for smart orders
      OrderItemViewModel object2 = object.getViewModel();
      // Same test as onPrepareOptionsMenu: the reorder-point step needs a non-retail-price item
      // and a smart order.
      itemId = 0;
      if (!object2.isRetailPriceRequired()) {
        OrderEntity order = object2.getOrder();
        if (order != null && order.isSmart()) {
          itemId = 1;
        }
      }
      if (itemId != 0) {
        var n4 = object.getViewModel().getPricebookItem().nacsCategoryId;
        ImageView badge = TouchViewTutorialBuilder.findBadgeView((View)toolbar);
        if (badge != null) {
          n2 = 1;
        }
        // n2 is 1 only if findBadgeView returned a view; without one the step is skipped instead
        // of pointing at nothing.
        if (n2 != 0) {
          ViewCenterProvider viewCenterProvider2 = new ViewCenterProvider(badge);
          String pluralString3 = TouchViewTutorialBuilder.labelOf(R.string.lbl_reorder_point);
          String pluralString4 = TouchViewTutorialBuilder.pluralOf(R.plurals.hint_reorder_point, n4);
          items.add(new TutorialTarget(viewCenterProvider2, pluralString3, pluralString4, true));
        }
      }

      // Edit retail price
      if (object.getViewModel().canEditRetailPrice()) {
        builder.addToolbarStep(toolbar, R.string.t_lbl_change_retail_price, R.string.hint_change_retail_price);
      }

      // Now all the optional ones
      if (casesLevelInfo != null && 0 == casesLevelInfo.getVisibility()) {
        n2 = 1;
      } else {
        n2 = 0;
      }
      if (n2 != 0) {
        n2 = object.getViewModel().getPricebookItem().nacsCategoryId;
        builder.addCountedStep(casesLevelInfo, R.plurals.case_inventory_level, R.plurals.hint_case_inventory_amount, n2);
      }

      if (eachesLevelInfo != null && 0 == eachesLevelInfo.getVisibility()) {
        n2 = 1;
      } else {
        n2 = 0;
      }
      if (n2 != 0) {
        n2 = object.getViewModel().getPricebookItem().nacsCategoryId;
        builder.addCountedStep(eachesLevelInfo, R.plurals.each_inventory_level, R.plurals.hint_each_inventory_amount, n2);
      }
      if (averageStatus != null && 0 == averageStatus.getVisibility()) {
        n2 = 1;
      } else {
        n2 = 0;
      }
      if (n2 != 0) {
        builder.addViewStep(averageStatus, R.string.lbl_average_daily_movements, R.string.hint_average_daily_movements);
      }

      if (replenishmentDateText != null && 0 == replenishmentDateText.getVisibility()) {
        n2 = 1;
      } else {
        n2 = 0;
      }
      if (n2 != 0) {
        builder.addViewStep(replenishmentDateText, R.string.lbl_restock, R.string.hint_replenishment_date);
      }

      // Final step on the scroll view
      Intrinsics.checkNotNull(scrollView);
      builder.addFinalStep(R.string.lbl_create_smart_order, R.string.tutorial_details_smart, scrollView);
      disabled = true;
    }
    else {
      itemId = item.getItemId();
      if (itemId == R.id.action_edit_reorder_point) {
        // Handled without the tutorial: runs the order workflow built in showReorderPointTour.
        object.showReorderPointTour();
        disabled = true;
      }
    }
    return disabled;
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    // The reorder-point item is visible only when a retail price is not required and the order
    // exists and is smart; a null order keeps it hidden.
    boolean isVisible = false;
    OrderItemViewModel pricebookItemViewModel = this.getViewModel();
    // Expects the menu to contain this item; if findItem returns null, setVisible below throws.
    MenuItem item = menu.findItem(R.id.action_edit_reorder_point);
    if (!pricebookItemViewModel.isRetailPriceRequired()) {
      OrderEntity order = pricebookItemViewModel.getOrder();
      isVisible = false;
      if (order != null) {
        isVisible = order.isSmart();
      }
    }
    item.setVisible(isVisible);
    // super runs after the visibility change, so anything it does sees the updated menu.
    super.onPrepareOptionsMenu(menu);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with unregister in onStop, so events arrive only while the fragment is started.
    EventBus.getDefault().register(this);
    // Refreshes once on start, since events sent while stopped were never received.
    this.updateTotals();
    this.updateQuantityPickers();
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Without this the fragment never receives onPrepareOptionsMenu or onOptionsItemSelected.
    setHasOptionsMenu(true);
    ListViewModel binding = this.binding;
    Intrinsics.checkNotNull(binding);
    // The ordered quantity picker is display-only; updateQuantityPickers sets its value from the
    // order item.
    binding.snpItemQuantity.setEnabled(false);
    SwipeNumberPicker snpPar = binding.snpPar;
    // A par below 1 cannot be picked.
    snpPar.setMinValue(1);
    // The listener index (0, 1, 2) tells each NumberPickerChangeListener which picker it serves;
    // the same pattern applies to the ReorderPointClickListener instances below.
    snpPar.setOnValueChangeListener(new NumberPickerChangeListener(this, 0));
    SwipeNumberPicker snpQoh = binding.snpQoh;
    NumberPickerChangeListener listener = new NumberPickerChangeListener(this, 1);
    snpQoh.setOnValueChangeListener(listener);
    SwipeNumberPicker snpEachQoh = binding.snpEachQoh;
    NumberPickerChangeListener listener2 = new NumberPickerChangeListener(this, 2);
    snpEachQoh.setOnValueChangeListener(listener2);
    TextView chipItemRp = binding.chipItemRp;
    ReorderPointClickListener listener3 = new ReorderPointClickListener(this, 0);
    chipItemRp.setOnClickListener(listener3);
    TextView chipLod = binding.chipLod;
    ReorderPointClickListener reorderPointClickListener3rd = new ReorderPointClickListener(this, 1);
    chipLod.setOnClickListener(reorderPointClickListener3rd);
    ImageView ivEachQohInfo = binding.ivEachQohInfo;
    ReorderPointClickListener singleUnit = new ReorderPointClickListener(this, 2);
    ivEachQohInfo.setOnClickListener(singleUnit);
    OrderItem oi = this.getViewModel().currentItem;
    // With no current item this stays false, so case labels and the case last-order date are used.
    boolean singleItemUnit = false;
    if (oi != null) {
      singleItemUnit = oi.isSingleUnit();
    }
    PricebookItemEntity pi = this.getViewModel().getPricebookItem();
    // Single-unit items read the each last-order date, others the case date.
    var lastUnitOrderDate = singleItemUnit ? pi.eachLastOrderDate : pi.caseLastOrderDate;
    binding = this.binding;
    Intrinsics.checkNotNull(binding);
    // Every label below picks the each or case plural by the same flag and uses nacsCategoryId as
    // the count.
    int res = singleItemUnit ? R.plurals.lbl_each_main : R.plurals.lbl_case_main;
    var quantityTypeTitle = getString(
        R.string.fmt_title_par,
        AppHelpers.getPluralString(this.getResources(), res, this.getViewModel().getPricebookItem().nacsCategoryId)
    );
    binding.lblParValue.setText(quantityTypeTitle);
    res = singleItemUnit ? R.plurals.lbl_each_ordering_qty : R.plurals.lbl_case_ordering_qty;
    var lblOrderingQty = AppHelpers.getPluralString(this.getResources(), res, this.getViewModel().getPricebookItem().nacsCategoryId);
    binding.lblOrderingQty.setText(lblOrderingQty);
    res = singleItemUnit ? R.plurals.lbl_each_on_hand : R.plurals.lbl_case_on_hand;
    var lblOnHand = AppHelpers.getPluralString(this.getResources(), res, this.getViewModel().getPricebookItem().nacsCategoryId);
    binding.lblQoh.setText(lblOnHand);
    res = singleItemUnit ? R.plurals.lbl_each_main : R.plurals.lbl_case_main;
    var lblQuantityType = AppHelpers.getPluralString(this.getResources(), res, this.getViewModel().getPricebookItem().nacsCategoryId);
    binding.lblQuantityType.setText(lblQuantityType);
    SwipeNumberPicker snpEachQohLabel = binding.snpEachQoh;
    Intrinsics.checkNotNullExpressionValue(snpEachQohLabel, "snpEachQoh");
    boolean notSingleUnit = !singleItemUnit;
    // Visibility 0 is View.VISIBLE: the each-QOH picker, its label and info icon appear only for
    // non-single-unit items.
    snpEachQohLabel.setVisibility(notSingleUnit ? 0 : View.GONE);
    TextView eachLabelQoh = binding.lblEachQoh;
    var lblEachQoh = AppHelpers.getPluralString(eachLabelQoh.getResources(), R.plurals.lbl_each_on_hand, this.getViewModel().getPricebookItem().nacsCategoryId);
    eachLabelQoh.setText(lblEachQoh);
    eachLabelQoh.setVisibility(notSingleUnit ? View.VISIBLE : View.GONE);
    ImageView ivEachQoh = binding.ivEachQohInfo;
    Intrinsics.checkNotNullExpressionValue(ivEachQoh, "ivEachQohInfo");
    ivEachQoh.setVisibility(notSingleUnit ? View.VISIBLE : View.GONE);
    TextView chipLodView = binding.chipLod;
    // A null or empty date hides the chip. Otherwise the date string is parsed with the isoDate
    // pattern and shown with the shortYear format inside fmt_lod.
    if (lastUnitOrderDate != null && lastUnitOrderDate.length() != 0) {
      Intrinsics.checkNotNull(chipLodView);
      chipLodView.setVisibility(View.VISIBLE);
      var date = DateFormats.parseDate(lastUnitOrderDate, DateFormats.isoDate);
      chipLodView.setText(getString(R.string.fmt_lod, DateFormats.shortYear.format(date)));
    } else {
      Intrinsics.checkNotNull(chipLodView);
      chipLodView.setVisibility(View.GONE);
    }
  }

  /// Sets qoh, reorder point and each qoh on the first order item, then runs the order workflow
  public final void updateOrderQuantities(int qoh, int par, int caseQoh) {
    // Values go into the first item of the order returned by getOrderWithNewItem; if the order has
    // no items nothing is written, but the workflow below still runs.
    OrderEntity order = this.getViewModel().getOrderWithNewItem();
    List collection = order.items;
    Intrinsics.checkNotNullExpressionValue(collection, "getOrderItems(...)");
    OrderItem item = (OrderItem) CollectionsKt.firstOrNull(collection);
    if (item != null) {
      item.qoh = qoh;
      item.reorderPoint = par;
      // caseQoh is stored in bcQoh, the field that updateQuantityPickers later shows in the
      // each-QOH picker.
      item.bcQoh = caseQoh;
    }
    // The workflow needs a live activity, so it is skipped when the fragment is detached or its
    // activity is finishing.
    if (this.getActivity() != null && !this.requireActivity().isFinishing()) {
      final Workflow workflow;
      var activity2 = this.requireActivity();
      if (WorkflowManager.canStart()) {
        var simpleWorkflow = new SimpleAction(activity2, order);
        // Same chain as showReorderPointTour except for the first steps: two OrderActionHandler
        // steps (8 and 15) replace OrderAction 10.
        simpleWorkflow.addStep(new OrderActionHandler(simpleWorkflow, 8));
        simpleWorkflow.addStep(new OrderActionHandler(simpleWorkflow, 15));
        simpleWorkflow.addStep(new OrderAction(simpleWorkflow, 16));
        simpleWorkflow.addStep(new OrderAction(simpleWorkflow, 11));
        simpleWorkflow.addStep(new OrderAdjustmentCheck(simpleWorkflow, 0));
        simpleWorkflow.addStep(new ExcessiveQuantityCheck(simpleWorkflow));
        simpleWorkflow.addStep(new PreBookedItemTask(simpleWorkflow));
        simpleWorkflow.addStep(new OrderActionHandler(simpleWorkflow, 28));
        simpleWorkflow.addStep(new OrderActionHandler(simpleWorkflow, 25));
        simpleWorkflow.addStep(new OrderWorkflowStep((BaseAction) simpleWorkflow, 2));
        workflow = WorkflowManager.setCurrent(simpleWorkflow);
      } else {
        workflow = WorkflowManager.idle;
      }
      workflow.proceed();
    }
  }

  public final OrderItemViewModel getViewModel() {
    return (OrderItemViewModel) this.viewModel.getValue();
  }

  public final void updateTotals() {
    ListViewModel binding = this.binding;
    Intrinsics.checkNotNull(binding);
    OrderItem item = this.getViewModel().currentItem;
    // cost is cast to long before multiplying, so a large cost times quantity does not overflow
    // int. For example, cost 250 and quantity 4 give formatCents(1000); with no current item the
    // total is 0.
    String formatted = CurrencyFormat.formatCents(item != null ? (long) item.cost * item.quantity : 0L);
    binding.tvTotalAmount.setText(formatted);
    OrderItem item2 = this.getViewModel().currentItem;
    var qty = NumberTexts.formatNumber(item2 != null ? item2.quantity : 0);
    OrderItem item3 = this.getViewModel().currentItem;
    String price = CurrencyFormat.formatCents(item3 != null ? item3.cost : 0L);
    // Shows quantity times unit price, for example the formatted "4" and formatCents(250) placed
    // into fmt_multiplied_price.
    String string = this.getString(R.string.fmt_multiplied_price, qty, price);
    binding.tvQuantityValue.setText(string);
  }

  public final void updateQuantityPickers() {
    OrderEntity order;
    OrderItem oi = this.getViewModel().currentItem;
    if (oi == null) {
      // With no current item the pickers keep their previous values and the reorder-point chip is
      // not updated.
      return;
    }
    OrderItemViewModel pricebookItemViewModel = this.getViewModel();
    boolean isAdded = false;
    long itemId = oi.itemId;
    // The item counts as added only when an order exists and anyItemMatches succeeds with an
    // OrderItemMapper built from this item's id.
    if ((order = pricebookItemViewModel.getOrder()) != null && order.anyItemMatches(new OrderItemMapper(itemId))) {
      isAdded = true;
    }
    ListViewModel binding = this.binding;
    Intrinsics.checkNotNull(binding);
    SwipeNumberPicker snpItemQuantity = binding.snpItemQuantity;
    // Each picker is made nullable before it receives a value, including the Integer.MIN_VALUE
    // used for an item that is not in the order.
    snpItemQuantity.setNullable(true);
    SwipeNumberPicker snpQoh = binding.snpQoh;
    snpQoh.setNullable(true);
    SwipeNumberPicker snpEachQoh = binding.snpEachQoh;
    snpEachQoh.setNullable(true);
    if (isAdded) {
      snpItemQuantity.setValue(oi.quantity, false);
      snpQoh.setValue(oi.qoh, false);
      snpEachQoh.setValue(oi.bcQoh, false);
    }
    else {
      // Empty pickers while the item is not in the order
      snpItemQuantity.setValue(Integer.MIN_VALUE, false);
      snpQoh.setValue(Integer.MIN_VALUE, false);
      snpEachQoh.setValue(Integer.MIN_VALUE, false);
    }
    SwipeNumberPicker snpPar = binding.snpPar;
    snpPar.setNullable(true);
    // Par is always shown from the item, whether or not the item is in the order.
    snpPar.setValue(oi.parLevelQuantity, false);

    // Reorder point chip
    OrderItemViewModel pricebookItemViewModel2 = this.getViewModel();
    OrderItem currentItem = pricebookItemViewModel2.currentItem;
    int reorderPoint;
    // oi is already known to be non-null here, so the pricebook item's reorder point is read only
    // if currentItem has changed in between.
    if (currentItem != null) {
      reorderPoint = currentItem.reorderPoint;
    } else {
      reorderPoint = pricebookItemViewModel2.getPricebookItem().reorderPoint;
    }
    // A reorder point that is unset or 0 shows "-"; for example 12 shows "12" inside fmt_rp.
    String reorderPointLabel = this.getString(
        R.string.fmt_rp,
        !ValueChecks.isUnset(reorderPoint) && reorderPoint != 0
            ? String.valueOf(reorderPoint)
            : "-"
    );
    TextView chipItemRpView = binding.chipItemRp;
    chipItemRpView.setText(reorderPointLabel);
    // The chip is hidden for single-unit items, matching the each-QOH views set in onViewCreated.
    int visibility = !oi.isSingleUnit()
        ? View.VISIBLE
        : View.GONE;
    chipItemRpView.setVisibility(visibility);
  }
}
