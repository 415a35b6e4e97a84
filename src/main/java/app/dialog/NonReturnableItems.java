/*
 * Supplies the title and subtitle of the base credit-items dialog from a list of OrderItem
 * objects, choosing plural forms by the list size. A null list counts as zero items for the title
 * and gives an empty subtitle.
 */
package app.dialog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import com.priverel.coremark.R;

import app.order3.OrderItem;

import java.util.List;

public final class NonReturnableItems extends NonAllowedCreditItemsDialog {

    public final List items;

    /**
     * Used on recreation; passes a null list and listener, so the title uses quantity 0 and the
     * subtitle is empty.
     */
    public NonReturnableItems() {
        this(null, null);
    }

    public NonReturnableItems(List items, Function0 listener) {
        super(listener);
        this.items = items;
    }

    @Override
    public String getTitle() {
        Resources res = getResources();
        int quantity;

        if (items != null) {
            quantity = items.size();
        } else {
            quantity = 0;
        }

        String quantityString = res.getQuantityString(R.plurals.lbl_non_returnable_item_title, quantity);
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return quantityString;
    }

    @Override
    public String getSubtitle() {
        if (items == null) {
            return "";
        }

        Intrinsics.checkNotNull(items);
        int size = items.size();
        String quantityString;

        Intrinsics.checkNotNull(items);
        // With exactly one item the subtitle names its description; otherwise the count is shown
        // as text, so 3 items give "3". Both format arguments receive the same string.
        if (size == 1) {
            quantityString = ((OrderItem) CollectionsKt.first(items)).description;
        } else {
            quantityString = String.valueOf(items.size());
        }

        Resources res = getResources();
        Object[] args = new Object[]{quantityString, quantityString};

        int i;
        if (items != null) {
            i = items.size();
        } else {
            i = 0;
        }

        // The list size picks the plural form. In English a size of 1 selects the singular form,
        // which carries the description.
        String finalQuantityString = res.getQuantityString(R.plurals.lbl_non_returnable_item_subtitle, i, args);
        Intrinsics.checkNotNullExpressionValue(finalQuantityString, "getQuantityString(...)");
        return finalQuantityString;
    }

}
