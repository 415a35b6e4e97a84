/*
 * Bundles nine ColorPalette values, one per semantic role, into an immutable value object with
 * value-based equality. The full constructor rejects null for each palette, so equals, hashCode
 * and toString can read every field without null guards. The no-argument constructor fills each
 * role from the shared ColorPalettes constants. Two instances are equal only when all nine
 * palettes are pairwise equal under ColorPalette.equals, and the hash combines them in the same
 * field order.
 */
package design;

import kotlin.jvm.internal.Intrinsics;

public final class AppSemanticColors {
    public final ColorPalette brand;
    public final ColorPalette neutral;
    public final ColorPalette danger;
    public final ColorPalette warning;
    public final ColorPalette success;
    public final ColorPalette caution;
    public final ColorPalette info;
    public final ColorPalette note;
    public final ColorPalette discovery;

    public final ColorPalette getNeutral() {
        return this.neutral;
    }

    /**
     * Each check throws before any field is assigned, reporting the label string passed as the
     * parameter name.
     */
    public AppSemanticColors(ColorPalette brand, ColorPalette neutral, ColorPalette danger, ColorPalette warning, ColorPalette success, ColorPalette caution, ColorPalette info, ColorPalette note, ColorPalette discovery) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(neutral, "neutral");
        Intrinsics.checkNotNullParameter(danger, "danger");
        Intrinsics.checkNotNullParameter(warning, "warning");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(caution, "caution");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(discovery, "discovery");
        this.brand = brand;
        this.neutral = neutral;
        this.danger = danger;
        this.warning = warning;
        this.success = success;
        this.caution = caution;
        this.info = info;
        this.note = note;
        this.discovery = discovery;
    }

    public AppSemanticColors() {
        // The neutral role takes ColorPalettes.white; every other role takes the palette constant
        // of the matching name. Because these are shared static instances, two default-built
        // objects hold the very same palettes and compare equal with equal hashes.
        this(ColorPalettes.brandPalette, ColorPalettes.white, ColorPalettes.dangerPalette, ColorPalettes.warningPalette, ColorPalettes.successPalette, ColorPalettes.cautionPalette, ColorPalettes.infoPalette, ColorPalettes.notePalette, ColorPalettes.discoveryPalette);
    }

    public boolean equals(Object other) {
        AppSemanticColors colors;
        if(this != other) {
            if(other instanceof AppSemanticColors) {
                colors = (AppSemanticColors) other;
                if(Intrinsics.areEqual(this.brand, colors.brand) && Intrinsics.areEqual(this.neutral, colors.neutral) && Intrinsics.areEqual(this.danger, colors.danger) && Intrinsics.areEqual(this.warning, colors.warning) && Intrinsics.areEqual(this.success, colors.success) && Intrinsics.areEqual(this.caution, colors.caution) && Intrinsics.areEqual(this.info, colors.info) && Intrinsics.areEqual(this.note, colors.note) && Intrinsics.areEqual(this.discovery, colors.discovery)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in field order, brand first and discovery last, over the same
        // fields equals checks, so equal objects hash alike; it calls hashCode directly on each
        // palette, relying on the constructor's null checks.
        return ((((((((this.brand.hashCode() * 31 + this.neutral.hashCode()) * 31 + this.danger.hashCode()) * 31 + this.warning.hashCode()) * 31 + this.success.hashCode()) * 31 + this.caution.hashCode()) * 31 + this.info.hashCode()) * 31 + this.note.hashCode()) * 31 + this.discovery.hashCode());
    }

    @Override
    public String toString() {
        return "AppSemanticColors(brand=" + this.brand + ", neutral=" + this.neutral + ", danger=" + this.danger + ", warning=" + this.warning + ", success=" + this.success + ", caution=" + this.caution + ", info=" + this.info + ", note=" + this.note + ", discovery=" + this.discovery + ")";
    }
}
