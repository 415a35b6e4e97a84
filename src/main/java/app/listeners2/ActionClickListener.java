/*
 * Routes many unrelated click actions through one View.OnClickListener. The constructor stores an
 * integer kind and a target object, and onClick switches on kind, casts the target to the type
 * that branch expects, and runs that screen's action. The actions open activities with extras,
 * navigate with a Bundle, start or resume a workflow, connect Bluetooth devices, toggle keys in a
 * view model's set, or forward to callbacks held by view holders. Whoever builds the listener must
 * pair each kind with a target of the matching type, or the click fails with a ClassCastException.
 * Several branches call ClickDebounce on the clicked view before acting.
 */
package app.listeners2;

import kotlin.jvm.functions.Function2;
import builders.DialogFactory;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BluetoothDeviceViewHolder;
import app.adapters.CgoDetailAdapter;
import app.adapters.ClickableRowViewHolder;
import app.adapters.FlyerSetViewHolder;
import app.adapters.FlyerSetViewHolder2;
import app.adapters.ItemPresenceChecker;
import app.adapters.LineItem;
import app.adapters.LineItemViewHolder2;
import app.adapters.MainMenuViewHolder;
import app.adapters.NumberPickerRowViewHolder;
import app.adapters.MelreMexViewHolder;
import app.adapters.QuantityPickerViewHolder;
import app.adapters.RowViewHolder2;
import app.adapters.SelectableViewHolder;
import app.adapters.SelectionListAdapter;
import app.adapters.SelectionListener;
import app.adapters.SmartSetItemViewHolder;
import app.adapters.SmartSetViewHolder;
import app.device.AppUtils;
import app.dialog.ItemHistoryDialogFragment;
import app.dialog.state.ItemIdHolder;
import app.home.menu.CategoryHeaderItem;
import app.home.menu.LocationItem;
import app.badge.ClickDebounce;
import app.badge.DrawerItem;
import app.dispatch2.SwitchingCallback;
import app.ui.MelreMexFragment;
import app.inventory2.OrderAction;
import app.inventory4.EntryModel;
import app.inventory4.FlyerSet;
import app.inventory4.InventoryViewModel;
import app.inventory4.DeliveryInvoiceInfo;
import app.inventory5.InventoryEntity;
import app.inventory5.InventoryItemEntity;
import app.model.InventoryItemDetailsModel;
import androidx.navigation.NavController;
import app.order.WorkflowStep;
import app.ui.DialogClickListener;
import app.ui.ExpoFlyersFragmentSpec;
import app.ui.binding.ProductDetailBinding;
import app.workflow.IdleWorkflow;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;

import com.priverel.activity.CgoDetailActivity;
import com.priverel.activity.FlyerDetailsActivity;
import com.priverel.activity.NotificationDetailsActivity;
import com.priverel.activity.PhysicalInventoryDetailsActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.MelreMexDetailsActivity;
import com.priverel.activity.SettingsActivity;
import com.priverel.activity.TermsActivity;
import com.priverel.activity.YouTubeActivity;
import com.priverel.coremark.R;
import com.priverel.fragments.BluetoothDevicesListFragment;
import com.priverel.fragments.FlyerSetsFragment;
import com.priverel.fragments.FlyerSetsOrderPreviewFragment;
import com.priverel.utils.ui.MainMenuButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.util.ViewUtils;

import java.util.Iterator;
import java.util.Set;

import kotlin2.ResultUtils;

