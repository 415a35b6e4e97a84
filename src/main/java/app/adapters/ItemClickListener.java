/*
 * Handles the two kinds of click on an inventory row. Kind 0 opens the inventory details for the
 * holder's section and row, and any other kind pops up the inventory item menu anchored on the
 * clicked view. The listener passed in must be an InventoriesListFragment, because both paths cast
 * it. The holder's position fields are read at click time, so they follow whatever row the holder
 * is bound to when the tap happens.
 */
package app.adapters;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.priverel.coremark.R;

import app.badge.ClickDebounce;
import app.dispatch.DispatchHandler;
import app.inventory5.InventoryEntity;
import app.ui.InventoriesListFragment;

public final class ItemClickListener implements View.OnClickListener {
    // 0 opens the inventory details, anything else shows the item menu
    public final int kind;
    public final ItemActionViewHolder holder;
    public final AnimatorUpdateListener listener;

    public ItemClickListener(AnimatorUpdateListener animatorUpdateListener, ItemActionViewHolder itemActionViewHolder, int kind) {
        this.kind = kind;
        this.listener = animatorUpdateListener;
        this.holder = itemActionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnimatorUpdateListener animatorUpdateListener = this.listener;
                ItemActionViewHolder itemActionViewHolder = this.holder;
                // Details open only when the debounce check passes, so a quick second tap does
                // nothing.
                if (ClickDebounce.isNotDoubleClick(view)) {
                    // Unboxing throws NullPointerException if either position was never set on the
                    // holder.
                    int intValue = itemActionViewHolder.sectionPosition.intValue();
                    int intValue2 = itemActionViewHolder.position.intValue();
                    ((InventoriesListFragment) animatorUpdateListener).openInventoryDetails(intValue, intValue2);
                }
                return;
            default:
                AnimatorUpdateListener animatorUpdateListener2 = this.listener;
                ItemActionViewHolder itemActionViewHolder2 = this.holder;
                // The clicked view is briefly disabled before the menu is built, so taps in that
                // time are not delivered.
                ClickDebounce.disableViewBriefly(view);
                int intValue3 = itemActionViewHolder2.position.intValue();
                InventoriesListFragment inventoriesListFragment2 = (InventoriesListFragment) animatorUpdateListener2;
                FragmentActivity activity;
                androidx.appcompat.widget.PopupMenu menuHelper = new androidx.appcompat.widget.PopupMenu(activity = inventoriesListFragment2.requireActivity(), view);
                menuHelper.getMenuInflater().inflate(R.menu.inventory_item, menuHelper.getMenu());
                // The item is found by the holder's position in the view model's inventories. With
                // no item there, the menu is inflated but never shown.
                InventoryEntity inventoryEntity2 = inventoriesListFragment2.getViewModel().repository.inventories.get(intValue3);
                if (inventoryEntity2 != null) {
                    // DispatchHandler receives the fragment, the code 4 and the looked-up item to
                    // handle the chosen menu entry.
                    menuHelper.setOnMenuItemClickListener(new DispatchHandler(inventoriesListFragment2, 4, inventoryEntity2));
                    menuHelper.show();
                }
                return;
        }
    }
}
