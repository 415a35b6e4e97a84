/*
 * Holds one inventory row of the delivery check-in list and routes its clicks to the fragment
 * through InventoryItemClickListener. The card click uses branch 0 to open details, and the image
 * button uses branch 1 to show the item menu.
 */
package app.adapters;

import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.DeliveryCheckInListFragment;
import app.ui.binding.ProductDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InventoryItemViewHolder2 extends ViewHolder {
    public final ProductDetailBinding binding;
    public final DeliveryCheckInListFragment itemClickListener;
    /**
     * Must be assigned before either view is clicked, because both listeners throw while it is
     * null.
     */
    public InventoryData inventoryItem;

    public InventoryItemViewHolder2(ProductDetailBinding productDetailBinding, DeliveryCheckInListFragment deliveryCheckInListFragment) {
        super((CardView) productDetailBinding.root);
        Intrinsics.checkNotNullParameter(deliveryCheckInListFragment, "onItemClickListener");
        this.binding = productDetailBinding;
        this.itemClickListener = deliveryCheckInListFragment;
        ((CardView) productDetailBinding.action).setOnClickListener(new InventoryItemClickListener(this, 0));
        ((ImageButton) productDetailBinding.imageView).setOnClickListener(new InventoryItemClickListener(this, 1));
    }
}
