/*
 * Lists smart sets grouped under category headers for a sectioned layout. Entries in items are
 * PositionedItem2 values. A CategoryHeader becomes view type 0 and is shown through a
 * FabHintBinding; a SmartSetItem becomes type 1 and is shown through a FlyerDetailsBinding that is
 * checked view by view. Each SmartSetViewHolder is given the callback passed to the constructor.
 * Binding stores the set's id on the holder and then fills its thumbnail, title, file count,
 * classification and two dates.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.home.menu.CategoryHeader;
import app.home.menu.PositionedItem2;
import app.home.menu.SmartSetItem;
import app.lambdas.DispatchLambda;
import app.menu.DateFormats;
import app.money.NumberTexts;
import app.ui.binding.FabHintBinding;
import app.ui.binding.FlyerDetailsBinding;
import app.util.CommonUtils;
import app.view.finder.UiHelpers;
import catalog.FileEntry;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class SmartSetAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Shared by every smart set holder created here; the adapter only passes it on.
     */
    public final Function1 callback;
    /**
     * Replaced or filled by the caller; the adapter reads it by position and issues no change
     * notifications itself.
     */
    public List items = new ArrayList();

    public SmartSetAdapter(DispatchLambda dispatchLambda) {
        this.callback = dispatchLambda;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        PositionedItem2 positionedItem2 = (PositionedItem2) this.items.get(i);
        if (positionedItem2 instanceof CategoryHeader) {
            return 0;
        }
        if (positionedItem2 instanceof SmartSetItem) {
            return 1;
        }
        // Any other PositionedItem2 subtype throws, so items may hold only headers and smart sets.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (i == 0) {
            FabHintBinding fabHintBinding = FabHintBinding.inflateAndBind(LayoutInflater.from(parent.getContext()), parent);
            return new OrderBindingViewHolder(fabHintBinding);
        }
        if (i != 1) {
            throw new IllegalStateException("Incorrect view type");
        }
        View itemView = CommonUtils.inflate(parent, R.layout.list_item_smart_set, parent, false);
        int missingId = R.id.iv_smart_set_image;
        ImageView imageView = (ImageView) UiHelpers.findChildViewById(itemView, R.id.iv_smart_set_image);
        if (imageView != null) {
            // The activation date label, the activation date and the modification date are fetched
            // without a presence check. Their absence does not throw, and the two date views reach
            // the binding as null.
            TextView activationDateLabel = (TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_activation_date);
            // missingId moves only for the required views, so the exception names the first
            // required child that is missing, for example tv_classification.
            missingId = R.id.lbl_items_count;
            if ((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_items_count) != null) {
                TextView activationDateText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_activation_date);
                missingId = R.id.tv_classification;
                TextView classificationText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_classification);
                if (classificationText != null) {
                    missingId = R.id.tv_items_count;
                    TextView itemsCountText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_items_count);
                    if (itemsCountText != null) {
                        TextView modificationDateText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_modification_date);
                        missingId = R.id.tv_smart_set_desc;
                        TextView descriptionText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_smart_set_desc);
                        if (descriptionText != null) {
                            return new SmartSetViewHolder(new FlyerDetailsBinding((ConstraintLayout) itemView, imageView, activationDateText, classificationText, itemsCountText, modificationDateText, descriptionText), this.callback);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        PositionedItem2 positionedItem2 = (PositionedItem2) this.items.get(i);
        View view = holder.itemView;
        // Every row, header or set, gets its sectionFirstPosition in the layout params before the
        // branch on holder type.
        LayoutManager.LayoutParams layoutParams = LayoutManager.LayoutParams.c(view.getLayoutParams());
        layoutParams.N = 1;
        layoutParams.h(positionedItem2.sectionFirstPosition);
        view.setLayoutParams(layoutParams);
        // The branch follows the holder's type, and the item at that position is cast to match;
        // getItemViewType and onCreateViewHolder keep the two in step.
        if (holder instanceof SmartSetViewHolder) {
            SmartSetViewHolder smartSetViewHolder = (SmartSetViewHolder) holder;
            SmartSetItem smartSetItem = (SmartSetItem) positionedItem2;
            FileEntry fileEntity = smartSetItem.smartSetEntity;
            // Stored before the views are filled, so the holder refers to the set now being bound
            // rather than to one it showed before recycling.
            smartSetViewHolder.selectedPosition = fileEntity.id;
            FlyerDetailsBinding flyerDetailsBinding = smartSetViewHolder.binding;
            ImageView imageView = (ImageView) flyerDetailsBinding.appBarLayout;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivSmartSetImage");
            String availableImageUrl = fileEntity.loadFile();
            Intrinsics.checkNotNullExpressionValue(availableImageUrl, "getAvailableImageUrl(...)");
            CommonUtils.loadThumbnail(imageView, availableImageUrl);
            String title = fileEntity.title;
            ((TextView) flyerDetailsBinding.dataContainer).setText(title);
            String fileCountText = NumberTexts.formatNumber(fileEntity.fileCount);
            ((TextView) flyerDetailsBinding.flyerDetailsBar).setText(fileCountText);
            String classificationName = smartSetItem.classificationEntity.label;
            ((TextView) flyerDetailsBinding.fabOrder).setText(classificationName);
            // The two date views may be null in the binding, as allowed at creation, so each is
            // written only when present. checksum and mimeType are each formatted with
            // formatIsoAsUs.
            TextView firstDateText = (TextView) flyerDetailsBinding.toolbar;
            if (firstDateText != null) {
                firstDateText.setText(DateFormats.formatIsoAsUs(fileEntity.checksum));
            }
            TextView secondDateText = (TextView) flyerDetailsBinding.flyerMediaContainer;
            if (secondDateText != null) {
                secondDateText.setText(DateFormats.formatIsoAsUs(fileEntity.mimeType));
            }
            return;
        }
        // Any holder other than the two kinds created here is rejected.
        if (!(holder instanceof OrderBindingViewHolder)) {
            throw new IllegalStateException("Incorrect view type");
        }
        OrderBindingViewHolder orderBindingViewHolder = (OrderBindingViewHolder) holder;
        CategoryHeader categoryHeader = (CategoryHeader) positionedItem2;
        // A header shows only the category name, in the hint text view.
        orderBindingViewHolder.binding.hintText.setText(categoryHeader.categoryName);
    }
}
