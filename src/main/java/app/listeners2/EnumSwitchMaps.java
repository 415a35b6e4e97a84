/*
 * Builds a lookup table once, at class load, and publishes it through the single public static
 * field. The table is sized to the number of DrawerItem constants and maps fixed positions to
 * small case numbers. Positions 1 to 13 map to themselves, positions 15 to 29 map to one less than
 * their position, and position 14 maps to 29. Each store sits in its own try block that catches
 * NoSuchFieldError.
 */
package app.listeners2;

import app.badge.DrawerItem;
import model.ResultKind;

public abstract class EnumSwitchMaps {

    /**
     * Assigned only at the end of the static block, after every entry is written; a position with
     * no store, such as 0, keeps the default value 0.
     */
    public static final int[] $SwitchMap$app$badge$DrawerItem;

    static {
        // The length follows DrawerItem.values(), so the stores below need at least 30 constants
        // to stay in range.
        int[] is = new int[DrawerItem.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[12] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[13] = 13;
        } catch (NoSuchFieldError e) {}
        // From here the value lags its position by one, for example position 15 holds 14 and
        // position 29 holds 28, because position 14 is filled last.
        try {
            is[15] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[16] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[17] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[18] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[19] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[20] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[21] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[22] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[23] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[24] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[25] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[26] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[27] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[28] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[29] = 28;
        } catch (NoSuchFieldError e) {}
        // Position 14 gets the highest case number, 29, stored after all the others.
        try {
            is[14] = 29;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[ResultKind.values().length];
        try {
            is1[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$badge$DrawerItem = is;
    }
}
