/*
 * Lists picked-up items grouped under tote numbers for a sectioned layout. Each entry in items is
 * a SectionedItem. A ToteItem becomes view type 0 and is drawn from a ToteNumberItemBinding; a
 * PickedUpItem becomes type 1 and is drawn from a checked InfoPanelBinding. Binding first passes
 * each row's sectionFirstPosition to the layout params. It then fills either the tote number or
 * the item's title, SKU, quantities, unit size and image.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.ItemImageResolver;
import app.core2.AppUtilsKt;
import app.inventory4.PickedUpItem;
import app.inventory4.SectionedItem;
import app.inventory4.ToteItem;
import app.money.NumberTexts;
import app.ui.binding.InfoPanelBinding;
import app.ui.binding.ToteNumberItemBinding;
import app.util.CommonUtils;
import app.view.finder.UiHelpers;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;
import app.image.ItemImage;

import java.util.List;

public final class PickedUpAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Has no initial value, so it must be assigned before the RecyclerView asks for the item
     * count, because getItemCount reads it directly.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        SectionedItem sectionedItem = (SectionedItem) this.items.get(i);
        if (sectionedItem instanceof ToteItem) {
            return 0;
        }
        if (sectionedItem instanceof PickedUpItem) {
            return 1;
        }
        // Any other SectionedItem subtype throws, so items may contain only these two kinds.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 builds its tote binding through inflateAndBindItem and wraps it in a
        // PlainBindingViewHolder, which onBindViewHolder later casts back.
        if (i == 0) {
            ToteNumberItemBinding toteNumberItemBinding = ToteNumberItemBinding.inflateAndBindItem(LayoutInflater.from(parent.getContext()), parent);
            return new PlainBindingViewHolder(toteNumberItemBinding);
        }
        // Guards against a view type that getItemViewType never returns.
        if (i != 1) {
            throw new IllegalStateException("Incorrect view type");
        }
        View itemView = CommonUtils.inflate(parent, R.layout.list_items_picked_up, parent, false);
        // missingId is updated before each lookup, so the exception names the first missing child;
        // for example, if tv_sku is absent, the message carries its resource name.
        int missingId = R.id.guideline_center_vertical;
        Guideline guideline = (Guideline) UiHelpers.findChildViewById(itemView, R.id.guideline_center_vertical);
        if (guideline != null) {
            missingId = R.id.iv_item_image;
            ImageView imageView = (ImageView) UiHelpers.findChildViewById(itemView, R.id.iv_item_image);
            if (imageView != null) {
                missingId = R.id.lbl_qty_picked_up;
                // The four label views must exist in the layout but are not passed to the binding,
                // which keeps only the value views, the image and the guideline.
                if ((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_qty_picked_up) != null) {
                    missingId = R.id.lbl_qty_to_pick_up;
                    if ((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_qty_to_pick_up) != null) {
                        missingId = R.id.lbl_sku;
                        if ((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_sku) != null) {
                            missingId = R.id.lbl_unit_size;
                            if ((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_unit_size) != null) {
                                missingId = R.id.tv_qty_picked_up;
                                TextView qtyPickedUpText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_qty_picked_up);
                                if (qtyPickedUpText != null) {
                                    missingId = R.id.tv_qty_to_pick_up;
                                    TextView qtyToPickUpText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_qty_to_pick_up);
                                    if (qtyToPickUpText != null) {
                                        missingId = R.id.tv_sku;
                                        TextView skuText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_sku);
                                        if (skuText != null) {
                                            missingId = R.id.tv_title;
                                            TextView titleText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_title);
                                            if (titleText != null) {
                                                missingId = R.id.tv_unit_size;
                                                TextView unitSizeText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_unit_size);
                                                if (unitSizeText != null) {
                                                    // Reached only when all eleven checked children were
                                                    // found.
                                                    return new BindingViewHolder(new InfoPanelBinding((ConstraintLayout) itemView, guideline, imageView, qtyPickedUpText, qtyToPickUpText, skuText, titleText, unitSizeText));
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
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        SectionedItem sectionedItem = (SectionedItem) this.items.get(i);
        View view = holder.itemView;
        LayoutManager.LayoutParams layoutParams = LayoutManager.LayoutParams.c(view.getLayoutParams());
        layoutParams.N = 1;
        // Applied to headers and items alike, before the branch on item kind.
        layoutParams.h(sectionedItem.sectionFirstPosition);
        view.setLayoutParams(layoutParams);
        if (sectionedItem instanceof ToteItem) {
            ToteItem toteItem = (ToteItem) sectionedItem;
            ((PlainBindingViewHolder) holder).binding.title.setText(toteItem.toteNumber);
            return;
        }
        // An item of neither kind gets only its layout params.
        if (sectionedItem instanceof PickedUpItem) {
            // The holder cast matches the item kind because getItemViewType and onCreateViewHolder
            // pair ToteItem with PlainBindingViewHolder and PickedUpItem with BindingViewHolder.
            InfoPanelBinding infoPanelBinding = ((BindingViewHolder) holder).binding;
            PickedUpItem pickedUpItem = (PickedUpItem) sectionedItem;
            infoPanelBinding.detailText.setText(pickedUpItem.title);
            infoPanelBinding.valueText.setText(pickedUpItem.sku);
            // Quantities and unit size are numbers, so each one goes through formatNumber before
            // it is shown.
            infoPanelBinding.subtitleText.setText(NumberTexts.formatNumber(pickedUpItem.qtyToPickUp));
            infoPanelBinding.titleText.setText(NumberTexts.formatNumber(pickedUpItem.qtyPickedUp));
            infoPanelBinding.footerText.setText(NumberTexts.formatNumber(pickedUpItem.unitSize));
            // The resolved image drives both the guideline position and the image state, so it is
            // computed once and shared by the two calls.
            ItemImage imageType = ItemImageResolver.resolvePriceBookImage(pickedUpItem.itemImagesEntity, true);
            Guideline guideline = infoPanelBinding.guideline;
            Intrinsics.checkNotNullExpressionValue(guideline, "guidelineCenterVertical");
            AppUtilsKt.setGuidelineToHalf(guideline, imageType);
            ImageView imageView = infoPanelBinding.iconImage;
            imageView.setEnabled(false);
            CommonUtils.bindImageState(imageView, imageType);
        }
    }
}
