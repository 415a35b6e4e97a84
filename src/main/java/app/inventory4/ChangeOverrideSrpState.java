package app.inventory4;

import events.Utility;

/**
 * Represents a state change for a manual override of the Suggested Retail Price (SRP).
 */
public final class ChangeOverrideSrpState extends Utility {

    /**
     * Indicates whether the SRP override is enabled.
     */
    public final boolean isSrpOverrideEnabled;

    /**
     * Constructs a new {@code ChangeOverrideSrpState} with the given state of the SRP override.
     *
     * @param isSrpOverrideEnabled Indicates whether the override is enabled
     */
    public ChangeOverrideSrpState(boolean isSrpOverrideEnabled) {
        this.isSrpOverrideEnabled = isSrpOverrideEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the flag is compared, so two instances with the same flag are interchangeable.
        if (!(o instanceof ChangeOverrideSrpState changeOverrideSrpState)) return false;
        return this.isSrpOverrideEnabled == changeOverrideSrpState.isSrpOverrideEnabled;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps
        // hashCode consistent with the boolean-only equals.
        return this.isSrpOverrideEnabled ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "ChangeOverrideSrpState(isSrpOverrideEnabled=" + this.isSrpOverrideEnabled + ")";
    }
}
