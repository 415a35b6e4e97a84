package selection;

import java.util.ArrayList;
import java.util.Collection;

import app.menu.Refreshable;

/**
 * The items selected in a list. The owner is refreshed after every change, so it can update its
 * counts and menus; the list rows are redrawn by their adapter. The short member names are the
 * ones the adapters and screens call.
 */
public class ItemSelection {
    /** The selected items, in the order they were selected. */
    public final ArrayList s = new ArrayList();
    public final Refreshable owner;

    public ItemSelection(Refreshable owner) {
        this.owner = owner;
    }

    /** Whether item is selected. */
    public boolean I(Object item) {
        return s.contains(item);
    }

    /** Selects item (once). */
    public final void E(Object item) {
        if (!s.contains(item)) {
            s.add(item);
        }
        refreshOwner();
    }

    /** Deselects item. */
    public final void Z(Object item) {
        s.remove(item);
        refreshOwner();
    }

    /** Deselects everything. */
    public final void H() {
        s.clear();
        refreshOwner();
    }

    /** Selects all of items. */
    public final void a0(Collection items) {
        s.clear();
        s.addAll(items);
        refreshOwner();
    }

    /** A copy of the selected items. */
    public final ArrayList N() {
        return new ArrayList(s);
    }

    /** How many items are selected. */
    public final int b0() {
        return s.size();
    }

    /** The selected items, under the name SelectionListAdapter reads them by. */
    public final ArrayList getSelectedItems() {
        return s;
    }

    /** H and E under the names the list adapters call. */
    public final void clear() {
        H();
    }

    public final void add(Object item) {
        E(item);
    }

    /** I under the name the retail price rows call. */
    public final boolean isSelected(Object item) {
        return I(item);
    }

    /** Z under the name the promo rows call. */
    public final void remove(Object item) {
        Z(item);
    }

    public final void clearItems() {
        H();
    }

    public final void addItem(Object item) {
        E(item);
    }

    /** Refreshes the owner; a selection made without one (the locations list's) has none. */
    private void refreshOwner() {
        if (owner != null) {
            owner.refresh();
        }
    }

    /** Whether nothing is selected (the screens enable their actions only when something is). */
    public final boolean R() {
        return s.isEmpty();
    }

    /** Refreshes the owner after a caller changed s itself (the invoice date rows). */
    public final void U() {
        refreshOwner();
    }

    /** Selects each of items not selected yet, keeping the rest (the invoice date rows). */
    public final void F(Collection items) {
        for (Object item : items) {
            if (!s.contains(item)) {
                s.add(item);
            }
        }
        refreshOwner();
    }

    /** R under the name the invoice dialog reads. */
    public final boolean isEmpty() {
        return R();
    }

    /** H under the name the locations list calls when it pauses. */
    public final void reset() {
        H();
    }

    /** U under the name the CGO details screen calls once its list is set up. */
    public final void refresh() {
        U();
    }
}
