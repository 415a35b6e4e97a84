/*
 * Implements one-argument callbacks whose behaviour is fixed at construction by an integer kind,
 * with the object the callback works on held in captured and cast to the type its branch expects.
 * Some branches push a user's choice into an order workflow and continue it: a tote number, an
 * order type, or a credit order built from a return reason. Others update LiveData holders, filter
 * inventory or invoice lists, launch view-model coroutines, refresh a dialog's list or a
 * fragment's invoice field, or open the invoice details screen. Kinds 7 and 11 return a found
 * entity or a filtered list, and every other branch returns Unit.
 */
package app.ui2;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import callbacks.IndexedLambda;
import callbacks.RunnableAdapter;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;

import selection.ItemSelection;
import com.google.android.material.textfield.TextInputEditText;
import com.priverel.activity.InvoiceDetailsActivity;


import app.inventory4.ScanViewModel;
import app.inventory4.OrdersViewModel;
import app.inventory4.ReportSummaryViewModel;
import app.inventory4.ReturnReasonData;
import app.inventory4.ReturnReasonLineItem;
import app.inventory4.ReturnReasonViewModel2;
import app.inventory4.PickingViewModel;
import app.inventory4.ResultPublishJob;
import app.inventory4.SettingsViewModel2;
import app.inventory4.FetchAndPostContinuation;
import app.inventory4.InventoryViewModel2;
import app.inventory4.LoadAndPostListContinuation;
import app.inventory4.ParItemsViewModel;
import app.inventory4.SingleItemInfo;



import java.util.ArrayList;
import java.util.LinkedList;
import androidx.lifecycle.MutableLiveData;
import app.inventory4.ShortageViewModel;
import java.util.List;

import app.dialog.ReturnReasonDialog;
import app.dialog.FieldTextWatcher;


import app.adapters.InvoiceSelectionAdapter;
import app.adapters.SelectionListAdapter;




import kotlin.jvm.internal.Intrinsics;



import app.workflow.Workflow;

import app.invoice.Invoice;
import com.google.android.material.search.SearchOrdersController;

import app.order2.ReturnReasonsFragment;
import app.order2.SelectOriginalInvoiceFragment;
import app.delivery.DeliveryOverviewFragment;
import app.pricebook.PricebookItemPricingFragment;
import app.order.OrderAction;
import app.order.WorkflowStep;
import actions.BaseAction;
import actions.RebateAction;
import model.OrderType;
import app.order3.OrderEntity;
import app.inventory5.InventoryEntity;
import app.inventory5.InventoryInvoiceEntity;
import app.data.entity.DeliveryOverviewEntity;

