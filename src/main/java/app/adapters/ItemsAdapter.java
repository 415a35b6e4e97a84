/*
 * Backs a sectioned list of shelves and their products, where each entry of items is a
 * SectionItem2 whose type field picks the row kind: 0 for a shelf header and 1 for a product card.
 * onCreateViewHolder builds the holder for that kind, inflating the product card and resolving
 * each child view it needs up front. onBindViewHolder then fills the holder from the entry at the
 * same position. Both methods reject any other type with IllegalStateException, and the product
 * card hides price fields and empty codes depending on the product.
 */
package app.adapters;

import kotlin.text.StringsKt;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;

import app.menu.CurrencyFormat;
import app.money.NumberTexts;
import app.ui.binding.InventoryItemBinding;
import app.ui.binding.StickyHeaderBinding;
import app.ui.binding.StickyItemsCountHeaderBinding;
import app.util.CommonUtils;
import app.view.finder.UiHelpers;
import catalog.Product;
import model.Pricing;

/**
 * items is public and filled from outside. The adapter reads it on every call, so changes only
 * appear after the usual RecyclerView notify calls.
 */
public final class ItemsAdapter extends Adapter {
    /**
     * Raw list of SectionItem2 entries. An entry of type 0 must be a ShelfItem and one of type 1 a
     * SmartSetItem, because onBindViewHolder casts each entry to match its holder kind.
     */
    public final ArrayList items = new ArrayList<>();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count covers header and product rows together, since both live in the same list.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // The entry's own type value is returned unchanged, and onCreateViewHolder accepts only 0
        // and 1.
        return ((SectionItem2) this.items.get(i)).type;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ViewHolder holder, int i) {
        // The entry's type has already chosen this holder's kind in onCreateViewHolder.
        SectionItem2 sectionItem = (SectionItem2) this.items.get(i);
        View view = holder.itemView;
        // Layout params are rebuilt from the view's current ones and given the entry's
        // sectionFirstPosition before anything else is bound, for header and product rows alike.
        LayoutManager.LayoutParams params = LayoutManager.LayoutParams.c(view.getLayoutParams());
        params.N = 1;
        params.h(sectionItem.sectionFirstPosition);
        view.setLayoutParams(params);
        // The holder kind, not the entry, picks the branch, and the entry is then cast to match,
        // so an entry whose type disagrees with its class throws ClassCastException.
        if (holder instanceof ListHeaderViewHolder) {
            ListHeaderViewHolder listHeaderViewHolder = (ListHeaderViewHolder) holder;
            ShelfItem shelfItem = (ShelfItem) sectionItem;
            StickyHeaderBinding stickyHeaderBinding = listHeaderViewHolder.listHeader;
            TextView shelfText = (AutofitTextView) stickyHeaderBinding.firstView;
            View itemView = listHeaderViewHolder.itemView;
            // The shelf label puts shelfLevel into fmt_lbl_shelf; for example, shelf level 2 fills
            // the string's placeholder with 2.
            shelfText.setText(itemView.getContext().getString(R.string.fmt_lbl_shelf, Integer.valueOf(shelfItem.shelfLevel)));
            Resources resources = itemView.getContext().getResources();
            int itemsCount = shelfItem.itemsCount;
            // getQuantityString picks the plural form from itemsCount and also receives it as the
            // format argument; for example, in English 1 picks the one form and 7 picks the other
            // form.
            String quantityString = resources.getQuantityString(R.plurals.fmt_items, itemsCount, Integer.valueOf(itemsCount));
            ((TextView) stickyHeaderBinding.secondView).setText(quantityString);
        } else {
            if (!(holder instanceof SimpleItemViewHolder2)) {
                throw new IllegalStateException("Incorrect view type");
            }
            SimpleItemViewHolder2 simpleItemViewHolder2 = (SimpleItemViewHolder2) holder;
            // Every value on a product card is read from the SmartSetItem's smartSetItemEntity.
            Product product = ((SmartSetItem) sectionItem).smartSetItemEntity;
            InventoryItemBinding inventoryItemBinding = simpleItemViewHolder2.binding;
            ((TextView) inventoryItemBinding.tvSmartSetItemDesc).setText(product.getDisplayName());
            // A null sku becomes an empty string here, while whether the sku line shows at all is
            // decided by groupSku further down.
            String skuText = product.sku != null ? product.sku.toString() : "";
            ((TextView) inventoryItemBinding.tvSku).setText(skuText);
            View itemView = simpleItemViewHolder2.itemView;
            // Both UPCs are put into their format strings even when empty, and an empty code is
            // hidden later by setting its view to GONE.
            String upcText = itemView.getContext().getString(R.string.fmt_upc_with_dots, product.upc);
            TextView tvUpc = (TextView) inventoryItemBinding.tvUpc;
            tvUpc.setText(upcText);
            String upc2Text = itemView.getContext().getString(R.string.fmt_upc2_with_dots, product.upc2);
            TextView tvUpc2 = (TextView) inventoryItemBinding.tvUpc2;
            tvUpc2.setText(upc2Text);
            // cost and srp both go through CurrencyFormat.formatCents, so the two amounts are
            // formatted the same way.
            String formatCents = CurrencyFormat.formatCents(product.cost);
            TextView tvCost = inventoryItemBinding.tvCost;
            tvCost.setText(formatCents);
            String formatCents2 = CurrencyFormat.formatCents(product.srp);
            TextView tvSrp = (TextView) inventoryItemBinding.tvSrp;
            tvSrp.setText(formatCents2);
            String formatNumber = NumberTexts.formatNumber(product.unitSize);
            AutofitTextView tvUnitSize = (AutofitTextView) inventoryItemBinding.tvUnitSize;
            tvUnitSize.setText(formatNumber);
            // The price book's sell size, which SmartSetItemLoader keeps in the smart set item's title.
            String sellSize = product.title;
            TextView tvSellSize = (TextView) inventoryItemBinding.tvSellSize;
            tvSellSize.setText(sellSize);
            // par and positionOnShelf are shown as plain decimal numbers through String.valueOf.
            String parValue = String.valueOf(product.par);
            inventoryItemBinding.tvParValue.setText(parValue);
            String position = String.valueOf(product.positionOnShelf);
            inventoryItemBinding.tvPosition.setText(position);
            TextView tvGp = inventoryItemBinding.tvGp;
            // The result of Pricing.margin is boxed as an Integer for fmt_gp, so the format string
            // receives a whole number.
            tvGp.setText(tvGp.getContext().getString(R.string.fmt_gp, Integer.valueOf(Pricing.margin(product))));
            View lblNpb = inventoryItemBinding.lblNpb;
            // The non-price-book label shows only when isRecurring() is false. The value 0 is
            // View.VISIBLE and 8 is View.GONE, and GONE also frees the label's space in the
            // layout.
            lblNpb.setVisibility(!product.isRecurring() ? 0 : 8);
            boolean isRecurring = product.isRecurring();
            String upc = product.upc;
            // upc and upc2 are only tested for length zero, so a code made of spaces still counts
            // as present, unlike the sku, which is checked with isBlank.
            boolean upcEmpty = upc.length() == 0;
            String upc2 = product.upc2;
            boolean upc2Empty = upc2.length() == 0;
            String sku = product.sku;
            // The sku group shows only for a non-null sku with at least one non-whitespace
            // character, so a sku of only spaces hides it.
            boolean hasSku = sku != null && !StringsKt.isBlank(sku);
            Group groupSku = (Group) inventoryItemBinding.groupSku;
            groupSku.setVisibility(hasSku ? 0 : 8);
            // The cost, unit size, sell size, SRP and margin values and their labels all follow
            // one rule: shown for recurring products and GONE otherwise, the reverse of the lblNpb
            // label above.
            tvCost.setVisibility(isRecurring ? 0 : 8);
            View lblCost = inventoryItemBinding.lblCost;
            lblCost.setVisibility(isRecurring ? 0 : 8);
            tvUnitSize.setVisibility(isRecurring ? 0 : 8);
            View lblUnitSize = inventoryItemBinding.lblUnitSize;
            lblUnitSize.setVisibility(isRecurring ? 0 : 8);
            tvSellSize.setVisibility(isRecurring ? 0 : 8);
            View lblSellSize = inventoryItemBinding.lblSellSize;
            lblSellSize.setVisibility(isRecurring ? 0 : 8);
            tvSrp.setVisibility(isRecurring ? 0 : 8);
            View lblSrp = inventoryItemBinding.lblSrp;
            lblSrp.setVisibility(isRecurring ? 0 : 8);
            tvGp.setVisibility(isRecurring ? 0 : 8);
            View lblGp = inventoryItemBinding.lblGp;
            lblGp.setVisibility(isRecurring ? 0 : 8);
            // Each UPC line is hidden on its own, so a product with only upc2 shows just that
            // line.
            tvUpc.setVisibility(!upcEmpty ? 0 : 8);
            tvUpc2.setVisibility(!upc2Empty ? 0 : 8);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // Type 0 is the shelf header, built from the header binding inflated into the parent.
        if (i == 0) {
            LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
            return new ListHeaderViewHolder(StickyItemsCountHeaderBinding.inflateAndBind(from, recyclerView));
        }
        // Any type other than 0 or 1 stops here, matching the check in onBindViewHolder.
        if (i != 1) {
            throw new IllegalStateException("Incorrect view type");
        }
        // The product card inflates list_item_smart_set_item against the parent, and each child
        // view is then looked up by id and must exist.
        View root = CommonUtils.inflate(recyclerView, R.layout.list_item_smart_set_item, recyclerView, false);
        // Holds the id of the view being looked up, for the error message if it is missing
        int missingId = R.id.group_sku;
        // Each lookup first stores its id in missingId and only goes deeper when the view is
        // found. The first absent view therefore leaves its id there, and control falls through to
        // the throw at the end; for example, a layout without lbl_gp ends with missingId holding
        // lbl_gp.
        Group groupSku = (Group) UiHelpers.findChildViewById(root, R.id.group_sku);
        if (groupSku != null) {
            missingId = R.id.guidelineFirst;
            // The two guidelines are only checked for presence and are not passed to the binding.
            if ((Guideline) UiHelpers.findChildViewById(root, R.id.guidelineFirst) != null) {
                missingId = R.id.guidelineSecond;
                if ((Guideline) UiHelpers.findChildViewById(root, R.id.guidelineSecond) != null) {
                    missingId = R.id.lbl_cost;
                    TextView lblCost = (TextView) UiHelpers.findChildViewById(root, R.id.lbl_cost);
                    if (lblCost != null) {
                        missingId = R.id.lbl_gp;
                        TextView lblGp = (TextView) UiHelpers.findChildViewById(root, R.id.lbl_gp);
                        if (lblGp != null) {
                            missingId = R.id.lbl_npb;
                            TextView lblNpb = (TextView) UiHelpers.findChildViewById(root, R.id.lbl_npb);
                            if (lblNpb != null) {
                                missingId = R.id.lbl_par_value;
                                // lbl_par_value, lbl_sku and lbl_slot are likewise only checked to
                                // exist and are not passed to the binding.
                                if ((TextView) UiHelpers.findChildViewById(root, R.id.lbl_par_value) != null) {
                                    missingId = R.id.lbl_sell_size;
                                    TextView lblSellSize = (TextView) UiHelpers.findChildViewById(root, R.id.lbl_sell_size);
                                    if (lblSellSize != null) {
                                        missingId = R.id.lbl_sku;
                                        if ((TextView) UiHelpers.findChildViewById(root, R.id.lbl_sku) != null) {
                                            missingId = R.id.lbl_slot;
                                            if ((TextView) UiHelpers.findChildViewById(root, R.id.lbl_slot) != null) {
                                                missingId = R.id.lbl_srp;
                                                TextView lblSrp = (TextView) UiHelpers.findChildViewById(root, R.id.lbl_srp);
                                                if (lblSrp != null) {
                                                    missingId = R.id.lbl_unit_size;
                                                    TextView lblUnitSize = (TextView) UiHelpers.findChildViewById(root, R.id.lbl_unit_size);
                                                    if (lblUnitSize != null) {
                                                        missingId = R.id.tv_cost;
                                                        TextView tvCost = (TextView) UiHelpers.findChildViewById(root, R.id.tv_cost);
                                                        if (tvCost != null) {
                                                            missingId = R.id.tv_gp;
                                                            TextView tvGp = (TextView) UiHelpers.findChildViewById(root, R.id.tv_gp);
                                                            if (tvGp != null) {
                                                                missingId = R.id.tv_par_value;
                                                                TextView tvParValue = (TextView) UiHelpers.findChildViewById(root,
                                                                        R.id.tv_par_value);
                                                                if (tvParValue != null) {
                                                                    missingId = R.id.tv_position;
                                                                    TextView tvPosition = (TextView) UiHelpers.findChildViewById(root,
                                                                            R.id.tv_position);
                                                                    if (tvPosition != null) {
                                                                        missingId = R.id.tv_sell_size;
                                                                        TextView tvSellSize = (TextView) UiHelpers.findChildViewById(root,
                                                                                R.id.tv_sell_size);
                                                                        if (tvSellSize != null) {
                                                                            missingId = R.id.tv_sku;
                                                                            TextView tvSku = (TextView) UiHelpers.findChildViewById(root,
                                                                                    R.id.tv_sku);
                                                                            if (tvSku != null) {
                                                                                missingId = R.id.tv_smart_set_item_desc;
                                                                                TextView tvSmartSetItemDesc = (TextView) UiHelpers.findChildViewById(root,
                                                                                        R.id.tv_smart_set_item_desc);
                                                                                if (tvSmartSetItemDesc != null) {
                                                                                    missingId = R.id.tv_srp;
                                                                                    TextView tvSrp = (TextView) UiHelpers.findChildViewById(root,
                                                                                            R.id.tv_srp);
                                                                                    if (tvSrp != null) {
                                                                                        missingId = R.id.tv_unit_size;
                                                                                        AutofitTextView tvUnitSize = (AutofitTextView) UiHelpers.findChildViewById(root,
                                                                                                R.id.tv_unit_size);
                                                                                        if (tvUnitSize != null) {
                                                                                            missingId = R.id.tv_upc;
                                                                                            TextView tvUpc = (TextView) UiHelpers.findChildViewById(root,
                                                                                                    R.id.tv_upc);
                                                                                            if (tvUpc != null) {
                                                                                                missingId = R.id.tv_upc2;
                                                                                                TextView tvUpc2 = (TextView) UiHelpers.findChildViewById(root,
                                                                                                        R.id.tv_upc2);
                                                                                                if (tvUpc2 != null) {
                                                                                                    // The layout's root view must be a CardView, or this
                                                                                                    // cast throws ClassCastException after all the child
                                                                                                    // checks have passed.
                                                                                                    CardView cardView = (CardView) root;
                                                                                                    // The argument order must match the
                                                                                                    // InventoryItemBinding constructor, because many
                                                                                                    // parameters share the TextView type and a swap
                                                                                                    // would still compile.
                                                                                                    InventoryItemBinding binding = new InventoryItemBinding(cardView, groupSku, lblCost,
                                                                                                            lblGp, lblNpb, lblSellSize, lblSrp, lblUnitSize,
                                                                                                            tvCost, tvGp, tvParValue, tvPosition, tvSellSize,
                                                                                                            tvSku, tvSmartSetItemDesc, tvSrp, tvUnitSize, tvUpc,
                                                                                                            tvUpc2);
                                                                                                    return new SimpleItemViewHolder2(binding);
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
        // getResourceName returns the full package:type/entry name, so the message names the exact
        // missing id, for example one ending in id/lbl_gp.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        // A missing child view is reported as NullPointerException, unlike the
        // IllegalStateException used for an unknown view type.
        throw new NullPointerException(message);
    }
}
