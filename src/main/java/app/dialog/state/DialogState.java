/*
 * Holds an inventory item with editable and visible flags; the no-argument constructor leaves the
 * item null and both flags false.
 */
package app.dialog.state;

import app.inventory5.InventoryItemEntity;

public final class DialogState {
    public InventoryItemEntity item;
    public boolean editable;
    public boolean visible;

    public DialogState(InventoryItemEntity item, boolean editable) {
        this.item = item;
        this.editable = editable;
    }

    public DialogState() {
    }
}
