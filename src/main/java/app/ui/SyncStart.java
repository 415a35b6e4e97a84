/*
 * Immutable sync event carrying one flag; equality, hash code and text form all depend only on
 * that flag.
 */
package app.ui;

public final class SyncStart extends SyncEvent {
    public final boolean isAnyItem;

    public SyncStart(boolean isAnyItem) {
        this.isAnyItem = isAnyItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SyncStart) {
                return this.isAnyItem == ((SyncStart) other).isAnyItem;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses, so equal flags give equal hashes.
        int v = this.isAnyItem ? 1231 : 1237;
        return v;
    }

    @Override
    public final String toString() {
        return "SyncStart(isAnyItem=" + this.isAnyItem + ")";
    }
}
