/*
 * Shows a sectioned pick-up list of tote headers and the items to pick, laid out by the SuperSLIM
 * LayoutManager. getItemViewType maps a ToteItem2 to 0 and a ToPickUpItem to 1, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder first gives each row its
 * section's first position in the layout params, then fills in the text and the image. Callers
 * assign items before the adapter is used.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import app.badge.ItemImageResolver;
import app.core2.AppUtilsKt;
import app.inventory4.PositionedItem2;
import app.inventory4.ToPickUpItem;
import app.inventory4.ToteItem2;
import app.money.NumberTexts;
import app.ui.binding.GuidelineCardBinding;
import app.ui.binding.ToteNumberItemBinding;
import app.util.CommonUtils;
import app.view.finder.UiHelpers;
import app.image.ItemImage;

import java.util.List;

public final class PickUpListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    /**
     * Holds ToteItem2 and ToPickUpItem entries; any other PositionedItem2 subtype makes
     * getItemViewType throw.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        PositionedItem2 positionedItem2 = (PositionedItem2) this.items.get(position);
        if (positionedItem2 instanceof ToteItem2) {
            viewType = 0;
        } else if (positionedItem2 instanceof ToPickUpItem) {
            viewType = 1;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return viewType;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        if (viewType == 0) {
            // Header rows use the tote-number layout inflated into the parent.
            return new HeaderViewHolder2(ToteNumberItemBinding.inflateAndBindItem(LayoutInflater.from(recyclerView.getContext()), recyclerView));
        } else if (viewType == 1) {
            View itemView = CommonUtils.inflate(recyclerView, R.layout.list_items_to_pick_up, recyclerView, false);
            // missingId is moved forward before each lookup, so when a view is absent it holds the
            // id of the first required view that was not found.
            int missingId = R.id.guideline_center_vertical;
            Guideline guideline = (Guideline) UiHelpers.findChildViewById(itemView, R.id.guideline_center_vertical);
            if (guideline != null) {
                missingId = R.id.iv_item_image;
                ImageView imageView = (ImageView) UiHelpers.findChildViewById(itemView, R.id.iv_item_image);
                if (imageView != null) {
                    missingId = R.id.lbl_qty_to_pick_up;
                    // The two label views are only checked for presence; the binding built below
                    // does not keep them.
                    if ((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_qty_to_pick_up) != null) {
                        missingId = R.id.lbl_sku;
                        if ((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_sku) != null) {
                            missingId = R.id.lbl_unit_size;
                            if ((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_unit_size) != null) {
                                missingId = R.id.tv_qty_to_pick_up;
                                TextView qtyView = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_qty_to_pick_up);
                                if (qtyView != null) {
                                    missingId = R.id.tv_sku;
                                    TextView skuView = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_sku);
                                    if (skuView != null) {
                                        missingId = R.id.tv_title;
                                        TextView titleView = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_title);
                                        if (titleView != null) {
                                            missingId = R.id.tv_unit_size;
                                            TextView unitSizeView = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_unit_size);
                                            if (unitSizeView != null) {
                                                // The argument order must match the
                                                // GuidelineCardBinding constructor; the text views
                                                // share one type, so a swap would still compile.
                                                return new TextViewHolder(new GuidelineCardBinding((ConstraintLayout) itemView, guideline, imageView, qtyView, skuView, titleView, unitSizeView));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required view is missing; the message ends with the resource name
            // of missingId, such as one ending in id/tv_sku.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else {
            // Only types 0 and 1 exist, matching getItemViewType.
            throw new IllegalStateException("Incorrect view type");
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        ItemImage resultUtils;
        PositionedItem2 positionedItem2 = (PositionedItem2) this.items.get(position);
        View view = holder.itemView;
        // The layout params are converted, given the entry's section first position and set again
        // on every bind, because a recycled view still carries the params of its previous row.
        LayoutManager.LayoutParams params = LayoutManager.LayoutParams.c(view.getLayoutParams());
        params.N = 1;
        params.h(positionedItem2.sectionFirstPosition);
        view.setLayoutParams(params);
        if (positionedItem2 instanceof ToteItem2) {
            HeaderViewHolder2 headerViewHolder = (HeaderViewHolder2) holder;
            headerViewHolder.binding.title.setText(((ToteItem2) positionedItem2).toteNumber);
        } else if (positionedItem2 instanceof ToPickUpItem) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            ToPickUpItem toPickUpItem = (ToPickUpItem) positionedItem2;
            GuidelineCardBinding guidelineCardBinding = textViewHolder.binding;
            guidelineCardBinding.valueView.setText(toPickUpItem.title);
            guidelineCardBinding.subtitleView.setText(toPickUpItem.sku);
            // Quantity and unit size are formatted as plain numbers, not as plurals.
            String qtyText = NumberTexts.formatQuantity(toPickUpItem.qtyToPickUp);
            guidelineCardBinding.titleView.setText(qtyText);
            String unitSizeText = NumberTexts.formatQuantity(toPickUpItem.unitSize);
            guidelineCardBinding.footerView.setText(unitSizeText);
            // The price-book image is resolved once and then used both to place the guideline and
            // to fill the image view.
            resultUtils = ItemImageResolver.resolvePriceBookImage(toPickUpItem.itemImagesEntity, true);
            Guideline guideline = guidelineCardBinding.guideline;
            AppUtilsKt.setGuidelineToHalf(guideline, resultUtils);
            ImageView imageView = guidelineCardBinding.imageView;
            imageView.setEnabled(false);
            CommonUtils.bindImageState(imageView, resultUtils);
        }
    }
}
