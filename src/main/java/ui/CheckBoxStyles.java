/*
 * Pairs a square and a round CheckBoxStyle into one value with field-wise equality. The
 * constructor takes the square style first and rejects nulls. Only the round style has a getter;
 * the square one is read through its public field.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxStyles {
    public final CheckBoxStyle roundCheckBoxStyle;
    public final CheckBoxStyle squareCheckBoxStyle;

    /**
     * Square comes first here even though round is declared first. Swapped arguments would not be
     * caught, because both have the same type.
     */
    public CheckBoxStyles(CheckBoxStyle squareCheckBoxStyle, CheckBoxStyle roundCheckBoxStyle) {
        Intrinsics.checkNotNullParameter(squareCheckBoxStyle, "squareCheckBoxStyle");
        Intrinsics.checkNotNullParameter(roundCheckBoxStyle, "roundCheckBoxStyle");
        this.squareCheckBoxStyle = squareCheckBoxStyle;
        this.roundCheckBoxStyle = roundCheckBoxStyle;
    }

    public final CheckBoxStyle getRoundCheckBoxStyle() {
        return this.roundCheckBoxStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckBoxStyles)) {
            return false;
        }
        CheckBoxStyles checkBoxStyles = (CheckBoxStyles) obj;
        // Null-safe comparison of both styles, square first, each using CheckBoxStyle.equals.
        return Intrinsics.areEqual(this.squareCheckBoxStyle, checkBoxStyles.squareCheckBoxStyle) && Intrinsics.areEqual(this.roundCheckBoxStyle, checkBoxStyles.roundCheckBoxStyle);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the square hash plus the round hash, matching the square-then-round
        // order used by equals and toString.
        return this.roundCheckBoxStyle.hashCode() + (this.squareCheckBoxStyle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CheckBoxStyles(squareCheckBoxStyle=" + this.squareCheckBoxStyle + ", roundCheckBoxStyle=" + this.roundCheckBoxStyle + ")";
    }
}
