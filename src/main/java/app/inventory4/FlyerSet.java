/*
 * Models one flyer set as values fixed at construction plus a mutable check flag. The values are
 * its FlyerItemSummary rows, the quantities those rows started with keyed by item id, and flags
 * and dates that are also copied into alias fields. getOrderedItems picks the rows with a positive
 * quantity, and both totals build on that list. hasChangedQuantities compares each row's quantity
 * with its recorded original. equals, hashCode and toString cover the seven constructor values and
 * skip the alias fields, which only repeat them.
 */
package app.inventory4;

import flyer.FlyerItemSummary;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FlyerSet {
    public final boolean isPreBookFlyer;
    /** isPreBookFlyer, under the name the flyer order preview reads. */
    public final boolean preBookFlyer;
    public final String shipDate;
    /** description and shipDate under the names OrderAction's step 13 reads (the order's memo and release date). */
    public final String memoText;
    public final String releaseDate;
    public final String description;
    /**
     * FlyerItemSummary rows, stored as the reference the constructor was given.
     */
    public final List items;
    public final long id;
    /**
     * Item id (Long) mapped to the quantity (Integer) the row started with; a missing key counts
     * as a change in hasChangedQuantities.
     */
    public final Map originalQuantities;
    /**
     * The only non-final field, yet it takes part in equals and hashCode, so flipping it changes
     * the hash of a set held in a hash-based collection.
     */
    public boolean isChecked;

    /**
     * Builds a new list on every call, in item order, keeping rows whose quantity is above zero;
     * rows with zero or negative quantity are left out.
     */
    public final ArrayList getOrderedItems() {
        ArrayList items = new ArrayList();

        for (Object element : this.items) {
            FlyerItemSummary flyerItemSummary = (FlyerItemSummary) element;
            if (flyerItemSummary.quantity > 0) {
                items.add(element);
            }
        }

        return items;
    }

    /**
     * Sums cost × quantity (cents) over the ordered items. A negative cost counts as 0. For
     * example, cost 12 and quantity 3 add 36.
     */
    public final int getTotalQuantity() {
        int sum = 0;
        for (FlyerItemSummary flyerItemSummary : (ArrayList<FlyerItemSummary>) getOrderedItems()) {
            int caseCount = Math.max(flyerItemSummary.cost, 0);
            sum += caseCount * flyerItemSummary.quantity;
        }
        return sum;
    }

    /**
     * Sums allowance × quantity (the savings), but only over ordered items whose cost is above zero. For
     * example, allowance 6 and quantity 2 add 12. An item with cost 0 or -1 adds nothing.
     */
    public final int getTotalChangedQuantity() {
        Iterable itemList = this.getOrderedItems();
        Collection filteredItems = new ArrayList();

        for (Object element : itemList) {
            FlyerItemSummary i = (FlyerItemSummary) element;
            if (Math.max(i.cost, 0) > 0) {
                filteredItems.add(element);
            }
        }

        int sum = 0;
        for (Object item : (List) filteredItems) {
            FlyerItemSummary flyerItemSummary = (FlyerItemSummary) item;
            // Allowance is not clamped as cost is, so a negative allowance lowers the sum.
            int numUnits = flyerItemSummary.allowance * flyerItemSummary.quantity;
            sum += numUnits;
        }

        return sum;
    }

    /** Whether the set lists any items (only such sets can be checked on the flyer set list). */
    public final boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    public final boolean hasOrderedItems() {
        boolean containsOrderedItems = false;
        // An empty collection returns false at once; otherwise the loop stops at the first row
        // with a positive quantity. Unlike hasItems, this needs items to be non-null.
        if (this.items instanceof Collection<?> && ((Collection<?>) this.items).isEmpty()) {
            containsOrderedItems = false;
        } else {
            for (Object element : this.items) {
                FlyerItemSummary flyerItemSummary = (FlyerItemSummary) element;
                if (flyerItemSummary.quantity <= 0) {
                    continue;
                }

                containsOrderedItems = true;
                break;
            }
        }

        return containsOrderedItems;
    }

    public final boolean hasChangedQuantities() {
        boolean result = false;
        if (this.items instanceof Collection<?> && ((Collection<?>) this.items).isEmpty()) {
            result = false;
        } else {
            for (Object element : this.items) {
                FlyerItemSummary flyerItemSummary = (FlyerItemSummary) element;
                int quantity = flyerItemSummary.quantity;
                Long itemIdObj = flyerItemSummary.itemId;
                // A row counts as changed when its item id has no recorded original or its
                // quantity differs from it; for example, original 4 and quantity 5 return true,
                // and the loop stops there.
                Integer originalQuantity = (Integer) this.originalQuantities.get(itemIdObj);
                if (originalQuantity != null && quantity == originalQuantity) {
                    continue;
                }

                result = true;
                break;
            }
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlyerSet)) return false;

        FlyerSet flyerSet = (FlyerSet) other;
        if (this.id != flyerSet.id) return false;
        if (this.isChecked != flyerSet.isChecked) return false;
        if (!Intrinsics.areEqual(this.description, flyerSet.description)) return false;
        if (this.isPreBookFlyer != flyerSet.isPreBookFlyer) return false;
        if (!Intrinsics.areEqual(this.shipDate, flyerSet.shipDate)) return false;
        if (!Intrinsics.areEqual(this.items, flyerSet.items)) return false;
        if (!Intrinsics.areEqual(this.originalQuantities, flyerSet.originalQuantities))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long tmp = this.id;
        // Combines fields in the same order as equals, with factor 31. Booleans use 1231 and 1237
        // as Boolean.hashCode does, and the long id is folded as Long.hashCode does. description,
        // items and originalQuantities must be non-null here, while shipDate may be null.
        int hash = ((int) (tmp ^ (tmp >>> 32)) * 31 + (isChecked ? 1231 : 1237)) * 31 + this.description.hashCode();
        hash = (hash * 31 + (isPreBookFlyer ? 1231 : 1237)) * 31 + (shipDate != null ? shipDate.hashCode() : 0);
        hash = hash * 31 + this.items.hashCode();
        hash = hash * 31 + this.originalQuantities.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "FlyerSet(id=" + id + ", isChecked=" + isChecked + ", description=" + description + ", isPreBookFlyer=" + isPreBookFlyer + ", shipDate=" + shipDate + ", items=" + items + ", originalQuantities=" + originalQuantities + ")";
    }

    /**
     * The alias fields are filled from the same arguments, so preBookFlyer always equals
     * isPreBookFlyer, memoText equals description and releaseDate equals shipDate.
     */
    public FlyerSet(long id, boolean isChecked, String description, boolean isPreBookFlyer, String shipDate, List items, Map originalQuantities) {
        super();
        this.id = id;
        this.isChecked = isChecked;
        this.description = description;
        this.isPreBookFlyer = isPreBookFlyer;
        this.preBookFlyer = isPreBookFlyer;
        this.shipDate = shipDate;
        this.items = items;
        this.originalQuantities = originalQuantities;
        this.memoText = description;
        this.releaseDate = shipDate;
    }

    /** items under the name the set details sheet's show listener reads (the adapter's rows). */
    public final List getFlyers() {
        return items;
    }
}
