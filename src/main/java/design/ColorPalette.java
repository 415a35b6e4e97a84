/*
 * Holds eleven packed color values, shade0 through shade1000 in steps of 100, as an immutable
 * value object. Equality compares shades pairwise through ColorValues.isEqual, and the hash folds
 * them in shade order through ViewInflater.hashLong. toString renders each shade through
 * ColorValues.toText under its numeric label. ColorPalettes builds the shared instances, and its
 * getShade maps a numeric shade onto these fields.
 */
package design;

import view.ViewInflater;

import text.StringUtils;

public final class ColorPalette {
    public final long shade0;
    public final long shade100;
    public final long shade200;
    public final long shade300;
    public final long shade400;
    public final long shade500;
    public final long shade600;
    public final long shade700;
    public final long shade800;
    public final long shade900;
    public final long shade1000;

    /**
     * Arguments map by position to shade0 through shade1000; no check is made, so any long is
     * accepted, including the same value for several shades.
     */
    public ColorPalette(long shade0, long shade100, long shade200, long shade300, long shade400, long shade500, long shade600, long shade700, long shade800, long shade900, long shade1000) {
        this.shade0 = shade0;
        this.shade100 = shade100;
        this.shade200 = shade200;
        this.shade300 = shade300;
        this.shade400 = shade400;
        this.shade500 = shade500;
        this.shade600 = shade600;
        this.shade700 = shade700;
        this.shade800 = shade800;
        this.shade900 = shade900;
        this.shade1000 = shade1000;
    }

    public boolean equals(Object other) {
        boolean equal;
        check: {
            if(this != other) {
                if(other instanceof ColorPalette) {
                    ColorPalette palette = (ColorPalette)other;
                    // All eleven shades must match; the && chain stops at the first shade that
                    // differs.
                    if(ColorValues.isEqual(this.shade0, palette.shade0) && ColorValues.isEqual(this.shade100, palette.shade100) && ColorValues.isEqual(this.shade200, palette.shade200) && ColorValues.isEqual(this.shade300, palette.shade300) && ColorValues.isEqual(this.shade400, palette.shade400) && ColorValues.isEqual(this.shade500, palette.shade500) && ColorValues.isEqual(this.shade600, palette.shade600) && ColorValues.isEqual(this.shade700, palette.shade700) && ColorValues.isEqual(this.shade800, palette.shade800) && ColorValues.isEqual(this.shade900, palette.shade900) && ColorValues.isEqual(this.shade1000, palette.shade1000)) {
                        equal = true;
                        break check;
                    }
                }

                equal = false;
            } else {
                equal = true;
            }
        }

        return equal;
    }

    public int hashCode() {
        // The seed is shade0's hash times 31. Each of shade100 through shade900 is then folded in
        // with multiplier 31, and shade1000's hash is added last without a multiply, following the
        // same shade order equals checks.
        int hash = ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ColorValues.hash(this.shade0) * 31, 31, this.shade100), 31, this.shade200), 31, this.shade300), 31, this.shade400), 31, this.shade500), 31, this.shade600), 31, this.shade700), 31, this.shade800), 31, this.shade900);
        return ColorValues.hash(this.shade1000) + hash;
    }

    public String toString() {
        String text0 = ColorValues.toText(this.shade0);
        String text100 = ColorValues.toText(this.shade100);
        String text200 = ColorValues.toText(this.shade200);
        String text300 = ColorValues.toText(this.shade300);
        String text400 = ColorValues.toText(this.shade400);
        String text500 = ColorValues.toText(this.shade500);
        String text600 = ColorValues.toText(this.shade600);
        String text700 = ColorValues.toText(this.shade700);
        String text800 = ColorValues.toText(this.shade800);
        String text900 = ColorValues.toText(this.shade900);
        String text1000 = ColorValues.toText(this.shade1000);
        // Output takes the form ColorPalette(0=…, 100=…, …, 1000=…): each numeric label precedes
        // its shade's text, and the closing parenthesis is appended together with the last shade.
        StringBuilder builder = new StringBuilder("ColorPalette(0=");
        builder.append(text0);
        builder.append(", 100=");
        builder.append(text100);
        builder.append(", 200=");
        // Each appendAll call is given a shade's text, the next label, the following shade's text
        // and the label after that, continuing the sequence started above.
        StringUtils.appendAll(builder, text200, ", 300=", text300, ", 400=");
        StringUtils.appendAll(builder, text400, ", 500=", text500, ", 600=");
        StringUtils.appendAll(builder, text600, ", 700=", text700, ", 800=");
        StringUtils.appendAll(builder, text800, ", 900=", text900, ", 1000=");
        return StringUtils.appendAndToString(builder, text1000, ")");
    }
}
