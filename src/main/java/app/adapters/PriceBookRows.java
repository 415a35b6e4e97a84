package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.home.menu.ListSectionType;
import app.home.menu.OutOfStockItem;
import app.home.menu.ReplacementItem;
import app.home.menu.SubstituteItem;
import app.order3.OrderEntity;
import app.settings.AppPreferences;
import app.ui.binding.ProductDetailBinding;
import app.order3.OrderItem;
import model.OrderType;

/**
 * The rules the price book rows (PricebookItemAdapter, PriceBookViewHolder) bind by: whether a row
 * may switch between case and each, whether its prices show, its case line, its quantity picker,
 * its badges and whether the smart order chips (QOH, par, reorder point) show.
 */
public final class PriceBookRows {
    private PriceBookRows() {
    }

    /**
     * Whether the row may switch between case and each: the item may be ordered by the each (break
     * case), the current order allows broken-case lines (PreferenceStore.getOrderSettings), and the
     * order is not of origin 2, 3 or 4 (flyer, promo, smart set), as on the item pricing screen.
     */
    public static boolean isEachMode(PricebookItemEntity item, EntityHolder holder) {
        OrderEntity order = holder.orders.getCurrentOrder();
        return item.isBrokenCase && holder.preferenceStore.getOrderSettings(order)
                && (order == null || !order.isSpecialOrigin());
    }

    /**
     * Whether the row shows its prices and total: not on a shelf tag order, which orders no
     * quantities at a cost (the phone row hides its total there too).
     */
    public static boolean isPriceVisible(PricebookItemEntity item, EntityHolder holder) {
        OrderEntity order = holder.orders.getCurrentOrder();
        return order == null || order.orderType != OrderType.SHELF_TAG;
    }

    /** The current order's case line of the item, or null. */
    public static OrderItem caseItem(PricebookItemEntity item, EntityHolder holder) {
        return holder.orders.m(item.itemId, false);
    }

    /**
     * Sets the row's quantity picker to the current order's line of the item in the chosen unit
     * (each or case; 0 without a line), swipeable as the general settings say, with the item in
     * its dialog message.
     */
    public static void bindPicker(SwipeNumberPicker picker, boolean each, PricebookItemEntity item, AppPreferences prefs, EntityHolder holder) {
        OrderItem line = holder.orders.m(item.itemId, each);
        int quantity = line != null ? line.quantity : 0;
        if (quantity < 0) {
            picker.setMinValue(-9999);
        } else {
            // A recycled row may still hold a negative line's bound.
            picker.setMinValue(SwipeNumberPicker.DEFAULT_VALUE);
        }
        picker.setSwipeable(prefs.prefs.getBoolean("is_qty_picker_swipeable", true));
        picker.setValue(quantity, false);
        picker.setDialogMessage(picker.getContext().getString(R.string.fmt_number_picker_dialog_message, item.sku, item.description));
    }

    /**
     * Shows the badges of DelegatingHandler.listAvailability in the row's badge box (the box is gone
     * without any), hides the others, and tags the replacement and substitute badges with the item
     * id, or the SKU when it is not in the price book, for PriceBookClickListener.
     */
    public static void bindBadges(ProductDetailBinding binding, List badges) {
        View box = binding.root;
        box.setVisibility(badges.isEmpty() ? View.GONE : View.VISIBLE);
        TextView outOfStock = (TextView) binding.imageView;
        View replacement = (View) binding.scrollContent;
        View substitute = (View) binding.optionGroup;
        Map<View, Boolean> shown = new LinkedHashMap<>();
        View[] views = {binding.primaryLabel, binding.secondaryLabel, binding.shadowTop, binding.shadowBottom,
                binding.bottomContainer, (View) binding.action, outOfStock, replacement, substitute};
        for (View view : views) {
            shown.put(view, Boolean.FALSE);
        }
        for (Object badge : badges) {
            if (badge == ListSectionType.FIRST) {
                shown.put(binding.primaryLabel, Boolean.TRUE);
            } else if (badge == ListSectionType.SECOND) {
                shown.put(binding.secondaryLabel, Boolean.TRUE);
            } else if (badge == ListSectionType.THIRD) {
                shown.put(binding.shadowTop, Boolean.TRUE);
            } else if (badge == ListSectionType.FOURTH) {
                shown.put(binding.shadowBottom, Boolean.TRUE);
            } else if (badge == ListSectionType.FIFTH) {
                shown.put(binding.bottomContainer, Boolean.TRUE);
            } else if (badge == ListSectionType.SIXTH) {
                shown.put((View) binding.action, Boolean.TRUE);
            } else if (badge instanceof ReplacementItem) {
                ReplacementItem item = (ReplacementItem) badge;
                shown.put(replacement, Boolean.TRUE);
                replacement.setTag(item.replacementItemId != null ? item.replacementItemId : item.sku);
            } else if (badge instanceof SubstituteItem) {
                SubstituteItem item = (SubstituteItem) badge;
                shown.put(substitute, Boolean.TRUE);
                substitute.setTag(item.substituteItemId != null ? item.substituteItemId : item.sku);
            } else if (badge instanceof OutOfStockItem) {
                String date = ((OutOfStockItem) badge).date;
                shown.put(outOfStock, Boolean.TRUE);
                outOfStock.setText(date == null ? outOfStock.getContext().getString(R.string.lbl_out_of_stock)
                        : outOfStock.getContext().getString(R.string.lbl_out_of_stock_, date));
            }
        }
        for (Map.Entry<View, Boolean> entry : shown.entrySet()) {
            entry.getKey().setVisibility(entry.getValue() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Whether the rows show the smart order chips (case and each QOH, par, reorder point) in place
     * of the average and last order quantities: the current order is a smart order, the one kind
     * that carries them.
     */
    public static boolean showsStockChips(EntityHolder holder) {
        OrderEntity order = holder.orders.getCurrentOrder();
        return order != null && order.isSmart();
    }
}