public final class ActionLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke, and so the type that captured and the argument must have. A
     * kind that matches none of the listed cases runs the default branch.
     */
    public final int kind;
    /**
     * The receiver of the callback, such as a fragment, view model, dialog or order action. It is
     * cast anew in each branch, so a kind paired with the wrong receiver type throws
     * ClassCastException on first use.
     */
    public final Object captured;

    public ActionLambda(int i9, Object obj) {
        // Arity 1 matches the single argument taken by invoke.
        super(1);
        this.kind = i9;
        this.captured = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Kinds 4, 15 to 24, 26, 27 and any number above 28 all reach the default branch and are
        // treated as an Integer page state.
        switch (this.kind) {
            case 1: {
                // The argument may be any Number; it is truncated to an int invoice id.
                int invoiceId = ((Number)obj).intValue();
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so no activity is started in that case.
                Context context = ((DeliveryOverviewFragment)this.captured).requireContext();
                Intent deliveries = new Intent(context, InvoiceDetailsActivity.class);
                // The id travels to InvoiceDetailsActivity under this extra key.
                deliveries.putExtra("com.priverel.activity.EXTRA_INVOICE_ID", invoiceId);
                context.startActivity(deliveries);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String)obj;
                // A null text throws NullPointerException here, before the workflow's order is
                // touched.
                Intrinsics.checkNotNullParameter(text, "it");
                // The workflow must be a BaseAction. The entered tote number is written straight
                // into its order, and the workflow then goes on.
                BaseAction baseAction = (BaseAction)((OrderAction)this.captured).workflow;
                baseAction.callback.toteNumber = text;
                baseAction.proceed();
                return Unit.INSTANCE;
            }
            case 3: {
                // The order type sheet reports its choices as Action; the info choice has no type
                // and leaves the workflow waiting for a choice.
                if (obj instanceof Action) {
                    obj = ((Action) obj).orderType;
                    if (obj == null) {
                        return Unit.INSTANCE;
                    }
                }
                // A plain OrderType argument skips the Action unwrapping and is used as it is.
                OrderType orderType = (OrderType)obj;
                Intrinsics.checkNotNullParameter(orderType, "it");
                BaseAction order = (BaseAction)((WorkflowStep)this.captured).workflow;
                order.callback.orderType = orderType;
                order.proceed();
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean bool = (Boolean)obj;
                ((PricebookItemPricingFragment)this.captured).refreshUi();
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List)obj;
                MediatorLiveData orderLiveData = ((OrdersViewModel)this.captured).orderLiveData;
                Pair current = (Pair)orderLiveData.getValue();
                Pair updated;
                // Keeps the first half of the pair and replaces only the list. Example: a current
                // value of (true, oldList) becomes (true, list). With no value yet, the flag
                // starts as false.
                if (current != null) {
                    updated = current.copy(current.getFirst(), list);
                } else {
                    updated = new Pair(Boolean.FALSE, list);
                }
                orderLiveData.setValue(updated);
                return Unit.INSTANCE;
            }
            case 7: {
                Iterable inventories = (LinkedList)obj;
                Intrinsics.checkNotNullParameter(inventories, "inventories");
                Object found = null;
                // Linear search that returns the first entity whose inventoryId equals the view
                // model's inventory id.
                for (Object next : inventories) {
                    int id = ((InventoryEntity)next).inventoryId;
                    InventoryEntity inventory = ((PickingViewModel)this.captured).inventory;
                    // The check is made inside the loop, so an empty list returns null without
                    // reading the property.
                    if (inventory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inventory");
                        throw null;
                    }
                    if (id == inventory.inventoryId) {
                        found = next;
                        break;
                    }
                }
                // Null when no entity matches.
                return (InventoryEntity)found;
            }
            case 8: {
                LinkedList linkedList = (LinkedList)obj;
                Intrinsics.checkNotNull(linkedList);
                ShortageViewModel viewModel = (ShortageViewModel)this.captured;
                // The full list is stored first. Each LiveData then receives rows built from the
                // entities that pass matchesFilter with true and with false, both using the same
                // currentLocationOnly. Each pass tests every entity on its own, so one entity can
                // appear in both lists, in either, or in neither.
                viewModel.items = linkedList;
                MutableLiveData mutableItems = viewModel.mutableItems;
                ArrayList matching = new ArrayList<>();
                for (Object next : linkedList) {
                    if (viewModel.matchesFilter((InventoryEntity)next, true, viewModel.currentLocationOnly)) {
                        matching.add(next);
                    }
                }
                mutableItems.setValue(viewModel.buildRows(matching));
                MutableLiveData mutableRows = viewModel.mutableRows;
                ArrayList others = new ArrayList<>();
                for (Object next : linkedList) {
                    if (viewModel.matchesFilter((InventoryEntity)next, false, viewModel.currentLocationOnly)) {
                        others.add(next);
                    }
                }
                mutableRows.setValue(viewModel.buildRows(others));
                return Unit.INSTANCE;
            }
            case 9: {
                DeliveryOverviewEntity deliveryOverviewEntity = (DeliveryOverviewEntity)obj;
                SettingsViewModel2 viewModel = (SettingsViewModel2)this.captured;
                // The job runs in viewModelScope, so it is cancelled when the view model is
                // cleared. CoroutineStart.DEFAULT schedules it at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultPublishJob(deliveryOverviewEntity, viewModel));
                return Unit.INSTANCE;
            }
            case 10: {
                LinkedList linkedList2 = (LinkedList)obj;
                Intrinsics.checkNotNullParameter(linkedList2, "it");
                InventoryViewModel2 viewModel = (InventoryViewModel2)this.captured;
                // Filtering runs synchronously on the calling thread, and the launched coroutine
                // gets only the filtered copy.
                ArrayList filtered = viewModel.filterItems(linkedList2);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAndPostListContinuation(viewModel, filtered, null));
                return Unit.INSTANCE;
            }
            case 11: {
                // Returns a new list and leaves the input untouched. Invoices must match the type
                // (session), and when the list is for the current location only (scanning) they
                // must also match its id. A null list fails the null check.
                Iterable records = (List)obj;
                ScanViewModel viewModel = (ScanViewModel)this.captured;
                ArrayList result;
                if (viewModel.scanning) {
                    Intrinsics.checkNotNull(records);
                    result = new ArrayList<>();
                    for (Object next : records) {
                        Invoice record = (Invoice)next;
                        // Example: with scanning on, an invoice of the session type but from
                        // another location is dropped. With scanning off, that same invoice is
                        // kept.
                        if (record.getType() == viewModel.session && record.locationId == viewModel.prefs.getLocationId()) {
                            result.add(next);
                        }
                    }
                } else {
                    Intrinsics.checkNotNull(records);
                    result = new ArrayList<>();
                    for (Object next : records) {
                        if (((Invoice)next).getType() == viewModel.session) {
                            result.add(next);
                        }
                    }
                }
                return result;
            }
            case 12: {
                List list = (List)obj;
                ReportSummaryViewModel viewModel = (ReportSummaryViewModel)this.captured;
                // The list argument is not passed on; the coroutine is given only the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAndPostContinuation(viewModel));
                return Unit.INSTANCE;
            }
            case 13: {
                SingleItemInfo singleItemInfo = (SingleItemInfo)obj;
                MediatorLiveData mutableItems = ((ParItemsViewModel)this.captured).mutableItems;
                Pair current = (Pair)mutableItems.getValue();
                Pair updated;
                // Same merge as kind 6: the flag is kept, or starts as false, and only the second
                // half takes the item info.
                if (current != null) {
                    updated = current.copy(current.getFirst(), singleItemInfo);
                } else {
                    updated = new Pair(Boolean.FALSE, singleItemInfo);
                }
                mutableItems.setValue(updated);
                return Unit.INSTANCE;
            }
            case 14: {
                // Builds a new credit order with editable status 2 and the given reason code, then
                // replaces the rebate action's order with it. The workflow must be a RebateAction.
                String returnReasonCode = (String)obj;
                Intrinsics.checkNotNullParameter(returnReasonCode, "returnReasonCode");
                OrderAction action = (OrderAction)this.captured;
                Workflow presenter = action.workflow;
                Intrinsics.checkNotNull(presenter);
                RebateAction rebateAction = (RebateAction)presenter;
                SearchOrdersController orderFactory = action.session.orders;
                OrderType credit = OrderType.CREDIT;
                OrderEntity order = orderFactory.createOrder();
                order.orderType = credit;
                order.returnReasonCode = returnReasonCode;
                order.orderEditableStatus = 2;
                List lines = rebateAction.rebateInfo.inventoryInvoices;
                // Join the inventory's non-null invoice numbers with single spaces
                StringBuilder builder = new StringBuilder();
                String separator = "";
                // Example: invoice numbers "a", null and "b" give "a b". An empty list, or a list
                // whose numbers are all null, gives "".
                for (InventoryInvoiceEntity line : (List<InventoryInvoiceEntity>) lines) {
                    String comment = line.invoiceNo;
                    if (comment == null) {
                        continue;
                    }
                    builder.append(separator);
                    builder.append(comment);
                    separator = " ";
                }
                // The joined numbers are stored as the credit order's original invoice number.
                order.originalInvoiceNumber = builder.toString();
                // The new order replaces the one held by the rebate action. The workflow is then
                // read and null-checked again, and proceed continues with this order.
                rebateAction.callback = order;
                Workflow refreshed = action.workflow;
                Intrinsics.checkNotNull(refreshed);
                ((RebateAction)refreshed).proceed();
                return Unit.INSTANCE;
            }
            case 25: {
                ReturnReasonData returnReasonData = (ReturnReasonData)obj;
                // A null data value leaves the dialog untouched.
                if (returnReasonData != null) {
                    ReturnReasonDialog returnReasonDialog = (ReturnReasonDialog)this.captured;
                    SelectionListAdapter sheetBinder = returnReasonDialog.sheetBinder;
                    ((ItemSelection) sheetBinder.payload).clear();
                    sheetBinder.notifyDataSetChanged();
                    ReturnReasonLineItem selectedItem = returnReasonData.selectedItem;
                    if (selectedItem != null) {
                        returnReasonDialog.sheetBinder.selectItem(selectedItem);
                    }
                    // The commit callback is a kind-19 IndexedLambda built from the data and the
                    // dialog. RunnableAdapter wraps it so submitList can run it.
                    IndexedLambda onCommitted = new IndexedLambda(returnReasonData, 19, returnReasonDialog);
                    List list = returnReasonData.items;
                    Intrinsics.checkNotNullParameter(list, "list");
                    SelectionListAdapter listAdapter = returnReasonDialog.getBinding();
                    RunnableAdapter commitCallback = new RunnableAdapter(onCommitted, 1);
                    listAdapter.submitList(list, commitCallback);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                String string = (String)obj;
                SelectOriginalInvoiceFragment fragment = (SelectOriginalInvoiceFragment)this.captured;
                InvoiceSelectionAdapter adapter = fragment.adapter;
                // A null invoice number throws here, before the adapter's selection changes.
                Intrinsics.checkNotNull(string);
                adapter.selectInvoiceByNumber(string);
                TextInputEditText etFilter = fragment.getBinding().etOriginalInvoice;
                FieldTextWatcher textWatcher = fragment.textWatcher;
                // Without a watcher the field text is left as is, but the adapter selection and
                // the button state are still updated.
                if (textWatcher != null) {
                    Intrinsics.checkNotNull(etFilter);
                    app.text.TextFields.setTextSilently(etFilter, textWatcher, string);
                }
                // Example: "" disables the select button, and "123" enables it.
                fragment.getBinding().btnSelect.setEnabled(!(string.length() == 0));
                return Unit.INSTANCE;
            }
            default: {
                Integer state = (Integer)obj;
                // Only state 2 is acted on: the reasons are loaded for the current order's code ("" if
                // it has none). When they can't be loaded the pager goes back to page 0, and an
                // uninitialized currentOrder throws.
                if (state != null && state.intValue() == 2) {
                    ReturnReasonsFragment fragment = (ReturnReasonsFragment)this.captured;
                    OrderEntity currentOrder = fragment.getReturnViewModel().currentOrder;
                    if (currentOrder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                        throw null;
                    }
                    String returnReasonCode = currentOrder.returnReasonCode;
                    String code = returnReasonCode == null ? "" : returnReasonCode;
                    // When loadReturnReasons returns false, the pager is sent back to page 0.
                    if (!((ReturnReasonViewModel2)fragment.reasonsViewModel$delegate.getValue()).loadReturnReasons(code, false)) {
                        fragment.getReturnViewModel().currentTab.setValue(0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The choices of the order type sheet (SelectOrderTypeDialog), which it reports to kind 3:
     * each order type, and the smart order info icon, which chooses no type.
     */
    public enum Action {
        Regular(OrderType.REGULAR),
        CreditRequest(OrderType.CREDIT),
        SmartOrder(OrderType.SMART),
        SmartOrderInfo(null),
        ShelfTagOrder(OrderType.SHELF_TAG);

        /**
         * Null only for SmartOrderInfo, which kind 3 treats as no choice.
         */
        public final OrderType orderType;

        Action(OrderType orderType) {
            this.orderType = orderType;
        }
    }
}
