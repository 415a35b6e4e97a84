/*
 * A RecyclerView adapter that renders one of two row kinds, fixed by the constructor used:
 * inventory item cards with a quantity picker and each/case toggle, or ordering-history rows with
 * a caption and a pluralized quantity. The viewType field drives the switch in onCreateViewHolder,
 * getItemCount and onBindViewHolder, so for type 0 items must be an ArrayList of
 * InventoryItemEntity and for type 1 a List of EntryModel. onCreateViewHolder inflates the row
 * layout, requires each child view by ID and wraps them in a binding together with the listener.
 * onBindViewHolder then fills that binding from items.get(i), storing the row's model on the
 * holder first.
 */
package app.adapters;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FlyerViewBindings;
import app.ui.binding.InventoryItemBinding;
import app.menu.CurrencyFormat;
import app.dialog.ItemHistoryDialogFragment;
import app.view.finder.UiHelpers;
import app.inventory5.InventoryItemEntity;
import app.money.NumberTexts;
import app.inventory4.EntryModel;
import app.util2.AppHelpers;
import app.util.CommonUtils;

import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw RecyclerView.Adapter, so view holders are cast to InventoryItemViewHolder or RowViewHolder2
 * according to viewType.
 */
public final class OrderItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    /**
     * Public and reassignable; in type 0 it must stay an ArrayList, because getItemCount and
     * onBindViewHolder cast it and any other List throws ClassCastException there.
     */
    public List items;
    /**
     * Type 0 applies it to the quantity picker on every bind; type 1 passes it to each
     * RowViewHolder2 only when that holder is created. The listener constructor does not set it,
     * so it is false until assigned.
     */
    public boolean enabled;
    // 0: inventory item rows, 1: ordering history rows
    public final int viewType;
    /**
     * Held as Object and cast per view type when a holder is built: OrderItemListener for type 0,
     * ItemHistoryDialogFragment for type 1.
     */
    public final Object listener;

    /**
     * History-row mode (viewType 1); unlike the other constructor it does not null-check the
     * listener.
     */
    public OrderItemAdapter(ItemHistoryDialogFragment listener, boolean enabled) {
        super();
        this.viewType = 1;
        this.listener = listener;
        this.enabled = enabled;
        // Starts with Kotlin's empty list, so nothing shows until a caller assigns items.
        this.items = CollectionsKt.emptyList();
    }

    /**
     * Inventory-row mode (viewType 0); a null listener fails immediately in checkNotNullParameter.
     */
    public OrderItemAdapter(OrderItemListener listener) {
        super();
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // A mutable ArrayList, which getItemCount and onBindViewHolder rely on when they cast
        // items in this mode.
        this.items = new ArrayList();
    }

    /**
     * Ignores the RecyclerView view-type argument i, since every row of one adapter has the same
     * kind; the branch comes from this.viewType.
     */
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        View itemView;
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Inflated without attaching to the parent, as RecyclerView requires for its item
                // views.
                itemView = CommonUtils.inflate(recyclerView, R.layout.list_item_inventory_item, recyclerView, false);
                // The layout root must be a CardView; a different root throws ClassCastException
                // here.
                CardView cardView = (CardView) itemView;

                // missingId always holds the ID being looked up, so when a lookup returns null the
                // exception names that first absent view. For example, if lbl_each is absent the
                // chain stops with missingId = R.id.lbl_each and the message carries its resource
                // name. Every ID in the chain must exist in the layout, including lbl_sku, lbl_srp
                // and lbl_unit_size, which are checked but not passed to the binding.
                int missingId = R.id.guidelineFirst;
                if ((Guideline) UiHelpers.findChildViewById(itemView, R.id.guidelineFirst) != null) {
                    missingId = R.id.lbl_case;
                    TextView lblCase = (TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_case);
                    if (lblCase != null) {
                        missingId = R.id.lbl_each;
                        TextView lblEach = (TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_each);
                        if (lblEach != null) {
                            missingId = R.id.lbl_sku;
                            TextView lblSku = (TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_sku);
                            if (lblSku != null) {
                                missingId = R.id.lbl_srp;
                                TextView lblSrp = (TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_srp);
                                if (lblSrp != null) {
                                    missingId = R.id.lbl_total_amount;
                                    TextView lblTotalAmount = (TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_total_amount);
                                    if (lblTotalAmount != null) {
                                        missingId = R.id.lbl_unit_size;
                                        TextView lblUnitSize = (TextView) UiHelpers.findChildViewById(itemView, R.id.lbl_unit_size);
                                        if (lblUnitSize != null) {
                                            missingId = R.id.rb_case;
                                            RadioButton rbCase = (RadioButton) UiHelpers.findChildViewById(itemView, R.id.rb_case);
                                            if (rbCase != null) {
                                                missingId = R.id.rb_each;
                                                RadioButton rbEach = (RadioButton) UiHelpers.findChildViewById(itemView, R.id.rb_each);
                                                if (rbEach != null) {
                                                    missingId = R.id.rg_each_case_switch;
                                                    RadioGroup rgEachCaseSwitch = (RadioGroup) UiHelpers.findChildViewById(itemView, R.id.rg_each_case_switch);
                                                    if (rgEachCaseSwitch != null) {
                                                        missingId = R.id.snp_item_quantity;
                                                        SwipeNumberPicker snpItemQuantity = (SwipeNumberPicker) UiHelpers.findChildViewById(itemView, R.id.snp_item_quantity);
                                                        if (snpItemQuantity != null) {
                                                            missingId = R.id.tv_case_count;
                                                            TextView tvCaseCount = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_case_count);
                                                            if (tvCaseCount != null) {
                                                                missingId = R.id.tv_case_count_inventory;
                                                                TextView tvCaseCountInventory = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_case_count_inventory);
                                                                if (tvCaseCountInventory != null) {
                                                                    missingId = R.id.tv_case_total_cost_inventory;
                                                                    TextView tvCaseTotalCostInventory = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_case_total_cost_inventory);
                                                                    if (tvCaseTotalCostInventory != null) {
                                                                        missingId = R.id.tv_each_count;
                                                                        TextView tvEachCount = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_each_count);
                                                                        if (tvEachCount != null) {
                                                                            missingId = R.id.tv_each_count_inventory;
                                                                            TextView tvEachCountInventory = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_each_count_inventory);
                                                                            if (tvEachCountInventory != null) {
                                                                                missingId = R.id.tv_each_total_cost_inventory;
                                                                                TextView tvEachTotalCostInventory = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_each_total_cost_inventory);
                                                                                if (tvEachTotalCostInventory != null) {
                                                                                    missingId = R.id.tv_item_description;
                                                                                    AutofitTextView tvItemDescription = (AutofitTextView) UiHelpers.findChildViewById(itemView, R.id.tv_item_description);
                                                                                    if (tvItemDescription != null) {
                                                                                        missingId = R.id.tv_item_sku;
                                                                                        TextView tvItemSku = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_item_sku);
                                                                                        if (tvItemSku != null) {
                                                                                            missingId = R.id.tv_item_srp;
                                                                                            TextView tvItemSrp = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_item_srp);
                                                                                            if (tvItemSrp != null) {
                                                                                                missingId = R.id.tv_item_unit_size;
                                                                                                TextView tvItemUnitSize = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_item_unit_size);
                                                                                                if (tvItemUnitSize != null) {
                                                                                                    missingId = R.id.tv_total_amount;
                                                                                                    TextView tvTotalAmount = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_total_amount);
                                                                                                    if (tvTotalAmount != null) {
                                                                                                        // Reached only when all lookups succeed; the
                                                                                                        // binding's argument order must match the
                                                                                                        // InventoryItemBinding constructor.
                                                                                                        return new InventoryItemViewHolder(
                                                                                                                new InventoryItemBinding(cardView, lblCase, lblEach, lblTotalAmount, rbCase, rbEach, rgEachCaseSwitch, snpItemQuantity, tvCaseCount, tvCaseCountInventory, tvCaseTotalCostInventory, tvEachCount, tvEachCountInventory, tvEachTotalCostInventory, tvItemDescription, tvItemSku, tvItemSrp, tvItemUnitSize, tvTotalAmount),
                                                                                                                (OrderItemListener) listener);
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

                // Reached when any lookup returned null; getResourceName turns missingId into the
                // view's resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));

            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Same non-attaching inflate as the inventory branch, using the ordering-history
                // layout.
                itemView = CommonUtils.inflate(recyclerView, R.layout.list_item_ordering_history, recyclerView, false);
                // The history layout root must be a LinearLayout, or this cast throws.
                LinearLayout layout = (LinearLayout) itemView;

                // Same first-missing-view tracking as the inventory branch, over only two lookups.
                int missingHistoryId = R.id.tv_lbl_date;
                TextView tvLblDate = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_lbl_date);
                if (tvLblDate != null) {
                    missingHistoryId = R.id.tv_qty_type;
                    TextView tvQtyType = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_qty_type);
                    if (tvQtyType != null) {
                        // The root LinearLayout fills both of the first two binding slots; enabled
                        // is read now, so later changes to it reach only holders created
                        // afterwards.
                        return new RowViewHolder2(
                                new FlyerViewBindings(
                                        layout,
                                        layout,
                                        tvLblDate,
                                        tvQtyType),
                                (ItemHistoryDialogFragment) listener,
                                enabled);
                    }
                }
                // Thrown when tv_lbl_date or tv_qty_type is absent, naming whichever lookup failed
                // first.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingHistoryId)));
        }

    }

    /**
     * Both branches return the list size; the type-0 cast enforces the ArrayList rule on items.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    /**
     * Fills a recycled holder from items.get(i). The type-0 branch writes the item to the holder
     * and then re-reads it before each field; each re-read is null-checked and throws via
     * throwUninitializedPropertyAccessException if null.
     */
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        int pluralsRes;
        switch (this.viewType) {
            case 0:
                InventoryItemViewHolder inventoryItemViewHolder = (InventoryItemViewHolder) viewHolder;
                InventoryItemEntity inventoryItemEntity = (InventoryItemEntity) ((ArrayList) this.items).get(i);
                // Read on every bind, so changing enabled and rebinding toggles the picker for
                // existing rows.
                boolean pickerEnabled = this.enabled;
                Intrinsics.checkNotNullParameter(inventoryItemEntity, "inventoryItem");
                InventoryItemBinding inventoryItemBinding = inventoryItemViewHolder.binding;
                ((SwipeNumberPicker) inventoryItemBinding.quantityPicker).setEnabled(pickerEnabled);
                // Stored on the holder before the fields are filled. Every later read goes through
                // this field and throws via Intrinsics.throwUninitializedPropertyAccessException if it is null.
                inventoryItemViewHolder.inventoryItem = inventoryItemEntity;
                // The description view shows the brand, while the picker dialog message below
                // combines upc and brand.
                String brand = inventoryItemEntity.brand;
                ((AutofitTextView) inventoryItemBinding.description).setText(brand);
                InventoryItemEntity skuItem = inventoryItemViewHolder.inventoryItem;
                if (skuItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                String upc = skuItem.upc;
                TextView skuView = inventoryItemBinding.sku;
                skuView.setText(upc);
                InventoryItemEntity unitSizeItem = inventoryItemViewHolder.inventoryItem;
                if (unitSizeItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                String unitSizeText = NumberTexts.formatNumber(unitSizeItem.unitSize);
                TextView unitSizeView = (TextView) inventoryItemBinding.unitSize;
                unitSizeView.setText(unitSizeText);
                InventoryItemEntity srpItem = inventoryItemViewHolder.inventoryItem;
                if (srpItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                String srpText = CurrencyFormat.formatCents(srpItem.srp);
                TextView srpView = (TextView) inventoryItemBinding.srp;
                srpView.setText(srpText);
                InventoryItemEntity eachEnabledItem = inventoryItemViewHolder.inventoryItem;
                if (eachEnabledItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                // rbEach stays enabled only for shipped items, and the case button below uses the
                // same hasShipped test for its visibility.
                boolean hasShipped = eachEnabledItem.hasShipped();
                RadioButton eachButton = (RadioButton) inventoryItemBinding.rbEach;
                eachButton.setEnabled(hasShipped);
                Resources eachResources = eachButton.getResources();
                InventoryItemEntity eachLabelItem = inventoryItemViewHolder.inventoryItem;
                if (eachLabelItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                // The each label is a plural resource chosen through AppHelpers.getPluralString
                // with nacsCategoryId as its integer argument.
                eachButton.setText(AppHelpers.getPluralString(eachResources, R.plurals.lbl_each_main, eachLabelItem.nacsCategoryId));
                RadioButton caseButton = (RadioButton) inventoryItemBinding.rbCase;
                Intrinsics.checkNotNull(caseButton);
                InventoryItemEntity caseVisibleItem = inventoryItemViewHolder.inventoryItem;
                if (caseVisibleItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                // Android visibility constants: 0 is VISIBLE and 8 is GONE, so unshipped items
                // hide the case button entirely.
                caseButton.setVisibility(caseVisibleItem.hasShipped() ? 0 : 8);
                Resources caseResources = caseButton.getResources();
                InventoryItemEntity caseLabelItem = inventoryItemViewHolder.inventoryItem;
                if (caseLabelItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                caseButton.setText(AppHelpers.getPluralString(caseResources, R.plurals.lbl_case_main, caseLabelItem.nacsCategoryId));
                InventoryItemEntity checkedItem = inventoryItemViewHolder.inventoryItem;
                if (checkedItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                // isAdjusted selects each mode, otherwise case mode; the same flag decides which
                // inventoried count the picker shows below.
                int checkedId = checkedItem.isAdjusted ? R.id.rb_each : R.id.rb_case;
                ((RadioGroup) inventoryItemBinding.eachCaseSwitch).check(checkedId);
                InventoryItemEntity eachesShippedItem = inventoryItemViewHolder.inventoryItem;
                if (eachesShippedItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                String eachesShippedText = NumberTexts.formatNumber(eachesShippedItem.eachesShipped);
                TextView eachesShippedView = inventoryItemBinding.eachesShipped;
                eachesShippedView.setText(eachesShippedText);
                InventoryItemEntity shippedEachesItem = inventoryItemViewHolder.inventoryItem;
                if (shippedEachesItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                // nacsCategoryId, not a shipped count, is the integer passed to the plural lookup
                // for the shipped-eaches label.
                int eachCount = shippedEachesItem.nacsCategoryId;
                Resources holderResources = inventoryItemViewHolder.resources;
                // holderResources comes from the holder, while the each and case buttons use their
                // own view's resources; both feed the fmt_shipped format string.
                String shippedEachesText = holderResources.getString(R.string.fmt_shipped, AppHelpers.getPluralString(holderResources, R.plurals.lbl_eaches, eachCount));
                TextView shippedEachesView = inventoryItemBinding.shippedEaches;
                shippedEachesView.setText(shippedEachesText);
                InventoryItemEntity eachesInventoriedItem = inventoryItemViewHolder.inventoryItem;
                if (eachesInventoriedItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                // Inventoried counts are rendered through a string resource by
                // NumberTexts.resourceText rather than plain number formatting.
                String eachesInventoriedText = NumberTexts.resourceText(eachesInventoriedItem.eachesInventoried, R.string.count_shipped_inventory);
                TextView eachesInventoriedView = inventoryItemBinding.eachesInventoried;
                eachesInventoriedView.setText(eachesInventoriedText);
                InventoryItemEntity bcCostItem = inventoryItemViewHolder.inventoryItem;
                if (bcCostItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                String bcCostText = CurrencyFormat.formatCents(bcCostItem.bcCost);
                TextView bcCostView = inventoryItemBinding.bcCost;
                bcCostView.setText(bcCostText);
                InventoryItemEntity shippedItem = inventoryItemViewHolder.inventoryItem;
                if (shippedItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                // Case fields are written only for shipped items; otherwise setCaseVisible(false)
                // is the only change, so the case views keep whatever they last held.
                if (!shippedItem.hasShipped()) {
                    // Shares the hasShipped test with the rbEach and rbCase lines above, keeping
                    // the toggle and the case fields in step.
                    inventoryItemViewHolder.setCaseVisible(false);
                } else {
                    inventoryItemViewHolder.setCaseVisible(true);
                    InventoryItemEntity casesShippedItem = inventoryItemViewHolder.inventoryItem;
                    if (casesShippedItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                        throw null;
                    }
                    String casesShippedText = NumberTexts.formatNumber(casesShippedItem.casesShipped);
                    TextView casesShippedView = inventoryItemBinding.casesShipped;
                    casesShippedView.setText(casesShippedText);
                    TextView shippedCasesView = inventoryItemBinding.shippedCases;
                    Resources shippedCasesResources = shippedCasesView.getResources();
                    InventoryItemEntity shippedCasesItem = inventoryItemViewHolder.inventoryItem;
                    if (shippedCasesItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                        throw null;
                    }
                    String shippedCasesText = holderResources.getString(R.string.fmt_shipped, AppHelpers.getPluralString(shippedCasesResources, R.plurals.lbl_cases, shippedCasesItem.nacsCategoryId));
                    shippedCasesView.setText(shippedCasesText);
                    InventoryItemEntity casesInventoriedItem = inventoryItemViewHolder.inventoryItem;
                    if (casesInventoriedItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                        throw null;
                    }
                    String casesInventoriedText = NumberTexts.resourceText(casesInventoriedItem.casesInventoried, R.string.count_shipped_inventory);
                    TextView casesInventoriedView = inventoryItemBinding.casesInventoried;
                    casesInventoriedView.setText(casesInventoriedText);
                    InventoryItemEntity costItem = inventoryItemViewHolder.inventoryItem;
                    if (costItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                        throw null;
                    }
                    String costText = CurrencyFormat.formatCents(costItem.cost);
                    TextView costView = inventoryItemBinding.cost;
                    costView.setText(costText);
                }
                InventoryItemEntity messageItem = inventoryItemViewHolder.inventoryItem;
                if (messageItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                // Formats upc and brand into the dialog message; checkNotNullExpressionValue
                // throws if getString returns null.
                String dialogMessage = holderResources.getString(R.string.fmt_number_picker_dialog_message, messageItem.upc, messageItem.brand);
                Intrinsics.checkNotNullExpressionValue(dialogMessage, "getString(...)");
                InventoryItemEntity pickerItem = inventoryItemViewHolder.inventoryItem;
                if (pickerItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
                // For example, with isAdjusted true, eachesInventoried 12 and casesInventoried 1
                // the picker starts at 12; with isAdjusted false it starts at 1.
                int pickerValue = pickerItem.isAdjusted ? pickerItem.eachesInventoried : pickerItem.casesInventoried;
                SwipeNumberPicker quantityPicker = (SwipeNumberPicker) inventoryItemBinding.quantityPicker;
                quantityPicker.setValue(pickerValue, false);
                quantityPicker.setDialogMessage(dialogMessage);
                // Called last, after inventoryItem, the toggle and the picker value are all set on
                // this holder.
                inventoryItemViewHolder.updateTotal();
                break;
            default:
                RowViewHolder2 historyHolder = (RowViewHolder2) viewHolder;
                // Type-1 rows cast each element to EntryModel, so items must hold only EntryModel
                // objects in this mode.
                EntryModel item = (EntryModel) this.items.get(i);
                Intrinsics.checkNotNullParameter(item, "item");
                // Stored on the holder before the views are filled, so the holder's later code
                // sees the current row's model.
                historyHolder.selectedShelf = item;
                // Starts as fmt_order_packs, which is kept only when isEach is true and the
                // category is 2.
                pluralsRes = R.plurals.fmt_order_packs;
                int categoryId = item.nacsCategoryId;
                boolean isEach = item.isEach;
                // Quantity label depends on the each flag and on whether the category is 2
                if (!isEach || categoryId != 2) {
                    // The four cases map as: isEach and category 2 to fmt_order_packs, isEach and
                    // other category to fmt_each, not each and category 2 to fmt_order_cartons,
                    // not each and other category to fmt_case. The second condition in each branch
                    // is always true once the outer test passed.
                    if (isEach && categoryId != 2) {
                        pluralsRes = R.plurals.fmt_each;
                    } else if (!isEach && categoryId == 2) {
                        pluralsRes = R.plurals.fmt_order_cartons;
                    } else if (!isEach && categoryId != 2) {
                        pluralsRes = R.plurals.fmt_case;
                    }
                }
                FlyerViewBindings flyerViewBindings = historyHolder.binding;
                TextView dateView = (TextView) flyerViewBindings.pager;
                dateView.setText(item.caption);
                LinearLayout rootLayout = (LinearLayout) flyerViewBindings.switchLeft;
                Resources historyResources = rootLayout.getContext().getResources();
                // item.value is used both to choose the plural form and as the formatted argument;
                // for example 3 selects the form for 3 and fills in 3.
                int count = item.value;
                String quantityString = historyResources.getQuantityString(pluralsRes, count, Integer.valueOf(count));
                TextView quantityView = (TextView) flyerViewBindings.tabLayout;
                quantityView.setText(quantityString);
                LinearLayout rowLayout = (LinearLayout) flyerViewBindings.switchRight;
                // selectable comes from the holder, not from item, and is applied to the row and
                // both text views together.
                boolean selectable = historyHolder.selectable;
                rowLayout.setEnabled(selectable);
                ((TextView) flyerViewBindings.pager).setEnabled(selectable);
                quantityView.setEnabled(selectable);
                break;
        }

    }
}
