/*
 * Stores eight float text sizes as an immutable value object whose equality and hash follow each
 * size's exact float value.
 */
package design;

import text.StringUtils;

public final class ApplicationTextSizes {
    public final float ts10;
    public final float ts12;
    public final float ts14;
    public final float ts16;
    public final float ts18;
    public final float ts22;
    public final float ts28;
    public final float ts32;

    public ApplicationTextSizes(float ts10, float ts12, float ts14, float ts16, float ts18, float ts22, float ts28, float ts32) {
        this.ts10 = ts10;
        this.ts12 = ts12;
        this.ts14 = ts14;
        this.ts16 = ts16;
        this.ts18 = ts18;
        this.ts22 = ts22;
        this.ts28 = ts28;
        this.ts32 = ts32;
    }

    public boolean equals(Object other) {
        boolean equal;
        check: {
            if(this != other) {
                if(other instanceof ApplicationTextSizes) {
                    ApplicationTextSizes sizes = (ApplicationTextSizes)other;
                    // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f
                    // distinct. This matches Float.floatToIntBits, which hashCode applies to ts10
                    // and ts32.
                    if(Float.compare(this.ts10, sizes.ts10) == 0 && Float.compare(this.ts12, sizes.ts12) == 0 && Float.compare(this.ts14, sizes.ts14) == 0 && Float.compare(this.ts16, sizes.ts16) == 0 && Float.compare(this.ts18, sizes.ts18) == 0 && Float.compare(this.ts22, sizes.ts22) == 0 && Float.compare(this.ts28, sizes.ts28) == 0 && Float.compare(this.ts32, sizes.ts32) == 0) {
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
        // The hash starts from ts10's bit pattern times 31. It then folds ts12 through ts28 in
        // order through StringUtils.hashFloat with multiplier 31, and finally adds ts32's bits
        // without another multiply.
        int hash = StringUtils.hashFloat(StringUtils.hashFloat(StringUtils.hashFloat(StringUtils.hashFloat(StringUtils.hashFloat(StringUtils.hashFloat(Float.floatToIntBits(this.ts10) * 31, this.ts12, 31), this.ts14, 31), this.ts16, 31), this.ts18, 31), this.ts22, 31), this.ts28, 31);
        return Float.floatToIntBits(this.ts32) + hash;
    }

    public String toString() {
        return "ApplicationTextSizes(ts10=" + this.ts10 + ", ts12=" + this.ts12 + ", ts14=" + this.ts14 + ", ts16=" + this.ts16 + ", ts18=" + this.ts18 + ", ts22=" + this.ts22 + ", ts28=" + this.ts28 + ", ts32=" + this.ts32 + ")";
    }
}
