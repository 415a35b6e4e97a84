package app.menu;

import kotlin.ranges.IntRange;

public abstract class Ranges {

    public static final IntRange defaultRange;

    static {
        // One shared instance built at class load: 1 to 33333, step 1.
        defaultRange = new IntRange(1, 33333);
    }
}
