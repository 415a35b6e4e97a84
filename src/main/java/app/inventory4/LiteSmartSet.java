/*
 * Screen event carrying one FileEntry, which may be null. equals compares the wrapped entries
 * through Intrinsics.areEqual, so two events are equal when their entries are equal or both null.
 * hashCode and toString delegate to the entry.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import catalog.FileEntry;

public final class LiteSmartSet extends ScreenEvent {
    public final FileEntry smartSet;

    public LiteSmartSet(FileEntry fileEntry) {
        this.smartSet = fileEntry;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiteSmartSet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smartSet, ((LiteSmartSet) obj).smartSet)) {
            return false;
        }
        return true;
    }

    /**
     * A null smartSet hashes to 0, consistent with equals accepting null.
     */
    public int hashCode() {
        return this.smartSet == null ? 0 : this.smartSet.hashCode();
    }

    public String toString() {
        return "LiteSmartSet(smartSet=" + this.smartSet + ")";
    }
}
