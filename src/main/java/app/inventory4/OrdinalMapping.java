/*
 * Table sized by the length of EnumCodes.values(5). Slots 1, 2 and 3 hold their own index, and
 * every other slot stays zero.
 */
package app.inventory4;

import enums.EnumCodes;

public abstract class OrdinalMapping {
    public static final int[] mapping;

    static {
        int[] iArr = new int[EnumCodes.values(5).length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        mapping = iArr;
    }
}
