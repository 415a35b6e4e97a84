/*
 * Drives the pricing panel for one pricebook item on an order: it shows the quantity picker, the
 * each/case switch, cost totals, order-history chips, return reason and tote number, and it builds
 * the tutorial and the shelf-tag menu action. All display state is read from a lazily created
 * OrderItemViewModel and written into an OrderBinding that exists only between onCreateView and
 * onDestroyView. refreshUi runs on every onStart and calls each section updater in turn. An
 * InventoryEvent, received only while started, reloads the items and redraws the quantity, cost
 * and tote sections. Quantity changes and shelf-tag changes are not applied here: they are packed
 * into an OrderEntity and handed to a Workflow from WorkflowManager.
 */
package app.pricebook;

import builders.DialogFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.ViewModelLazy;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import model.OrderType;

import com.google.android.material.search.SearchOrdersController;
import com.priverel.coremark.R;

import app.ui.ClickHandler;
import app.ui.ForwardingObserver;
import app.ui.FragmentViewModelProviderLambda;
import app.ui.GroupCheckedChangeListener;
import app.ui.listeners.ViewClickListener;
import app.ui2.ActionLambda;
import app.ui.binding.OrderBinding;
import app.inventory4.OrderItemViewModel;
import app.entity.PricebookItemEntity;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.coroutine.EntityHolder;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;
import app.clock.InventoryEvent;
import app.badge.ClickDebounce;
import app.dispatch2.SwitchingCallback;
import app.money.NumberTexts;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.util2.AppHelpers;
import app.ui.util.ViewUtils;
import androidx.core.content.ContextCompat;
import app.tutorial.InventoryRepository;

import java.util.Iterator;

