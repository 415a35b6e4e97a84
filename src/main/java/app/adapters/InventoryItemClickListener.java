/*
 * Handles the two click targets of an inventory row: $r8$classId 0 opens the check-in details of
 * the row's entity, and any other value shows a popup menu for it. Both paths read inventoryItem
 * from the holder. They then scan the fragment view model's items for the first InventoryEntity
 * with the same inventoryId, and do nothing when none matches. The holder's inventoryItem must be
 * assigned before a click, or the listener throws UninitializedPropertyAccessException.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import com.priverel.coremark.R;

import java.util.Iterator;

import app.badge.ClickDebounce;
import app.core2.DialogManager;
import app.dispatch.DispatchHandler;
import app.inventory5.InventoryEntity;
import app.ui.DeliveryCheckInListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class InventoryItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; selects the branch taken in onClick.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ InventoryItemViewHolder2 this$0;

    public /* synthetic */ InventoryItemClickListener(InventoryItemViewHolder2 inventoryItemViewHolder2, int i) {
        this.$r8$classId = i;
        this.this$0 = inventoryItemViewHolder2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Object obj;
        switch (this.$r8$classId) {
            case 0:
                InventoryItemViewHolder2 inventoryItemViewHolder2 = this.this$0;
                Intrinsics.checkNotNullParameter(inventoryItemViewHolder2, "this$0");
                // Details open only when ClickDebounce.isNotDoubleClick returns true for the
                // clicked view; otherwise the click is dropped.
                if (ClickDebounce.isNotDoubleClick(it)) {
                    InventoryData inventoryData = inventoryItemViewHolder2.inventoryItem;
                    if (inventoryData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                        throw null;
                    }
                    DeliveryCheckInListFragment deliveryCheckInListFragment = inventoryItemViewHolder2.itemClickListener;
                    // The search is linear and runs at click time, so it sees the view model's
                    // current list, and its cost grows with the number of items.
                    Iterator it_ = deliveryCheckInListFragment.getViewModel().items.iterator();
                    while (true) {
                        if (!it_.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it_.next();
                        // Matching is by inventoryId alone, so with duplicate ids the first entry
                        // in list order wins.
                        if (((InventoryEntity) obj).inventoryId == inventoryData.inventoryId) {
                            break;
                        }
                    }
                    InventoryEntity inventoryEntity = (InventoryEntity) obj;
                    if (inventoryEntity != null) {
                        deliveryCheckInListFragment.openCheckInDetails(inventoryEntity);
                        return;
                    }
                    return;
                }
                return;
            default:
                InventoryItemViewHolder2 inventoryItemViewHolder22 = this.this$0;
                Intrinsics.checkNotNullParameter(inventoryItemViewHolder22, "this$0");
                // This branch is not gated: the view is passed to
                // ClickDebounce.disableViewBriefly, and the menu logic then runs on every click.
                ClickDebounce.disableViewBriefly(it);
                Intrinsics.checkNotNull(it);
                InventoryData inventoryData2 = inventoryItemViewHolder22.inventoryItem;
                if (inventoryData2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                DeliveryCheckInListFragment deliveryCheckInListFragment2 = inventoryItemViewHolder22.itemClickListener;
                deliveryCheckInListFragment2.getClass();
                Iterator iterator = deliveryCheckInListFragment2.getViewModel().items.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                    if (((InventoryEntity) obj).inventoryId == inventoryData2.inventoryId) {
                        break;
                    }
                }
                InventoryEntity inventoryEntity2 = (InventoryEntity) obj;
                if (inventoryEntity2 != null) {
                    Context context = deliveryCheckInListFragment2.requireContext();
                    androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, it);
                    android.view.Menu menu = popup.getMenu();
                    // The menu is anchored at the clicked view and inflated from
                    // R.menu.inventory_item.
                    popup.getMenuInflater().inflate(R.menu.inventory_item, menu);
                    // The submit action is visible only when the entity's isSubmitted() returns
                    // true.
                    menu.findItem(R.id.action_submit).setVisible(inventoryEntity2.isSubmitted());
                    // Menu choices go to a DispatchHandler holding the fragment, the code 3 and
                    // the matched entity.
                    popup.setOnMenuItemClickListener(new DispatchHandler(deliveryCheckInListFragment2, 3, inventoryEntity2));
                    popup.show();
                    return;
                }
                return;
        }
    }
}
