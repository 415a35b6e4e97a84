/*
 * Lists delivery check-ins in a RecyclerView, grouped under location headers. LocationData entries
 * become header rows showing the location code and name. InventoryData entries become cards with a
 * status, title, total cost, date, piece counts and an order menu. getItemViewType maps the entry
 * class to 1 or 2, onCreateViewHolder builds HeaderViewHolder or InventoryItemViewHolder2 for
 * those types, and onBindViewHolder branches on the holder class and casts the entry to match. The
 * inventory state drives five separate choices: status text, background, text colour, date label
 * and menu visibility.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;

import app.ui.binding.FabHintBinding;
import app.ui.binding.ProductDetailBinding;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.util.CommonUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.ui.DeliveryCheckInListFragment;
import app.view.finder.UiHelpers;

public final class DeliveryCheckInAdapter extends Adapter {
    /**
     * Given to every InventoryItemViewHolder2 created in onCreateViewHolder; the constructor
     * rejects null.
     */
    public final DeliveryCheckInListFragment onItemClickListener;
    /**
     * Raw list of SectionItem rows. getItemViewType and onBindViewHolder cast each element, so an
     * element of any other type fails there.
     */
    public final ArrayList items = new ArrayList();

    public DeliveryCheckInAdapter(DeliveryCheckInListFragment onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.onItemClickListener = onItemClickListener;
    }

    // Number of rows.
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // View type of a row: 1 for a location header, 2 for an inventory.
    @Override
    public final int getItemViewType(int position) {
        SectionItem sectionItem = (SectionItem) this.items.get(position);
        if (sectionItem instanceof InventoryData) {
            return 2;
        }
        if (sectionItem instanceof LocationData) {
            return 1;
        }
        // Any other SectionItem subtype ends in NoWhenBranchMatchedException.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Binds a row to its holder.
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Starts as View.VISIBLE (0); only the submitted states below switch it to View.GONE (8)
        // for the order menu.
        int visibility = 0;
        SectionItem sectionItem = (SectionItem) this.items.get(position);
        View view = holder.itemView;
        // Row params are taken through LayoutManager.LayoutParams.c, given the entry's position
        // and set back on the view, for headers and inventories alike.
        LayoutManager.LayoutParams layoutParams = LayoutManager.LayoutParams.c(view.getLayoutParams());
        layoutParams.N = 1;
        layoutParams.h(sectionItem.position);
        view.setLayoutParams(layoutParams);
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // A header holder is assumed to pair with a LocationData entry; a mismatched entry
            // throws ClassCastException.
            LocationData locationData = (LocationData) sectionItem;
            // fmt_location_no_name receives the location code first and the location name second.
            headerViewHolder.binding.hintText.setText(headerViewHolder.itemView.getContext().getString(R.string.fmt_location_no_name, locationData.locationCode, locationData.locationName));
            return;
        }
        // A holder of any other class throws instead of being bound.
        if (!(holder instanceof InventoryItemViewHolder2)) {
            throw new IllegalStateException("Incorrect view type");
        }
        InventoryItemViewHolder2 inventoryItemViewHolder2 = (InventoryItemViewHolder2) holder;
        InventoryData inventoryData = (InventoryData) sectionItem;
        // The holder keeps the entry it shows. Every later read of inventoryItem in this method
        // gets this same object.
        inventoryItemViewHolder2.inventoryItem = inventoryData;
        Context context = inventoryItemViewHolder2.itemView.getContext();
        ProductDetailBinding productDetailBinding = inventoryItemViewHolder2.binding;
        TextView textView = (TextView) productDetailBinding.shadowBottom;
        InventoryStatus state = inventoryData.state;
        // A null state throws here, before any view of the row is changed.
        Intrinsics.checkNotNullParameter(state, "<this>");
        int statusText;
        // Example: SUBMITTED_WITH_EXCEPTION gives lbl_with_exceptions on bg_orange_normal in the
        // list_header colour, with the submit date label and no menu. IN_PROGRESS gives
        // lbl_in_progress on bg_round_gray in the check_in_in_progress colour, with the inventory
        // date label and the menu shown.
        switch (state) {
            case IN_PROGRESS:
                statusText = R.string.lbl_in_progress;
                break;
            case FINISHED:
                statusText = R.string.lbl_finished;
                break;
            case SUBMITTED_WITH_EXCEPTION:
                statusText = R.string.lbl_with_exceptions;
                break;
            case SUBMITTED:
                statusText = R.string.lbl_accurate;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        textView.setText(context.getString(statusText));
        int statusBackground;
        // IN_PROGRESS and FINISHED share the gray background; only the two submitted states get a
        // coloured one.
        switch (state) {
            case IN_PROGRESS:
            case FINISHED:
                statusBackground = R.drawable.bg_round_gray;
                break;
            case SUBMITTED_WITH_EXCEPTION:
                statusBackground = R.drawable.bg_orange_normal;
                break;
            case SUBMITTED:
                statusBackground = R.drawable.bg_green_normal;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        Drawable drawable = ContextCompat.getDrawable(context, statusBackground);
        ((LinearLayout) productDetailBinding.scrollContent).setBackground(drawable);
        int statusColor;
        // The colour groups states differently from the background: IN_PROGRESS and FINISHED get
        // different colours here, while both submitted states share list_header.
        switch (state) {
            case IN_PROGRESS:
                statusColor = R.color.check_in_in_progress;
                break;
            case FINISHED:
                statusColor = R.color.check_in_submitted;
                break;
            case SUBMITTED_WITH_EXCEPTION:
            case SUBMITTED:
                statusColor = R.color.list_header;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The colour is applied to the same status view that received the label text above.
        int color = ContextCompat.getColor(context, statusColor);
        ((TextView) productDetailBinding.shadowBottom).setTextColor(color);
        InventoryData itemForTitle = inventoryItemViewHolder2.inventoryItem;
        if (itemForTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
            throw null;
        }
        Integer num = itemForTitle.number;
        // fmt_inventory_no receives the inventory name first and the number second.
        String string = context.getString(R.string.fmt_inventory_no, itemForTitle.name, num);
        ((TextView) productDetailBinding.shadowTop).setText(string);
        InventoryData itemForTotal = inventoryItemViewHolder2.inventoryItem;
        if (itemForTotal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
            throw null;
        }
        // totalCost is passed to CurrencyFormat.formatCents, and the result is shown in the total
        // cost view.
        String formatCents = CurrencyFormat.formatCents(itemForTotal.totalCost);
        ((TextView) productDetailBinding.bottomBar).setText(formatCents);
        InventoryData itemForDateLabel = inventoryItemViewHolder2.inventoryItem;
        if (itemForDateLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
            throw null;
        }
        InventoryStatus inventoryStatus = InventoryStatus.SUBMITTED;
        InventoryStatus currentStatus = itemForDateLabel.state;
        // Both submitted states label the date as a submit date; the other two states label it as
        // an inventory date.
        productDetailBinding.primaryLabel.setText(context.getString((currentStatus == inventoryStatus || currentStatus == InventoryStatus.SUBMITTED_WITH_EXCEPTION) ? R.string.lbl_submit_date_with_dots : R.string.lbl_inventory_date_with_dots));
        // The value shown is always inventoryDate, whichever label wording was chosen above.
        productDetailBinding.secondaryLabel.setText(DateFormats.formatIsoAsUs(inventoryData.inventoryDate));
        InventoryData itemForReceived = inventoryItemViewHolder2.inventoryItem;
        if (itemForReceived == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
            throw null;
        }
        // Piece counts are shown as plain String.valueOf text, with no number formatting.
        String deliveredText = String.valueOf(itemForReceived.deliveredPieces);
        ((TextView) productDetailBinding.bottomContainer).setText(deliveredText);
        InventoryData itemForShipped = inventoryItemViewHolder2.inventoryItem;
        if (itemForShipped == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
            throw null;
        }
        String shippedText = String.valueOf(itemForShipped.shippedPieces);
        ((TextView) productDetailBinding.optionGroup).setText(shippedText);
        // The menu visibility is set on every bind, so a recycled card never keeps a hidden menu
        // from a submitted row.
        ImageButton imageButton = (ImageButton) productDetailBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageButton, "ibOrderMenu");
        InventoryData itemForMenu = inventoryItemViewHolder2.inventoryItem;
        if (itemForMenu == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
            throw null;
        }
        // The order menu is only shown while the inventory is not yet submitted.
        switch (itemForMenu.state) {
            case IN_PROGRESS:
            case FINISHED:
                break;
            case SUBMITTED_WITH_EXCEPTION:
            case SUBMITTED:
                visibility = 8;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        imageButton.setVisibility(visibility);
    }

    // Creates the holder for a view type.
    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1 headers are inflated through FabHintBinding.inflateAndBind.
        if (viewType == 1) {
            FabHintBinding headerBinding = FabHintBinding.inflateAndBind(LayoutInflater.from(parent.getContext()), parent);
            return new HeaderViewHolder(headerBinding);
        }
        if (viewType == 2) {
            View itemView = CommonUtils.inflate(parent, R.layout.list_item_delivery_check_in, parent, false);
            // The cast requires the inflated root of list_item_delivery_check_in to be a CardView.
            // It is passed twice into the binding below.
            CardView cardView = (CardView) itemView;
            // missingId moves ahead before each of the eleven lookups, so the thrown message names
            // the first child view not found.
            int missingId = R.id.ib_order_menu;
            ImageButton orderMenuButton = (ImageButton) UiHelpers.findChildViewById(itemView, R.id.ib_order_menu);
            if (orderMenuButton != null) {
                missingId = R.id.lbl_check_in_date;
                TextView checkInDateLabel = (TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_check_in_date);
                if (checkInDateLabel != null) {
                    missingId = R.id.lbl_delivery_check_in_status;
                    LinearLayout statusContainer = (LinearLayout) UiHelpers.findChildViewById(itemView, R.id.lbl_delivery_check_in_status);
                    if (statusContainer != null) {
                        missingId = R.id.lbl_received_items_count;
                        // The two count labels only have to exist; the binding does not keep them.
                        if (((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_received_items_count)) != null) {
                            missingId = R.id.lbl_shipped_items_count;
                            if (((TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_shipped_items_count)) != null) {
                                missingId = R.id.tv_check_in_date;
                                TextView checkInDate = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_check_in_date);
                                if (checkInDate != null) {
                                    missingId = R.id.tv_delivery_check_in_name;
                                    TextView checkInName = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_delivery_check_in_name);
                                    if (checkInName != null) {
                                        missingId = R.id.tv_delivery_check_in_status;
                                        TextView checkInStatus = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_delivery_check_in_status);
                                        if (checkInStatus != null) {
                                            missingId = R.id.tv_received_items_count;
                                            TextView receivedCount = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_received_items_count);
                                            if (receivedCount != null) {
                                                missingId = R.id.tv_shipped_items_count;
                                                TextView shippedCount = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_shipped_items_count);
                                                if (shippedCount != null) {
                                                    missingId = R.id.tv_total_cost;
                                                    TextView totalCost = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_total_cost);
                                                    if (totalCost != null) {
                                                        ProductDetailBinding productDetailBinding = new ProductDetailBinding(cardView, cardView, orderMenuButton, checkInDateLabel, statusContainer, checkInDate, checkInName, checkInStatus, receivedCount, shippedCount, totalCost);
                                                        DeliveryCheckInListFragment deliveryCheckInListFragment = this.onItemClickListener;
                                                        return new InventoryItemViewHolder2(productDetailBinding, deliveryCheckInListFragment);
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
        // View types other than 1 and 2 are rejected.
        throw new IllegalStateException("Incorrect view type");
    }
}
