/*
 * Holds a table indexed by EndpointType ordinal that turns three ordinals into switch case
 * numbers, leaving every other slot at 0.
 */
package app.pricebook;

import model.EndpointType;

/**
 * Switch map over the ordinals of {@link EndpointType}.
 */
public abstract class SwitchMapHolder {

    public static final int[] $SwitchMap$model$EndpointType;

    static {
        int[] map = new int[EndpointType.values().length];
        try {
            // Ordinal 3 maps to case 1, ordinal 1 to case 2 and ordinal 7 to case 3.
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$EndpointType = map;
    }
}
