/*
 * Feeds a sectioned RecyclerView list of restock products, grouped by shelf, for a superslim
 * LayoutManager. setItems turns a flat product list into SectionItem3 rows: a ShelfItem2 header
 * before each run of equal renewalDays values, then a SmartSetItem2 for each product, each row
 * carrying its section's first position. getItemViewType returns each row's kind.
 * onCreateViewHolder maps kind 0 to a ShelfHeaderViewHolder and kind 1 to a PickerViewHolder, and
 * onBindViewHolder stamps the layout params and fills the row. selectedPosition is read during
 * binding to mark one row as selected.
 */
package app.adapters;

import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.flexbox.FlexboxLayout;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.tonicartos.superslim.LayoutManager;

import app.db.helpers.AppUtils;
import app.money.NumberTexts;
import app.ui.binding.InventoryItemBinding;
import app.ui.binding.StickyItemsCountHeaderBinding;
import app.util2.AppHelpers;
import app.view.finder.UiHelpers;
import catalog.Product;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RestockSmartSetAdapter extends Adapter {
    /**
     * Assigned only when it is still null, on the first setItems call; later setItems calls leave
     * it alone while items is replaced.
     */
    public ArrayList allItems;
    public final OrderItemListener listener;
    /**
     * Rows currently shown; it starts empty, so getItemCount is 0 until setItems runs.
     */
    public ArrayList items;
    /**
     * Compared with each product's id during binding, not with an adapter position. It is -1 at
     * the start, so no row is marked selected unless a product id equals -1.
     */
    public int selectedPosition;

    public RestockSmartSetAdapter(OrderItemListener orderItemListener) {
        // The listener is required; within this class it is only stored.
        Intrinsics.checkNotNullParameter(orderItemListener, "onQuantityChangedListener");
        this.listener = orderItemListener;
        this.items = new ArrayList();
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each row's kind is returned unchanged, so every kind must be 0 or 1 to match
        // onCreateViewHolder, which throws on any other value.
        return ((SectionItem3) this.items.get(position)).kind;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row is read before the holder type is checked, then cast to SmartSetItem2 or
        // ShelfItem2 according to the holder; a row that does not match its holder throws
        // ClassCastException.
        SectionItem3 sectionItem4 = (SectionItem3) this.items.get(position);
        // Every row, header or product, has its layout params converted to the superslim type, N
        // set to 1 and its section's first position passed to h, before any content is bound. Rows
        // whose holder is neither a header nor a picker get only this.
        LayoutManager.LayoutParams layoutParams = LayoutManager.LayoutParams.c(holder.itemView.getLayoutParams());
        layoutParams.N = 1;
        layoutParams.h(sectionItem4.sectionFirstPosition);
        holder.itemView.setLayoutParams(layoutParams);
        // Stays false on every path except a picker row whose product id matches selectedPosition.
        boolean selected = false;
        if (!(holder instanceof ShelfHeaderViewHolder)) {
            if (holder instanceof PickerViewHolder) {
                PickerViewHolder pickerViewHolder = (PickerViewHolder) holder;
                Product product = ((SmartSetItem2) sectionItem4).smartSetItemEntity;
                Intrinsics.checkNotNullParameter(product, "smartSetItem");
                pickerViewHolder.rangeState = product;
                int unitSize = product.unitSize;
                // eachQuantity holds product.quantity; it picks the plural form of the on-hand and
                // ordering labels below.
                int eachQuantity = product.quantity;
                InventoryItemBinding inventoryItemBinding = pickerViewHolder.binding;
                inventoryItemBinding.tvSmartSetItemDescription.setText(product.getDisplayName());
                String unitSizeText;
                // A unit size of 0 or less shows "?"; the same test hides the unit size container
                // further down, so that "?" is set but not shown.
                if (unitSize > 0) {
                    unitSizeText = NumberTexts.formatNumber(unitSize);
                } else {
                    unitSizeText = "?";
                }
                inventoryItemBinding.tvUnitSz.setText(unitSizeText);
                String sku = product.sku;
                inventoryItemBinding.tvSku.setText(sku);
                // Par shows minCount and the position-on-shelf text shows gracePeriod, both as
                // plain decimal strings.
                inventoryItemBinding.tvPar.setText(String.valueOf(product.minCount));
                inventoryItemBinding.tvPositionOnShelf.setText(String.valueOf(product.gracePeriod));
                // The ordering quantity is minCount minus trialCount: for example, minCount 10 and
                // trialCount 4 show "6", and a trialCount above minCount shows a negative number.
                String orderingQty = String.valueOf(product.minCount - product.trialCount);
                inventoryItemBinding.tvOrderingQty.setText(orderingQty);
                View npbLabel = inventoryItemBinding.lblNpb;
                Intrinsics.checkNotNullExpressionValue(npbLabel, "lblNpb");
                // The visibility values are View.VISIBLE (0) and View.GONE (8); the NPB label
                // shows only for products that are not recurring.
                npbLabel.setVisibility(!product.isRecurring() ? 0 : 8);
                View positionContainer = (LinearLayout) inventoryItemBinding.llPositionContainer;
                Intrinsics.checkNotNullExpressionValue(positionContainer, "llPositionContainer");
                // The position container appears only for a positive gracePeriod, so a gracePeriod
                // of 0 leaves it hidden.
                positionContainer.setVisibility(product.gracePeriod > 0 ? 0 : 8);
                Group group = (Group) inventoryItemBinding.groupSku;
                Intrinsics.checkNotNullExpressionValue(group, "groupSku");
                // sku must be non-null here, or checkNotNullExpressionValue throws
                // NullPointerException; an empty sku hides the SKU group.
                String skuValue = product.sku;
                Intrinsics.checkNotNullExpressionValue(skuValue, "getSku(...)");
                group.setVisibility(skuValue.length() > 0 ? 0 : 8);
                LinearLayout parContainer = (LinearLayout) inventoryItemBinding.llParContainer;
                Intrinsics.checkNotNullExpressionValue(parContainer, "llParContainer");
                // Par stays visible for a minCount of 0 and is hidden only for negative values.
                parContainer.setVisibility(product.minCount >= 0 ? 0 : 8);
                LinearLayout unitSizeContainer = (LinearLayout) inventoryItemBinding.llUnitSzContainer;
                Intrinsics.checkNotNullExpressionValue(unitSizeContainer, "llUnitSzContainer");
                unitSizeContainer.setVisibility(unitSize > 0 ? 0 : 8);
                View view = pickerViewHolder.itemView;
                // All three quantity labels first get their case or each wording here; the
                // unit-type branch below may overwrite two of them.
                String pluralString = AppHelpers.getPluralString(view.getResources(), R.plurals.lbl_case_ordering_qty_on_hand, eachQuantity);
                TextView onHandLabel = inventoryItemBinding.lblOrderQuantityOnHand;
                onHandLabel.setText(pluralString);
                inventoryItemBinding.lblEachOrderQuantity.setText(AppHelpers.getPluralString(view.getResources(), R.plurals.lbl_each_ordering_qty, product.quantity));
                TextView orderingQtyLabel = inventoryItemBinding.lblOrderingQty;
                String casePlural = AppHelpers.getPluralString(view.getResources(), R.plurals.lbl_case_ordering_qty, eachQuantity);
                orderingQtyLabel.setText(casePlural);
                // The case picker is capped at minCount and starts at trialCount, matching the
                // ordering quantity text above, which shows the gap between them.
                SwipeNumberPicker swipeNumberPicker = (SwipeNumberPicker) inventoryItemBinding.snpCaseOrderQuantity;
                swipeNumberPicker.setMaxValue(product.minCount);
                swipeNumberPicker.setValue(product.trialCount, false);
                // Both pickers get a dialog message built from the same format string with the sku
                // and the display name.
                swipeNumberPicker.setDialogMessage(view.getContext().getString(R.string.fmt_number_picker_dialog_message, product.sku, product.getDisplayName()));
                SwipeNumberPicker eachPicker = (SwipeNumberPicker) inventoryItemBinding.snpEachOrderQuantity;
                // The each picker starts at the product's tier; no maximum is set for it in this
                // method.
                eachPicker.setValue(product.tier, false);
                eachPicker.setDialogMessage(view.getContext().getString(R.string.fmt_number_picker_dialog_message, product.sku, product.getDisplayName()));
                // The unit type comes from two inputs: whether the product is recurring with a
                // unit size of exactly 1, and isSubscription. Its ordinal chooses which restock
                // groups show below.
                int ordinal = AppUtils.selectUnitType(product.isRecurring() && product.unitSize == 1, product.isSubscription).ordinal();
                Group restockEachGroup = (Group) inventoryItemBinding.grRestockEach;
                Group restockCaseGroup = (Group) inventoryItemBinding.grRestockCase;
                // Ordinal 0 shows only the case group. Ordinal 1 shows only the case group and
                // switches the on-hand and ordering labels to each wording. Ordinal 2 shows both
                // groups. Any other ordinal changes neither group, so a reused holder keeps its
                // earlier visibility.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            Intrinsics.checkNotNullExpressionValue(restockCaseGroup, "grRestockCase");
                            restockCaseGroup.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(restockEachGroup, "grRestockEach");
                            restockEachGroup.setVisibility(0);
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue(restockCaseGroup, "grRestockCase");
                        restockCaseGroup.setVisibility(0);
                        Intrinsics.checkNotNullExpressionValue(restockEachGroup, "grRestockEach");
                        restockEachGroup.setVisibility(8);
                        // For ordinal 1, the two labels set earlier with case wording are
                        // overwritten with each wording, still counted by eachQuantity.
                        String eachOnHandPlural = AppHelpers.getPluralString(view.getResources(), R.plurals.lbl_each_ordering_qty_on_hand, eachQuantity);

                        onHandLabel.setText(eachOnHandPlural);
                        String eachOrderingPlural = AppHelpers.getPluralString(view.getResources(), R.plurals.lbl_each_ordering_qty, eachQuantity);

                        orderingQtyLabel.setText(eachOrderingPlural);
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(restockCaseGroup, "grRestockCase");
                    restockCaseGroup.setVisibility(0);
                    Intrinsics.checkNotNullExpressionValue(restockEachGroup, "grRestockEach");
                    restockEachGroup.setVisibility(8);
                }
                View itemView = holder.itemView;
                // Selection compares selectedPosition, read through the holder's adapter field,
                // with the product id. setSelected is called even when the result is false, so a
                // reused view drops an earlier selection.
                if (pickerViewHolder.adapter.selectedPosition == product.id) {
                    selected = true;
                }
                itemView.setSelected(selected);
            }
        } else {
            ShelfHeaderViewHolder shelfHeaderViewHolder = (ShelfHeaderViewHolder) holder;
            ShelfItem2 shelfItem = (ShelfItem2) sectionItem4;
            // Header rows show the shelf value and the item count worked out in setItems.
            shelfHeaderViewHolder.bindHeader(shelfItem.shelfLevel, shelfItem.itemCount);
        }
    }

    /**
     * Builds holders by view type: 0 inflates the header binding, 1 inflates the product layout
     * and checks its views, and any other type throws IllegalStateException.
     */
    @Override
    public ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        ViewHolder holder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 0) {
            StickyItemsCountHeaderBinding inflateAndBind = StickyItemsCountHeaderBinding.inflateAndBind(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            holder = new ShelfHeaderViewHolder(inflateAndBind);
        } else if (i == 1) {
            View root = CommonUtils.inflate(viewGroup, R.layout.list_item_restock_smart_set, viewGroup, false);
            // Every view of the layout is looked up; the id of the first missing one is reported.
            int missingId = R.id.fbl_badge_container;
            // Seven ids are only checked for presence and are not passed to the binding: the badge
            // container, the par, position, QOH, SKU and unit size labels, and the QOH container.
            if ((FlexboxLayout) UiHelpers.findChildView(root, R.id.fbl_badge_container) != null) {
                missingId = R.id.gr_restock_case;
                Group restockCaseGroup = (Group) UiHelpers.findChildView(root, R.id.gr_restock_case);
                if (restockCaseGroup != null) {
                    missingId = R.id.gr_restock_each;
                    Group restockEachGroup = (Group) UiHelpers.findChildView(root, R.id.gr_restock_each);
                    if (restockEachGroup != null) {
                        missingId = R.id.group_sku;
                        Group skuGroup = (Group) UiHelpers.findChildView(root, R.id.group_sku);
                        if (skuGroup != null) {
                            missingId = R.id.lbl_each_order_quantity;
                            TextView eachOrderQuantityLabel = (TextView) UiHelpers.findChildView(root, R.id.lbl_each_order_quantity);
                            if (eachOrderQuantityLabel != null) {
                                missingId = R.id.lbl_npb;
                                TextView npbLabel = (TextView) UiHelpers.findChildView(root, R.id.lbl_npb);
                                if (npbLabel != null) {
                                    missingId = R.id.lbl_order_quantity_on_hand;
                                    TextView quantityOnHandLabel = (TextView) UiHelpers.findChildView(root, R.id.lbl_order_quantity_on_hand);
                                    if (quantityOnHandLabel != null) {
                                        missingId = R.id.lbl_ordering_qty;
                                        TextView orderingQtyLabel = (TextView) UiHelpers.findChildView(root, R.id.lbl_ordering_qty);
                                        if (orderingQtyLabel != null) {
                                            missingId = R.id.lbl_par;
                                            if ((TextView) UiHelpers.findChildView(root, R.id.lbl_par) != null) {
                                                missingId = R.id.lbl_position_on_shelf;
                                                if ((TextView) UiHelpers.findChildView(root, R.id.lbl_position_on_shelf) != null) {
                                                    missingId = R.id.lbl_qoh;
                                                    if ((TextView) UiHelpers.findChildView(root, R.id.lbl_qoh) != null) {
                                                        missingId = R.id.lbl_sku;
                                                        if ((TextView) UiHelpers.findChildView(root, R.id.lbl_sku) != null) {
                                                            missingId = R.id.lbl_unit_sz;
                                                            if ((TextView) UiHelpers.findChildView(root, R.id.lbl_unit_sz) != null) {
                                                                missingId = R.id.ll_par_container;
                                                                LinearLayout parContainer = (LinearLayout) UiHelpers.findChildView(root,
                                                                        R.id.ll_par_container);
                                                                if (parContainer != null) {
                                                                    missingId = R.id.ll_position_container;
                                                                    LinearLayout positionContainer = (LinearLayout) UiHelpers.findChildView(root,
                                                                            R.id.ll_position_container);
                                                                    if (positionContainer != null) {
                                                                        missingId = R.id.ll_qoh_container;
                                                                        if ((LinearLayout) UiHelpers.findChildView(root,
                                                                                R.id.ll_qoh_container) != null) {
                                                                            missingId = R.id.ll_unit_sz_container;
                                                                            LinearLayout unitSizeContainer = (LinearLayout) UiHelpers.findChildView(root,
                                                                                    R.id.ll_unit_sz_container);
                                                                            if (unitSizeContainer != null) {
                                                                                missingId = R.id.snp_case_order_quantity;
                                                                                SwipeNumberPicker caseOrderPicker = (SwipeNumberPicker) UiHelpers.findChildView(root,
                                                                                        R.id.snp_case_order_quantity);
                                                                                if (caseOrderPicker != null) {
                                                                                    missingId = R.id.snp_each_order_quantity;
                                                                                    SwipeNumberPicker eachOrderPicker = (SwipeNumberPicker) UiHelpers.findChildView(root,
                                                                                            R.id.snp_each_order_quantity);
                                                                                    if (eachOrderPicker != null) {
                                                                                        missingId = R.id.tv_ordering_qty;
                                                                                        TextView orderingQtyText = (TextView) UiHelpers.findChildView(root,
                                                                                                R.id.tv_ordering_qty);
                                                                                        if (orderingQtyText != null) {
                                                                                            missingId = R.id.tv_par;
                                                                                            TextView parText = (TextView) UiHelpers.findChildView(root,
                                                                                                    R.id.tv_par);
                                                                                            if (parText != null) {
                                                                                                missingId = R.id.tv_position_on_shelf;
                                                                                                TextView positionText = (TextView) UiHelpers.findChildView(root,
                                                                                                        R.id.tv_position_on_shelf);
                                                                                                if (positionText != null) {
                                                                                                missingId = R.id.tv_sku;
                                                                                                TextView skuText = (TextView) UiHelpers.findChildView(root,
                                                                                                        R.id.tv_sku);
                                                                                                if (skuText != null) {
                                                                                                missingId = R.id.tv_smart_set_item_description;
                                                                                                TextView descriptionText = (TextView) UiHelpers.findChildView(root,
                                                                                                        R.id.tv_smart_set_item_description);
                                                                                                if (descriptionText != null) {
                                                                                                missingId = R.id.tv_unit_sz;
                                                                                                TextView unitSizeText = (TextView) UiHelpers.findChildView(root,
                                                                                                        R.id.tv_unit_sz);
                                                                                                if (unitSizeText != null) {
                                                                                                // The layout's root must be a CardView, or this cast
                                                                                                // throws ClassCastException.
                                                                                                CardView cardView = (CardView) root;
                                                                                                // The arguments follow the order of the lookups,
                                                                                                // minus the presence-only views; any change to the
                                                                                                // layout has to keep this list in step with the
                                                                                                // InventoryItemBinding constructor.
                                                                                                InventoryItemBinding binding = new InventoryItemBinding(cardView, restockCaseGroup, restockEachGroup,
                                                                                                        skuGroup, eachOrderQuantityLabel, npbLabel, quantityOnHandLabel, orderingQtyLabel,
                                                                                                        parContainer, positionContainer, unitSizeContainer, caseOrderPicker,
                                                                                                        eachOrderPicker, orderingQtyText, parText, positionText, skuText,
                                                                                                        descriptionText, unitSizeText);
                                                                                                // The holder is given this adapter along with the
                                                                                                // binding; the binding code reads selectedPosition
                                                                                                // through it.
                                                                                                return new PickerViewHolder(this, binding);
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
                }
            }
            // A missing view becomes a NullPointerException whose message carries the full
            // resource name of the first absent id, taken from the inflated root's resources.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } else {
            throw new IllegalStateException("Incorrect view type");
        }
        // Reached only for view type 0; type 1 either returns inside its branch or throws.
        return holder;
    }

    /**
     * Builds the sectioned list: a shelf header, followed by its items, for each run of items
     * that share the same shelf value.
     */
    public final void setItems(List list) {
        List list2 = list;
        // Rows are built into a new list and swapped in only at the end, so items never holds a
        // half-built list.
        ArrayList arrayList = new ArrayList();
        int index = 0;
        // The first product always opens a section, so the starting value of -1 is never compared.
        int previousShelf = -1;
        // Holds the adapter position of the current section's header; every product row in that
        // section carries this value.
        int sectionFirstPosition = 0;
        // Counts the headers inserted so far, so index + headerCount is the adapter position where
        // the next header lands.
        int headerCount = 0;
        for (Object next : list2) {
            int nextIndex = index + 1;
            Product product = (Product) next;
            int shelf = product.renewalDays;
            // A section opens at the first product and whenever renewalDays differs from the
            // previous product's. For example, values [3, 3, 5] give header 3 at position 0, two
            // products with first position 0, then header 5 at position 3 and one product with
            // first position 3.
            if (index == 0 || shelf != previousShelf) {
                sectionFirstPosition = index + headerCount;
                int count;
                if (list.isEmpty()) {
                    count = 0;
                } else {
                    // The count scans the whole input list for products with this renewalDays
                    // value, one full scan for each header added.
                    Iterator it = list2.iterator();
                    count = 0;
                    while (it.hasNext()) {
                        // An int count that wraps past Integer.MAX_VALUE turns negative, and
                        // CollectionsKt.throwCountOverflow raises an error instead of storing it.
                        if (((Product) it.next()).renewalDays == shelf && (count = count + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                arrayList.add(new ShelfItem2(shelf, sectionFirstPosition, count));
                headerCount++;
                previousShelf = shelf;
            }
            // Each product row carries its section's first position, which is the adapter position
            // of that section's header.
            arrayList.add(new SmartSetItem2(product, sectionFirstPosition));
            index = nextIndex;
        }
        // allItems takes the first built list even when it is empty, and keeps it on every later
        // call.
        if (this.allItems == null) {
            this.allItems = arrayList;
        }
        this.items = arrayList;
        // notifyDataSetChanged rebinds every row, since no finer change events are worked out.
        notifyDataSetChanged();
    }
}
