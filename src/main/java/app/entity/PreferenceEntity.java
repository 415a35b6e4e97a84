/*
 * Immutable named preference value, flagged as a user preference, a wholesaler preference, or
 * both. A new value never alters an instance. copy$withValue and withValue build a fresh entity
 * instead. equals and hashCode cover all five fields, and null name or value is tolerated in both.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceEntity {
    public final long preferenceId;
    public final String name;
    public final String value;
    public final boolean isUserPreference;
    public final boolean isWholesalerPreference;

    public PreferenceEntity(
        long preferenceId,
        String name,
        String value,
        boolean isUserPreference,
        boolean isWholesalerPreference
    ) {
        this.preferenceId = preferenceId;
        this.name = name;
        this.value = value;
        this.isUserPreference = isUserPreference;
        this.isWholesalerPreference = isWholesalerPreference;
    }

    // Returns a copy of the entity with the given value.
    public static PreferenceEntity copy$withValue(PreferenceEntity entity, String value) {

        // The source entity must be non-null. It is left unchanged, and every field but value is
        // carried into the new instance. The new value may be null.
        long preferenceId = entity.preferenceId;
        String name = entity.name;
        boolean isUserPreference = entity.isUserPreference;
        boolean isWholesalerPreference = entity.isWholesalerPreference;

        return new PreferenceEntity(preferenceId, name, value, isUserPreference, isWholesalerPreference);
    }

    // The name callers use for copy$withValue.
    public static PreferenceEntity withValue(PreferenceEntity entity, String value) {
        return copy$withValue(entity, value);
    }

    @Override
    public String toString() {
        return "PreferenceEntity(" + "preferenceId=" + this.preferenceId + ", " + "name=" + this.name + ", " + "value=" + this.value + ", " + "isUserPreference=" + this.isUserPreference + ", " + "isWholesalerPreference=" + this.isWholesalerPreference + ')';
    }

    @Override
    public int hashCode() {
        long preferenceId = this.preferenceId;
        String name = this.name;
        // A null name contributes 0 instead of throwing. The running result is preferenceId's
        // folded hash times 31 plus the name hash, times 31.
        int result = ((int)(preferenceId ^ preferenceId >>> 32) * 31 + (name == null ? 0 : name.hashCode())) * 31;
        String value = this.value;
        // A null value also counts as 0. Each flag then adds 1231 when true or 1237 when false,
        // each step multiplied by 31.
        return ((result + (value != null ? value.hashCode() : 0)) * 31 + (this.isUserPreference ? 1231 : 1237)) * 31
                + (this.isWholesalerPreference ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PreferenceEntity) {
                PreferenceEntity that = (PreferenceEntity)other;
                // The fields are compared in declaration order, with null-safe checks for name and
                // value. The first difference returns false.
                if(this.preferenceId != that.preferenceId) {
                    return false;
                } else if(!Intrinsics.areEqual(this.name, that.name)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else if(this.isUserPreference != that.isUserPreference) {
                    return false;
                } else if(this.isWholesalerPreference != that.isWholesalerPreference) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
