/*
 * Holds one navigation drawer entry: its item id, label and icon resources, an optional warning
 * text and badge, and three mutable flags. The Selectable methods do not share one flag. isChecked
 * reads applied, setChecked writes selected, toggle clears applied, and isEnabled follows visible.
 */
package app.badge;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.Selectable;

/**
 * Menu UI model.
 */
public final class MenuButton implements Selectable {
    public final DrawerItem item;
    public boolean selected;
    public boolean visible;
    public final int nameRes;
    public final int iconRes;
    public final String warning;
    public final CounterState badge;
    /**
     * Starts false, and in this class it is only ever set back to false by toggle.
     */
    public boolean applied;

    public MenuButton(
            DrawerItem navigationItemId,
            boolean isVisible,
            boolean isSelected,
            int nameRes,
            int iconRes,
            String warning,
            CounterState badge,
            int defaultsMask
    ) {
        // Set bits of defaultsMask replace the matching arguments with their defaults
        if ((defaultsMask & 2) != 0) {
            // Bit 0x2 resets visibility to true, 0x4 resets selection to false, 0x20 sets the
            // warning to null and 0x40 sets the badge to null. Other bits have no effect, so item,
            // nameRes and iconRes always come from the arguments. For example, mask 0x24 keeps
            // isVisible as passed but forces selected false and warning null.
            isVisible = true;
        }
        if ((defaultsMask & 4) != 0) {
            isSelected = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            warning = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            badge = null;
        }
        this.item = navigationItemId;
        this.visible = isVisible;
        this.selected = isSelected;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.warning = warning;
        this.badge = badge;
        this.applied = false;
    }

    /**
     * Reports applied, not selected, so setChecked does not change what this returns.
     */
    @Override
    public final boolean isChecked() {
        return applied;
    }

    @Override
    public final void toggle() {
        // Clears applied whatever its current value.
        applied = false;
    }

    @Override
    public final void setChecked(boolean selected) {
        this.selected = selected;
    }

    /**
     * Compares every field, including the mutable selected, visible and applied, so equality can
     * change after setChecked or toggle.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuButton)) {
            return false;
        }
        MenuButton other = (MenuButton) o;
        // DrawerItem values are compared by reference with !=.
        if (this.item != other.item) {
            return false;
        }
        if (visible != other.visible) {
            return false;
        }
        if (selected != other.selected) {
            return false;
        }
        if (nameRes != other.nameRes) {
            return false;
        }
        if (iconRes != other.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(warning, other.warning)) {
            return false;
        }
        if (!Intrinsics.areEqual(badge, other.badge)) {
            return false;
        }
        return applied == other.applied;
    }

    @Override
    public final DrawerItem getItemId() {
        return item;
    }

    @Override
    public final int hashCode() {
        // Accumulates with multiplier 31, mapping booleans to 1231 or 1237 as Boolean.hashCode
        // does. A null warning or badge contributes 0, which matches equals treating two nulls as
        // equal.
        int result = ((((item.hashCode() * 31 + (visible ? 1231 : 1237)) * 31 + (selected ? 1231 : 1237)) * 31 + nameRes) * 31 + iconRes) * 31;
        result = (result + (warning == null ? 0 : warning.hashCode())) * 31;
        return (result + (badge != null ? badge.hashCode() : 0)) * 31 + (applied ? 1231 : 1237);
    }

    @Override
    public final boolean isEnabled() {
        return visible;
    }

    @Override
    public final String toString() {
        return "MenuButton(navigationItemId=" + item + ", isVisible=" + visible + ", isSelected=" + selected + ", nameRes=" + nameRes
                + ", iconRes=" + iconRes + ", warning=" + warning + ", badge=" + badge + ", isApplied=" + applied + ")";
    }
}
