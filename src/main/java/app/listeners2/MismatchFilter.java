package app.listeners2;

import com.priverel.activity.MelreMexDetailsActivity;

import melremex.MelreMexItem;

import java.util.HashMap;
import java.util.function.Predicate;

/**
 * Keeps only MelreMexItems whose quantity in itemStateMap differs from the item's own quantity.
 * Items with no entry in the map are rejected.
 */
public final class MismatchFilter implements Predicate {
    public final MelreMexDetailsActivity activity;

    public MismatchFilter(MelreMexDetailsActivity melreMexDetailsActivity) {
        this.activity = melreMexDetailsActivity;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        MelreMexItem melreMexItem = (MelreMexItem) obj;
        HashMap hashMap = this.activity.itemStateMap;
        // The null check runs first, so the Integer cast is never unboxed from a missing entry.
        return hashMap.get(melreMexItem.entryId) != null && ((Integer) hashMap.get(Integer.valueOf(melreMexItem.entryId))).intValue() != melreMexItem.quantity;
    }
}
