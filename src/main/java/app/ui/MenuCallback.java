/*
 * Routes the four MenuProvider callbacks of several screens through one class. Each callback
 * switches on kind, casts target to the matching screen, and then reads that screen's view model
 * or binding. onCreateMenu inflates the menu or adjusts items already in it. onPrepareMenu
 * restyles items and sets icons and visibility from current state. onMenuItemSelected turns a
 * tapped item into a workflow, dialog, coroutine, event or activity launch. Both fields are final,
 * so an instance always serves the screen it was built for, and the menu framework decides when
 * each callback runs.
 */
package app.ui;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import builders.DialogFactory;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;

import app.actions.NewItemAction;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.badge.ClickDebounce;
import app.coroutine.EntityHolder;
import app.db.helpers.AppUtils;
import app.dialog.AuthorizationDialog;
import app.inventory2.ActionClickListener;
import app.inventory2.ItemAction;
import app.inventory4.BaseEventViewModel;
import app.inventory4.HomeViewModel;
import app.inventory4.LoadAllContinuation;
import app.inventory4.NavigationViewModel;
import app.inventory5.InventoryEntity;
import app.listeners2.DetailLauncher;
import app.menu.DayMath;
import app.newitem.NewItemWorkflowBuilder;
import app.newitem.StepHost;
import app.order.HostedItemCheck;
import app.order.ItemConfirmStep;
import app.order.ItemDetailsStep;
import app.order.ItemOptionsStep;
import app.order.ItemPriceStep;
import app.order.ItemReviewStep;
import app.order.ItemVariantStep;
import app.order.NewItemCheck;
import app.order3.OrderEntity;
import app.settings.AppPreferences;
import app.sync2.SyncType;
import app.tutorial.InventoryRepository;
import app.ui.binding.FlyerDetailsBinding;
import app.ui.binding.OrdersListBinding;
import app.ui.binding.PagerRefreshBinding;
import app.ui.binding.StickyHeaderBinding;
import app.ui.util.ViewUtils;
import androidx.core.view.MenuProvider;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;

import cart.CartItemCheck;

import com.priverel.activity.PhysicalInventoryDetailsActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.devModeUI.ComponentsLibraryActivity;
import com.priverel.activity.devModeUI.DeveloperMenuActivity;
import com.priverel.coremark.R;
import com.priverel.fragments.GeneralSettingsFragment;


import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

/**
 * One menu handler shared by several screens. kind selects the screen, and target must be that
 * screen's type: 2 GeneralSettingsFragment, 3 NotificationsFragment, 4
 * PhysicalInventoryDetailsActivity, 5 PriceBookActivity, any other value DeveloperMenuActivity
 * (the selection and menu cases of kinds 0 and 1, which no live caller passes, sit in a pending
 * copy file). A mismatched pair fails with ClassCastException when a callback runs.
 */
public final class MenuCallback implements MenuProvider {
    /**
     * Selects the branch in every callback. A value with no case in a given switch takes that
     * switch's default branch: for example 0 in onMenuItemSelected, and 6 or above in all of them.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch, so one field can serve every screen type.
     */
    public final Object target;

