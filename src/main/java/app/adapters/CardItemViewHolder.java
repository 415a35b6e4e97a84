/*
 * Fills one card row of a RetailPriceChangesAdapter list from a ChangedItem's pricebook entity.
 * The row shows the description, SKU, unit size, cost and per-item retail and GP values, and a
 * selection checkbox. The retail and GP values are not on the entity: bind looks them up by item
 * id in maps held by the owning adapter. The checkbox reads and reports through the adapter's
 * shared selection, so several rows share that state.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.badge.DecimalFormats;
import app.util.ResourceTextsKt;
import app.entity.PricebookItemEntity;
import kotlin.ranges.RangesKt;
import app.menu.CurrencyFormat;
import app.money.NumberTexts;
import app.ui.SwitchCheckedListener;
import app.ui.binding.FlyerListItemBinding;
import app.util2.AppHelpers;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.priverel.coremark.R;

import java.text.DecimalFormat;

/**
 * Binds one pricebook item of a RetailPriceChangesAdapter into a card.
 */
public final class CardItemViewHolder extends RowViewHolder {
    /**
     * Generated view binding for the card; bind writes every field through it.
     */
    public final FlyerListItemBinding binding;
    /**
     * The adapter that created this holder; bind reads its stickyIndex, stickyLayout and
     * selectedItems for each item.
     */
    public final RetailPriceChangesAdapter owner;

    /**
     * The card root is passed to the superclass as itemView, so itemView.getContext() in bind
     * resolves through the card.
     */
    public CardItemViewHolder(RetailPriceChangesAdapter productAdapter, FlyerListItemBinding flyerListItemBinding) {
        super((CardView) flyerListItemBinding.root);
        Intrinsics.checkNotNullExpressionValue((CardView) flyerListItemBinding.root, "getRoot(...)");
        this.owner = productAdapter;
        this.binding = flyerListItemBinding;
    }

    /**
     * Expects a ChangedItem; any other ViewType makes the cast throw a ClassCastException.
     */
    @Override // app.adapters.CardBaseViewHolder
    public final void bind(ViewType viewType) {
        ChangedItem changedItem = (ChangedItem) viewType;
        FlyerListItemBinding flyerListItemBinding = this.binding;
        PricebookItemEntity pricebookItemEntity = changedItem.item;
        flyerListItemBinding.tvDescription.setText(pricebookItemEntity.description);
        ((TextView) flyerListItemBinding.tvSku).setText(pricebookItemEntity.sku);
        ((TextView) flyerListItemBinding.tvUnitSize).setText(NumberTexts.formatNumber(pricebookItemEntity.getUnitSize()));
        TextView unitTextView = (TextView) flyerListItemBinding.tvUnitCount;
        // The plural label is "each" when the unit size is one full case and "case" otherwise,
        // with nacsCategoryId as the count that picks the plural form.
        unitTextView.setText(AppHelpers.getPluralString(unitTextView.getResources(), pricebookItemEntity.isUnitSizeOneFullCase() ? R.plurals.lbl_each_colon : R.plurals.lbl_case_colon, pricebookItemEntity.nacsCategoryId));
        flyerListItemBinding.tvCost.setText(CurrencyFormat.formatCents(pricebookItemEntity.cost));
        // Retail price in cents, keyed by item id; an item missing from the map shows as a
        // formatted 0.
        Integer num = (Integer) this.owner.stickyIndex.get(pricebookItemEntity.itemId);
        ((TextView) flyerListItemBinding.tvRetailPrice).setText(CurrencyFormat.formatCents(num != null ? num.intValue() : 0L));
        RetailPriceChangesAdapter productAdapter = this.owner;
        // The GP value comes from a second per-item map; a missing entry becomes 0 at the clamp
        // below.
        Integer num2 = (Integer) productAdapter.stickyLayout.get(pricebookItemEntity.itemId);
        TextView textView = flyerListItemBinding.lblRetail;
        Resources resources2 = textView.getResources();
        // The label text is picked by isPrefEnabled from two string resources; with no Resources
        // the text is cleared to null.
        textView.setText(resources2 != null ? ResourceTextsKt.getStringByFlag(resources2, changedItem.isPrefEnabled, R.string.lbl_retail_, R.string.lbl_srp_) : null);
        Context context = this.itemView.getContext();
        int intValue = num2 != null ? num2.intValue() : 0;
        DecimalFormat decimalFormat = DecimalFormats.defaultFormat;
        // GP is clamped to -99..99 before formatting, so a stored 150 shows as 99 and -120 shows
        // as -99.
        flyerListItemBinding.tvGp.setText(context.getString(R.string.fmt_gp, Integer.valueOf(RangesKt.coerceIn(intValue, -99, 99))));
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) flyerListItemBinding.cbSelected;
        Intrinsics.checkNotNull(materialCheckBox);
        // The checked state mirrors the adapter's selection for this item, and the attached
        // listener carries the adapter and item so toggles are reported back to that selection.
        AppHelpers.setCheckedSilently(materialCheckBox, productAdapter.selectedItems.isSelected(pricebookItemEntity), new SwitchCheckedListener(productAdapter, 3, pricebookItemEntity));
    }
}
