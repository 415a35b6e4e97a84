/*
 * Holds a sticky list header that shows a shelf number and an item count. The constructor keeps
 * the nested header binding and raises the container's elevation to the card_view_header_elevation
 * dimension. bindHeader then fills both texts each time the header is bound.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.StickyHeaderBinding;
import app.ui.binding.StickyItemsCountHeaderBinding;

import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;

import java.util.WeakHashMap;

public final class ShelfHeaderViewHolder extends ViewHolder {
    public final StickyHeaderBinding binding;

    public ShelfHeaderViewHolder(StickyItemsCountHeaderBinding stickyItemsCountHeaderBinding) {
        super(stickyItemsCountHeaderBinding.root);
        View view = stickyItemsCountHeaderBinding.root;
        StickyHeaderBinding stickyHeaderBinding = stickyItemsCountHeaderBinding.header;
        Intrinsics.checkNotNullExpressionValue(stickyHeaderBinding, "listHeader");
        this.binding = stickyHeaderBinding;
        Context context = view.getContext();
        // getDimensionPixelSize gives whole pixels; the value is widened to float because
        // setElevation takes one.
        float dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.card_view_header_elevation);
        androidx.core.view.ViewCompat.setElevation(stickyItemsCountHeaderBinding.containerRoot, dimensionPixelSize);
    }

    /**
     * itemsCount both selects the fmt_items plural form and fills its format argument, so a count
     * of 1 can read differently from a count of 5.
     */
    public final void bindHeader(int shelf, int itemsCount) {
        ((AutofitTextView) this.binding.firstView).setText(this.itemView.getContext().getString(R.string.fmt_lbl_shelf, Integer.valueOf(shelf)));
        ((TextView) this.binding.secondView).setText(this.itemView.getContext().getResources().getQuantityString(R.plurals.fmt_items, itemsCount, Integer.valueOf(itemsCount)));
    }
}
