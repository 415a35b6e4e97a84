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
        owner.refresh();
    }

    /** Deselects item. */
    public final void Z(Object item) {
        s.remove(item);
        owner.refresh();
    }

    /** Deselects everything. */
    public final void H() {
        s.clear();
        owner.refresh();
    }

    /** Selects all of items. */
    public final void a0(Collection items) {
        s.clear();
        s.addAll(items);
        owner.refresh();
    }

    /** A copy of the selected items. */
    public final ArrayList N() {
        return new ArrayList(s);
    }

    /** How many items are selected. */
    public final int b0() {
        return s.size();
    }

    /** Whether nothing is selected (the screens enable their actions only when something is). */
    public final boolean R() {
        return s.isEmpty();
    }
}