import app.util.CommonUtils;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import terms.AcceptTermsStep;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 and 2 to 21 have their own cases, and any other value,
     * including 1, falls to the default case, which dismisses an AlertDialog.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on. Its runtime type must match the cast in that
     * branch.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Workflow workflow;
        switch (this.kind) {
            case 0:
                CgoDetailActivity cgoDetailActivity = (CgoDetailActivity) this.target;
                // The Intrinsics checks throw a NullPointerException when the target is null,
                // before the branch does any work.
                Intrinsics.checkNotNullParameter(cgoDetailActivity, "this$0");
                // Passes the view model's cartFilter and a fixed code to an external helper, then
                // calls hideKeyboard with the activity.
                com.bumptech.glide.c_2.N(cgoDetailActivity.getViewModel().cartFilter, 205);
                app.db.helpers.AppUtils.hideKeyboard(cgoDetailActivity);
                return;
            case 2:
                PhysicalInventoryDetailsActivity physicalInventoryDetailsActivity = (PhysicalInventoryDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(physicalInventoryDetailsActivity, "this$0");
                // Goes through the back dispatcher rather than finish(), so any back callbacks
                // registered on the activity run first.
                physicalInventoryDetailsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                int i3 = SettingsActivity.DEFAULT_VALUE;
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.finish();
                return;
            case 4:
                int i4 = TermsActivity.DEFAULT_FLAG;
                TermsActivity termsActivity = (TermsActivity) this.target;
                termsActivity.getClass();
                // When canStart() returns true, a new IdleWorkflow is bound to the terms activity,
                // given four steps in this order, and made current. Otherwise the shared
                // WorkflowManager.idle is used. In both cases proceed() is called exactly once.
                if (WorkflowManager.canStart()) {
                    IdleWorkflow idleWorkflow = new IdleWorkflow();
                    idleWorkflow.activity = termsActivity;
                    idleWorkflow.addStep(new WorkflowStep(idleWorkflow, 15));
                    idleWorkflow.addStep(new AcceptTermsStep(idleWorkflow));
                    idleWorkflow.addStep(new OrderAction(idleWorkflow, 24));
                    idleWorkflow.addStep(new WorkflowStep(idleWorkflow, 27));
                    // proceed() is called on the value that setCurrent returns, not directly on
                    // idleWorkflow.
                    workflow = WorkflowManager.setCurrent(idleWorkflow);
                } else {
                    workflow = WorkflowManager.idle;
                }
                workflow.proceed();
                return;
            case 5:
                int i5 = YouTubeActivity.DEFAULT_FLAG;
                ((YouTubeActivity) this.target).loadVideo();
                return;
            case 6:
                SelectionListener selectionListener = (SelectionListener) this.target;
                Intrinsics.checkNotNullParameter(selectionListener, "$listener");
                // Debounces the view first, so a quick repeat tap does not clear the selection
                // twice.
                ClickDebounce.disableViewBriefly(view);
                selectionListener.onSelectionCleared();
                return;
            case 7:
                BluetoothDeviceViewHolder bluetoothDeviceViewHolder = (BluetoothDeviceViewHolder) this.target;
                Intrinsics.checkNotNullParameter(bluetoothDeviceViewHolder, "this$0");
                ClickDebounce.disableViewBriefly(view);
                // The selected item's itemType decides the action. Type 3 connects the item's
                // device with the flag false. Type 2 connects it with the flag true, but asks
                // first when a tablet is already connected. A null item, null type or any other
                // type does nothing beyond the debounce.
                LineItem lineItem = bluetoothDeviceViewHolder.selectedItem;
                Integer num = lineItem != null ? lineItem.itemType : null;
                BluetoothDevicesListFragment bluetoothDevicesListFragment = bluetoothDeviceViewHolder.fragment;
                if (num != null && num.intValue() == 3) {
                    LineItem lineItem2 = bluetoothDeviceViewHolder.selectedItem;
                    BluetoothDevice bluetoothDevice = lineItem2 != null ? lineItem2.device : null;
                    // An item with no device returns without connecting.
                    if (bluetoothDevice == null) {
                        bluetoothDevicesListFragment.getClass();
                        return;
                    } else {
                        bluetoothDevicesListFragment.connectDevice(bluetoothDevice, false);
                        return;
                    }
                }
                if (num != null && num.intValue() == 2) {
                    LineItem lineItem3 = bluetoothDeviceViewHolder.selectedItem;
                    final BluetoothDevice bluetoothDevice2 = lineItem3 != null ? lineItem3.device : null;
                    if (bluetoothDevice2 != null) {
                        // Scans the view model's device list for the first device that
                        // isDeviceConnected reports, and stops at that match. The list value must
                        // not be null, or iterator() throws.
                        Iterator it = ((Iterable) bluetoothDevicesListFragment.getViewModel().devices.getValue()).iterator();
                        Object connectedDevice;
                        while (true) {
                            if (!it.hasNext()) {
                                connectedDevice = null;
                                break;
                            }
                            Object next = it.next();
                            if (ViewUtils.isDeviceConnected((BluetoothDevice) next)) {
                                connectedDevice = next;
                                break;
                            }
                        }
                        BluetoothDevice bluetoothDevice3 = (BluetoothDevice) connectedDevice;
                        if (bluetoothDevice3 == null) {
                            // When no device is connected, the new device is connected at once
                            // with no prompt.
                            bluetoothDevicesListFragment.connectDevice(bluetoothDevice2, true);
                            return;
                        }
                        int deviceClass = bluetoothDevice3.getBluetoothClass().getDeviceClass();
                        String name = bluetoothDevice3.getName();
                        // Falls back to the lbl_unknown string, so isTablet always receives a
                        // non-null name.
                        if (name == null) {
                            name = bluetoothDevicesListFragment.getString(R.string.lbl_unknown);
                            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                        }
                        // When the connected device is not judged a tablet by its class and name,
                        // the new device connects directly.
                        if (!AppUtils.isTablet(deviceClass, name)) {
                            bluetoothDevicesListFragment.connectDevice(bluetoothDevice2, true);
                            return;
                        }
                        Context requireContext = bluetoothDevicesListFragment.requireContext();
                        // The name is read again for the dialog message, with the same unknown
                        // fallback.
                        String name2 = bluetoothDevice3.getName();
                        if (name2 == null) {
                            name2 = bluetoothDevicesListFragment.getString(R.string.lbl_unknown);
                            Intrinsics.checkNotNullExpressionValue(name2, "getString(...)");
                        }
                        // The kind-0 dialog listener receives the fragment, the connected device
                        // and the new one, and runs only from the Disconnect button. Cancel has no
                        // listener. setCancelable(false) blocks dismissal by back press or outside
                        // taps, so the user must pick one of the two buttons.
                        DialogClickListener dialogClickListener = new DialogClickListener(bluetoothDevicesListFragment, bluetoothDevice3, bluetoothDevice2, 0);
                        MaterialAlertDialogBuilder dialogBuilder = DialogFactory.builder(requireContext);
                        dialogBuilder.setTitle(R.string.d_title_new_device_connectivity);
                        String message = requireContext.getString(R.string.d_msg_new_device_connectivity, name2);
                        dialogBuilder.setMessage(message);
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setPositiveButton(R.string.d_btn_disconnect, dialogClickListener);
                        dialogBuilder.setNegativeButton(R.string.d_btn_cancel, null);
                        dialogBuilder.create().show();
                        return;
                    }
                    bluetoothDevicesListFragment.getClass();
                    return;
                }
                return;
            case 8:
                CgoDetailAdapter cgoDetailAdapter = (CgoDetailAdapter) this.target;
                Intrinsics.checkNotNullParameter(cgoDetailAdapter, "this$0");
                // Forwards the clicked view unchanged to the adapter's listener.
                cgoDetailAdapter.listener.onNumberPickerClicked(view);
                return;
            case 9:
                LineItemViewHolder2 lineItemViewHolder2 = (LineItemViewHolder2) this.target;
                Intrinsics.checkNotNullParameter(lineItemViewHolder2, "this$0");
                Context context = lineItemViewHolder2.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The holder's boundId travels as an int extra under this key. For example,
                // boundId 42 opens FlyerDetailsActivity with 42 as the extra. The key must match
                // the one the receiving activity reads.
                int flyerId = lineItemViewHolder2.boundId;
                Intent flyerIntent = new Intent(context, FlyerDetailsActivity.class);
                flyerIntent.putExtra("FlyersDetailsActivity.EXTRA_FLYER_ID", flyerId);
                // Starts the activity from the row view's context, not from a fragment.
                context.startActivity(flyerIntent);
                return;
            case 10:
                FlyerSetViewHolder flyerSetViewHolder = (FlyerSetViewHolder) this.target;
                Intrinsics.checkNotNullParameter(flyerSetViewHolder, "this$0");
                ClickDebounce.disableViewBriefly(view);
                FlyerSet flyerSet = flyerSetViewHolder.flyerSet;
                // With no flyerSet bound, the click does nothing beyond the debounce. Otherwise
                // the set id travels as a long under selected_set_id to the open_order_set_details
                // destination.
                if (flyerSet != null) {
                    FlyerSetsOrderPreviewFragment orderPreviewFragment = flyerSetViewHolder.fragment;
                    NavController navigationController = CommonUtils.findNavController(orderPreviewFragment);
                    Bundle bundle = new Bundle();
                    bundle.putLong("selected_set_id", flyerSet.id);
                    navigationController.navigate(R.id.open_order_set_details, bundle);
                    return;
                }
                return;
            case 11:
                FlyerSetViewHolder2 flyerSetViewHolder2 = (FlyerSetViewHolder2) this.target;
                Intrinsics.checkNotNullParameter(flyerSetViewHolder2, "this$0");
                ClickDebounce.disableViewBriefly(view);
                // The field named selectionListener holds the FlyerSet here. Its id goes to the
                // flyer_set_details destination under the same selected_set_id key.
                FlyerSet flyerSet2 = flyerSetViewHolder2.selectionListener;
                if (flyerSet2 != null) {
                    FlyerSetsFragment flyerSetsFragment = flyerSetViewHolder2.fragment;
                    NavController navigationController2 = CommonUtils.findNavController(flyerSetsFragment);
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("selected_set_id", flyerSet2.id);
                    navigationController2.navigate(R.id.flyer_set_details, bundle2);
                    return;
                }
                return;
            case 12:
                RowViewHolder2 rowViewHolder2 = (RowViewHolder2) this.target;
                Intrinsics.checkNotNullParameter(rowViewHolder2, "this$0");
                EntryModel entryModel = rowViewHolder2.selectedShelf;
                // Acts only when both a selected shelf and a presenter exist. The callback, if
                // set, receives value and isEach before the dialog is dismissed. The dialog is
                // dismissed even when no callback is set.
                if (entryModel != null) {
                    ItemHistoryDialogFragment itemHistoryDialogFragment = rowViewHolder2.presenter;
                    if (itemHistoryDialogFragment != null) {
                        Function2 function2 = itemHistoryDialogFragment.callback;
                        if (function2 != null) {
                            function2.invoke(entryModel.value, entryModel.isEach);
                        }
                        itemHistoryDialogFragment.dismiss();
                    }
                }
                return;
            case 13:
                SelectableViewHolder selectableViewHolder = (SelectableViewHolder) this.target;
                Intrinsics.checkNotNullParameter(selectableViewHolder, "this$0");
                DeliveryInvoiceInfo deliveryInvoiceInfo = selectableViewHolder.selectedItem;
                // Forwards the invoice id only when the info exists and isInvoiceAvailable is
                // true. invoiceId is an Integer and is passed as it is, even when null.
                if (deliveryInvoiceInfo != null && deliveryInvoiceInfo.isInvoiceAvailable) {
                    Integer num2 = deliveryInvoiceInfo.invoiceId;
                    selectableViewHolder.clickListener.invoke(num2);
                    return;
                }
                return;
            case 14:
                SmartSetItemViewHolder smartSetItemViewHolder = (SmartSetItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(smartSetItemViewHolder, "this$0");
                LocationItem locationItem = smartSetItemViewHolder.item;
                // The holder must have an item bound, or checkNotNull throws.
                Intrinsics.checkNotNull(locationItem);
                SelectionListAdapter selectionListAdapter = smartSetItemViewHolder.listener;
                selectionListAdapter.getClass();
                ItemPresenceChecker itemPresenceChecker = (ItemPresenceChecker) selectionListAdapter.payload;
                // Keeps a single selection. Clicking the item already present does nothing.
                // Otherwise the payload is cleared, the clicked item is added, and the whole list
                // is redrawn. For example, payload {A} becomes {B} after clicking B.
                if (itemPresenceChecker.containsItem(locationItem)) {
                    return;
                }
                itemPresenceChecker.clearItems();
                itemPresenceChecker.addItem(locationItem);
                selectionListAdapter.notifyDataSetChanged();
                return;
            case 15:
                ClickableRowViewHolder clickableRowViewHolder = (ClickableRowViewHolder) this.target;
                Intrinsics.checkNotNullParameter(clickableRowViewHolder, "this$0");
                ((PriceBookActivity) clickableRowViewHolder.listener).setDrawerContent(DrawerItem.UserLocation);
                return;
            case 16:
                MainMenuViewHolder mainMenuViewHolder = (MainMenuViewHolder) this.target;
                Intrinsics.checkNotNullParameter(mainMenuViewHolder, "this$0");
                // Only clicks on a MainMenuButton that has a non-null button id switch the drawer
                // content. Every other click is ignored.
                MainMenuButton mainMenuButton = view instanceof MainMenuButton ? (MainMenuButton) view : null;
                if (mainMenuButton == null) {
                    return;
                }
                DrawerItem buttonId = mainMenuButton.getButtonId();
                if (buttonId != null) {
                    ((PriceBookActivity) mainMenuViewHolder.listener).setDrawerContent(buttonId);
                    return;
                }
                return;
            case 17:
                OrderSpinnerAdapter orderSpinnerAdapter2 = (OrderSpinnerAdapter) this.target;
                Intrinsics.checkNotNullParameter(orderSpinnerAdapter2, "this$0");
                ClickDebounce.disableViewBriefly(view);
                // Posts an ItemIdHolder carrying the id of the adapter's position 0, whichever row
                // was clicked.
                ResultUtils.post(new ItemIdHolder(orderSpinnerAdapter2.getItemId(0)));
                return;
            case 18:
                NumberPickerRowViewHolder numberPickerRowViewHolder = (NumberPickerRowViewHolder) this.target;
                Intrinsics.checkNotNullParameter(numberPickerRowViewHolder, "this$0");
                ClickDebounce.disableViewBriefly(view);
                CategoryHeaderItem categoryHeaderItem = numberPickerRowViewHolder.schedule;
                // The schedule must be bound, or checkNotNull throws.
                Intrinsics.checkNotNull(categoryHeaderItem);
                CategoryHeaderItem categoryHeaderItem2 = numberPickerRowViewHolder.schedule;
                Intrinsics.checkNotNull(categoryHeaderItem2);
                PhysicalInventoryDetailsActivity physicalInventoryDetailsActivity2 = (PhysicalInventoryDetailsActivity) numberPickerRowViewHolder.listener;
                ProductDetailBinding productDetailBinding = physicalInventoryDetailsActivity2.binding;
                if (productDetailBinding == null) {
                    // Throws UninitializedPropertyAccessException when the activity's binding has
                    // not been set yet.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding's imageView field holds the inventory RecyclerView, which is why the
                // cast is to RecyclerView.
                RecyclerView recyclerView = (RecyclerView) productDetailBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvInventoryItems");
                // Scrolls to the section's first position before the filter changes.
                app.ui.util.AppUtils.scrollRecyclerTo(categoryHeaderItem2.sectionFirstPosition, recyclerView);
                InventoryViewModel viewModel = physicalInventoryDetailsActivity2.getViewModel();
                Set set = viewModel.pendingKeys;
                int i7 = categoryHeaderItem.categoryId;
                // Toggles the category id in pendingKeys. Starting from {4}, a click on 4 gives {}
                // and a click on 7 gives {4, 7}. refreshFiltered then recomputes the list from the
                // new set.
                if (set.contains(i7)) {
                    set.remove(i7);
                } else {
                    set.add(i7);
                }
                viewModel.refreshFiltered();
                return;
            case 19:
                QuantityPickerViewHolder quantityPickerViewHolder = (QuantityPickerViewHolder) this.target;
                Intrinsics.checkNotNullParameter(quantityPickerViewHolder, "this$0");
                ClickDebounce.disableViewBriefly(view);
                InventoryItemEntity inventoryItemEntity = quantityPickerViewHolder.inventoryItem;
                Intrinsics.checkNotNull(inventoryItemEntity);
                // The bound inventory item supplies the line id. The flag is true when the item is
                // a single unit or is active.
                long j = inventoryItemEntity.lineId;
                InventoryItemEntity inventoryItemEntity2 = quantityPickerViewHolder.inventoryItem;
                Intrinsics.checkNotNull(inventoryItemEntity2);
                boolean z = inventoryItemEntity2.isSingleUnit() || inventoryItemEntity2.isActive;
                PhysicalInventoryDetailsActivity physicalInventoryDetailsActivity3 = (PhysicalInventoryDetailsActivity) quantityPickerViewHolder.listener;
                ActivityResultLauncher resultSink = physicalInventoryDetailsActivity3.getScanLauncher();
                InventoryEntity inventoryEntity = physicalInventoryDetailsActivity3.getViewModel().inventory;
                // Throws when the view model's inventory is not loaded yet, before the scan
                // launcher is called.
                if (inventoryEntity == null) {
                    throw new NullPointerException("Inventory data is not initialized");
                }
                // Launches the activity's scan launcher with the inventory id, the line id, the
                // flag computed above, and false.
                resultSink.launch(new InventoryItemDetailsModel(inventoryEntity.inventoryId, j, z, false));
                return;
            case 20:
                MelreMexViewHolder melreMexViewHolder = (MelreMexViewHolder) this.target;
                SwitchingCallback switchingCallback = melreMexViewHolder.adapter.clickCallback;
                // When the adapter has no click callback, the click does nothing.
                if (switchingCallback != null) {
                    int i8 = melreMexViewHolder.melreMex.melreMexId;
                    // The callback's target must be a MelreMexFragment. The promo id travels as
                    // an int extra under pp_id.
                    MelreMexFragment melreMexFragment = (MelreMexFragment) switchingCallback.target;
                    Intrinsics.checkNotNullParameter(melreMexFragment, "this$0");
                    Context requireActivity = melreMexFragment.requireActivity();
                    int i9 = MelreMexDetailsActivity.DEFAULT_STATE;
                    Intent intent = new Intent(requireActivity, (Class<?>) MelreMexDetailsActivity.class);
                    intent.putExtra("pp_id", i8);
                    requireActivity.startActivity(intent);
                }
                return;
            case 21:
                SmartSetViewHolder smartSetViewHolder = (SmartSetViewHolder) this.target;
                Intrinsics.checkNotNullParameter(smartSetViewHolder, "this$0");
                // Forwards the selected position only when isNotDoubleClick accepts this click.
                if (ClickDebounce.isNotDoubleClick(view)) {
                    smartSetViewHolder.clickListener.invoke(smartSetViewHolder.selectedPosition);
                    return;
                }
                return;
            default:
                // The target must be an AlertDialog in this branch. The click only dismisses it.
                androidx.appcompat.app.AlertDialog permissionRequiredDialog = (androidx.appcompat.app.AlertDialog) this.target;
                Intrinsics.checkNotNullParameter(permissionRequiredDialog, "$permissionRequiredDialog");
                permissionRequiredDialog.dismiss();
                return;
        }
    }
}
