/*
 * Holds a sticky header row built from StickyItemsCountHeaderBinding, keeping its inner header
 * binding and raising the header container's elevation.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.coremark.R;

import java.util.WeakHashMap;

import app.ui.binding.StickyHeaderBinding;
import app.ui.binding.StickyItemsCountHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ListHeaderViewHolder extends ViewHolder {
    public final StickyHeaderBinding listHeader;

    public ListHeaderViewHolder(StickyItemsCountHeaderBinding stickyItemsCountHeaderBinding) {
        super(stickyItemsCountHeaderBinding.root);
        StickyHeaderBinding stickyHeaderBinding = stickyItemsCountHeaderBinding.header;
        Intrinsics.checkNotNullExpressionValue(stickyHeaderBinding, "listHeader");
        this.listHeader = stickyHeaderBinding;
        // The elevation comes from card_view_header_elevation, rounded to whole pixels by
        // getDimensionPixelSize. It is set on containerRoot, not on the holder's root view.
        float dimensionPixelSize = this.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.card_view_header_elevation);
        androidx.core.view.ViewCompat.setElevation(stickyItemsCountHeaderBinding.containerRoot, dimensionPixelSize);
    }
}
