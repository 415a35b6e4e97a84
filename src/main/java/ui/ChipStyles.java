/*
 * Groups thirteen ChipStyle values into one immutable set, one field per variant, and rejects null
 * for any of them at construction. Equality, hashing and text form cover all thirteen fields in
 * declaration order and delegate to ChipStyle's own equals, hashCode and toString. Two sets are
 * therefore equal exactly when every style matches.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

public final class ChipStyles
{
    /**
     * Every field is public and final; only four of them also have getters, so the rest are read
     * as fields.
     */
    public final ChipStyle outlinedBrand;

    public final ChipStyle tonalSuccess;

    public final ChipStyle outlinedWarning;

    public final ChipStyle tonalWarning;

    public final ChipStyle outlinedDanger;

    public final ChipStyle tonalDanger;

    public final ChipStyle outlinedInfo;

    public final ChipStyle tonalInfo;

    public final ChipStyle tonalNote;

    public final ChipStyle tonalCaution;

    public final ChipStyle tonalNeutral;

    public final ChipStyle tonalDiscovery;

    public final ChipStyle outlinedNeutral;

    /**
     * Parameters follow field declaration order, which equals, hashCode and toString also use. All
     * thirteen parameters are ChipStyle, so passing two of them in swapped positions still
     * compiles.
     */
    public ChipStyles(ChipStyle outlinedBrand, ChipStyle tonalSuccess, ChipStyle outlinedWarning, ChipStyle tonalWarning, ChipStyle outlinedDanger, ChipStyle tonalDanger, ChipStyle outlinedInfo, ChipStyle tonalInfo, ChipStyle tonalNote, ChipStyle tonalCaution, ChipStyle tonalNeutral, ChipStyle tonalDiscovery, ChipStyle outlinedNeutral)
    {
        // Each argument is passed to Intrinsics.checkNotNullParameter with its own parameter name, and all thirteen calls run
        // before the first field is assigned.
        Intrinsics.checkNotNullParameter(outlinedBrand, "outlinedBrand");
        Intrinsics.checkNotNullParameter(tonalSuccess, "tonalSuccess");
        Intrinsics.checkNotNullParameter(outlinedWarning, "outlinedWarning");
        Intrinsics.checkNotNullParameter(tonalWarning, "tonalWarning");
        Intrinsics.checkNotNullParameter(outlinedDanger, "outlinedDanger");
        Intrinsics.checkNotNullParameter(tonalDanger, "tonalDanger");
        Intrinsics.checkNotNullParameter(outlinedInfo, "outlinedInfo");
        Intrinsics.checkNotNullParameter(tonalInfo, "tonalInfo");
        Intrinsics.checkNotNullParameter(tonalNote, "tonalNote");
        Intrinsics.checkNotNullParameter(tonalCaution, "tonalCaution");
        Intrinsics.checkNotNullParameter(tonalNeutral, "tonalNeutral");
        Intrinsics.checkNotNullParameter(tonalDiscovery, "tonalDiscovery");
        Intrinsics.checkNotNullParameter(outlinedNeutral, "outlinedNeutral");
        this.outlinedBrand = outlinedBrand;
        this.tonalSuccess = tonalSuccess;
        this.outlinedWarning = outlinedWarning;
        this.tonalWarning = tonalWarning;
        this.outlinedDanger = outlinedDanger;
        this.tonalDanger = tonalDanger;
        this.outlinedInfo = outlinedInfo;
        this.tonalInfo = tonalInfo;
        this.tonalNote = tonalNote;
        this.tonalCaution = tonalCaution;
        this.tonalNeutral = tonalNeutral;
        this.tonalDiscovery = tonalDiscovery;
        this.outlinedNeutral = outlinedNeutral;
    }

    public final ChipStyle getOutlinedBrand()
    {
        return this.outlinedBrand;
    }

    public final ChipStyle getTonalCaution()
    {
        return this.tonalCaution;
    }

    public final ChipStyle getTonalSuccess()
    {
        return this.tonalSuccess;
    }

    public final ChipStyle getTonalWarning()
    {
        return this.tonalWarning;
    }

    /**
     * Equal only when all thirteen styles are pairwise equal under Intrinsics.areEqual. They are checked in
     * declaration order and the check stops at the first difference.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ChipStyles))
        {
            return false;
        }
        ChipStyles other = (ChipStyles) obj;
        if (!Intrinsics.areEqual(this.outlinedBrand, other.outlinedBrand))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.tonalSuccess, other.tonalSuccess))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.outlinedWarning, other.outlinedWarning))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.tonalWarning, other.tonalWarning))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.outlinedDanger, other.outlinedDanger))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.tonalDanger, other.tonalDanger))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.outlinedInfo, other.outlinedInfo))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.tonalInfo, other.tonalInfo))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.tonalNote, other.tonalNote))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.tonalCaution, other.tonalCaution))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.tonalNeutral, other.tonalNeutral))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.tonalDiscovery, other.tonalDiscovery))
        {
            return false;
        }
        return Intrinsics.areEqual(this.outlinedNeutral, other.outlinedNeutral);
    }

    /**
     * Each field's hashCode is called directly, and the constructor's checks keep every field
     * non-null. The fold yields h1·31^12 + h2·31^11 + … + h13 in wrapping int arithmetic. For just
     * two fields with hashes 2 and 3, the same steps would give 2·31 + 3 = 65.
     */
    public int hashCode()
    {
        int result = this.outlinedBrand.hashCode();
        result = result * 31;
        result = result + this.tonalSuccess.hashCode();
        result = result * 31;
        result = result + this.outlinedWarning.hashCode();
        result = result * 31;
        result = result + this.tonalWarning.hashCode();
        result = result * 31;
        result = result + this.outlinedDanger.hashCode();
        result = result * 31;
        result = result + this.tonalDanger.hashCode();
        result = result * 31;
        result = result + this.outlinedInfo.hashCode();
        result = result * 31;
        result = result + this.tonalInfo.hashCode();
        result = result * 31;
        result = result + this.tonalNote.hashCode();
        result = result * 31;
        result = result + this.tonalCaution.hashCode();
        result = result * 31;
        result = result + this.tonalNeutral.hashCode();
        result = result * 31;
        result = result + this.tonalDiscovery.hashCode();
        result = result * 31;
        // The last field is added after the final multiply, so it carries weight 1.
        result = result + this.outlinedNeutral.hashCode();
        return result;
    }

    public String toString()
    {
        // Concatenation calls each ChipStyle's toString, so nested colors appear in
        // ColorValues.toText form.
        String result = "ChipStyles(outlinedBrand=" + this.outlinedBrand + ", tonalSuccess=" + this.tonalSuccess + ", outlinedWarning=" + this.outlinedWarning + ", tonalWarning=" + this.tonalWarning + ", outlinedDanger=" + this.outlinedDanger + ", tonalDanger=" + this.tonalDanger + ", outlinedInfo=" + this.outlinedInfo +
                ", tonalInfo=" + this.tonalInfo + ", tonalNote=" + this.tonalNote + ", tonalCaution=" + this.tonalCaution + ", tonalNeutral=" + this.tonalNeutral + ", tonalDiscovery=" + this.tonalDiscovery + ", outlinedNeutral=" + this.outlinedNeutral + ')';
        return result;
    }
}
