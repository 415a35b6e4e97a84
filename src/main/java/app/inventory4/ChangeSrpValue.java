package app.inventory4;

import text.StringUtils;

import events.Utility;

/**
 * Represents a state change containing a new Suggested Retail Price (SRP) value.
 */
public final class ChangeSrpValue extends Utility {

    /**
     * The Suggested Retail Price value.
     */
    public final int srp;

    /**
     * Constructs a new {@code ChangeSrpValue} with the given SRP value.
     *
     * @param srp The Suggested Retail Price value
     */
    public ChangeSrpValue(int srp) {
        this.srp = srp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only srp is compared, matching hashCode.
        if (!(o instanceof ChangeSrpValue changeSrpValue)) return false;
        return this.srp == changeSrpValue.srp;
    }

    @Override
    public int hashCode() {
        // The SRP itself is the hash; for example, srp 250 hashes to 250.
        return this.srp;
    }

    @Override
    public String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ChangeSrpValue(srp="), this.srp, ")");
    }
}
