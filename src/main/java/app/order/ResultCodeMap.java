package app.order;

public abstract class ResultCodeMap {
    // Maps the ordinals of a three-value enum to switch case labels.
    public static final int[] codes;

    static {
        // Sized by the enum's value count; ordinals 1, 2 and 0 map to case labels 1, 2 and 3, and
        // a slot left at 0 matches no label.
        int[] is = new int[enums.EnumCodes.values(3).length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        codes = is;
    }
}
