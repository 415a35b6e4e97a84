/*
 * Shows credited items grouped under customer headers in a RecyclerView. CustomerItem entries
 * become header rows, and CreditedItem entries become cards with a title, SKU, credited quantity,
 * credit size and an item image. The entry class decides the view type in getItemViewType and the
 * holder cast in onBindViewHolder. Both must agree with onCreateViewHolder, which maps type 0 to
 * SectionHeaderViewHolder2 and type 1 to CreditViewHolder. Each row's LayoutManager params receive
 * the entry's code before the row is bound.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import java.util.List;

import app.badge.ItemImageResolver;
import app.ui.binding.GuidelineCardBinding;
import app.ui.binding.ToteNumberItemBinding;
import app.core2.AppUtilsKt;
import app.inventory4.BaseCodeEntry;
import app.inventory4.CreditedItem;
import app.inventory4.CustomerItem;
import app.money.NumberTexts;
import app.image.ItemImage;
import kotlin.jvm.internal.Intrinsics;
import app.util.CommonUtils;
import app.view.finder.UiHelpers;

public final class CreditedItemsAdapter extends Adapter {
    /**
     * Has no initial value and must be assigned a list of BaseCodeEntry before the adapter is
     * asked for its count. An element of any other class fails on the cast in the methods below.
     */
    public List items;

    // Number of rows.
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // View type of a row: 0 for a customer header, 1 for a credited item.
    @Override
    public final int getItemViewType(int position) {
        // Entries that are a BaseCodeEntry but neither of the two subtypes end in
        // NoWhenBranchMatchedException.
        BaseCodeEntry baseCodeEntry = (BaseCodeEntry) this.items.get(position);
        if (baseCodeEntry instanceof CustomerItem) {
            return 0;
        }
        if (baseCodeEntry instanceof CreditedItem) {
            return 1;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Binds a row to its holder.
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        BaseCodeEntry baseCodeEntry = (BaseCodeEntry) this.items.get(position);
        View view = holder.itemView;
        // The row params are taken through LayoutManager.LayoutParams.c, given the entry's code
        // and set back on the view, for header rows and item rows alike.
        LayoutManager.LayoutParams layoutParams = LayoutManager.LayoutParams.c(view.getLayoutParams());
        layoutParams.N = 1;
        layoutParams.h(baseCodeEntry.code);
        view.setLayoutParams(layoutParams);
        if (baseCodeEntry instanceof CustomerItem) {
            // The holder is cast on the basis of the entry's class without a check, so a holder
            // built for the other type throws ClassCastException.
            SectionHeaderViewHolder2 sectionHeaderViewHolder2 = (SectionHeaderViewHolder2) holder;
            CustomerItem customerItem = (CustomerItem) baseCodeEntry;
            sectionHeaderViewHolder2.binding.title.setText(customerItem.title);
            return;
        }
        if (baseCodeEntry instanceof CreditedItem) {
            CreditViewHolder creditViewHolder = (CreditViewHolder) holder;
            CreditedItem creditedItem = (CreditedItem) baseCodeEntry;
            GuidelineCardBinding guidelineCardBinding = creditViewHolder.binding;
            guidelineCardBinding.footerView.setText(creditedItem.title);
            guidelineCardBinding.valueView.setText(creditedItem.sku);
            // The credited quantity goes through NumberTexts.formatNumber; the other three fields
            // are shown as stored.
            guidelineCardBinding.subtitleView.setText(NumberTexts.formatNumber(creditedItem.qtyCredited));
            guidelineCardBinding.titleView.setText(creditedItem.creditSizeDescription);
            // The resolver's shared state is read but not used here.
            // One image lookup drives both the guideline position and the image state.
            ItemImage resolvePriceBookImage = ItemImageResolver.resolvePriceBookImage(creditedItem.itemImagesEntity, true);
            Guideline guideline = guidelineCardBinding.guideline;
            Intrinsics.checkNotNullExpressionValue(guideline, "guidelineCenterVertical");
            AppUtilsKt.setGuidelineToHalf(guideline, resolvePriceBookImage);
            ImageView imageView = guidelineCardBinding.imageView;
            // The image view is disabled on every bind, so a recycled view never carries over an
            // enabled state.
            imageView.setEnabled(false);
            CommonUtils.bindImageState(imageView, resolvePriceBookImage);
        }
    }

    // Creates the holder for a view type.
    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 headers use inflateAndBindItem of ToteNumberItemBinding and are held in
        // SectionHeaderViewHolder2.
        if (viewType == 0) {
            ToteNumberItemBinding itemBinding = ToteNumberItemBinding.inflateAndBindItem(LayoutInflater.from(parent.getContext()), parent);
            return new SectionHeaderViewHolder2(itemBinding);
        }
        // Only types 0 and 1 exist; any other type throws.
        if (viewType != 1) {
            throw new IllegalStateException("Incorrect view type");
        }
        // Credited rows inflate list_item_credited and check eight child views in order. missingId
        // moves ahead before each lookup, so the thrown message names the first view not found.
        View itemView = CommonUtils.inflate(parent, R.layout.list_item_credited, parent, false);
        int missingId = R.id.guideline_center_vertical;
        Guideline guideline = (Guideline) UiHelpers.findChildViewById(itemView, R.id.guideline_center_vertical);
        if (guideline != null) {
            missingId = R.id.iv_item_image;
            ImageView imageView = (ImageView) UiHelpers.findChildViewById(itemView, R.id.iv_item_image);
            if (imageView != null) {
                missingId = R.id.lbl_credit_size;
                // The three label views only have to exist; the binding does not keep them.
                if (((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_credit_size)) != null) {
                    missingId = R.id.lbl_qty_credited;
                    if (((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_qty_credited)) != null) {
                        missingId = R.id.lbl_sku;
                        if (((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_sku)) != null) {
                            missingId = R.id.tv_credit_size;
                            TextView creditSize = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_credit_size);
                            if (creditSize != null) {
                                missingId = R.id.tv_qty_credited;
                                TextView qtyCredited = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_qty_credited);
                                if (qtyCredited != null) {
                                    missingId = R.id.tv_sku;
                                    TextView sku = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_sku);
                                    if (sku != null) {
                                        missingId = R.id.tv_title;
                                        TextView title = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_title);
                                        if (title != null) {
                                            // The root must be a ConstraintLayout for this cast to
                                            // succeed.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                            GuidelineCardBinding guidelineCardBinding = new GuidelineCardBinding(constraintLayout, guideline, imageView, creditSize, qtyCredited, sku, title);
                                            return new CreditViewHolder(guidelineCardBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
