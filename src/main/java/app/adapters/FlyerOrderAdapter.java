/*
 * A single RecyclerView adapter that serves six unrelated lists. The list kind is fixed by
 * whichever constructor builds it and is stored in viewType. That one field steers all three
 * overrides: getItemCount reports the size of items, onCreateViewHolder inflates that kind's
 * layout and wraps it in a matching holder, and onBindViewHolder casts the element at the position
 * to that kind's model and fills the holder's views. The Object listener is shared state: each
 * kind casts it back to the type its constructor took, then either hands it to new holders or, for
 * the pre-book kind, uses it for price book lookups. Holders are recycled, which is why many bind
 * steps set visibility both ways instead of only showing views.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.ThumbnailLoader;
import app.ui.binding.FlyerItemBinding;
import app.ui.binding.FlyerListItemBinding;
import app.ui.binding.StickyHeaderBinding;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.fragments.FlyerSetsFragment;
import com.priverel.fragments.FlyerSetsOrderPreviewFragment;
import com.priverel.numberpicker.SwipeNumberPicker;
import app.util.CommonUtils;
import app.coroutine.EntityHolder;
import db.MessagingFiles;
import app.device.AppUtils;
import app.entity.ItemSettings;
import app.entity.PricebookItemEntity;
import app.factory.ObjectLocator;
import app.view.finder.UiHelpers;
import flyer.FlyerItemSummary;
import app.util2.AppHelpers;
import oi.ImageOptions;
import common.BadgeUtils;
import app.inventory4.FlyerSet;
import app.invoice.Product;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.message.MessageEntity;
import model.Barcode;
import app.money.NumberTexts;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The kind code in viewType picks the layout, not the view type argument RecyclerView passes.
 * getItemViewType is not overridden, so every row of one adapter instance shares a single layout
 * and holder class.
 */
