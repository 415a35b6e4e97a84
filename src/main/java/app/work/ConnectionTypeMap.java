/*
 * A table indexed by NetworkType ordinal, one slot per constant: slot 1 holds 1 and every other
 * slot holds 0.
 */
package app.work;

import androidx.work.NetworkType;

public abstract class ConnectionTypeMap {
    public static final int[] $SwitchMap$app$message$NetworkType;

    static {
        int[] iArr = new int[NetworkType.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$message$NetworkType = iArr;
    }
}