    public MenuCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns true when a branch consumed the item and false when the id is not one it handles,
     * which leaves the item to other handlers. Every branch first null-checks menuItem with
     * Intrinsics, so a null item throws before any work.
     */
    @Override // app.view.MenuHandler
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                OrdersTabsFragment resultViewModel = (OrdersTabsFragment) this.target;
                if (menuItem.getItemId() != R.id.action_create_order) {
                    return false;
                }
                // Builds the order-creation workflow from the host activity and the repository's
                // current order context, then starts it at once with proceed().
                WorkflowManager.createOrder(resultViewModel.requireActivity(), resultViewModel.getViewModel().repository.orderStore.getOrderContext()).proceed();
                return true;
            case 2:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                final GeneralSettingsFragment generalSettingsFragment = (GeneralSettingsFragment) this.target;
                int itemId = menuItem.getItemId();
                if (itemId == R.id.action_open_developer_settings) {
                    // Developer settings open only through an authorization dialog. The dialog
                    // gets an AuthorizationCallback with argument 0 that wraps this fragment, and
                    // it is shown on the activity's fragment manager, not the fragment's child
                    // manager, under a fixed tag.
                    AuthorizationCallback authorizationCallback = new AuthorizationCallback(generalSettingsFragment, 0);
                    KProperty[] toteItemArr = GeneralSettingsFragment.delegatedProperties;
                    generalSettingsFragment.getClass();
                    new AuthorizationDialog(authorizationCallback).show(generalSettingsFragment.requireActivity().getSupportFragmentManager(), "SyncPointAuthorizationD");
                } else {
                    if (itemId != R.id.action_open_component_library) {
                        return false;
                    }
                    int defaultValue = ComponentsLibraryActivity.DEFAULT_VALUE;
                    // Starts the component library with an explicit Intent from the host activity;
                    // the default branch makes the same launch for the developer menu screen.
                    Context contextRequireActivity = generalSettingsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(contextRequireActivity, "requireActivity(...)");
                    contextRequireActivity.startActivity(new Intent(contextRequireActivity, (Class<?>) ComponentsLibraryActivity.class));
                }
                return true;
            case 3:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                final NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                // Only the mark-all-read id is tested. Every other id that reaches this branch,
                // the remove-all item included, opens the removal confirmation and returns true.
                if (menuItem.getItemId() == R.id.action_mark_all_read) {
                    NotificationsFragment.Companion notificationsCompanion = NotificationsFragment.Companion;
                    HomeViewModel homeViewModel = notificationsFragment.getViewModel();
                    // Runs LoadAllContinuation on the IO dispatcher in the view model's scope, so
                    // the call returns without waiting and the work is cancelled if that view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadAllContinuation(homeViewModel, null));
                    return true;
                }
                Context contextRequireContext = notificationsFragment.requireContext();
                // The positive button goes to ActionClickListener with argument 4, which holds the
                // fragment; the negative button has no listener and only dismisses the dialog.
                ActionClickListener actionClickListener = new ActionClickListener(4, notificationsFragment);
                MaterialAlertDialogBuilder dialogBuilder = DialogFactory.builder(contextRequireContext);
                dialogBuilder.setTitle(R.string.d_title_remove_notifications);
                dialogBuilder.setMessage(R.string.d_msg_remove_notifications);
                dialogBuilder.setPositiveButton(R.string.d_btn_remove, actionClickListener);
                dialogBuilder.setNegativeButton(R.string.d_btn_cancel, null);
                dialogBuilder.create().show();
                return true;
            case 4:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                PhysicalInventoryDetailsActivity physicalInventoryDetailsActivity = (PhysicalInventoryDetailsActivity) this.target;
                // Hiding the keyboard and briefly disabling the tapped item happen before the id
                // is checked, so they apply to every item, including ids this branch ignores.
                AppUtils.hideKeyboard(physicalInventoryDetailsActivity);
                ClickDebounce.disableMenuItemBriefly(menuItem);
                int itemId2 = menuItem.getItemId();
                if (itemId2 != R.id.action_continue) {
                    if (itemId2 != R.id.action_finish) {
                        return false;
                    }
                    DetailLauncher detailLauncher = PhysicalInventoryDetailsActivity.defaultFormatter;
                    // Both inventory actions pass the activity and the view model's inventory key
                    // to WorkflowManager and start the returned workflow immediately.
                    WorkflowManager.finishInventory(physicalInventoryDetailsActivity, physicalInventoryDetailsActivity.getViewModel().getInventoryKey()).proceed();
                    return false;
                }
                DetailLauncher detailLauncher2 = PhysicalInventoryDetailsActivity.defaultFormatter;
                WorkflowManager.continueInventory(physicalInventoryDetailsActivity, physicalInventoryDetailsActivity.getViewModel().getInventoryKey()).proceed();
                return false;
            case 5:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                final PriceBookActivity priceBookActivity = (PriceBookActivity) this.target;
                // Same prelude as the inventory branch: keyboard hidden and item briefly disabled
                // before dispatch on the id.
                AppUtils.hideKeyboard(priceBookActivity);
                ClickDebounce.disableMenuItemBriefly(menuItem);
                int itemId3 = menuItem.getItemId();
                if (itemId3 != R.id.action_create_order) {
                    if (itemId3 != R.id.action_add_new_item) {
                        if (itemId3 == R.id.action_synchronization) {
                            Handler handler = PriceBookActivity.HANDLER;
                            BaseEventViewModel baseEventViewModel = priceBookActivity.getViewModel();
                            SyncType syncType = SyncType.PARTIAL;
                            // Partial sync is requested only by posting SyncType.PARTIAL on the
                            // view model's event bus; the work is done by whatever listens on that
                            // bus.
                            baseEventViewModel.eventBus.post(syncType);
                        } else {
                            if (itemId3 != R.id.view_tutorial) {
                                return false;
                            }
                            FlyerDetailsBinding flyerDetailsBinding = priceBookActivity.binding;
                            // binding is treated as an uninitialized late-init property: while it
                            // is null the tutorial throws UninitializedPropertyAccessException
                            // instead of running.
                            if (flyerDetailsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The toolbar lookup prefers the sticky header's second view and falls
                            // back to the root of the toolbar binding; both casts assume those
                            // fields hold these binding and view types.
                            StickyHeaderBinding stickyHeaderBinding = (StickyHeaderBinding) flyerDetailsBinding.dataContainer;
                            Toolbar toolbar = stickyHeaderBinding != null ? (Toolbar) stickyHeaderBinding.secondView : null;
                            if (toolbar == null) {
                                OrdersListBinding ordersListBinding = (OrdersListBinding) flyerDetailsBinding.toolbar;
                                Intrinsics.checkNotNull(ordersListBinding);
                                toolbar = (Toolbar) ordersListBinding.root;
                            }
                            Intrinsics.checkNotNull(toolbar);
                            View viewFindViewById = toolbar.findViewById(R.id.action_synchronization);
                            InventoryRepository inventoryRepository = new InventoryRepository(priceBookActivity);
                            // If the toolbar currently contains the sync action view, the hint
                            // points at that view; otherwise it is attached to the toolbar as a
                            // whole.
                            if (viewFindViewById != null) {
                                inventoryRepository.addTarget(viewFindViewById, R.string.action_synchronization, R.string.hint_synchronize);
                            } else {
                                inventoryRepository.addToolbarTarget(toolbar, R.string.action_synchronization, R.string.hint_synchronize);
                            }
                            OrderEntity orderEntityD = priceBookActivity.getViewModel().repository.orderStore.getCurrentOrder();
                            // The manual-entry hint is skipped only when a current order exists
                            // and is smart, matching onPrepareMenu, which hides add-new-item in
                            // that same case. With no current order the hint is shown.
                            if (orderEntityD == null || !orderEntityD.isSmart()) {
                                inventoryRepository.addToolbarTarget(toolbar, R.string.action_enter_item_manually, R.string.hint_enter_item_manually);
                            }
                            // Targets are only collected until this call, which shows them
                            // together under the tutorial title string.
                            inventoryRepository.show(R.string.action_show_tutorial);
                        }
                    } else {
                        Handler handler2 = PriceBookActivity.HANDLER;
                        // requireCurrentOrder runs before canAddNewItem is consulted, so it is
                        // called on both outcomes.
                        OrderEntity orderEntityL = priceBookActivity.getViewModel().repository.orderStore.requireCurrentOrder();
                        Workflow workflow;
                        // When adding items is not allowed, the idle workflow is used instead, so
                        // proceed() runs exactly once on either path.
                        if (WorkflowManager.canAddNewItem()) {
                            // The item flow is built on one builder bound to this activity and the
                            // current order. Every step receives the builder, several step classes
                            // recur with different integer arguments, and all of them are added
                            // before fromBuilder turns the builder into the workflow.
                            NewItemWorkflowBuilder builder = new NewItemWorkflowBuilder(priceBookActivity, orderEntityL);
                            builder.addStep(new NewItemAction(builder, 11));
                            builder.addStep(new NewItemCheck(builder, 8));
                            builder.addStep(new HostedItemCheck((StepHost) builder, 7));
                            builder.addStep(new ItemDetailsStep(builder));
                            builder.addStep(new HostedItemCheck((StepHost) builder, 6));
                            builder.addStep(new NewItemAction(builder, 23));
                            builder.addStep(new HostedItemCheck((StepHost) builder, 12));
                            builder.addStep(new NewItemCheck(builder, 3));
                            builder.addStep(new NewItemCheck(builder, 4));
                            builder.addStep(new ItemReviewStep(builder));
                            builder.addStep(new NewItemAction(builder, 18));
                            builder.addStep(new NewItemAction(builder, 19));
                            builder.addStep(new NewItemAction(builder, 12));
                            builder.addStep(new NewItemAction(builder, 20));
                            builder.addStep(new ItemAction(builder, 18));
                            builder.addStep(new ItemAction(builder, 12));
                            builder.addStep(new ItemAction(builder, 13));
                            builder.addStep(new NewItemAction(builder, 7));
                            builder.addStep(new ItemAction(builder, 11));
                            builder.addStep(new ItemAction(builder, 16));
                            builder.addStep(new ItemAction(builder, 17));
                            builder.addStep(new HostedItemCheck((StepHost) builder, 0));
                            builder.addStep(new NewItemAction(builder, 9));
                            builder.addStep(new NewItemAction(builder, 8));
                            builder.addStep(new NewItemAction(builder, 13));
                            builder.addStep(new ItemPriceStep(builder));
                            builder.addStep(new ItemOptionsStep(builder));
                            builder.addStep(new CartItemCheck(builder));
                            builder.addStep(new ItemVariantStep(builder, 1));
                            builder.addStep(new NewItemAction(builder, 15));
                            builder.addStep(new NewItemAction(builder, 6));
                            builder.addStep(new NewItemAction(builder, 10));
                            builder.addStep(new ItemConfirmStep(builder));
                            builder.addStep(new NewItemAction(builder, 29));
                            builder.addStep(new NewItemAction(builder, 24));
                            builder.addStep(new NewItemAction(builder, 28));
                            builder.addStep(new HostedItemCheck((StepHost) builder, 4));
                            builder.addStep(new NewItemAction(builder, 25));
                            builder.addStep(new HostedItemCheck((StepHost) builder, 20));
                            builder.addStep(new HostedItemCheck((StepHost) builder, 2));
                            builder.addStep(new NewItemCheck(builder, 5));
                            builder.addStep(new NewItemCheck(builder, 2));
                            workflow = WorkflowManager.fromBuilder(builder);
                        } else {
                            workflow = WorkflowManager.idle;
                        }
                        workflow.proceed();
                    }
                } else {
                    Handler handler3 = PriceBookActivity.HANDLER;
                    // Same order-creation call as kind 1, with the activity itself as the host.
                    WorkflowManager.createOrder(priceBookActivity, priceBookActivity.getViewModel().repository.orderStore.getOrderContext()).proceed();
                }
                return false;
            default:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                DeveloperMenuActivity developerMenuActivity = (DeveloperMenuActivity) this.target;
                if (menuItem.getItemId() != R.id.action_open_component_library) {
                    return false;
                }
                int defaultValue2 = ComponentsLibraryActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(developerMenuActivity, "activity");
                developerMenuActivity.startActivity(new Intent(developerMenuActivity, (Class<?>) ComponentsLibraryActivity.class));
                return true;
        }
    }

    @Override // app.view.MenuHandler
    public final void onMenuClosed(Menu menu) {
        switch (this.kind) {
        }
    }

    /**
     * Kinds 2, 4, 5 and the default inflate a menu resource here. Kinds 0, 1 and 3 inflate nothing
     * and only work on items the menu already holds.
     */
    @Override // app.view.MenuHandler
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                MenuItem itemFindItem = menu.findItem(R.id.action_create_order);
                PagerRefreshBinding pagerRefreshBinding = ((OrdersTabsFragment) this.target).binding;
                Intrinsics.checkNotNull(pagerRefreshBinding);
                // The create-order item is visible only while the pager is on index 1, its second
                // page; on page 0 it is hidden. A null binding fails the checkNotNull first.
                itemFindItem.setVisible(pagerRefreshBinding.pager.getCurrentItem() == 1);
                break;
            case 0:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(R.menu.settings, menu);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                MenuItem itemFindItem2 = menu.findItem(R.id.action_mark_all_read);
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                // Both bulk actions are enabled only when the holder's message list is non-empty.
                // The list is cast to ArrayList, an item missing from this menu is skipped, and a
                // null holder throws at checkNotNull.
                if (itemFindItem2 != null) {
                    NotificationsFragment.Companion notificationsCompanion = NotificationsFragment.Companion;
                    EntityHolder entityHolder = notificationsFragment.getViewModel().holder;
                    Intrinsics.checkNotNull(entityHolder);
                    itemFindItem2.setEnabled(!((ArrayList) entityHolder.messageStore.messages).isEmpty());
                }
                MenuItem itemFindItem3 = menu.findItem(R.id.action_remove_all_messages);
                if (itemFindItem3 != null) {
                    NotificationsFragment.Companion notificationsCompanion2 = NotificationsFragment.Companion;
                    EntityHolder entityHolder2 = notificationsFragment.getViewModel().holder;
                    Intrinsics.checkNotNull(entityHolder2);
                    itemFindItem3.setEnabled(!((ArrayList) entityHolder2.messageStore.messages).isEmpty());
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                DetailLauncher detailLauncher = PhysicalInventoryDetailsActivity.defaultFormatter;
                InventoryEntity inventoryEntity = ((PhysicalInventoryDetailsActivity) this.target).getViewModel().inventory;
                // Finalized inventories get no menu. Otherwise a submitted inventory gets the
                // continue menu and any other gets the finish menu. A null inventory counts as
                // neither finalized nor submitted, so it gets the finish menu.
                if (inventoryEntity == null || !inventoryEntity.isFinalized()) {
                    InventoryEntity inventoryEntity2 = ((PhysicalInventoryDetailsActivity) this.target).getViewModel().inventory;
                    menuInflater.inflate((inventoryEntity2 == null || !inventoryEntity2.isSubmitted()) ? R.menu.inventory_finish : R.menu.inventory_continue, menu);
                    break;
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                // Clearing first stops repeated calls from stacking the activity's items on top of
                // older ones. menuResId is read on each call, so a changed value replaces the
                // whole set the next time this runs.
                if (menu.size() > 0) {
                    menu.clear();
                }
                menuInflater.inflate(((PriceBookActivity) this.target).menuResId, menu);
                break;
            default:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(R.menu.developer_menu, menu);
                break;
        }
    }

    /**
     * Adjusts items each time the menu is prepared. z starts false and is set only in the price
     * book branch, where it records whether the current order is smart.
     */
    @Override // app.view.MenuHandler
    public final void onPrepareMenu(Menu menu) {
        boolean z = false;
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                Intrinsics.checkNotNullParameter(menu, "menu");
                // Styles the developer-settings item with its label and the disabled theme colour,
                // and hides the component library item.
                ViewUtils.handleMenuClick(menu.findItem(R.id.action_open_developer_settings), ((GeneralSettingsFragment) this.target).requireActivity(), R.string.lbl_developer_menu, R.color.theme_primary_disabled);
                menu.findItem(R.id.action_open_component_library).setVisible(false);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(menu, "menu");
                MenuItem itemFindItem = menu.findItem(R.id.action_continue);
                PhysicalInventoryDetailsActivity physicalInventoryDetailsActivity = (PhysicalInventoryDetailsActivity) this.target;
                ViewUtils.handleMenuClick(itemFindItem, physicalInventoryDetailsActivity, R.string.action_continue_inventory, R.color.theme_primary_disabled);
                ViewUtils.handleMenuClick(menu.findItem(R.id.action_finish), physicalInventoryDetailsActivity, R.string.action_finish_inventory, R.color.theme_primary_disabled);
                // falls through
            case 3:
                break;
            case 5:
                Intrinsics.checkNotNullParameter(menu, "menu");
                // Each price book item is looked up and null-checked, so a menu resource without
                // it just skips that adjustment.
                MenuItem itemFindItem2 = menu.findItem(R.id.action_synchronization);
                PriceBookActivity priceBookActivity = (PriceBookActivity) this.target;
                if (itemFindItem2 != null) {
                    Handler handler = PriceBookActivity.HANDLER;
                    NavigationViewModel viewModel = priceBookActivity.getViewModel();
                    AppPreferences appPreferences = viewModel.eventBus.preferences;
                    appPreferences.getClass();
                    // The warning icon needs both of these: DayMath.daysSince reporting more than
                    // zero days since the stored last sync, and either no network or silent sync
                    // turned off. A missing date falls back to 0, the epoch. Example: last sync
                    // three days ago, network up, silent sync at its default true gives the plain
                    // icon; the same case offline gives the warning.
                    itemFindItem2.setIcon((DayMath.daysSince(new Date(appPreferences.prefs.getLong("last_sync_date", 0L))) > 0
                            && (!app.device.AppUtils.isNetworkAvailable() || !viewModel.deviceManager.prefs.getBoolean("enable_silent_sync", true)))
                            ? R.drawable.ic_update_warning : R.drawable.ic_update);
                    ViewUtils.handleMenuClick(itemFindItem2, priceBookActivity, R.string.action_synchronization, R.color.theme_primary_disabled);
                }
                MenuItem itemFindItem3 = menu.findItem(R.id.action_add_new_item);
                // Add-new-item is hidden exactly when a current order exists and is smart; with no
                // current order it stays visible.
                if (itemFindItem3 != null) {
                    ViewUtils.handleMenuClick(itemFindItem3, priceBookActivity, R.string.action_add_new_item, R.color.theme_primary_disabled);
                    Handler handler2 = PriceBookActivity.HANDLER;
                    OrderEntity orderEntityD = priceBookActivity.getViewModel().repository.orderStore.getCurrentOrder();
                    if (orderEntityD != null && orderEntityD.isSmart()) {
                        z = true;
                    }
                    itemFindItem3.setVisible(!z);
                }
                ViewUtils.handleMenuClick(menu.findItem(R.id.action_create_order), priceBookActivity, R.string.action_create_new_order, R.color.theme_primary_disabled);
                break;
            default:
                Intrinsics.checkNotNullParameter(menu, "menu");
                // The developer menu screen styles only its component library entry, with that
                // entry's label and the disabled colour.
                ViewUtils.handleMenuClick(menu.findItem(R.id.action_open_component_library), (DeveloperMenuActivity) this.target, R.string.lbl_component_library, R.color.theme_primary_disabled);
                break;
        }
    }
}