import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PricebookItemPricingFragment extends Fragment {

    /**
     * View binding for the pricing layout; null before onCreateView and after onDestroyView, so
     * the update methods must only run while the view exists.
     */
    public OrderBinding binding;
    /**
     * Tutorial step list built by the tutorial menu action; kept in a field so onDestroyView can
     * dismiss it and so addInventoryTutorialSteps can add to it.
     */
    public InventoryRepository inventoryRepository;
    /**
     * Lazily obtains the shared OrderItemViewModel; nothing is created until getViewModel first
     * calls getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(OrderItemViewModel.class),
            new FragmentViewModelProviderLambda(this, 28),
            new FragmentViewModelProviderLambda(this, 0),
            new FragmentViewModelProviderLambda(this, 29)
    );

    /**
     * Every read of view model state in this class goes through here, so each call returns the
     * same lazily created instance.
     */
    public OrderItemViewModel getViewModel() {
        return (OrderItemViewModel) viewModel.getValue();
    }

    /**
     * Rebuilds the whole panel from the view model and re-attaches every listener; onStart calls
     * it, so it runs again each time the fragment returns to the foreground.
     */
    public void refreshUi() {
        // Eaches are shown either when the item is sold as each, or when editing an item that has
        // a break-case option.
        boolean isEaches = (getViewModel().isEditing && getViewModel().isBreakCaseAvailable()) || getViewModel().isSoldAsEach();
        boolean canOrderCases = getViewModel().isBreakCaseAvailable();
        // Switching is only offered when a break case exists; an existing order can then still
        // forbid it by its origin, while no order at all leaves it allowed.
        if (canOrderCases && getViewModel().hasOrder()) {
            // Orders of origin 2, 3 or 4 (flyer, promo, smart set) do not allow switching between case and each
            OrderEntity order = getViewModel().getOrder();
            canOrderCases = order == null
                    || (order.orderOrigin != 2 && order.orderOrigin != 3 && order.orderOrigin != 4);
        }
        // The radio group is set to the current unit before this call attaches its listener.
        binding.rgEachCaseSwitch.check(isEaches ? R.id.rb_each : R.id.rb_case);
        binding.rgEachCaseSwitch.setOnCheckedChangeListener(new GroupCheckedChangeListener(1, this));
        String eachLabel = AppHelpers.getPluralString(binding.rbEach.getResources(), R.plurals.lbl_each_main, getViewModel().getPricebookItem().nacsCategoryId);
        binding.rbEach.setText(eachLabel);
        // Each button stays visible if switching is allowed or eaches are current; e.g. with cases
        // current and switching forbidden it is GONE, leaving only a disabled case button.
        binding.rbEach
                .setVisibility(canOrderCases || isEaches ? View.VISIBLE : View.GONE);
        binding.rbEach.setEnabled(canOrderCases);
        String caseLabel = AppHelpers.getPluralString(binding.rbCase.getResources(), R.plurals.lbl_case_main, getViewModel().getPricebookItem().nacsCategoryId);
        binding.rbCase.setText(caseLabel);
        // Mirror of the each button: visible when switching is allowed or cases are current, so
        // exactly the current unit remains when switching is forbidden.
        binding.rbCase
                .setVisibility(canOrderCases || !isEaches ? View.VISIBLE : View.GONE);
        binding.rbCase.setEnabled(canOrderCases);
        // The picker's dialog message names the item by SKU and description.
        String message = getString(R.string.fmt_number_picker_dialog_message,
                getViewModel().getPricebookItem().sku, getViewModel().getPricebookItem().description);
        binding.snpItemQuantity.setDialogMessage(message);
        binding.snpItemQuantity.setOnValueChangeListener(new SwitchingCallback(27, this));
        binding.snpItemQuantity.setOnClickListener(new ItemActionClickListener(this, 1));
        // The section updaters below each read the view model on their own; their order matters
        // only where two of them touch the same view, such as the return reason group.
        updateQuantityPicker();
        updateCostLabels();
        updateReturnReason();
        updateChips();
        PricebookItemEntity item = getViewModel().getPricebookItem();
        binding.chipMoq.setOnClickListener(new PricebookItemClickListener(this, item, 0));
        binding.chipLoq.setOnClickListener(new PricebookItemClickListener(this, item, 1));
        binding.chipAoq.setOnClickListener(new PricebookItemClickListener(item, this));
        binding.chipLod.setOnClickListener(new ItemActionClickListener(this, 0));
        updateToteNumber();
    }

    /**
     * Fills the four history chips (average, last quantity, minimum, last order date), hiding each
     * one whose value is zero, empty or not applicable.
     */
    public void updateChips() {
        PricebookItemEntity item = getViewModel().getPricebookItem();
        // Unlike refreshUi, editing alone selects the each-level history here, without checking
        // for a break case.
        boolean isEaches = getViewModel().isSoldAsEach() || getViewModel().isEditing;
        String lastOrderDate = isEaches
                ? item.eachLastOrderDate
                : item.caseLastOrderDate;
        OrderEntity order = getViewModel().getOrder();
        // While editing, the break-case minimum is shown instead of the regular minimum order
        // quantity.
        int minOrderQty = getViewModel().isEditing
                ? item.bcMinOrderQuantity : item.minOrderQuantity;
        int average = item.getAverageWeeklyOrder(isEaches);
        int lastOrderQty = item.getLastOrderQuantity(isEaches);
        boolean historyHidden = getViewModel().isHistoryHidden();
        // Average and last quantity chips are hidden both when the value is 0 and when the view
        // model hides history.
        boolean showAverage = average != 0 && !historyHidden;
        boolean showLastOrderQty = lastOrderQty != 0 && !historyHidden;
        // The minimum chip appears only when there is no order or the order is REGULAR; e.g. a
        // minimum of 6 on a CREDIT order stays hidden.
        boolean showMinOrderQty = minOrderQty != 0
                && (order == null || order.orderType == OrderType.REGULAR);
        TextView tv;
        tv = binding.chipAoq;
        if (showAverage) {
            tv.setVisibility(View.VISIBLE);
            String aoq = requireContext().getString(R.string.fmt_aoq, NumberTexts.formatNumber(average));
            tv.setText(aoq);
        } else {
            tv.setVisibility(View.GONE);
        }
        tv = binding.chipLoq;
        if (showLastOrderQty) {
            tv.setVisibility(View.VISIBLE);
            String loq = requireContext().getString(R.string.fmt_loq, NumberTexts.formatNumber(lastOrderQty));
            tv.setText(loq);
        } else {
            tv.setVisibility(View.GONE);
        }
        tv = binding.chipMoq;
        if (showMinOrderQty) {
            tv.setVisibility(View.VISIBLE);
            String moq = requireContext().getString(R.string.fmt_min_qty, minOrderQty);
            tv.setText(moq);
        } else {
            tv.setVisibility(View.GONE);
        }
        tv = binding.chipLod;
        OrderEntity currentOrder = getViewModel().getOrder();
        // The date chip is suppressed on shelf-tag orders, for unsaved items, and when the chosen
        // date string is null or empty.
        boolean showLastOrderDate =
                !(currentOrder != null && currentOrder.orderType == OrderType.SHELF_TAG)
                        && !getViewModel().getPricebookItem().isUnsaved()
                        && lastOrderDate != null && !lastOrderDate.isEmpty();
        if (showLastOrderDate) {
            tv.setVisibility(View.VISIBLE);
            // The stored date is parsed with the ISO date format and re-rendered in the short-year
            // format; parsing only happens once the non-empty check has passed.
            String lod = getString(R.string.fmt_lod,
                    DateFormats.shortYear.format(DateFormats.parseDate(lastOrderDate, DateFormats.isoDate)));
            tv.setText(lod);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the tote section only for credit orders with an order present and the tote feature
     * switched on; otherwise the section and the "none" label are both hidden and the method
     * stops.
     */
    public void updateToteNumber() {
        OrderItemViewModel viewModel = getViewModel();
        boolean isCreditOrder = viewModel.isCreditOrder();
        boolean toteEnabled = isCreditOrder && viewModel.hasOrder() &&
                viewModel.isFeatureEnabled("UseToteAndSealIDsForCreditOrders");
        binding.toteNumberGroup.setVisibility(toteEnabled ? View.VISIBLE : View.GONE);
        // The "none" label is hidden first so it never stays visible after the feature or order
        // state changes.
        binding.lblNoneToteItem.setVisibility(View.GONE);
        if (!toteEnabled) {
            return;
        }
        OrderItem orderItem = getViewModel().getCurrentItem();
        String toteId = orderItem.toteNumber;
        // A null tote number means none is assigned yet; an empty string still counts as a tote
        // and is shown as the value.
        boolean hasTote = toteId != null;
        binding.lblNoneToteItem.setVisibility(hasTote ? View.GONE : View.VISIBLE);
        // The "none" label and the tote value group are exclusive: exactly one of them is visible
        // past this point.
        binding.toteNumberGroup.setVisibility(hasTote ? View.VISIBLE : View.GONE);
        if (hasTote) {
            binding.tvToteNumberValue.setText(toteId);
            boolean hasSealId = getViewModel().getCurrentItem().hasSealId();
            OrderBinding orderBinding = binding;
            // Once a seal ID exists the tote is shown in gray, not underlined and disabled;
            // without one it is primary colored, underlined and clickable.
            int textColorId = hasSealId ? R.color.txt_gray_dark : R.color.theme_primary;
            int color = ContextCompat.getColor(requireContext(), textColorId);
            TextView tv = orderBinding.tvToteNumberValue;
            tv.setTextColor(color);
            // The label's paint flags are copied to drop any underline an earlier call added,
            // instead of clearing the bit directly.
            tv.setPaintFlags(hasSealId ? binding.lblToteNumber.getPaintFlags()
                            : tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tv.setEnabled(!hasSealId);
            tv.setOnClickListener(new ViewClickListener(this, 4, toteId));
        } else {
            OrderBinding orderBinding = binding;
            int textColorId = R.color.theme_primary;
            int color = ContextCompat.getColor(requireContext(), textColorId);
            TextView tv = orderBinding.lblNoneToteItem;
            tv.setTextColor(color);
            tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // With no tote assigned, the underlined "none" label becomes the tap target instead.
            tv.setOnClickListener(new ItemActionClickListener(this, 2));
        }
    }

    /**
     * Shows the return reason row only when there is an order and the current item carries a
     * non-empty reason code; the code is turned into display text by the view model.
     */
    public void updateReturnReason() {
        OrderEntity order = getViewModel().getOrder();
        OrderItem item = getViewModel().getCurrentItem();
        TextView lblReturnReason;
        Group viewGroup = binding.returnReasonGroup;
        boolean withReturnReason = order != null
                && !TextUtils.isEmpty(item.returnReasonCode);
        if (withReturnReason) {
            viewGroup.setVisibility(View.VISIBLE);
            String reason = getViewModel().getReturnReason(item.returnReasonCode);
            lblReturnReason = binding.tvReturnReason;
            lblReturnReason.setText(reason);
            // Styling is first reset to plain gray without underline, so a view that was styled as
            // editable on an earlier call does not keep that look.
            lblReturnReason.setTextColor(
                    ContextCompat.getColor(lblReturnReason.getContext(), R.color.txt_gray_dark)
            );
            lblReturnReason.setPaintFlags(lblReturnReason.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            // The reason becomes an underlined, tappable link only on orders that are not yet
            // submitted and only when the EnableEditRRC feature is on.
            if (!order.isSubmitted() && getViewModel().isFeatureEnabled("EnableEditRRC")) {
                lblReturnReason.setTextColor(ContextCompat.getColor(lblReturnReason.getContext(), R.color.theme_primary));
                lblReturnReason.setPaintFlags(lblReturnReason.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                lblReturnReason.setOnClickListener(new ClickHandler(this, order, item, 2));
            }
        } else {
            viewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the user to confirm changing the tote shown in the message; the caller's listener runs
     * only on the positive button, and cancel just closes the dialog.
     */
    public void showChangeToteDialog(String toteNumber, DialogInterface.OnClickListener onClick) {
        MaterialAlertDialogBuilder builder = DialogFactory.builder(requireContext());
        builder.setTitle(R.string.d_title_change_tote);
        builder.setMessage(toteNumber);
        builder.setPositiveButton(R.string.lbl_change_tote, onClick);
        builder.setNegativeButton(R.string.d_btn_cancel, null);
        builder.create().show();
    }

    /**
     * Pushes the current item's quantity into the picker, lowering the picker minimum to -9999
     * first when the quantity is negative so the value can be set.
     */
    public void updateQuantityPicker() {
        OrderItem item = getViewModel().getCurrentItem();
        if (item.quantity < 0) {
            binding.snpItemQuantity.setMinValue(-9999);
        }
        binding.snpItemQuantity.setValue(item.quantity, false);
    }

    /**
     * Writes the "quantity × price" lines and the extended total, all money being in cents; it
     * does nothing until the view model has a current item.
     */
    public void updateCostLabels() {
        OrderItem item = getViewModel().currentItem;
        if (item == null) {
            return;
        }
        OrderItem bcItem = getViewModel().editedItem;
        // The product is taken in long so large quantity and cost values cannot overflow int; e.g.
        // 3 × 1250 cents gives 3750.
        long totalCost = (long) item.quantity * item.cost;
        long bcTotalCost = 0;
        // The break-case line only adds to the total when a break case exists and an edited item
        // is present; otherwise it contributes 0.
        if (getViewModel().isBreakCaseAvailable() && bcItem != null) {
            bcTotalCost = (long) bcItem.quantity * bcItem.cost;
        }
        binding.eachGroup.setVisibility(
                getViewModel().isBreakCaseAvailable() ? View.VISIBLE : View.GONE);
        binding.tvBcQuantity.setVisibility(
                getViewModel().isBreakCaseAvailable() ? View.VISIBLE : View.GONE);
        // The main line is labelled as eaches for items sold as each and as cases otherwise; the
        // second line is always labelled as eaches.
        String caseLbl = AppHelpers.getPluralString(getResources(), getViewModel().isSoldAsEach()
                ? R.plurals.lbl_each_main_plural : R.plurals.lbl_case_main_plural, getViewModel().getPricebookItem().nacsCategoryId);
        binding.lblCase.setText(caseLbl);
        String eachLbl = AppHelpers.getPluralString(getResources(), R.plurals.lbl_each_main_plural, getViewModel().getPricebookItem().nacsCategoryId);
        binding.lblEach.setText(eachLbl);
        String quantity = NumberTexts.formatNumber(item.quantity);
        String price = CurrencyFormat.formatCents(item.cost);
        binding.tvQuantity.setText(getString(R.string.fmt_multiplied_price, quantity, price));
        if (getViewModel().isBreakCaseAvailable()) {
            // Without an edited item the each line is formatted with a null quantity and a zero
            // cost.
            String qty = bcItem != null ? NumberTexts.formatNumber(bcItem.quantity) : null;
            String cost = CurrencyFormat.formatCents(bcItem != null ? bcItem.cost : 0L);
            binding.tvBcQuantity.setText(getString(R.string.fmt_multiplied_price, qty, cost));
            // Combined total, e.g. 2 cases × 2400 plus 3 eaches × 250 gives 4800 + 750 = 5550
            // cents.
            totalCost += bcTotalCost;
        }
        price = CurrencyFormat.formatCents(totalCost);
        binding.tvTotalAmount.setText(price);
        OrderEntity order = getViewModel().getOrder();
        // Shelf-tag orders carry no cost, so the extended cost, return reason and each groups are
        // hidden after being set above; updateReturnReason, which refreshUi calls next, sets the
        // return reason group's visibility again.
        if (order != null && order.orderType == OrderType.SHELF_TAG) {
            binding.groupExtendedCostContainer.setVisibility(View.GONE);
            binding.returnReasonGroup.setVisibility(View.GONE);
            binding.eachGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Requests a zero quantity for the item through the update workflow; skipped when the activity
     * is gone or finishing.
     */
    public void clearItemQuantity() {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // createItemOrder builds an order whose first item is taken to be this item.
        OrderEntity order = getViewModel().createItemOrder();
        OrderItem item = order.items.get(0);
        item.quantity = 0;
        WorkflowManager.startUpdateWorkflow(getActivity(), order).proceed();
    }

    /**
     * Requests a new quantity for the item and reports whether the workflow is still running after
     * its first proceed step; returns false with no workflow when the activity is gone or
     * finishing.
     */
    public boolean setItemQuantity(int qty) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return false;
        }
        OrderEntity order = getViewModel().createItemOrder();
        OrderItem item = order.items.get(0);
        // Store the difference between the requested and the current quantity
        item.quantity = qty - item.quantity;
        Workflow decor = WorkflowManager.prepareWorkflow(getActivity(), order);
        decor.proceed();
        return decor.isRunning();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the binding created here must be cleared in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_pricebook_item_pricing, container, false);
        binding = OrderBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment contributes the shelf-tag and tutorial menu entries handled below.
        setHasOptionsMenu(true);
        // Observing with the view lifecycle owner stops the pending-item observer when the view is
        // destroyed, even if the fragment itself lives on.
        getViewModel().hasPendingItem.observe(getViewLifecycleOwner(), new ForwardingObserver(13, new ActionLambda(5, this)));

        // Long-press tooltips explain the abbreviated history chips.
        ViewUtils.setLongClickTooltip(binding.chipLoq, R.string.lbl_last_order_quantity);
        ViewUtils.setLongClickTooltip(binding.chipAoq, R.string.t_msg_average_order_quantity);
        ViewUtils.setLongClickTooltip(binding.chipMoq, R.string.lbl_min_order_qty);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The shelf-tag entry is hidden unless the view model allows shelf-tag updates; when
        // shown, its title toggles between add and remove depending on whether the item is already
        // on a shelf tag.
        boolean updateShelfTag = getViewModel().canUpdateShelfTag();
        MenuItem menuItem = menu.findItem(R.id.action_shelf_tag);
        menuItem.setVisible(updateShelfTag);
        if (updateShelfTag) {
            menuItem.setTitle(getViewModel().isOnShelfTag()
                    ? getString(R.string.lbl_remove_from_shelf_tag)
                    : getString(R.string.lbl_add_to_shelf_tag)
            );
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The menu item is briefly disabled first so repeated taps do not fire the action twice.
        ClickDebounce.disableMenuItemBriefly(menuItem);
        if (menuItem.getItemId() == R.id.action_tutorial) {
            // Both views are looked up in the host activity; either may be absent, and the later
            // null checks skip their steps in that case.
            ScrollView scrollView = (ScrollView) requireActivity().findViewById(R.id.scroll_view);
            Toolbar toolbar = (Toolbar) requireActivity().findViewById(R.id.toolbar_detail_view);
            if (toolbar == null) {
                // Falls back to the tablet toolbar id when the phone toolbar is not in the layout.
                toolbar = (Toolbar) requireActivity().findViewById(R.id.toolbar_detail_view_tablet);
            }
            // A fresh step list is built on every tap and stored in the field, so onDestroyView
            // dismisses the latest one.
            inventoryRepository = new InventoryRepository(requireActivity());
            OrderEntity order = getViewModel().getOrder();
            // The steps depend on the order type: pre-book and default orders share the price
            // steps, while shelf-tag and credit orders use their own quantity and switch hints;
            // with no order only the quantity picker and inventory steps are added.
            if (order != null && order.orderType != null) {
                switch (order.orderType) {
                    case PRE_BOOK:
                        inventoryRepository.addHeader(R.string.pre_book_order, R.string.hint_pre_book_order);
                        addPriceTutorialSteps(inventoryRepository);
                        break;
                    case SHELF_TAG:
                        inventoryRepository.addHeader(R.string.shelf_tag_order, R.string.hint_shelf_tag_order);
                        inventoryRepository.addStep(binding.snpItemQuantity, R.string.lbl_qty_ordered, R.string.hint_tag_qty_picker);
                        inventoryRepository.addPluralStep(
                                binding.rgEachCaseSwitch,
                                R.plurals.t_lbl_each_case_switch,
                                R.plurals.hint_tag_each_case_switch,
                                getViewModel().getPricebookItem().nacsCategoryId
                        );
                        addInventoryTutorialSteps();
                        break;
                    case CREDIT:
                        inventoryRepository.addHeader(R.string.credit_order, R.string.hint_credit_order);
                        // The cost view belongs to the activity layout, not to this fragment's
                        // binding.
                        View priceView = requireActivity().findViewById(R.id.tv_item_cost);
                        inventoryRepository.addStep(priceView, R.string.t_lbl_price, R.string.hint_cpr_price);
                        inventoryRepository.addStep(binding.snpItemQuantity, R.string.t_lbl_qty_credited, R.string.hint_cpr_qty_picker);
                        inventoryRepository.addPluralStep(
                                binding.rgEachCaseSwitch,
                                R.plurals.t_lbl_each_case_switch,
                                R.plurals.hint_cpr_each_case_switch,
                                getViewModel().getPricebookItem().nacsCategoryId
                        );
                        inventoryRepository.addCountStep(binding.tvTotalAmount, R.string.t_lbl_total_amount, R.plurals.hint_cpr_total_cost, getViewModel().getPricebookItem().nacsCategoryId);
                        addInventoryTutorialSteps();
                        break;
                    default:
                        inventoryRepository.addHeader(R.string.regular_order, R.string.hint_regular_order);
                        addPriceTutorialSteps(inventoryRepository);
                }
            } else {
                inventoryRepository.addStep(binding.snpItemQuantity, R.string.lbl_qty_ordered, R.string.hint_no_order_qty_picker);
                addInventoryTutorialSteps();
            }
            // Toolbar steps are added in this order, each one only when its action applies: print
            // tag always, request tag when shelf tags can be updated, critical and edit-par only
            // for saved items (edit-par also needs EnableSmartOrdering), and retail price when it
            // can be changed.
            if (toolbar != null) {
                if (inventoryRepository != null) {
                    inventoryRepository.addToolbarStep(toolbar, R.string.t_lbl_print_shelf_tag, R.string.hint_print_shelf_tag);
                }
                if (getViewModel().canUpdateShelfTag()) {
                    if (inventoryRepository != null) {
                        inventoryRepository.addToolbarStep(toolbar, R.string.t_lbl_request_shelf_tag, R.string.hint_reg_request_tag);
                    }
                }
                if (!getViewModel().getPricebookItem().isUnsaved()) {
                    if (inventoryRepository != null) {
                        inventoryRepository.addToolbarStep(toolbar, R.string.t_lbl_critical, R.string.hint_critical);
                    }
                }
                if (getViewModel().isFeatureEnabled("EnableSmartOrdering") && !getViewModel().getPricebookItem().isUnsaved()) {
                    if (inventoryRepository != null) {
                        inventoryRepository.addToolbarStep(toolbar, R.string.action_edit_par, R.string.hint_edit_par);
                    }
                }
                if (getViewModel().canChangeRetailPrice()) {
                    if (inventoryRepository != null) {
                        inventoryRepository.addToolbarStep(toolbar, R.string.t_lbl_change_retail_price, R.string.hint_change_retail_price);
                    }
                }
            }
            // The scroll view step is added last, after all other steps.
            if (scrollView != null) {
                if (inventoryRepository != null) {
                    inventoryRepository.addScrollViewStep(R.string.lbl_tutorial, R.string.tutorial_details, scrollView);
                }
            }
            return true;
        } else if (menuItem.getItemId() == R.id.action_shelf_tag) {
            if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
                return true;
            }
            OrderItem item = getViewModel().getCurrentItem();
            EntityHolder caches = getViewModel().entityHolder;
            SearchOrdersController orderCache;
            OrderEntity shelfOrder;
            // An existing shelf-tag order is looked up through the view model's entity holder
            // cache, if both are present.
            if (caches != null && (orderCache = caches.orderEntityCache) != null) {
                shelfOrder = orderCache.findShelfOrder();
            } else {
                shelfOrder = null;
            }
            OrderEntity shelfOrder2;
            if (shelfOrder == null) {
                EntityHolder holder = getViewModel().entityHolder;
                SearchOrdersController cache;
                if (holder == null || (cache = holder.orderEntityCache) == null) {
                    // Without a cache there is no way to create the shelf tag order, so this path
                    // requires the view model's entity holder to be set.
                    throw new IllegalStateException("OrderEntityCache should be provided here");
                }
                // With no shelf-tag order yet, a new order is created from the cache and typed as
                // SHELF_TAG before the item is added.
                shelfOrder2 = cache.createOrder();
                shelfOrder2.orderType = OrderType.SHELF_TAG;
            } else {
                // An existing shelf-tag order is wrapped in a new OrderEntity built from it, and
                // the item is added to that one instead of the cached order.
                shelfOrder2 = new OrderEntity(shelfOrder);
            }
            OrderItem tItem;
            OrderItem kItem;

            // Searches the existing shelf-tag order for a line with the same item id and the same
            // break-case flag, so each and case lines of one item are matched separately.
            label61:
            {
                kItem = null;
                if (shelfOrder != null) {
                    Iterator<OrderItem> iterator = shelfOrder.items.iterator();
                    Iterator iterator2 = iterator;

                    while (true) {
                        if (!iterator2.hasNext()) {
                            break label61;
                        }

                        // kItem keeps the first match; the labeled break leaves the whole block,
                        // so the reset below only runs when there is no shelf-tag order.
                        OrderItem next = (OrderItem) iterator.next();
                        if (next.itemId == item.itemId && next.isBc == item.isBc) {
                            kItem = next;
                            break label61;
                        }
                    }
                }
                kItem = null;
            }

            if (kItem != null) {
                tItem = kItem;
            } else {
                tItem = item;
            }

            // The copy starts from the matched shelf-tag line if there is one, else from the
            // current item; the original line is not modified.
            OrderItem copy = new OrderItem(tItem);
            // Negate the quantity of an item already on the shelf tag order, else add one
            copy.quantity = kItem != null ? -copy.quantity : 1;
            shelfOrder2.items.add(copy);
            Workflow workflow = WorkflowManager.startWorkflow(getActivity(), shelfOrder2);
            workflow.proceed();
            return true;
        }
        return false;
    }

    /**
     * Adds the price-related tutorial steps to the given list, then the inventory steps; the SRP
     * step is skipped when EnableRetailPrice is on, and the history step only appears when the
     * last-order-date chip is visible.
     */
    public void addPriceTutorialSteps(InventoryRepository inventoryRepository) {
        View priceView = requireActivity().findViewById(R.id.tv_item_cost);
        inventoryRepository.addStep(priceView, R.string.t_lbl_price, R.string.hint_reg_price);
        if (!getViewModel().isFeatureEnabled("EnableRetailPrice")) {
            View srpView = requireActivity().findViewById(R.id.tv_retail);
            inventoryRepository.addStep(srpView, R.string.lbl_srp, R.string.hint_reg_srp);
        }
        View gpView = requireActivity().findViewById(R.id.tv_gp);
        inventoryRepository.addStep(gpView, R.string.t_lbl_gp, R.string.hint_reg_gp);
        if (binding.chipLod.getVisibility() == View.VISIBLE) {
            inventoryRepository.addStep(binding.chipLod, R.string.lbl_ordering_history, R.string.hint_reg_history);
        }
        // Quantity picker, each/case switch and total amount follow the price steps in this order.
        inventoryRepository.addStep(binding.snpItemQuantity, R.string.lbl_qty_ordered, R.string.hint_reg_qty_picker);
        inventoryRepository.addPluralStep(
                binding.rgEachCaseSwitch,
                R.plurals.t_lbl_each_case_switch,
                R.plurals.hint_reg_each_case_switch,
                getViewModel().getPricebookItem().nacsCategoryId
        );
        inventoryRepository.addCountStep(binding.tvTotalAmount, R.string.t_lbl_total_amount, R.plurals.hint_reg_total_cost, getViewModel().getPricebookItem().nacsCategoryId);
        addInventoryTutorialSteps();
    }

    /**
     * Adds a step for each inventory view in the activity that exists and is visible; it writes to
     * the field, so it relies on the tutorial action having set inventoryRepository first.
     */
    public void addInventoryTutorialSteps() {
        TextView tvCaseLevel = requireActivity().findViewById(R.id.tv_case_inventory_level);
        TextView tvEachLevel = requireActivity().findViewById(R.id.tv_each_inventory_level);
        TextView tvAveSales = requireActivity().findViewById(R.id.tv_average_daily_sales);
        TextView tvReplenishment = requireActivity().findViewById(R.id.tv_replenishment_date);
        if (tvCaseLevel != null && tvCaseLevel.getVisibility() == View.VISIBLE && inventoryRepository != null) {
            // The case and each level steps use plural strings chosen by the item's category id.
            inventoryRepository.addPluralStep(tvCaseLevel, R.plurals.case_inventory_level,
                    R.plurals.hint_case_inventory_amount, getViewModel().getPricebookItem().nacsCategoryId);
        }
        if (tvEachLevel != null && tvEachLevel.getVisibility() == View.VISIBLE && inventoryRepository != null) {
            inventoryRepository.addPluralStep(tvEachLevel, R.plurals.each_inventory_level,
                    R.plurals.hint_each_inventory_amount, getViewModel().getPricebookItem().nacsCategoryId);
        }
        if (tvAveSales != null && tvAveSales.getVisibility() == View.VISIBLE && inventoryRepository != null) {
            inventoryRepository.addStep(tvAveSales, R.string.lbl_average_daily_movements, R.string.hint_average_daily_movements);
        }
        if (tvReplenishment != null && tvReplenishment.getVisibility() == View.VISIBLE && inventoryRepository != null) {
            inventoryRepository.addStep(tvReplenishment, R.string.lbl_restock, R.string.hint_replenishment_date);
        }
    }

    /**
     * Dismisses any tutorial still showing and drops the binding, since the view it points to is
     * being destroyed.
     */
    @Override
    public void onDestroyView() {
        if (inventoryRepository != null) {
            if (inventoryRepository != null) {
                inventoryRepository.dismiss();
            }
            inventoryRepository = null;
        }
        binding = null;
        super.onDestroyView();
    }

    /**
     * Registers for events before redrawing, and refreshUi runs on every start so the panel
     * reflects changes made while the fragment was stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        refreshUi();
    }

    /**
     * Unregistering here pairs with the registration in onStart, so events arrive only between
     * start and stop.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view updates below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InventoryEvent event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }
        // After the state is saved no view work is done; the event is dropped rather than queued,
        // and the next onStart's refreshUi redraws everything.
        if (!isStateSaved()) {
            // Items are reloaded first so the three updaters below read the new quantity, costs
            // and tote data; chips and the return reason are not redrawn here.
            getViewModel().updateItems();
            updateQuantityPicker();
            updateCostLabels();
            updateToteNumber();
        }
    }
}
