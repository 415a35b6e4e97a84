/*
 * Shows flyers grouped into sections under sticky headers. A FlyerTypeHeader gets view type 0 and
 * a header card with the flyer type name and an offers count. A FlyerItem gets type 1 and a
 * LineItemViewHolder2 that binds itself. Every bind first passes the entry's position to the row's
 * SuperSLIM layout params, then fills the row. Callers assign items before the adapter is used.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.home.menu.FlyerItem;
import app.home.menu.FlyerTypeHeader;
import app.home.menu.PositionedItem;
import app.money.NumberTexts;
import app.ui.binding.FlyerListItemBinding;
import app.ui.binding.StickyHeaderBinding;
import app.ui.binding.StickyItemsCountHeaderBinding;
import app.view.finder.UiHelpers;
import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import java.util.List;
import java.util.WeakHashMap;

public final class SectionedCardAdapter extends BaseViewHolder {

    /**
     * Holds FlyerTypeHeader and FlyerItem entries; any other PositionedItem makes getItemViewType
     * throw.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        PositionedItem positionedItem = (PositionedItem) this.items.get(position);
        if (positionedItem instanceof FlyerTypeHeader) {
            viewType = 0;
        } else if (positionedItem instanceof FlyerItem) {
            viewType = 1;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return viewType;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // Any view type other than 0 or 1 throws.
        if (viewType != 0) {
            if (viewType == 1) {
                return new LineItemViewHolder2(FlyerListItemBinding.inflateFlyerItem(LayoutInflater.from(recyclerView.getContext()), recyclerView));
            }
            throw new IllegalStateException("Unknown view type");
        }
        View headerView = CommonUtils.inflate(recyclerView, R.layout.header_sticky_wide_card, recyclerView, false);
        FrameLayout layout = (FrameLayout) headerView;
        // The count header inside the sticky card is required; if it is absent, creation fails
        // with the missing id's resource name.
        View countHeaderView = UiHelpers.findChildViewById(headerView, R.id.list_header_with_items_count);
        if (countHeaderView == null) {
            String message = "Missing required view with ID: "
                    .concat(headerView.getResources().getResourceName(R.id.list_header_with_items_count));
            throw new NullPointerException(message);
        }
        StickyHeaderBinding header = StickyHeaderBinding.bind(countHeaderView);
        StickyItemsCountHeaderBinding binding = new StickyItemsCountHeaderBinding(layout, layout, header);
        return new HeaderViewHolder3(binding);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        PositionedItem positionedItem = (PositionedItem) this.items.get(position);
        View view = holder.itemView;
        // The params are set again on every bind because a recycled view still carries the params
        // of its previous row.
        LayoutManager.LayoutParams params = LayoutManager.LayoutParams.c(view.getLayoutParams());
        params.N = 1;
        params.h(positionedItem.position);
        view.setLayoutParams(params);
        // Dispatch is by holder class, so the entry at this position must match the holder's type,
        // or the cast throws ClassCastException.
        if (holder instanceof HeaderViewHolder3) {
            HeaderViewHolder3 headerViewHolder = (HeaderViewHolder3) holder;
            FlyerTypeHeader item = (FlyerTypeHeader) positionedItem;
            StickyItemsCountHeaderBinding binding = headerViewHolder.binding;
            ((AutofitTextView) binding.header.title).setText(item.flyerTypeName);
            ((TextView) binding.header.itemsCount).setText(NumberTexts.quantityText(item.itemsCount, R.plurals.offers_count));
            // The elevation comes from a dimension resource in pixels and is applied through
            // ViewCompat.
            float dimensionPixelSize = headerViewHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.card_view_header_elevation);
            androidx.core.view.ViewCompat.setElevation(binding.containerRoot, dimensionPixelSize);
        } else if (holder instanceof LineItemViewHolder2) {
            ((LineItemViewHolder2) holder).bind((FlyerItem) positionedItem);
        } else {
            throw new IllegalStateException("Incorrect view type");
        }
    }
}
