/*
 * Lookup table sized to the number of EntityStatus constants; it maps positions 0, 1 and 2 to
 * switch case numbers 1, 2 and 3, and other positions stay 0.
 */
package app.home.menu;

import app.entity.EntityStatus;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$entity$EntityStatus;

    static {
        int[] is = new int[EntityStatus.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$entity$EntityStatus = is;
    }
}
