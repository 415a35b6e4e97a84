/*
 * Tells a list diff that two ListEntry rows are the same item, and also unchanged, exactly when
 * their itemId values match; both checks use this one rule.
 */
package app.adapters;

import app.inventory4.ListEntry;

/**
 * Kind 5 of MultiTypeDiffCallback, which only the unused SHELF_ITEMS instance made, moved here
 * unchanged. This file stays pending.
 */
final class MultiTypeDiffCallbackCopy {
    public static final MultiTypeDiffCallback SHELF_ITEMS = new MultiTypeDiffCallback(5);

    /**
     * Fixed at 5, so each switch takes case 5 and never reaches its throw.
     */
    private final int kind = 5;

    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 5: {
                // An item that is not a ListEntry throws ClassCastException here.
                ListEntry other11 = (ListEntry) oldItem;
                ListEntry other12 = (ListEntry) newItem;
                // Example: itemIds 7 and 7 give true; 7 and 8 give false.
                return other11.itemId == other12.itemId;
            }
        }
        throw new IllegalStateException("Unknown kind: " + kind);
    }

    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 5: {
                ListEntry other11 = (ListEntry) oldItem;
                ListEntry other12 = (ListEntry) newItem;
                return other11.itemId == other12.itemId;
            }
        }
        throw new IllegalStateException("Unknown kind: " + kind);
    }
}