public final class FlyerOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds whatever the chosen constructor received. It is typed Object, so each kind casts it
     * back to the class that constructor accepted: Resettable for 0, FlyerSetsOrderPreviewFragment
     * for 1, FlyerSetsFragment for 2, selection.ItemSelection for 3, ListMarker for 4 and
     * EntityHolder for 5. Casting it in any other pairing would throw ClassCastException.
     */
    public final Object listener;
    /**
     * Raw list whose element type depends on the kind: FlyerItemSummary for 0, FlyerSet for 1 and
     * 2, Product for 3, MessageEntity for 4 and ItemSettings for 5. Kinds 1 and 2 cast it to
     * ArrayList when counting, so any list assigned to an adapter of those kinds must be an
     * ArrayList or getItemCount throws.
     */
    public List items;
    // Selects which list this adapter serves; fixed by the constructor used.
    public final int viewType;

    /**
     * Kind 3, the invoice item list. The caller's list is used as given rather than copied into a
     * new one, and the selection object is stored without a null check. Bind later asks this
     * object for each product's checked state.
     */
    public FlyerOrderAdapter(List list, selection.ItemSelection selectionChecker) {
        super();
        viewType = 3;
        this.items = list;
        this.listener = selectionChecker;
    }

    /**
     * Kind 0, the flyer item list. It starts with an empty ArrayList, and the non-null listener is
     * passed into every RestockItemViewHolder this adapter creates.
     */
    public FlyerOrderAdapter(Resettable lowStockAdapter) {
        super();
        viewType = 0;
        Intrinsics.checkNotNullParameter(lowStockAdapter, "listener");
        this.listener = lowStockAdapter;
        this.items = new ArrayList();
    }

    /**
     * Kind 2, the selectable flyer set list. The fragment becomes the listener given to each
     * FlyerSetViewHolder2, and items starts empty.
     */
    public FlyerOrderAdapter(FlyerSetsFragment flyerSetsFragment) {
        super();
        viewType = 2;
        Intrinsics.checkNotNullParameter(flyerSetsFragment, "listener");
        this.listener = flyerSetsFragment;
        this.items = new ArrayList();
    }

    /**
     * Kind 1, the ordered set preview list. The fragment becomes the listener for each
     * FlyerSetViewHolder, and items starts empty.
     */
    public FlyerOrderAdapter(FlyerSetsOrderPreviewFragment flyerSetsOrderPreviewFragment) {
        super();
        viewType = 1;
        Intrinsics.checkNotNullParameter(flyerSetsOrderPreviewFragment, "listener");
        this.listener = flyerSetsOrderPreviewFragment;
        this.items = new ArrayList();
    }

    /**
     * Kind 4, the notification message list. This constructor leaves items unassigned, so a caller
     * must set it before RecyclerView asks for the count or binds a row.
     */
    public FlyerOrderAdapter(ListMarker listMarker) {
        super();
        viewType = 4;
        this.listener = listMarker;
    }

    /**
     * Kind 5, the pre-book item list. Instead of taking a listener argument, it fetches the
     * EntityHolder from ObjectLocator, and bind uses that holder's pricebook to look up each row.
     */
    public FlyerOrderAdapter() {
        super();
        viewType = 5;
        this.items = new ArrayList();
        this.listener = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    @Override
    public int getItemCount() {
        // Every branch returns the size of items. Kinds 1 and 2 read it through an ArrayList cast,
        // which is what imposes the ArrayList rule on those kinds.
        switch (viewType) {
            case 0:
                return this.items.size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
            case 4:
            case 5:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // These locals are shared by the branches below. str starts null and becomes the preview
        // file name in kind 4 or the UPC in kind 5. i4 starts as the each plural and kind 3 may
        // switch it to the case plural. z starts true and kind 3 clears it when there is no
        // allowance. z2 starts false and kind 0 sets it for a positive unit size. i3 holds GONE
        // (8) until kind 3 finds a SKU.
        Object listener = this.listener;
        Object notificationEntity = this.items;
        String str = null;
        int i2 = viewType;
        int i4 = R.plurals.lbl_each_colon;
        boolean z = true;
        boolean z2 = false;
        int i3 = 8;
        switch (i2) {
            case 0:
                // Kind 0. The summary is stored on the holder before the views are filled, and the
                // Kotlin check throws if the list holds a null at this position.
                RestockItemViewHolder restockItemViewHolder = (RestockItemViewHolder) viewHolder;
                Object obj = ((List) notificationEntity).get(i);
                Intrinsics.checkNotNullParameter((FlyerItemSummary) obj, "flyerItem");
                restockItemViewHolder.item = (FlyerItemSummary) obj;
                FlyerItemBinding flyerItemBinding = restockItemViewHolder.binding;
                ((TextView) flyerItemBinding.tvDescriptionOrAvailableItems).setText(((FlyerItemSummary) obj).description);
                ((TextView) flyerItemBinding.tvSkuOrTotalSavings).setText(((FlyerItemSummary) obj).getDisplayName());
                TextView textView = (TextView) flyerItemBinding.tvNonPbBadgeOrSelectedItems;
                Intrinsics.checkNotNullExpressionValue(textView, "tvNonPbBadge");
                // The non-price-book badge is shown only for summaries without item data, the
                // reverse of the sell size row further down.
                textView.setVisibility(((FlyerItemSummary) obj).hasItemData ? 8 : 0);
                int i5 = ((FlyerItemSummary) obj).quantity;
                SwipeNumberPicker swipeNumberPicker = (SwipeNumberPicker) flyerItemBinding.itemCountOrShipsAfter;
                swipeNumberPicker.setValue(i5, false);
                // The picker's dialog message is built from the display name and description of
                // the row being bound. A recycled picker therefore never shows the text of a
                // previous item.
                swipeNumberPicker.setDialogMessage(swipeNumberPicker.getContext().getString(R.string.fmt_number_picker_dialog_message, ((FlyerItemSummary) obj).getDisplayName(), ((FlyerItemSummary) obj).description));
                // Non-editable rows get a disabled picker drawn in medium gray, and editable rows
                // get the theme primary color. Both states are set on every bind so recycled
                // pickers do not keep the wrong look.
                swipeNumberPicker.setEnabled(((FlyerItemSummary) obj).isEditable);
                swipeNumberPicker.setTextColor(ContextCompat.getColor(swipeNumberPicker.getContext(), ((FlyerItemSummary) obj).isEditable ? R.color.theme_primary : R.color.txt_gray_medium));
                int i6 = ((FlyerItemSummary) obj).unitSize;
                // A unit size of 0 or below hides both the label and the value. The value text is
                // written only when the size is positive, so a hidden view may still hold an older
                // number.
                if (i6 > 0) {
                    z2 = true;
                }
                TextView textView2 = (TextView) flyerItemBinding.tvUnitSizeOrNoSelectionWarning;
                if (z2) {
                    textView2.setText(NumberTexts.formatNumber(i6));
                }
                TextView textView3 = (TextView) flyerItemBinding.lblUnitSizeOrSavingGroup;
                Intrinsics.checkNotNullExpressionValue(textView3, "lblUnitSize");
                textView3.setVisibility(z2 ? 0 : 8);
                Intrinsics.checkNotNullExpressionValue(textView2, "tvUnitSize");
                textView2.setVisibility(z2 ? 0 : 8);
                boolean z3 = ((FlyerItemSummary) obj).hasItemData;
                TextView textView4 = (TextView) flyerItemBinding.lblSellSizeOrOpenDetails;
                TextView textView5 = (TextView) flyerItemBinding.tvSellSizeOrTotalCost;
                // The sell size label and value are shown only for summaries that have item data.
                if (z3) {
                    Intrinsics.checkNotNullExpressionValue(textView5, "tvSellSize");
                    textView5.setVisibility(0);
                    textView5.setText(((FlyerItemSummary) obj).sellSize);
                    Intrinsics.checkNotNullExpressionValue(textView4, "lblSellSize");
                    textView4.setVisibility(0);
                } else {
                    Intrinsics.checkNotNullExpressionValue(textView5, "tvSellSize");
                    textView5.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(textView4, "lblSellSize");
                    textView4.setVisibility(8);
                }
                // A negative cost is clamped to 0. The struck-through figure is the clamped cost
                // plus the allowance. For example, cost 250 and allowance 50 give max2 = 300, so
                // the cost turns orange and formatCents(300) is shown struck through. A zero or
                // negative increase leaves costIncreased false.
                int max = Math.max(((FlyerItemSummary) obj).cost, 0);
                int max2 = Math.max(((FlyerItemSummary) obj).cost, 0) + ((FlyerItemSummary) obj).allowance;
                boolean costIncreased = false;
                if (max2 != 0 && max2 > max) {
                    costIncreased = true;
                }
                TextView textView6 = (TextView) flyerItemBinding.lblCostUnitSizeOrMainView;
                TextView textView7 = (TextView) flyerItemBinding.tvOldCostOrSetDescription;
                TextView textView8 = (TextView) flyerItemBinding.tvCostOrShipsAfterGroup;
                // A cost of 0 after clamping, including any negative cost, hides the cost, the old
                // cost and the cost unit label, then returns before the color and strike-through
                // steps run.
                if (max == 0) {
                    Intrinsics.checkNotNullExpressionValue(textView8, "tvCost");
                    textView8.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(textView7, "tvOldCost");
                    textView7.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(textView6, "lblCostUnitSize");
                    textView6.setVisibility(8);
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(textView8, "tvCost");
                textView8.setVisibility(0);
                Intrinsics.checkNotNullExpressionValue(textView6, "lblCostUnitSize");
                textView6.setVisibility(0);
                textView8.setText(CurrencyFormat.formatCents(max));
                // A unit size above 1 uses the "case" plural, while 1 or less uses the "each"
                // plural. The count passed is nacsCategoryId, as the price book rows pass it.
                textView6.setText(AppHelpers.getPluralString(TivaApp.instance.getResources(), ((FlyerItemSummary) obj).unitSize > 1 ? R.plurals.lbl_case_colon : i4, ((FlyerItemSummary) obj).nacsCategoryId));
                textView8.setTextColor(ContextCompat.getColor(textView8.getContext(), costIncreased ? R.color.orange : R.color.txt_gray_dark));
                if (costIncreased) {
                    Intrinsics.checkNotNullExpressionValue(textView7, "tvOldCost");
                    textView7.setVisibility(0);
                    textView7.setText(CurrencyFormat.formatCents(max2));
                    // OR-ing in 16 (Paint.STRIKE_THRU_TEXT_FLAG) strikes the old cost through.
                    // Nothing on this path clears the flag, so a recycled view that later has no
                    // increase keeps it but is hidden.
                    textView7.setPaintFlags(textView7.getPaintFlags() | 16);
                    return;
                }
                textView7.setVisibility(8);
                return;
            case 1:
                // Kind 1, a card in the order preview. The set is stored on the holder, and the
                // FlyerItemBinding fields are read under their second meaning, as the kind 1
                // layout fills them in onCreateViewHolder.
                FlyerSetViewHolder flyerSetViewHolder = (FlyerSetViewHolder) viewHolder;
                Object obj2 = ((List) notificationEntity).get(i);
                Intrinsics.checkNotNullParameter((FlyerSet) obj2, "flyerSet");
                flyerSetViewHolder.flyerSet = (FlyerSet) obj2;
                FlyerItemBinding flyerItemBinding2 = flyerSetViewHolder.binding;
                ((TextView) flyerItemBinding2.tvOldCostOrSetDescription).setText(((FlyerSet) obj2).description);
                ((TextView) flyerItemBinding2.tvNonPbBadgeOrSelectedItems).setText(NumberTexts.formatNumber(((FlyerSet) obj2).getOrderedItems().size()));
                ImageView imageView = (ImageView) flyerItemBinding2.lblSellSizeOrOpenDetails;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivOpenDetails");
                imageView.setVisibility(0);
                TextView textView9 = (TextView) flyerItemBinding2.tvOldCostOrSetDescription;
                Intrinsics.checkNotNullExpressionValue(textView9, "tvSetDescription");
                textView9.setVisibility(0);
                String str2 = ((FlyerSet) obj2).shipDate;
                Group group = (Group) flyerItemBinding2.tvCostOrShipsAfterGroup;
                // The ships after date is shown only for a pre-book set with a non-blank ship
                // date, which formatIsoAsUs converts from its ISO form. Any other set hides the
                // whole group.
                if (str2 == null || StringsKt.isBlank(str2) || !((FlyerSet) obj2).isPreBookFlyer) {
                    Intrinsics.checkNotNullExpressionValue(group, "shipsAfterGroup");
                    group.setVisibility(8);
                } else {
                    ((TextView) flyerItemBinding2.itemCountOrShipsAfter).setText(DateFormats.formatIsoAsUs(str2));
                    Intrinsics.checkNotNullExpressionValue(group, "shipsAfterGroup");
                    group.setVisibility(0);
                }
                TextView textView10 = (TextView) flyerItemBinding2.tvSellSizeOrTotalCost;
                Intrinsics.checkNotNull(textView10);
                // The total is shown only when at least one item is ordered. It is the value of
                // getTotalQuantity converted by CurrencyFormat.toDecimal and formatted by
                // CurrencyFormat.formatter.
                textView10.setVisibility(!((FlyerSet) obj2).getOrderedItems().isEmpty() ? 0 : 8);
                textView10.setText(CurrencyFormat.formatter.format(CurrencyFormat.toDecimal(((FlyerSet) obj2).getTotalQuantity())));
                ((TextView) flyerItemBinding2.tvDescriptionOrAvailableItems).setText(NumberTexts.formatNumber(((FlyerSet) obj2).items.size()));
                TextView textView11 = (TextView) flyerItemBinding2.tvUnitSizeOrNoSelectionWarning;
                Intrinsics.checkNotNullExpressionValue(textView11, "tvWarnNoSelectedItems");
                // This warning uses the opposite test to the total above, so exactly one of the
                // two is visible for any set.
                textView11.setVisibility(((FlyerSet) obj2).getOrderedItems().isEmpty() ? 0 : 8);
                int totalChangedQuantity = ((FlyerSet) obj2).getTotalChangedQuantity();
                Group group2 = (Group) flyerItemBinding2.lblUnitSizeOrSavingGroup;
                // The savings group appears only for a positive changed total. Zero or a negative
                // total hides it, and the method returns from both branches.
                if (totalChangedQuantity <= 0) {
                    Intrinsics.checkNotNullExpressionValue(group2, "savingGroup");
                    group2.setVisibility(8);
                    return;
                } else {
                    ((TextView) flyerItemBinding2.tvSkuOrTotalSavings).setText(CurrencyFormat.formatter.format(CurrencyFormat.toDecimal(totalChangedQuantity)));
                    Intrinsics.checkNotNullExpressionValue(group2, "savingGroup");
                    group2.setVisibility(0);
                    return;
                }
            case 2:
                // Kind 2, a selectable flyer set card. The set is stored in the holder's
                // selectionListener field, and the views come from the inner FlyerListItemBinding
                // held as the sticky binding's secondView.
                FlyerSetViewHolder2 flyerSetViewHolder2 = (FlyerSetViewHolder2) viewHolder;
                Object obj3 = ((List) notificationEntity).get(i);
                Intrinsics.checkNotNullParameter((FlyerSet) obj3, "flyerSet");
                flyerSetViewHolder2.selectionListener = (FlyerSet) obj3;
                FlyerListItemBinding flyerListItemBinding = (FlyerListItemBinding) flyerSetViewHolder2.binding.secondView;
                CheckBox checkBox = (CheckBox) flyerListItemBinding.card;
                Intrinsics.checkNotNullExpressionValue(checkBox, "cbSelectSet");
                // The checkbox is set from the set's isChecked through
                // AppHelpers.setCheckedSilently, which is given the holder's checkedListener. A
                // recycled row therefore shows the state of the set now bound.
                AppHelpers.setCheckedSilently(checkBox, ((FlyerSet) obj3).isChecked, flyerSetViewHolder2.checkedListener);
                TextView textView12 = flyerListItemBinding.dateText;
                // The description color is reset on each bind, so recycled rows all get the
                // primary button text color.
                textView12.setTextColor(ContextCompat.getColor(textView12.getContext(), R.color.txt_button_primary_color));
                textView12.setText(((FlyerSet) obj3).description);
                // The item counts here use String.valueOf, while kind 1 formats the same counts
                // with NumberTexts.formatNumber.
                flyerListItemBinding.categoryLabel.setText(String.valueOf(((FlyerSet) obj3).items.size()));
                flyerListItemBinding.categoryText.setText(String.valueOf(((FlyerSet) obj3).getOrderedItems().size()));
                String str3 = ((FlyerSet) obj3).shipDate;
                Group group3 = (Group) flyerListItemBinding.itemImage;
                // The same pre-book and non-blank ship date rule as kind 1 controls the ships
                // after group.
                if (str3 == null || StringsKt.isBlank(str3) || !((FlyerSet) obj3).isPreBookFlyer) {
                    Intrinsics.checkNotNullExpressionValue(group3, "shipsAfterGroup");
                    group3.setVisibility(8);
                } else {
                    ((TextView) flyerListItemBinding.videoIcon).setText(DateFormats.formatIsoAsUs(str3));
                    Intrinsics.checkNotNullExpressionValue(group3, "shipsAfterGroup");
                    group3.setVisibility(0);
                }
                // Unlike kind 1, the total is written whether or not any item is ordered, and this
                // kind shows no empty selection warning.
                flyerListItemBinding.descriptionText.setText(CurrencyFormat.formatter.format(CurrencyFormat.toDecimal(((FlyerSet) obj3).getTotalQuantity())));
                int totalChangedQuantity2 = ((FlyerSet) obj3).getTotalChangedQuantity();
                Group group4 = (Group) flyerListItemBinding.newLabelChip;
                // The savings group is visible only when the changed total is above zero.
                if (totalChangedQuantity2 <= 0) {
                    Intrinsics.checkNotNullExpressionValue(group4, "savingGroup");
                    group4.setVisibility(8);
                    return;
                } else {
                    ((TextView) flyerListItemBinding.signatureIcon).setText(CurrencyFormat.formatter.format(CurrencyFormat.toDecimal(totalChangedQuantity2)));
                    Intrinsics.checkNotNullExpressionValue(group4, "savingGroup");
                    group4.setVisibility(0);
                    return;
                }
            case 3:
                // Kind 3, an invoice item row. A new ToggleClickListener is attached on each bind,
                // capturing the adapter, the product and the position it was bound at.
                ItemDetailViewHolder itemDetailViewHolder = (ItemDetailViewHolder) viewHolder;
                Object obj4 = ((List) notificationEntity).get(i);
                itemDetailViewHolder.itemView.setOnClickListener(new ToggleClickListener(this, (Product) obj4, i));
                itemDetailViewHolder.checkBox.setChecked(((selection.ItemSelection) listener).I((Product) obj4));
                itemDetailViewHolder.skuLabel.setText(((Product) obj4).getDisplayName());
                // The SKU views show only when the product has a non-empty SKU. Tablets toggle the
                // whole SKU group, and phones toggle the SKU value and its label one by one.
                if (!TextUtils.isEmpty(((Product) obj4).sku)) {
                    i3 = 0;
                }
                if (AppUtils.tablet) {
                    itemDetailViewHolder.skuGroup.setVisibility(i3);
                } else {
                    itemDetailViewHolder.quantityLabel.setVisibility(i3);
                    itemDetailViewHolder.parLabel.setVisibility(i3);
                }
                itemDetailViewHolder.quantityLabel.setText(((Product) obj4).sku);
                itemDetailViewHolder.unitSizeLabel.setText(NumberTexts.formatNumber(((Product) obj4).unitSize));
                itemDetailViewHolder.positionLabel.setText(((Product) obj4).imageUrl);
                itemDetailViewHolder.qohLabel.setText(CurrencyFormat.formatCents(((Product) obj4).stock));
                TextView textView13 = itemDetailViewHolder.eachOrderLabel;
                Resources resources = textView13.getResources();
                // The case plural is used only when the unit size is not 1 and the product is not
                // taxable. Otherwise the each plural from i4 stays, and the count handed to the
                // plural is the product's weight.
                if (((Product) obj4).unitSize != 1 && !((Product) obj4).taxable) {
                    i4 = R.plurals.lbl_case_colon;
                }
                textView13.setText(AppHelpers.getPluralString(resources, i4, ((Product) obj4).weight));
                int i7 = ((Product) obj4).limit;
                // A negative limit lowers the picker minimum to -9999 so it can hold the negative
                // value. Other limits get the picker's own minimum back, as holders are recycled.
                if (i7 < 0) {
                    itemDetailViewHolder.quantityPicker.minValue = -9999;
                } else {
                    itemDetailViewHolder.quantityPicker.minValue = SwipeNumberPicker.DEFAULT_VALUE;
                }
                itemDetailViewHolder.quantityPicker.setValue(i7, false);
                // A zero allowance clears z, which hides the allowance-adjusted cost and leaves
                // the plain cost unstruck. For example, cost 500 with allowance 100 shows
                // formatCents(400) next to formatCents(500) struck through.
                int i8 = ((Product) obj4).allowance;
                if (i8 == 0) {
                    z = false;
                }
                itemDetailViewHolder.caseOrderLabel.setText(CurrencyFormat.formatCents(((Product) obj4).cost - i8));
                itemDetailViewHolder.caseOrderLabel.setVisibility(z ? 0 : 8);
                itemDetailViewHolder.descriptionLabel.setText(CurrencyFormat.formatCents(((Product) obj4).cost));
                TextView textView14 = itemDetailViewHolder.descriptionLabel;
                // AND-ing with -17, the complement of 16, clears the strike-through flag. This is
                // needed because a recycled row may have been struck for an earlier product.
                textView14.setPaintFlags(z ? textView14.getPaintFlags() | 16 : textView14.getPaintFlags() & (-17));
                // The per-unit cost after allowance is cast to long before it is multiplied by
                // limit, so large totals do not overflow int. For example, cost 500, allowance 100
                // and limit 3 give 400 × 3 = 1200 cents.
                itemDetailViewHolder.npbLabel.setText(CurrencyFormat.formatCents((long) (((Product) obj4).cost - ((Product) obj4).allowance) * ((Product) obj4).limit));
                return;
            case 4:
                // Kind 4, a notification row. The message is stored on the holder, and the body
                // view is hidden when the body text is empty.
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
                Object obj5 = ((List) notificationEntity).get(i);
                notificationViewHolder.notificationEntity = (MessageEntity) obj5;
                notificationViewHolder.titleView.setText(((MessageEntity) obj5).title);
                TextView textView15 = notificationViewHolder.bodyView;
                textView15.setText(((MessageEntity) obj5).body);
                textView15.setVisibility(TextUtils.isEmpty(((MessageEntity) obj5).body) ? 8 : 0);
                // The unread indicator shows until the message is marked as seen.
                notificationViewHolder.unreadIndicator.setVisibility(((MessageEntity) obj5).seen ? 8 : 0);
                // messageDate is parsed with the ISO date-time format and shown in the US 12-hour
                // date-time format.
                notificationViewHolder.datetimeView.setText(DateFormats.usDateTime12.format(DateFormats.parseDate(((MessageEntity) obj5).messageDate, DateFormats.isoDateTime)));
                ImageView imageView2 = notificationViewHolder.imageView;
                imageView2.setEnabled(false);
                // Prefer the image preview, fall back to the PDF preview.
                String str4 = ((MessageEntity) obj5).imagePreviewFileName;
                if (str4 != null && str4.length() != 0) {
                    str = str4;
                } else {
                    String str5 = ((MessageEntity) obj5).pdfPreviewFileName;
                    if (str5 != null && str5.length() != 0) {
                        str = str5;
                    }
                }
                // With neither preview file name present, str is still null, so the thumbnail view
                // is hidden and the load is skipped.
                if (str == null) {
                    imageView2.setVisibility(8);
                    return;
                }
                imageView2.setVisibility(0);
                ImageOptions defaultOptions = BadgeUtils.defaultOptions();
                // The loader receives the view, the file name, the default badge options and the
                // messaging file built from that name. It is set to circular before load is
                // called.
                ThumbnailLoader thumbnailLoader = new ThumbnailLoader(imageView2, str, defaultOptions, MessagingFiles.createMessagingFile(str));
                thumbnailLoader.isCircular = true;
                thumbnailLoader.load();
                return;
            default:
                // Kind 5, a pre-book row. A non-zero quantity field is used as the price book id
                // for the lookup through the EntityHolder. A value of 0 skips the lookup and
                // treats the row as a non-price-book item.
                DetailViewHolder detailViewHolder = (DetailViewHolder) viewHolder;
                Object obj6 = ((List) notificationEntity).get(i);
                ItemSettings itemSettings = (ItemSettings) obj6;
                PricebookItemEntity pricebookItemEntity = itemSettings.quantity != 0 ? ((EntityHolder) listener).pricebook.findById(itemSettings.quantity) : null;
                ImageView imageView3 = detailViewHolder.iconView;
                TextView textView16 = detailViewHolder.titleText;
                TextView textView17 = detailViewHolder.totalText;
                if (pricebookItemEntity == null) {
                    // Without a price book match, the title comes from Barcode.label of the stored
                    // SKU, and the non-price-book icon and type label are shown. str stays null,
                    // so the UPC is empty.
                    textView16.setText(Barcode.label(itemSettings.sku, null));
                    imageView3.setImageDrawable(CommonUtils.getDrawable(R.drawable.ic_non_pricebook_vector));
                    textView17.setText(R.string.lbl_non_pricebook_item_type);
                } else {
                    // With a match, the price book SKU is written back into the ItemSettings
                    // element, changing the list's data, so the subtitle below shows that SKU.
                    itemSettings.sku = pricebookItemEntity.sku;
                    str = pricebookItemEntity.upc;
                    textView16.setText(pricebookItemEntity.description);
                    // A row counts as each when the price book unit size is 1 or isSelected is
                    // set, and as case otherwise. This chooses both the icon and the plural, whose
                    // count is nacsCategoryId.
                    boolean z4 = pricebookItemEntity.getUnitSize() == 1 || itemSettings.isSelected;
                    imageView3.setImageDrawable(CommonUtils.getDrawable(z4 ? R.drawable.ic_property_each_vector : R.drawable.ic_property_case_vector));
                    TextView textView18 = detailViewHolder.totalText;
                    textView18.setText(AppHelpers.getPluralString(textView18.getResources(), z4 ? R.plurals.lbl_each_main : R.plurals.lbl_case_main, pricebookItemEntity.nacsCategoryId));
                }
                String str6 = itemSettings.sku;
                TextView textView19 = detailViewHolder.subtitleText;
                textView19.setText(str6);
                TextView textView20 = detailViewHolder.costText;
                // isActive picks both the status text and its background: released on green,
                // expected on orange.
                textView20.setText(textView20.getContext().getString(itemSettings.isActive ? R.string.lbl_released : R.string.lbl_expected));
                TextView textView21 = detailViewHolder.stockText;
                String str7 = itemSettings.description;
                // The description field is passed to formatIsoAsUs as an ISO date for the delivery
                // date view, and sortOrder is shown as the quantity to deliver.
                textView21.setText(DateFormats.formatIsoAsUs(str7));
                TextView textView22 = detailViewHolder.unitText;
                int i9 = itemSettings.sortOrder;
                textView22.setText(String.valueOf(i9));
                Drawable drawable = ContextCompat.getDrawable(textView17.getContext(), itemSettings.isActive ? R.drawable.bg_btn_green_normal : R.drawable.bg_btn_orange_normal);
                textView20.setBackground(drawable);
                // The UPC is written only in landscape. An empty UPC makes its label INVISIBLE
                // (4), not GONE, so it keeps its space in the layout. In portrait, bind never
                // touches the UPC views.
                boolean z5 = AppUtils.landscape;
                int i10 = 4;
                if (z5) {
                    detailViewHolder.priceText.setText(str);
                    TextView textView23 = detailViewHolder.quantityText;
                    if (!TextUtils.isEmpty(str)) {
                        i10 = 0;
                    }
                    textView23.setVisibility(i10);
                    return;
                }
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        String resourceName;
        // The branch follows the adapter's viewType field, and the int argument is not read.
        int i2 = viewType;
        Object listener = this.listener;
        switch (i2) {
            case 0:
                // Each view is looked up in turn, and i4 is updated to the id being sought before
                // each lookup. If one is missing, the throw after the chain names exactly that id.
                // lbl_sku is only checked for presence and is not stored.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = CommonUtils.inflate(viewGroup, R.layout.list_item_flyer_item, viewGroup, false);
                int i4 = R.id.lbl_cost_unit_size;
                TextView textView = (TextView) UiHelpers.findChildViewById(inflate, R.id.lbl_cost_unit_size);
                if (textView != null) {
                    i4 = R.id.lbl_sell_size;
                    TextView textView2 = (TextView) UiHelpers.findChildViewById(inflate, R.id.lbl_sell_size);
                    if (textView2 != null) {
                        i4 = R.id.lbl_sku;
                        if (((TextView) UiHelpers.findChildViewById(inflate, R.id.lbl_sku)) != null) {
                            i4 = R.id.lbl_unit_size;
                            TextView textView4 = (TextView) UiHelpers.findChildViewById(inflate, R.id.lbl_unit_size);
                            if (textView4 != null) {
                                i4 = R.id.snp_item_count;
                                SwipeNumberPicker swipeNumberPicker = (SwipeNumberPicker) UiHelpers.findChildViewById(inflate, R.id.snp_item_count);
                                if (swipeNumberPicker != null) {
                                    i4 = R.id.tv_cost;
                                    TextView textView5 = (TextView) UiHelpers.findChildViewById(inflate, R.id.tv_cost);
                                    if (textView5 != null) {
                                        i4 = R.id.tv_description;
                                        TextView textView6 = (TextView) UiHelpers.findChildViewById(inflate, R.id.tv_description);
                                        if (textView6 != null) {
                                            i4 = R.id.tv_non_pb_badge;
                                            TextView textView7 = (TextView) UiHelpers.findChildViewById(inflate, R.id.tv_non_pb_badge);
                                            if (textView7 != null) {
                                                i4 = R.id.tv_old_cost;
                                                TextView textView8 = (TextView) UiHelpers.findChildViewById(inflate, R.id.tv_old_cost);
                                                if (textView8 != null) {
                                                    i4 = R.id.tv_sell_size;
                                                    TextView textView9 = (TextView) UiHelpers.findChildViewById(inflate, R.id.tv_sell_size);
                                                    if (textView9 != null) {
                                                        i4 = R.id.tv_sku;
                                                        TextView textView10 = (TextView) UiHelpers.findChildViewById(inflate, R.id.tv_sku);
                                                        if (textView10 != null) {
                                                            i4 = R.id.tv_unit_size;
                                                            TextView textView11 = (TextView) UiHelpers.findChildViewById(inflate, R.id.tv_unit_size);
                                                            if (textView11 != null) {
                                                                // The binding wraps the CardView root and the views
                                                                // found above. The listener is cast to Resettable,
                                                                // which holds only for adapters built with the kind
                                                                // 0 constructor.
                                                                return new RestockItemViewHolder(new FlyerItemBinding((CardView) inflate, textView, textView2, textView4, swipeNumberPicker, textView5, textView6, textView7, textView8, textView9, textView10, textView11), (Resettable) listener);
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
                // Reached only when a lookup above returned null. getResourceName turns the id
                // held in i4 into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Same pattern as kind 0 for the ordered set layout, with i5 tracking the id being
                // sought. The four tv_lbl label views are checked only for presence.
                View inflate2 = CommonUtils.inflate(viewGroup, R.layout.list_item_ordered_set, viewGroup, false);
                int i5 = R.id.cl_main_view;
                ConstraintLayout constraintLayout = (ConstraintLayout) UiHelpers.findChildViewById(inflate2, R.id.cl_main_view);
                if (constraintLayout != null) {
                    i5 = R.id.iv_open_details;
                    ImageView imageView = (ImageView) UiHelpers.findChildViewById(inflate2, R.id.iv_open_details);
                    if (imageView != null) {
                        i5 = R.id.saving_group;
                        Group group = (Group) UiHelpers.findChildViewById(inflate2, R.id.saving_group);
                        if (group != null) {
                            i5 = R.id.ships_after_group;
                            Group group2 = (Group) UiHelpers.findChildViewById(inflate2, R.id.ships_after_group);
                            if (group2 != null) {
                                i5 = R.id.tv_available_items;
                                TextView textView12 = (TextView) UiHelpers.findChildViewById(inflate2, R.id.tv_available_items);
                                if (textView12 != null) {
                                    i5 = R.id.tv_lbl_available_items;
                                    if (((TextView) UiHelpers.findChildViewById(inflate2, R.id.tv_lbl_available_items)) != null) {
                                        i5 = R.id.tv_lbl_selected_items;
                                        if (((TextView) UiHelpers.findChildViewById(inflate2, R.id.tv_lbl_selected_items)) != null) {
                                            i5 = R.id.tv_lbl_ships_after;
                                            if (((TextView) UiHelpers.findChildViewById(inflate2, R.id.tv_lbl_ships_after)) != null) {
                                                i5 = R.id.tv_lbl_total_savings;
                                                if (((TextView) UiHelpers.findChildViewById(inflate2, R.id.tv_lbl_total_savings)) != null) {
                                                    i5 = R.id.tv_selected_items;
                                                    TextView textView13 = (TextView) UiHelpers.findChildViewById(inflate2, R.id.tv_selected_items);
                                                    if (textView13 != null) {
                                                        i5 = R.id.tv_set_description;
                                                        TextView textView14 = (TextView) UiHelpers.findChildViewById(inflate2, R.id.tv_set_description);
                                                        if (textView14 != null) {
                                                            i5 = R.id.tv_set_total_cost;
                                                            TextView textView15 = (TextView) UiHelpers.findChildViewById(inflate2 , R.id.tv_set_total_cost);
                                                            if (textView15 != null) {
                                                                i5 = R.id.tv_ships_after;
                                                                TextView textView16 = (TextView) UiHelpers.findChildViewById(inflate2, R.id.tv_ships_after);
                                                                if (textView16 != null) {
                                                                    i5 = R.id.tv_total_savings;
                                                                    TextView textView17 = (TextView) UiHelpers.findChildViewById(inflate2 , R.id.tv_total_savings);
                                                                    if (textView17 != null) {
                                                                        i5 = R.id.tv_warn_no_selected_items;
                                                                        TextView textView18 = (TextView) UiHelpers.findChildViewById(inflate2 , R.id.tv_warn_no_selected_items);
                                                                        if (textView18 != null) {
                                                                            // This layout's views go into the same
                                                                            // FlyerItemBinding class used by kind 0, including a
                                                                            // ConstraintLayout, an ImageView and two Groups.
                                                                            // Bind reads those fields back with matching casts,
                                                                            // so this order and the kind 1 bind code must stay
                                                                            // in step.
                                                                            return new FlyerSetViewHolder(new FlyerItemBinding((CardView) inflate2, constraintLayout, imageView, group, group2, textView12, textView13, textView14, textView15, textView16, textView17, textView18), (FlyerSetsOrderPreviewFragment) listener);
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
                resourceName = inflate2.getResources().getResourceName(i5);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate3 = CommonUtils.inflate(viewGroup, R.layout.list_item_flyer_set, viewGroup, false);
                // Only the set_info child is required at this level. The inner
                // FlyerListItemBinding is built from it by FlyerListItemBinding.bindSetSelection,
                // and kind 2's bind reads it back as the binding's secondView.
                View findChildViewById = UiHelpers.findChildViewById(inflate3, R.id.set_info);
                if (findChildViewById == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.set_info)));
                }
                return new FlyerSetViewHolder2(new StickyHeaderBinding((CardView) inflate3, FlyerListItemBinding.bindSetSelection(findChildViewById)), (FlyerSetsFragment) listener);
            case 3:
                // Kind 3 looks views up with plain findViewById and no missing-view check, so an
                // absent id leaves a null field that fails only at bind.
                View view = CommonUtils.inflate(viewGroup, R.layout.list_item_invoice_item, viewGroup, false);
                ItemDetailViewHolder itemDetailViewHolder = new ItemDetailViewHolder(view);
                itemDetailViewHolder.checkBox = (CheckBox)  view.findViewById(R.id.cb_select);
                itemDetailViewHolder.skuLabel = (TextView)  view.findViewById(R.id.tv_invoice_item_description);
                itemDetailViewHolder.quantityLabel = (TextView)  view.findViewById(R.id.tv_sku);
                itemDetailViewHolder.parLabel = (TextView)  view.findViewById(R.id.lbl_sku);
                itemDetailViewHolder.skuGroup = (Group)  view.findViewById(R.id.group_sku);
                itemDetailViewHolder.unitSizeLabel = (TextView)  view.findViewById(R.id.tv_unit_sz);
                itemDetailViewHolder.positionLabel = (TextView)  view.findViewById(R.id.tv_sell_size);
                itemDetailViewHolder.qohLabel = (TextView)  view.findViewById(R.id.tv_tax);
                itemDetailViewHolder.eachOrderLabel = (TextView)  view.findViewById(R.id.tv_ordering_type);
                itemDetailViewHolder.caseOrderLabel = (TextView)  view.findViewById(R.id.tv_item_cost_with_allowance);
                itemDetailViewHolder.descriptionLabel = (TextView)  view.findViewById(R.id.tv_item_cost);
                itemDetailViewHolder.npbLabel = (TextView)  view.findViewById(R.id.tv_total_cost);
                itemDetailViewHolder.quantityPicker = (SwipeNumberPicker)  view.findViewById(R.id.swipe_number_picker);
                // The quantity picker is disabled when the holder is created and is never
                // re-enabled in this adapter, so it only displays the limit set during bind.
                itemDetailViewHolder.quantityPicker.setEnabled(false);
                return itemDetailViewHolder;
            case 4:
                View inflate4 = CommonUtils.inflate(viewGroup, R.layout.list_item_notification, viewGroup, false);
                // Kind 4 passes the inflated row and the listener cast to ListMarker straight to
                // the holder.
                return new NotificationViewHolder(inflate4, (ListMarker) listener);
            default:
                // Kind 5 uses the pre-book layout and fills the holder's fields directly. The UPC
                // label in lbl_upc is kept as quantityText, which bind toggles between visible and
                // invisible.
                View inflate5 = CommonUtils.inflate(viewGroup, R.layout.list_item_pre_book, viewGroup, false);
                DetailViewHolder detailViewHolder = new DetailViewHolder(inflate5);
                detailViewHolder.titleText = (TextView)  inflate5.findViewById(R.id.tv_item_description);
                detailViewHolder.subtitleText = (TextView)  inflate5.findViewById(R.id.tv_item_sku);
                detailViewHolder.costText = (TextView)  inflate5.findViewById(R.id.tv_status);
                detailViewHolder.stockText = (TextView)  inflate5.findViewById(R.id.tv_delivery_date);
                detailViewHolder.unitText = (TextView)  inflate5.findViewById(R.id.tv_qty_to_deliver);
                detailViewHolder.totalText = (TextView)  inflate5.findViewById(R.id.tv_item_type);
                detailViewHolder.iconView = (ImageView)  inflate5.findViewById(R.id.iv_item_type_undefined);
                detailViewHolder.priceText = (TextView)  inflate5.findViewById(R.id.tv_upc);
                detailViewHolder.quantityText = (TextView)  inflate5.findViewById(R.id.lbl_upc);
                return detailViewHolder;
        }
    }
}
