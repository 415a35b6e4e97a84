/*
 * Builds a table once, at class load, from ItemStatus ordinal to a small case number, so a switch
 * can branch on a status.
 */
package app.dialog;

import app.inventory4.ItemStatus;

public abstract class EnumOrdinalMap {
    // Maps ItemStatus ordinals to switch case labels.
    public static final int[] $SwitchMap$app$inventory4$ItemStatus;

    static {
        // The table is sized by the count of ItemStatus constants, and any ordinal not assigned
        // below keeps 0. Example: ordinal 2 maps to 1 and ordinal 0 maps to 4.
        int[] ordinals = new int[ItemStatus.values().length];
        try {
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$inventory4$ItemStatus = ordinals;
    }
}
