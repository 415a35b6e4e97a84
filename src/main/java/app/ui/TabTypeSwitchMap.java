package app.ui;

import enums.EnumCodes;

public abstract class TabTypeSwitchMap {
    public static final int[] switchMap;

    static {
        // The map is sized to the EnumCodes values. Only index 2 maps to 1, and every other entry
        // stays 0.
        int[] map = new int[EnumCodes.values(3).length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        switchMap = map;
    }

    /** switchMap under the name the smart set details screen reads (file status 3, stored, maps to 1). */
    public static final int[] fileStatusMapping = switchMap;
}
