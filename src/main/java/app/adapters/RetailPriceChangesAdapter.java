/*
 * Shows retail price change rows and their date headers in a list laid out by superslim's
 * LayoutManager. The items list drives the adapter: its size is the row count and each ViewType's
 * type picks the layout, 0 for a header and 1 for a price row. On every bind the row's layout
 * params are rebuilt for that LayoutManager before the RowViewHolder fills the view from its item.
 * Nothing here reports per-row changes, so after the lists are refilled refresh() must be called
 * to redraw.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.LongSparseArray;
import app.util.CommonUtils;
import app.ui.binding.FabHintBinding;
import app.ui.binding.FlyerListItemBinding;
import app.view.finder.UiHelpers;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;

public final class RetailPriceChangesAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final selection.ItemSelection selectedItems;
    /**
     * Backs the row count, the view types and binding; entries must be ViewType instances, as the
     * casts in getItemViewType and onBindViewHolder assume.
     */
    public final ArrayList items;
    public final ArrayList headers;
    public LongSparseArray stickyIndex;
    public LongSparseArray stickyLayout;

    public RetailPriceChangesAdapter(selection.ItemSelection selectedItems) {
        super();
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        this.selectedItems = selectedItems;

        // Both lists start empty, so the adapter shows no rows until items is filled and refresh()
        // is called.
        items = new ArrayList<ViewType>();
        headers = new ArrayList<ViewType>();

        // Both sticky fields start as empty maps.
        stickyIndex = new LongSparseArray();
        stickyLayout = new LongSparseArray();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type is the ViewType's type field, so onCreateViewHolder accepts only items
        // whose type is 0 or 1.
        return ((ViewType) this.items.get(i)).type;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int position) {
        // Every holder created below has to be a RowViewHolder, or this cast fails when the row is
        // bound.
        RowViewHolder holder = (RowViewHolder) p0;
        ViewType item = (ViewType) this.items.get(position);
        View itemView = holder.itemView;

        // Params are rebuilt from the view's current ones, N is set to 1 and h receives the item's
        // type; they are then set back on the view so it carries the altered params before bind
        // fills it.
        LayoutManager.LayoutParams layoutParams = LayoutManager.LayoutParams.c(itemView.getLayoutParams());
        layoutParams.N = 1;

        layoutParams.h(item.getType());
        itemView.setLayoutParams(layoutParams);

        holder.bind(item);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Type 0 inflates the date header through FabHintBinding and type 1 the price row; any
        // other type throws.
        if (viewType != 0) {
            if (viewType != 1) {
                throw new IllegalStateException("Incorrect view type");
            }
            View inflated = CommonUtils.inflate(parent, R.layout.list_item_retail_price_changes, parent, false);
            // i holds the id being looked up, so the exception names the first missing view; for
            // example, if tv_gp is absent, the message names tv_gp.
            int i = R.id.checkbox;
            MaterialCheckBox checkBox = (MaterialCheckBox) UiHelpers.findChildViewById(inflated, R.id.checkbox);
            if (checkBox != null) {
                i = R.id.guideline_first;
                // guideline_first, lbl_gp, lbl_sku and lbl_unit_size are only checked for
                // presence; they are not passed to the binding.
                if ((Guideline) UiHelpers.findChildViewById(inflated, R.id.guideline_first) != null) {
                    i = R.id.lbl_gp;
                    if ((TextView) UiHelpers.findChildViewById(inflated, R.id.lbl_gp) != null) {
                        i = R.id.lbl_sku;
                        if ((TextView) UiHelpers.findChildViewById(inflated, R.id.lbl_sku) != null) {
                            i = R.id.lbl_srp;
                            TextView srp = (TextView) UiHelpers.findChildViewById(inflated, R.id.lbl_srp);
                            if (srp != null) {
                                i = R.id.lbl_unit_size;
                                if ((TextView) UiHelpers.findChildViewById(inflated, R.id.lbl_unit_size) != null) {
                                    i = R.id.tv_description;
                                    TextView description = (TextView) UiHelpers.findChildViewById(inflated, R.id.tv_description);
                                    if (description != null) {
                                        i = R.id.tv_gp;
                                        TextView tvGp = (TextView) UiHelpers.findChildViewById(inflated, R.id.tv_gp);
                                        if (tvGp != null) {
                                            i = R.id.tv_item_cost;
                                            TextView itemCost = (TextView) UiHelpers.findChildViewById(inflated, R.id.tv_item_cost);
                                            if (itemCost != null) {
                                                i = R.id.tv_item_type;
                                                TextView itemType = (TextView) UiHelpers.findChildViewById(inflated, R.id.tv_item_type);
                                                if (itemType != null) {
                                                    i = R.id.tv_sku;
                                                    TextView tvSku = (TextView) UiHelpers.findChildViewById(inflated, R.id.tv_sku);
                                                    if (tvSku != null) {
                                                        i = R.id.tv_srp;
                                                        TextView tvSrp = (TextView) UiHelpers.findChildViewById(inflated, R.id.tv_srp);
                                                        if (tvSrp != null) {
                                                            i = R.id.tv_unit_size;
                                                            TextView tvUnitSize = (TextView) UiHelpers.findChildViewById(inflated, R.id.tv_unit_size);
                                                            if (tvUnitSize != null) {
                                                                CardView card = (CardView) inflated;
                                                                FlyerListItemBinding flyerListItemBinding = new FlyerListItemBinding(card, checkBox, srp, description, tvGp, itemCost, itemType, tvSku, tvSrp, tvUnitSize);
                                                                return new CardItemViewHolder(this, flyerListItemBinding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
        }

        FabHintBinding fabHintBinding = FabHintBinding.inflateAndBind(LayoutInflater.from(parent.getContext()), parent);
        return new UpdateDateHeaderViewHolder(fabHintBinding);
    }

    /** Redraws every row after the lists were refilled. */
    public final void refresh() {
        // No item ranges are reported, so RecyclerView rebinds every visible row and runs no
        // per-item animations.
        notifyDataSetChanged();
    }
}
