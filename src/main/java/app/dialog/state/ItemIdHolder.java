/*
 * Wraps one item id, which the no-argument constructor sets to -1.
 */
package app.dialog.state;

public final class ItemIdHolder {

    public final long itemId;

    public ItemIdHolder(long itemId) {
        this.itemId = itemId;
    }

    public ItemIdHolder() {
        this.itemId = -1;
    }

}
