/*
 * Holds an immutable value describing one selection handle: its kind, a position stored as a long,
 * an int anchor code and a visibility flag. Equality and hashing both cover all four fields,
 * reading the position through OffsetValue and the anchor through EnumCodes, so equal instances
 * always hash alike. toString renders the position and anchor through helpers instead of printing
 * their raw numbers.
 */
package selection;

import app.priverel.misc.HandleKind;

import app.geometry.OffsetValue;

import app.strings.ViewInflater;

import app.transition.EnumCodes;

public final class SelectionHandleInfo {
    public final HandleKind handle;
    /**
     * Read only through OffsetValue helpers for comparing, hashing and printing.
     */
    public final long position;
    public final int anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleKind handle2, long position2, int anchor2, boolean visible2) {
        this.handle = handle2;
        this.position = position2;
        this.anchor = anchor2;
        this.visible = visible2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) other;
        // Position equality goes through OffsetValue.isEqual, not a plain comparison of the longs.
        if (this.handle != selectionHandleInfo.handle || !OffsetValue.isEqual(this.position, selectionHandleInfo.position) || this.anchor != selectionHandleInfo.anchor || this.visible != selectionHandleInfo.visible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in declaration order; true and false contribute
        // 1231 and 1237, the same values Boolean.hashCode uses.
        return (((((this.handle.hashCode() * 31) + OffsetValue.hash(this.position)) * 31) + EnumCodes.hash(this.anchor)) * 31) + (this.visible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        HandleKind handle2 = this.handle;
        long position2 = this.position;
        int anchor2 = this.anchor;
        boolean visible2 = this.visible;
        // The anchor is printed by name through ViewInflater.nameOf instead of as its int code.
        return "SelectionHandleInfo(handle=" + handle2 + ", position=" + OffsetValue.describe(position2) + ", anchor=" + ViewInflater.nameOf(anchor2) + ", visible=" + visible2 + ")";
    }
}
