/*
 * Immutable session state holding a toast flag and a required navigation item, with value equality
 * over both fields.
 */
package app.session;

import app.badge.NavItem;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState extends SessionState {
    public final boolean isToastNeeded;
    public final NavItem navItem;

    public LoadedState(boolean isToastNeeded, NavItem navItem) {
        // A null navItem throws here, so hashCode and toString can read it without a null check.
        Intrinsics.checkNotNullParameter(navItem, "navItem");
        this.isToastNeeded = isToastNeeded;
        this.navItem = navItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        LoadedState that = (LoadedState) other;
        return this.isToastNeeded == that.isToastNeeded &&
                Intrinsics.areEqual(this.navItem, that.navItem);
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; with
        // isToastNeeded true this adds 1231 * 31 = 38161 to the hash of navItem.
        return this.navItem.hashCode() +
                ((this.isToastNeeded ? 1231 : 1237) * 31);
    }

    @Override
    public String toString() {
        return "Loaded(isToastNeeded=" + this.isToastNeeded +
                ", navItem=" + this.navItem + ")";
    }
}
