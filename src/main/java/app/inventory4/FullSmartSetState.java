/*
 * A ScreenEvent carrying one non-null FileEntry smart set. Equality, hash and text all come from
 * that single entry.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import catalog.FileEntry;

public final class FullSmartSetState extends ScreenEvent {
    public final FileEntry smartSet;

    public FullSmartSetState(FileEntry smartSet) {
        super();
        // Null is rejected here, which lets hashCode call smartSet.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(smartSet, "smartSet");
        this.smartSet = smartSet;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FullSmartSetState)) {
            return false;
        }
        FullSmartSetState other = (FullSmartSetState) o;
        if (!Intrinsics.areEqual(smartSet, other.smartSet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return smartSet.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the prefix FullSmartSet rather than the class name.
        return "FullSmartSet(smartSet=" + smartSet + ")";
    }
}
