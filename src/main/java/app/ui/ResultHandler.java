/*
 * ActivityResultCallback with five handlers chosen by kind. Each handler casts target to the
 * fragment or activity it works on, and casts the result to the type its launcher returns. Kinds 0
 * and 3 take an InventoryResultModel, pass any barcode on and refresh the matching list row. Kinds
 * 1 and 2 act only when the result code is -1, which is Activity.RESULT_OK. Other kinds take a
 * Boolean and may refresh the item logo.
 */
package app.ui;

import builders.DialogFactory;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResult;

import com.priverel.activity.PhysicalInventoryDetailsActivity;
import com.priverel.activity.PricebookItemDetailsActivity;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;
import com.priverel.fragments.OrderDetailsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapters.OrderItemAdapter;
import app.adapters.PricebookAdapter;
import app.home.menu.SectionItem;
import app.home.menu.InventoryListItem;
import app.home.menu.ListEntry;
import app.inventory5.InventoryItemEntity;
import app.model.InventoryResultModel;

public final class ResultHandler implements androidx.activity.result.ActivityResultCallback {
    // selects which handler onActivityResult runs
    public final int kind;
    public final Object target;

    /**
     * target must match kind: 0 DeliveryCheckInDetailsFragment, 1 OrderDetailsFragment, 2
     * RetailPriceChangesFragment, 3 PhysicalInventoryDetailsActivity, others
     * PricebookItemDetailsActivity.
     */
    public ResultHandler(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onActivityResult(Object object) {
        // n2 is the running row index for kinds 0 and 3, and n is kind 3's not-found default of
        // -1.
        int n2 = 0;
        int n = -1;
        Object object2 = this.target;
        switch (kind) {
            case 0:
                {
                    InventoryResultModel model = (InventoryResultModel) object;
                    KProperty[] propertyDelegates = DeliveryCheckInDetailsFragment.propertyDelegates;
                    DeliveryCheckInDetailsFragment fragment = (DeliveryCheckInDetailsFragment) object2;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null model ends the handler with nothing done.
                    if (model != null) {
                        String barcode = model.barcode;
                        if (barcode != null) {
                            fragment.onValue(barcode);
                        }
                        // The activity is finished but the handler goes on, so the row refresh
                        // below still runs.
                        if (model.isInventoryFinishApproved) {
                            fragment.requireActivity().finish();
                        }
                        // The Long is unboxed only after the null check, so a result without an
                        // entity id skips the search.
                        Long entityId = model.inventoryItemEntityId;
                        if (entityId != null) {
                            long l = entityId;
                            OrderItemAdapter adapter = fragment.adapter;
                            // Each item's itemId is compared with the model's id. Example: itemIds
                            // [5, 9, 12] with id 9 stop at n2 = 1, so row 1 is notified. Id 7 sets
                            // n2 to -1, and no row is notified.
                            ArrayList list = (ArrayList) adapter.items;
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        n2 = -1;
                                        break;
                                    }
                                    if (((InventoryItemEntity) iterator.next()).itemId == l) {
                                        break;
                                    }
                                    n2++;
                                }
                                if (n2 != -1) {
                                    adapter.notifyItemChanged(n2);
                                }
                                return;
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    ActivityResult result = (ActivityResult) object;
                    KProperty[] propertyDelegates = OrderDetailsFragment.propertyDelegates;
                    OrderDetailsFragment fragment = (OrderDetailsFragment) object2;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(result, "result");
                    // The dialog shows only for RESULT_OK (-1) on an order that is editable and
                    // not yet submitted. All other results are ignored.
                    if (result.getResultCode() == -1 && fragment.getViewModel().isEditable() && !fragment.getViewModel().isSubmitted()) {
                        DialogFactory.removeOrderDialog(fragment.requireContext(), new OrderDetailsDialogListener(fragment, 1))
                                .show();
                    }
                    return;
                }
            case 2:
                {
                    ActivityResult result = (ActivityResult) object;
                    RetailPriceChangesFragment fragment = (RetailPriceChangesFragment) object2;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(result, "result");
                    if (result.getResultCode() == -1) {
                        // The action mode is finished only on RESULT_OK, and only if one is
                        // pending.
                        androidx.appcompat.view.ActionMode pendingCallback = fragment.pendingCallback;
                        if (pendingCallback != null) {
                            pendingCallback.finish();
                        }
                    }
                    return;
                }
            case 3:
                {
                    InventoryResultModel model = (InventoryResultModel) object;
                    PhysicalInventoryDetailsActivity.Companion companion = PhysicalInventoryDetailsActivity.Companion;
                    PhysicalInventoryDetailsActivity activity = (PhysicalInventoryDetailsActivity) object2;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Kind 3 has no finish step; isInventoryFinishApproved is not read here.
                    if (model != null) {
                        String barcode = model.barcode;
                        if (barcode != null) {
                            activity.onValue(barcode);
                        }
                        Number entityId = model.inventoryItemEntityId;
                        if (entityId != null) {
                            long l = entityId.longValue();
                            PricebookAdapter adapter = activity.getAdapter();
                            for (SectionItem entry : adapter.getItems()) {
                                if (entry instanceof InventoryListItem && ((InventoryListItem) entry).inventoryItem.lineId == l) {
                                    n = n2;
                                    break;
                                }
                                n2++;
                            }
                            // refreshItem is called even when no line matched, and then receives
                            // -1.
                            adapter.refreshItem(n);
                            return;
                        }
                    }
                    return;
                }
            default:
                {
                    // A result that is not a Boolean throws ClassCastException at this cast.
                    Boolean approved = (Boolean) object;
                    int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                    PricebookItemDetailsActivity activity = (PricebookItemDetailsActivity) object2;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // updateItemLogo runs only when Intrinsics.areEqual(approved, Boolean.TRUE) holds. The
                    // cast lets a null approved value through.
                    if (Intrinsics.areEqual(approved, Boolean.TRUE)) {
                        activity.updateItemLogo();
                    }
                    return;
                }
        }
    }
}
