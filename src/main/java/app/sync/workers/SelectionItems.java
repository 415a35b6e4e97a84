/*
 * Holds one list to choose from, the element selected at the start and the callback for a new
 * choice, as an immutable value compared field by field.
 */
package app.sync.workers;

import kotlin.jvm.functions.Function1;
import app.flow.SelectedElement;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectionItems {
    public final List items;
    public final SelectedElement defaultSelection;
    public final Function1 onSelectionChanged;

    public SelectionItems(List items, SelectedElement defaultSelection, Function1 onSelectionChanged) {
        // items and defaultSelection may not be null; onSelectionChanged is not checked, but
        // hashCode calls it and throws NullPointerException when it is null.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(defaultSelection, "defaultSelection");
        this.items = items;
        this.defaultSelection = defaultSelection;
        this.onSelectionChanged = onSelectionChanged;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionItems)) return false;

        SelectionItems that = (SelectionItems)other;

        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        if (!Intrinsics.areEqual(this.defaultSelection, that.defaultSelection)) return false;
        // Callbacks are compared with their own equals, which for lambda objects that don't
        // override it means identity, so equal lists with distinct callbacks are unequal.
        if (!Intrinsics.areEqual(this.onSelectionChanged, that.onSelectionChanged)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with items hashing to 1, defaultSelection to 2 and the callback to 3, the
        // result is (1*31+2)*31+3 = 1026.
        return (this.onSelectionChanged.hashCode() + (this.defaultSelection.hashCode() + this.items.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return "SelectionItems(items=" + this.items + ", defaultSelection=" + this.defaultSelection + ", onSelectionChanged=" + this.onSelectionChanged + ")";
    }
}
