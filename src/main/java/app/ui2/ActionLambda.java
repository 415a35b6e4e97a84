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

import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.material.textfield.TextInputEditText;
import com.priverel.activity.InvoiceDetailsActivity;


import app.inventory4.ScanViewModel;
import app.inventory4.OrdersViewModel;
import app.inventory4.ReportSummaryViewModel;
import app.inventory4.ReturnReasonData;
import app.inventory4.ReturnReasonLineItem;
import app.inventory4.ReasonCodeValidator;
import app.inventory4.PickingViewModel;
import app.inventory4.ResultPublishJob;
import app.inventory4.SettingsViewModel2;
import app.inventory4.FetchAndPostContinuation;



import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.dialog.ReturnReasonDialog;
import app.dialog.FieldTextWatcher;


import app.adapters.InvoiceSelectionAdapter;
import app.adapters.SelectionListAdapter;




import kotlin.jvm.internal.Intrinsics;



import presenters.Presenter;

import scan.ScanRecord;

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
import app.inventory5.LineItemEntity;
import app.data.entity.DeliveryOverviewEntity;

/**
 * Single-argument callback that picks its behaviour by kind. The type of captured is fixed per
 * kind, and a mismatched pairing fails with a ClassCastException only when the callback is
 * invoked.
 */
public final class ActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object captured;

    /**
     * The 1 passed to the base is the arity; invoke always receives exactly one argument.
     */
    public ActionLambda(int i9, Object obj) {
        super(1);
        this.kind = i9;
        this.captured = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                // The argument arrives as a Number and is sent as an int extra.
                // InvoiceDetailsActivity reads it under this key, so the key string must match on
                // both sides.
                int invoiceId = ((Number)obj).intValue();
                Context context = ((DeliveryOverviewFragment)this.captured).requireContext();
                Intent deliveries = new Intent(context, InvoiceDetailsActivity.class);
                deliveries.putExtra("com.priverel.activity.EXTRA_INVOICE_ID", invoiceId);
                context.startActivity(deliveries);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String)obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // The presenter must be a BaseAction. The comment is written straight into the
                // order, and refresh then shows it.
                BaseAction baseAction = (BaseAction)((OrderAction)this.captured).presenter;
                baseAction.order.comment = text;
                baseAction.refresh();
                return Unit.INSTANCE;
            }
            case 3: {
                OrderType orderType = (OrderType)obj;
                Intrinsics.checkNotNullParameter(orderType, "it");
                // Same pattern as kind 2, but the order type is replaced instead of the comment.
                BaseAction order = (BaseAction)((WorkflowStep)this.captured).presenter;
                order.order.orderType = orderType;
                order.refresh();
                return Unit.INSTANCE;
            }
            case 5: {
                // The Boolean value is ignored, so any emission, including false, triggers a
                // refresh.
                Boolean bool = (Boolean)obj;
                ((PricebookItemPricingFragment)this.captured).refreshUi();
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List)obj;
                MediatorLiveData orderLiveData = ((OrdersViewModel)this.captured).orderLiveData;
                // The pair's first value is kept and only the list is swapped. If nothing has been
                // posted yet, the flag starts as FALSE.
                Pair current = (Pair)orderLiveData.getValue();
                Pair updated;
                if (current != null) {
                    updated = current.copy(current.getFirst(), list);
                } else {
                    updated = new Pair(Boolean.FALSE, list);
                }
                orderLiveData.setValue(updated);
                return Unit.INSTANCE;
            }
            case 7: {
                // Returns the entry whose id equals the view model's inventory id, or null if
                // there is none. The uninitialized check runs only inside the loop, so an empty
                // list returns null without touching inventory.
                Iterable inventories = (LinkedList)obj;
                Intrinsics.checkNotNullParameter(inventories, "inventories");
                Object found = null;
                for (Object next : inventories) {
                    int id = ((InventoryEntity)next).id;
                    InventoryEntity inventory = ((PickingViewModel)this.captured).inventory;
                    if (inventory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inventory");
                        throw null;
                    }
                    if (id == inventory.id) {
                        found = next;
                        break;
                    }
                }
                return (InventoryEntity)found;
            }
            case 9: {
                DeliveryOverviewEntity deliveryOverviewEntity = (DeliveryOverviewEntity)obj;
                SettingsViewModel2 viewModel = (SettingsViewModel2)this.captured;
                // No filtering happens here. ResultPublishJob receives the entity together with
                // the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultPublishJob(deliveryOverviewEntity, viewModel, null));
                return Unit.INSTANCE;
            }
            case 11: {
                // Returns a new list and leaves the input untouched. Records must match typeId,
                // and when matchLocation is set they must also match the current location's id. A
                // null list fails the null check.
                Iterable records = (List)obj;
                ScanViewModel viewModel = (ScanViewModel)this.captured;
                ArrayList result;
                if (viewModel.matchLocation) {
                    Intrinsics.checkNotNull(records);
                    result = new ArrayList<>();
                    for (Object next : records) {
                        ScanRecord record = (ScanRecord)next;
                        if (record.getTypeId() == viewModel.typeId && record.locationId == viewModel.location.getId()) {
                            result.add(next);
                        }
                    }
                } else {
                    Intrinsics.checkNotNull(records);
                    result = new ArrayList<>();
                    for (Object next : records) {
                        if (((ScanRecord)next).getTypeId() == viewModel.typeId) {
                            result.add(next);
                        }
                    }
                }
                return result;
            }
            case 12: {
                // The list content is unused. Each emission only triggers a new fetch.
                List list = (List)obj;
                ReportSummaryViewModel viewModel = (ReportSummaryViewModel)this.captured;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAndPostContinuation(viewModel, null));
                return Unit.INSTANCE;
            }
            case 14: {
                // Builds a new credit order with status 2 and the given reason code, then replaces
                // the rebate action's order with it. The presenter must be a RebateAction both
                // before and after this change.
                String returnReasonCode = (String)obj;
                Intrinsics.checkNotNullParameter(returnReasonCode, "returnReasonCode");
                OrderAction action = (OrderAction)this.captured;
                Presenter presenter = action.presenter;
                Intrinsics.checkNotNull(presenter);
                RebateAction rebateAction = (RebateAction)presenter;
                com.google.android.material.search.n_2 orderFactory = action.services.orderFactory;
                OrderType credit = OrderType.CREDIT;
                OrderEntity order = orderFactory.i();
                order.orderType = credit;
                order.returnReasonCode = returnReasonCode;
                order.status = 2;
                List lines = rebateAction.invoice.lines;
                // Join the non-null line comments with single spaces
                StringBuilder builder = new StringBuilder();
                String separator = "";
                // Example: line comments "a", null and "b" give "a b". An empty list, or a list
                // whose comments are all null, gives "".
                for (LineItemEntity line : (List<LineItemEntity>) lines) {
                    String comment = line.comment;
                    if (comment == null) {
                        continue;
                    }
                    builder.append(separator);
                    builder.append(comment);
                    separator = " ";
                }
                order.lineComments = builder.toString();
                rebateAction.order = order;
                Presenter refreshed = action.presenter;
                Intrinsics.checkNotNull(refreshed);
                ((RebateAction)refreshed).refresh();
                return Unit.INSTANCE;
            }
            case 25: {
                // Null data is ignored. The selection sheet is reset and refreshed before the
                // stored selection is reapplied, and selectItem is skipped when nothing was
                // selected.
                ReturnReasonData returnReasonData = (ReturnReasonData)obj;
                if (returnReasonData != null) {
                    ReturnReasonDialog returnReasonDialog = (ReturnReasonDialog)this.captured;
                    SelectionListAdapter sheetBinder = returnReasonDialog.sheetBinder;
                    ((g3_2) sheetBinder.payload).H();
                    sheetBinder.notifyDataSetChanged();
                    ReturnReasonLineItem selectedItem = returnReasonData.selectedItem;
                    if (selectedItem != null) {
                        returnReasonDialog.sheetBinder.selectItem(selectedItem);
                    }
                    IndexedLambda onCommitted = new IndexedLambda(returnReasonData, 19, returnReasonDialog);
                    List list = returnReasonData.items;
                    Intrinsics.checkNotNullParameter(list, "list");
                    androidx.recyclerview.widget.g0_2 listAdapter = returnReasonDialog.getListAdapter();
                    // onCommitted, tag 19 with the data and the dialog, goes to the list adapter
                    // together with the new list.
                    RunnableAdapter commitCallback = new RunnableAdapter(onCommitted, 1);
                    listAdapter.F.b(list, commitCallback);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                String string = (String)obj;
                SelectOriginalInvoiceFragment fragment = (SelectOriginalInvoiceFragment)this.captured;
                InvoiceSelectionAdapter adapter = fragment.adapter;
                // A null filter throws here, before the adapter is filtered.
                Intrinsics.checkNotNull(string);
                adapter.filter(string);
                TextInputEditText etFilter = fragment.getBinding().filterInput;
                FieldTextWatcher textWatcher = fragment.textWatcher;
                // The field is updated only when a watcher exists. The confirm button is enabled
                // only for a non-empty filter.
                if (textWatcher != null) {
                    Intrinsics.checkNotNull(etFilter);
                    app.text.TextFields.setTextSilently(etFilter, textWatcher, string);
                }
                fragment.getBinding().confirmButton.setEnabled(!(string.length() == 0));
                return Unit.INSTANCE;
            }
            default: {
                Integer state = (Integer)obj;
                // Only state 2 is acted on. If the current order has no reason code, "" is checked
                // instead. An unknown code sends the pager back to page 0, and an uninitialized
                // currentOrder throws.
                if (state != null && state.intValue() == 2) {
                    ReturnReasonsFragment fragment = (ReturnReasonsFragment)this.captured;
                    OrderEntity currentOrder = fragment.getViewModel().currentOrder;
                    if (currentOrder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                        throw null;
                    }
                    String returnReasonCode = currentOrder.returnReasonCode;
                    String code = returnReasonCode == null ? "" : returnReasonCode;
                    if (!((ReasonCodeValidator)fragment.validator.getValue()).isKnownCode(code, false)) {
                        fragment.getViewModel().page.j(0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
