/*
 * A drawer divider entry for the Selectable contract, identified by a DrawerItem and an optional
 * name resource. Its own methods never make it checked: isApplied starts false, setChecked ignores
 * its argument and toggle resets it to false. isEnabled reports the visibility flag. Equality and
 * hashing cover all four fields.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.badge.DrawerItem;

public final class DividerItem implements Selectable {
    public final DrawerItem dividerId;
    public boolean isApplied;
    public final Integer nameRes;
    public boolean isVisible;

    /**
     * Bit 2 drops nameRes to null and bit 8 forces isVisible to true. Example: mask 10 gives a
     * null name and a visible divider whatever was passed.
     */
    public DividerItem(DrawerItem dividerId, Integer nameRes, boolean isVisible, int defaultsMask) {
        // set bits in defaultsMask replace the matching argument with its default
        Integer resolvedNameRes = (defaultsMask & 2) != 0 ? null : nameRes;
        boolean resolvedVisible = (defaultsMask & 8) != 0 ? true : isVisible;
        this.dividerId = dividerId;
        this.nameRes = resolvedNameRes;
        this.isApplied = false;
        this.isVisible = resolvedVisible;
    }

    @Override
    public final DrawerItem getItemId() {
        return this.dividerId;
    }

    @Override
    public final boolean isChecked() {
        return this.isApplied;
    }

    @Override
    public final boolean isEnabled() {
        return this.isVisible;
    }

    /**
     * Ignores its argument, so the checked state stays as construction and toggle leave it.
     */
    @Override
    public final void setChecked(boolean checked) {
    }

    @Override
    public final void toggle() {
        this.isApplied = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DividerItem)) {
            return false;
        }
        DividerItem dividerItem = (DividerItem) obj;
        return this.dividerId == dividerItem.dividerId && Intrinsics.areEqual(this.nameRes, dividerItem.nameRes) && this.isApplied == dividerItem.isApplied && this.isVisible == dividerItem.isVisible;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and a null
        // nameRes contributes 0.
        return (((((this.dividerId.hashCode() * 31) + (this.nameRes == null ? 0 : this.nameRes.hashCode())) * 31) + (this.isApplied ? 1231 : 1237)) * 31) + (this.isVisible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        boolean applied = this.isApplied;
        boolean visible = this.isVisible;
        return "Divider(dividerId=" + this.dividerId + ", nameRes=" + this.nameRes + ", isApplied=" + applied + ", isVisible=" + visible + ")";
    }
}
