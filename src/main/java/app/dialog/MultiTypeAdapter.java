/*
 * One RecyclerView adapter draws three kinds of rows: invoices, cut-off times or low-stock items.
 * The kind is fixed by which constructor ran and is stored in mode. onCreateViewHolder inflates
 * that kind's layout and binds its required child views into a binding held by a view holder.
 * onBindViewHolder casts the entry at the position to that kind's entity and fills the holder. The
 * items list is the caller's own object, stored without copying, and any mode other than 0 or 1
 * takes the low-stock branches.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ConstraintViewHolder2;
import app.adapters.FrameViewHolder2;
import app.badge.PlaceHolderImage;
import app.badge.PriceBookImage;
import app.device.AppUtils;
import app.entity.CutOffTimeEntity;
import app.entity.ItemImagesEntity;
import app.entity.PricebookItemEntity;
import app.inventory4.LowStockItems;
import app.inventory5.InventoryInvoiceEntity;
import app.menu.DateFormats;
import app.menu.DayMath;
import app.menu.Weekday;
import app.menu.WeekdayNames;
import app.money.NumberTexts;
import app.ui.binding.PagerTabsBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.TwoLabelBinding;
import app.util.CommonUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    // 0: invoices, 1: cut-off times, 2: low stock items
    public final int mode;
    /**
     * This field is public and mutable. The no-argument constructor leaves it null, so it must be
     * assigned before the RecyclerView asks for the item count.
     */
    public List items;

    public MultiTypeAdapter() {
        this.mode = 1;
    }

    /**
     * Java picks the overload by the argument's static type. An argument typed as List lands here,
     * even when the object is an ArrayList, while an argument typed as ArrayList goes to the next
     * constructor.
     */
    public MultiTypeAdapter(List itemList) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(itemList, "invoices");
        this.items = itemList;
    }

    public MultiTypeAdapter(ArrayList itemList) {
        this.mode = 2;
        this.items = itemList;
    }

    /**
     * The viewType argument is ignored; the layout depends only on mode, so every row in one
     * adapter has the same shape.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = CommonUtils.inflate(parent, R.layout.list_item_invoice, parent, false);
                // This id variable follows each lookup, so a missing view is reported by the
                // resource name of the first one absent. For example, if tv_invoice_no exists but
                // tv_items_count does not, the message names tv_items_count.
                int invoiceMissingId = R.id.tv_invoice_no;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_invoice_no);
                if (textView != null) {
                    invoiceMissingId = R.id.tv_items_count;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_items_count);
                    if (textView2 != null) {
                        // In the binding, the invoice number label comes first and the count label
                        // second; onBindViewHolder fills them as titleLabel and subtitleLabel.
                        return new ItemViewHolder(new TwoLabelBinding((LinearLayout) inflate, textView, textView2));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(invoiceMissingId)));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = CommonUtils.inflate(parent, R.layout.list_item_cut_off_time, parent, false);
                int cutOffMissingId = R.id.tv_cut_off_hour;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_cut_off_hour);
                if (textView3 != null) {
                    cutOffMissingId = R.id.tv_day_of_the_week;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_day_of_the_week);
                    if (textView4 != null) {
                        // The hour label is passed first and the weekday label second.
                        return new FrameViewHolder2(new PagerTabsBinding((FrameLayout) inflate2, textView3, textView4));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(cutOffMissingId)));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = CommonUtils.inflate(parent, R.layout.list_item_inventory_low_stock_item, parent, false);
                // The low-stock lookups run through eleven views in a fixed order; the first
                // missing one stops the chain and is the one reported.
                int lowStockMissingId = R.id.bd_low_stock;
                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.bd_low_stock);
                if (textView5 != null) {
                    lowStockMissingId = R.id.bd_out_of_stock;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.bd_out_of_stock);
                    if (textView6 != null) {
                        lowStockMissingId = R.id.image_guideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate3, R.id.image_guideline);
                        if (guideline != null) {
                            lowStockMissingId = R.id.iv_item_preview;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate3, R.id.iv_item_preview);
                            if (imageView != null) {
                                // The replenishment and SKU captions and the stock-level container
                                // are only checked for presence; they are not passed to the
                                // binding.
                                lowStockMissingId = R.id.lbl_item_replenishment_date;
                                if (((TextView) ViewBindings.findChildViewById(inflate3, R.id.lbl_item_replenishment_date)) != null) {
                                    lowStockMissingId = R.id.lbl_item_sku;
                                    if (((TextView) ViewBindings.findChildViewById(inflate3, R.id.lbl_item_sku)) != null) {
                                        lowStockMissingId = R.id.lbl_stock_level_container;
                                        if (((FlexboxLayout) ViewBindings.findChildViewById(inflate3, R.id.lbl_stock_level_container)) != null) {
                                            lowStockMissingId = R.id.ll_restock_container;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate3, R.id.ll_restock_container);
                                            if (linearLayout != null) {
                                                lowStockMissingId = R.id.tv_item_replenishment_date;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_item_replenishment_date);
                                                if (textView7 != null) {
                                                    lowStockMissingId = R.id.tv_item_sku;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_item_sku);
                                                    if (textView8 != null) {
                                                        lowStockMissingId = R.id.tv_order_item_name;
                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_order_item_name);
                                                        if (textView9 != null) {
                                                            return new ConstraintViewHolder2(new SettingsFormBinding((ConstraintLayout) inflate3, textView5, textView6, guideline, imageView, linearLayout, textView7, textView8, textView9));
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
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(lowStockMissingId)));
        }
    }

    /**
     * Every mode counts rows the same way, as the size of items.
     */
    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Position i indexes items directly. The holder was created by the same mode's branch of
     * onCreateViewHolder, and that is what keeps the casts below valid.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (mode) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // In mode 0 every entry must be an InventoryInvoiceEntity, or this cast throws
                // ClassCastException.
                InventoryInvoiceEntity inventoryInvoiceEntity = (InventoryInvoiceEntity) items.get(i);
                Intrinsics.checkNotNullParameter(inventoryInvoiceEntity, "invoice");
                TwoLabelBinding twoLabelBinding = itemViewHolder.binding;
                // The title fills fmt_invoice_no with the literal "INVOICE" and the invoice
                // number; the subtitle uses the plural form of fmt_items_count that matches
                // itemCount.
                twoLabelBinding.titleLabel.setText(TivaApp.instance.getString(R.string.fmt_invoice_no, "INVOICE", inventoryInvoiceEntity.invoiceNo));
                twoLabelBinding.subtitleLabel.setText(NumberTexts.quantityText(inventoryInvoiceEntity.itemCount, R.plurals.fmt_items_count));
                return;
            case 1:
                FrameViewHolder2 frameViewHolder2 = (FrameViewHolder2) holder;
                CutOffTimeEntity cutOffTimeEntity = (CutOffTimeEntity) items.get(i);
                Intrinsics.checkNotNullParameter(cutOffTimeEntity, "cutOffTime");
                PagerTabsBinding pagerTabsBinding = frameViewHolder2.binding;
                TextView textView = (TextView) pagerTabsBinding.secondView;
                Weekday[] weekdays = WeekdayNames.weekdays;
                // The time label uses the whole offset, minutes included, while the weekday check
                // below uses only whole hours. With a +5 h 30 min offset, the weekday check adds 5
                // to hours, but the time label adds 5 h 30 min.
                int hours = cutOffTimeEntity.hours;
                // Only whole hours of the offset count, because the cast truncates toward zero.
                // With a +3 h offset, hours 22 gives 25, which is at least 24, so the next weekday
                // is shown; day 7 wraps to "Sunday". With a -5 h offset and hours 3, the result is
                // -2, which is below 0, so the previous weekday is shown; day 1 wraps to day 7. The
                // time label formats offset plus hours as epoch millis.
                int dayOfWeek = cutOffTimeEntity.dayOfWeek;
                // A cut-off past midnight in local time falls on the following day, and one before
                // midnight falls on the previous day
                textView.setText(((int) (DayMath.localOffsetMillis / 3600000)) + hours >= 24 ? dayOfWeek != 7 ? WeekdayNames.nameOf(dayOfWeek + 1) : "Sunday" : ((int) (DayMath.localOffsetMillis / 3600000)) + hours < 0 ? WeekdayNames.nameOf(dayOfWeek != 1 ? dayOfWeek - 1 : 7) : WeekdayNames.nameOf(dayOfWeek));
                ((TextView) pagerTabsBinding.firstView).setText(DateFormats.time12.format(Long.valueOf(DayMath.localOffsetMillis + TimeUnit.HOURS.toMillis(hours))));
                return;
            default:
                ConstraintViewHolder2 constraintViewHolder2 = (ConstraintViewHolder2) holder;
                LowStockItems lowStockItems = (LowStockItems) items.get(i);
                Intrinsics.checkNotNullParameter(lowStockItems, "item");
                String str = lowStockItems.replenishmentDate;
                // A null or empty replenishment date hides the restock block; for example, ""
                // leaves hasRestockDate false. Otherwise the date is parsed with the ISO format
                // and shown in the US format.
                boolean hasRestockDate = false;
                if (str != null && str.length() > 0) {
                    hasRestockDate = true;
                }
                SettingsFormBinding settingsFormBinding = constraintViewHolder2.binding;
                LinearLayout linearLayout = (LinearLayout) settingsFormBinding.restockContainer;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llRestockContainer");
                // The visibility is set both ways because holders are recycled; a row reused from
                // an item that had a restock date would otherwise keep showing it.
                linearLayout.setVisibility(hasRestockDate ? 0 : 8);
                if (hasRestockDate) {
                    ((TextView) settingsFormBinding.replenishmentDateText).setText(DateFormats.usDate.format(DateFormats.parseDate(str, DateFormats.isoDate)));
                }
                // In landscape the image guideline moves to 0.19 of its parent; in portrait the
                // layout's own value stays.
                if (AppUtils.landscape) {
                    ((Guideline) settingsFormBinding.imageGuideline).setGuidelinePercent(0.19f);
                }
                ItemImagesEntity itemImagesEntity = lowStockItems.itemImage;
                // Items without an image get the placeholder state instead of a pricebook image.
                app.image.ItemImage imageState = itemImagesEntity == null ? PlaceHolderImage.INSTANCE : new PriceBookImage(itemImagesEntity);
                ImageView imageView = (ImageView) settingsFormBinding.previewImage;
                imageView.setEnabled(false);
                CommonUtils.bindImageState(imageView, imageState);
                // pricebookItemEntity is dereferenced without a check, so every low-stock entry
                // needs one.
                PricebookItemEntity pricebookItemEntity = lowStockItems.pricebookItemEntity;
                ((TextView) settingsFormBinding.skuText).setText(pricebookItemEntity.sku);
                ((TextView) settingsFormBinding.nameText).setText(pricebookItemEntity.description);
                View view = (TextView) settingsFormBinding.lowStockBadge;
                Intrinsics.checkNotNullExpressionValue(view, "bdLowStock");
                // Both badges are hidden first, for the same recycling reason. Then the stock
                // level's ordinal shows at most one: 1 shows the low-stock badge, 2 the
                // out-of-stock badge, and higher ordinals show none.
                view.setVisibility(8);
                View view2 = (TextView) settingsFormBinding.outOfStockBadge;
                Intrinsics.checkNotNullExpressionValue(view2, "bdOutOfStock");
                view2.setVisibility(8);
                int ordinal = lowStockItems.stockLevelType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        view.setVisibility(0);
                        return;
                    } else if (ordinal == 2) {
                        view2.setVisibility(0);
                        return;
                    } else {
                        return;
                    }
                }
                // Ordinal 0 is rejected with an IllegalStateException, after both badges have
                // already been hidden.
                throw new IllegalStateException("Impossible stock level");
        }
    }
}
