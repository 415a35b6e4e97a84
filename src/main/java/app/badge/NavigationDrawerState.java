/*
 * Value holder for the drawer's items, the user name and two flags, with equals, hashCode and
 * toString covering all four fields, as in a Kotlin data class.
 */
package app.badge;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import text.StringUtils;

public final class NavigationDrawerState {
    /**
     * userName and both flags can change after construction and take part in equals and hashCode,
     * so changing them while a state is held in a hash-based collection breaks lookups.
     */
    public String userName;
    public boolean isEditNameRequired;
    public final List items;
    public boolean isFirstStart;

    public NavigationDrawerState(List items, String userName, boolean isEditNameRequired, boolean isFirstStart) {
        // Throws NullPointerException if items or userName is null.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.items = items;
        this.userName = userName;
        this.isEditNameRequired = isEditNameRequired;
        this.isFirstStart = isFirstStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationDrawerState)) {
            return false;
        }
        NavigationDrawerState state = (NavigationDrawerState) obj;
        if (! Intrinsics.areEqual(this.items, state.items)) {
            return false;
        }
        if (! Intrinsics.areEqual(this.userName, state.userName)) {
            return false;
        }
        if (this.isEditNameRequired != state.isEditNameRequired) {
            return false;
        }
        return this.isFirstStart == state.isFirstStart;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; each field's
        // hash is mixed in with a factor of 31.
        return ((((StringUtils.combineHash((this.items.hashCode() * 31), 31, this.userName) + (this.isEditNameRequired ? 1231 : 1237)) * 31) + (this.isFirstStart ? 1231 : 1237)));
    }

    @Override
    public final String toString() {
        return "NavigationDrawerState(items=" + this.items + ", userName=" + this.userName + ", isEditNameRequired=" + this.isEditNameRequired + ", isFirstStart=" + this.isFirstStart + ")";
    }
}
