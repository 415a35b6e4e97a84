/*
 * Binds one price book row. The constructor attaches listeners to the select checkbox, the
 * quantity picker, the details button, three quantity chips and two product detail views, each
 * receiving this holder. Callers set pricebookItem, and useRetailPrice, which is false by default,
 * before calling v(), w() or x(). Those fill in the SKU, sizes and last order date, the min
 * quantity, AOQ and LOQ chips, and the shelf price. Each of them throws
 * UninitializedPropertyAccessException while pricebookItem is null. The static bindPrices styles
 * cost and allowance in views the caller passes and reads no holder state.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.textview.MaterialTextView;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;

import app.cache.RetailPriceRepository;
import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.inventory4.ValueChangeListener;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.money.NumberTexts;
import app.order3.OrderEntity;
import app.settings.AppPreferences;
import app.ui.GroupCheckedChangeListener;
import app.ui.binding.PriceBookItemBinding;
import app.ui.binding.ProductDetailBinding;
import app.util2.AppHelpers;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import model.OrderType;
import model.Pricing;

public final class PriceBookViewHolder extends ViewHolder {
    /**
     * Has no value until the adapter assigns it, and each binding method throws if it is read
     * while still null.
     */
    public PricebookItemEntity pricebookItem;
    /**
     * When true, the row uses each-based dates and quantities, bcMinOrderQuantity and the
     * effective cost. It is also forwarded to the fragment on selection clicks.
     */
    public boolean useRetailPrice;
    public final PriceBookItemBinding binding;
    /**
     * Supplies the order repository, the feature flags and the retail price repository that the
     * binding methods consult.
     */
    public final EntityHolder entityHolder;
    public final AppPreferences resolver;
    public final PricebookItemListener listener;
    public PriceBookViewHolder(PriceBookItemBinding priceBookItemBinding, EntityHolder entityHolder, AppPreferences appPreferences, PricebookItemListener pricebookItemListener) {
        super(priceBookItemBinding.root);
        // Only entityHolder and the listener are checked; a null binding would already have failed
        // at the root access above.
        Intrinsics.checkNotNullParameter(entityHolder, "entityHolder");
        Intrinsics.checkNotNullParameter(pricebookItemListener, "listener");
        this.binding = priceBookItemBinding;
        this.entityHolder = entityHolder;
        this.resolver = appPreferences;
        this.listener = pricebookItemListener;

        // Each listener gets this holder rather than the item, so it sees whichever pricebookItem
        // the row holds when it fires.
        GroupCheckedChangeListener checkedListener = new GroupCheckedChangeListener(5, this);
        priceBookItemBinding.selectCheckBox.setOnCheckedChangeListener(checkedListener);

        ValueChangeListener valueChangeListener = new ValueChangeListener(20, this);
        SwipeNumberPicker quantityPicker = priceBookItemBinding.quantityPicker;
        quantityPicker.setOnValueChangeListener(valueChangeListener);
        // The five PriceBookItemClickListeners differ only by the int passed in: 0 for the picker,
        // 1 for details, then 2 to 4 for the min quantity, AOQ and LOQ chips.
        quantityPicker.setOnClickListener(new PriceBookItemClickListener(this, 0));

        priceBookItemBinding.detailsButton.setOnClickListener(new PriceBookItemClickListener(this, 1));
        priceBookItemBinding.chipMinQty.setOnClickListener(new PriceBookItemClickListener(this, 2));
        priceBookItemBinding.chipAoq.setOnClickListener(new PriceBookItemClickListener(this, 3));
        priceBookItemBinding.chipLoq.setOnClickListener(new PriceBookItemClickListener(this, 4));
        // Both PriceBookClickListener kinds run the same steps, so both detail views act alike on
        // click.
        ProductDetailBinding productDetail = priceBookItemBinding.productDetail;
        ((MaterialTextView) productDetail.scrollContent).setOnClickListener(new PriceBookClickListener(priceBookItemBinding, this, 0));
        ((MaterialTextView) productDetail.optionGroup).setOnClickListener(new PriceBookClickListener(priceBookItemBinding, this, 1));
    }

    public final void v() {
        String str;
        PricebookItemEntity pricebookItemEntity = this.pricebookItem;
        if (pricebookItemEntity != null) {
            // Each-based data applies when the unit size is one full case or retail pricing is on.
            // For example, a multi-unit case item under retail pricing shows eachLastOrderDate.
            boolean isEach = pricebookItemEntity.isUnitSizeOneFullCase() || this.useRetailPrice;
            if (isEach) {
                str = pricebookItemEntity.eachLastOrderDate;
            } else {
                str = pricebookItemEntity.caseLastOrderDate;
            }
            // The label and the date are shown only when the chosen date exists.
            boolean isLast = str != null;
            PriceBookItemBinding priceBookItemBinding = this.binding;
            TextView textView = priceBookItemBinding.skuText;
            PricebookItemEntity pricebookItemEntity2 = this.pricebookItem;
            if (pricebookItemEntity2 != null) {
                textView.setText(pricebookItemEntity2.sku);
                PricebookItemEntity pricebookItemEntity3 = this.pricebookItem;
                if (pricebookItemEntity3 != null) {
                    // The unit size goes through NumberTexts.formatNumber, while the sell size is
                    // set as it comes.
                    priceBookItemBinding.unitSizeText.setText(NumberTexts.formatNumber(pricebookItemEntity3.getUnitSize()));
                    PricebookItemEntity pricebookItemEntity4 = this.pricebookItem;
                    if (pricebookItemEntity4 != null) {
                        priceBookItemBinding.sellSizeText.setText(pricebookItemEntity4.getSellSize());
                        TextView textView2 = priceBookItemBinding.tvLastOrderDate;
                        if (str != null) {
                            // Parses the stored date as an ISO date and shows it in the short-year
                            // format. With no date the old text is left in place, but both views
                            // are hidden below, so a recycled row shows nothing stale.
                            textView2.setText(DateFormats.shortYear.format(DateFormats.parseDate(str, DateFormats.isoDate)));
                        }
                        View view = priceBookItemBinding.lblLastOrderDate;
                        Intrinsics.checkNotNullExpressionValue(view, "lblLastOrderDate");
                        // 0 is View.VISIBLE and 8 is View.GONE, so a gone label takes up no space.
                        view.setVisibility(isLast ? 0 : 8);
                        Intrinsics.checkNotNullExpressionValue(textView2, "tvLastOrderDate");
                        textView2.setVisibility(isLast ? 0 : 8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
            throw null;
        }
        // Reached only when pricebookItem was never assigned.
        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
        throw null;
    }

    public final void w() {
        PricebookItemEntity pricebookItemEntity = this.pricebookItem;
        if (pricebookItemEntity != null) {
            int minQty;
            // Retail pricing reads the minimum from bcMinOrderQuantity, and otherwise from
            // minOrderQuantity.
            if (this.useRetailPrice)  {
                minQty = pricebookItemEntity.bcMinOrderQuantity;
            } else {
                minQty = pricebookItemEntity.minOrderQuantity;
            }
            if (pricebookItemEntity != null) {
                // The same each-based rule as in v() picks whether the average weekly order is
                // counted in eaches or in cases.
                boolean calculateEachBased = pricebookItemEntity.isUnitSizeOneFullCase() || this.useRetailPrice;
                int aoq = pricebookItemEntity.getAverageWeeklyOrder(calculateEachBased);
                PricebookItemEntity pricebookItemEntity2 = this.pricebookItem;
                if (pricebookItemEntity2 != null) {
                    boolean calculateEachBased2 = pricebookItemEntity2.isUnitSizeOneFullCase() || this.useRetailPrice;
                    // The last order quantity uses the same each-or-case choice, recomputed from
                    // the current item.
                    int lastOrderQty = pricebookItemEntity2.getLastOrderQuantity(calculateEachBased2);
                    EntityHolder entityHolder = this.entityHolder;
                    // AOQ and LOQ chips need a nonzero value and PriceBookRows.showsStockChips(entityHolder) to be false.
                    int showAoq = (aoq != 0 && !PriceBookRows.showsStockChips(entityHolder)) ? 1 : 0;
                    int showLoq = (lastOrderQty != 0 && !PriceBookRows.showsStockChips(entityHolder)) ? 1 : 0;
                    int showMinQty;
                    // A nonzero minimum shows only when there is no current order or it is
                    // REGULAR. For example, minQty 6 with an order of another type stays hidden.
                    if (minQty != 0) {
                        OrderEntity currentOrder = entityHolder.orderRepository.getCurrentOrder();
                        showMinQty = (currentOrder == null || currentOrder.orderType == OrderType.REGULAR) ? 1 : 0;
                    } else {
                        showMinQty = 0;
                    }

                    PriceBookItemBinding priceBookItemBinding = this.binding;
                    // The container also shows when PriceBookRows.showsStockChips(entityHolder) is true, even though every
                    // chip is then hidden.
                    if ((showAoq != 0) || (showLoq != 0) || (showMinQty != 0) || PriceBookRows.showsStockChips(entityHolder)) {
                        View itemQuantitiesContainer = priceBookItemBinding.itemQuantitiesContainer;
                        Intrinsics.checkNotNullExpressionValue(itemQuantitiesContainer, "itemQuantitiesContainer");
                        itemQuantitiesContainer.setVisibility(0);

                        View itemView = this.itemView;

                        TextView chipMinQty = priceBookItemBinding.chipMinQty;
                        if (showMinQty != 0) {
                            // Text is set only for chips that will show. Hidden chips keep old
                            // text but are gone, so nothing stale appears. The minimum goes in as
                            // a raw Integer, while AOQ and LOQ go through formatNumber.
                            chipMinQty.setText(itemView.getContext().getString(R.string.fmt_min_qty, Integer.valueOf(minQty)));
                        }

                        TextView chipAoq = priceBookItemBinding.chipAoq;
                        if (showAoq != 0) {
                            chipAoq.setText(itemView.getContext().getString(R.string.fmt_aoq, NumberTexts.formatNumber(aoq)));
                        }

                        TextView chipLoq = priceBookItemBinding.chipLoq;
                        if (showLoq != 0) {
                            chipLoq.setText(itemView.getContext().getString(R.string.fmt_loq, NumberTexts.formatNumber(lastOrderQty)));
                        }

                        Intrinsics.checkNotNullExpressionValue(chipMinQty, "chipMinQty");
                        // Visibility is set for all three chips on every bind, so a recycled row
                        // never keeps a chip from its previous item.
                        chipMinQty.setVisibility((showMinQty != 0) ? 0 : 8);

                        Intrinsics.checkNotNullExpressionValue(chipAoq, "chipAoq");
                        chipAoq.setVisibility((showAoq != 0) ? 0 : 8);

                        Intrinsics.checkNotNullExpressionValue(chipLoq, "chipLoq");
                        chipLoq.setVisibility((showLoq == 0) ? 8 : 0);
                    } else {
                        // With no chip to show, the whole container is removed from layout.
                        View itemQuantitiesContainer = priceBookItemBinding.itemQuantitiesContainer;
                        Intrinsics.checkNotNullExpressionValue(itemQuantitiesContainer, "itemQuantitiesContainer");
                        itemQuantitiesContainer.setVisibility(8);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
            throw null;
        }
    }

    public final void x() {
        int price;
        EntityHolder entityHolder = this.entityHolder;
        // With the EnableRetailPrice flag on, the price comes from
        // RetailPriceRepository.getAdjustedPrice, and otherwise from the item's srp field.
        if (entityHolder.featureFlags.isEnabled("EnableRetailPrice")) {
            RetailPriceRepository retailPriceRepository = entityHolder.retailPriceRepository;
            PricebookItemEntity pricebookItemEntity = this.pricebookItem;
            if (pricebookItemEntity != null) {
                price = retailPriceRepository.getAdjustedPrice(pricebookItemEntity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
        } else {
            PricebookItemEntity pricebookItemEntity = this.pricebookItem;
            if (pricebookItemEntity != null) {
                price = pricebookItemEntity.srp;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
        }
        // Both sources give an int that goes straight to CurrencyFormat.formatCents.
        this.binding.priceText.setText(CurrencyFormat.formatCents(price));
    }

    public static void bindPrices(TextView priceTextView, TextView originalPriceTextView, PricebookItemEntity pricebookItem, TextView quantityTextView, boolean useRetailPrice) {
        // Retail pricing shows Pricing.getEffectiveCost, and otherwise the item's cost field.
        priceTextView.setText(CurrencyFormat.formatCents(useRetailPrice ? Pricing.getEffectiveCost(pricebookItem) : pricebookItem.cost));
        // Only a positive allowance counts, so an allowance of zero or less takes the plain gray
        // path.
        boolean hasAllowance = pricebookItem.allowance > 0;
        if (hasAllowance) {
            Context context = priceTextView.getContext();
            int i = R.color.orange;
            priceTextView.setTextColor(ContextCompat.getColor(context, i));
            originalPriceTextView.setVisibility(View.VISIBLE);
            // Strike through the price before the allowance.
            originalPriceTextView.setPaintFlags(originalPriceTextView.getPaintFlags() | 16);
            // Under retail pricing the struck price is the effective cost plus the per-unit
            // allowance, for example 250 + 50 = 300. Otherwise it is Pricing.totalCost.
            int originalPrice = useRetailPrice ? Pricing.getEffectiveCost(pricebookItem) + Pricing.allowancePerUnit(pricebookItem) : Pricing.totalCost(pricebookItem);
            originalPriceTextView.setText(CurrencyFormat.formatCents(originalPrice));
        } else {
            // The text color and the hidden original price are reset here, so a recycled row that
            // once had an allowance returns to plain styling.
            Context context = priceTextView.getContext();
            int i = R.color.txt_gray_dark;
            priceTextView.setTextColor(ContextCompat.getColor(context, i));
            originalPriceTextView.setVisibility(View.GONE);
        }
        // The quantity label is optional, and a null view skips it. It uses the case plural only
        // when retail pricing is off and the unit size is not one full case, and the each plural
        // in all other cases.
        if (quantityTextView != null) {
            quantityTextView.setText(AppHelpers.updateTextViewForVersion(quantityTextView.getResources(), !useRetailPrice && !pricebookItem.isUnitSizeOneFullCase() ? R.plurals.lbl_case_colon : R.plurals.lbl_each_colon, pricebookItem.nacsCategoryId));
        }
    }

    /** The same as v(): SKU, unit size, sell size and the last order date. */
    public final void bindDetails() {
        v();
    }

    /** The same as w(): the min quantity, AOQ and LOQ chips. */
    public final void bindQuantities() {
        w();
    }

    /** The same as x(): the retail price. */
    public final void bindRetailPrice() {
        x();
    }
}
