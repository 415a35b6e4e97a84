/*
 * Maps an integer index to one typed configuration value and returns it boxed through getValue.
 * The class keeps thirty shared instances, indexes 0 through 29, as constants; callers pick one
 * and call getValue, which switches on the stored index, reads FlagRegistry.allFlags, null-checks
 * the result of an a() call, then reads the value with a b() call and casts it. Indexes 1 to 28
 * each have their own branch, while 0, 29 and any other number fall to the default branch. No
 * state changes after construction.
 */
package app.data.credited;

import java.util.List;

/**
 * Reads one measurement flag value, selected by index.
 */
public final class FlagValue implements StringFlagSource, ValueSource {

    /**
     * Index 0 has no case of its own, so it reads the same Boolean as DEFAULT_BOOLEAN_29 through
     * the default branch.
     */
    public static final FlagValue DEFAULT_BOOLEAN;
    /**
     * The LONG_ constants each reach a branch that casts to Long and throws on null, returning the
     * Long boxed as an Object.
     */
    public static final FlagValue LONG_1;
    public static final FlagValue LONG_2;
    public static final FlagValue LONG_3;
    public static final FlagValue LONG_4;
    public static final FlagValue LONG_5;
    public static final FlagValue LONG_6;
    public static final FlagValue LONG_7;
    public static final FlagValue LONG_8;
    public static final FlagValue LONG_9;
    public static final FlagValue LONG_10;
    public static final FlagValue LONG_11;
    /**
     * Indexes 12, 14, 16, 21, 22, 24 and 25 are the INT_ constants; their branches return an
     * Integer narrowed from a Long, not a Long.
     */
    public static final FlagValue INT_12;
    public static final FlagValue LONG_13;
    public static final FlagValue INT_14;
    public static final FlagValue LONG_15;
    public static final FlagValue INT_16;
    public static final FlagValue LONG_17;
    public static final FlagValue BOOLEAN_18;
    /**
     * STRING_19 and STRING_27 are the only branches without a null check, so a null from b()
     * passes straight through to the caller.
     */
    public static final FlagValue STRING_19;
    public static final FlagValue LONG_20;
    public static final FlagValue INT_21;
    public static final FlagValue INT_22;
    /**
     * DOUBLE_23 is the single branch that casts to Double.
     */
    public static final FlagValue DOUBLE_23;
    public static final FlagValue INT_24;
    public static final FlagValue INT_25;
    public static final FlagValue LONG_26;
    public static final FlagValue STRING_27;
    public static final FlagValue LONG_28;
    /**
     * Index 29 is past the last case label, so this constant behaves exactly like DEFAULT_BOOLEAN.
     */
    public static final FlagValue DEFAULT_BOOLEAN_29;

    static {
        // The number given to each constructor is the only link to a switch case; changing it
        // changes which value the constant returns.
        DEFAULT_BOOLEAN = new FlagValue(0);
        LONG_1 = new FlagValue(1);
        LONG_2 = new FlagValue(2);
        LONG_3 = new FlagValue(3);
        LONG_4 = new FlagValue(4);
        LONG_5 = new FlagValue(5);
        LONG_6 = new FlagValue(6);
        LONG_7 = new FlagValue(7);
        LONG_8 = new FlagValue(8);
        LONG_9 = new FlagValue(9);
        LONG_10 = new FlagValue(10);
        LONG_11 = new FlagValue(11);
        INT_12 = new FlagValue(12);
        LONG_13 = new FlagValue(13);
        INT_14 = new FlagValue(14);
        LONG_15 = new FlagValue(15);
        INT_16 = new FlagValue(16);
        LONG_17 = new FlagValue(17);
        BOOLEAN_18 = new FlagValue(18);
        STRING_19 = new FlagValue(19);
        LONG_20 = new FlagValue(20);
        INT_21 = new FlagValue(21);
        INT_22 = new FlagValue(22);
        DOUBLE_23 = new FlagValue(23);
        INT_24 = new FlagValue(24);
        INT_25 = new FlagValue(25);
        LONG_26 = new FlagValue(26);
        STRING_27 = new FlagValue(27);
        LONG_28 = new FlagValue(28);
        DEFAULT_BOOLEAN_29 = new FlagValue(29);
    }

    /**
     * Fixed at construction and read only by getValue; values outside 1 to 28, including
     * negatives, all select the default branch.
     */
    public final int index;

    /**
     * The constructor is public, so callers may build instances with any index in addition to the
     * thirty constants.
     */
    public FlagValue(int index) {
        this.index = index;
    }

    /**
     * The declared return type is Object, so each caller must cast to the type its constant's
     * branch produces, or get ClassCastException.
     */
    @Override
    public final Object getValue() {
        // Every branch reads FlagRegistry.allFlags first, which makes sure the registry class is initialized.
        switch (index) {
            // Example: LONG_1.getValue() lands here, reads l6_2.v through b(), casts the result to
            // Long and returns it boxed as an Object.
            case 1: {
                List flags = FlagRegistry.allFlags;
                // The result of a() is discarded; getClass() only serves to throw
                // NullPointerException if it is null, before any value is read.
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                // The cast throws ClassCastException if b() yields anything other than a Long.
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.v.b();
                // Rejects a null value with NullPointerException instead of returning it, so
                // callers of the Long branches never see null.
                value.getClass();
                return value;
            }
            case 2: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.n.b();
                value.getClass();
                return value;
            }
            case 3: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.m.b();
                value.getClass();
                return value;
            }
            case 4: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.f.b();
                value.getClass();
                return value;
            }
            case 5: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.l.b();
                value.getClass();
                return value;
            }
            case 6: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.k.b();
                value.getClass();
                return value;
            }
            case 7: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.q.b();
                value.getClass();
                return value;
            }
            case 8: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.o.b();
                value.getClass();
                return value;
            }
            case 9: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.u.b();
                value.getClass();
                return value;
            }
            case 10: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.H.b();
                value.getClass();
                return value;
            }
            case 11: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.a.b();
                value.getClass();
                return value;
            }
            case 12: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                // longValue() throws NullPointerException on a null Long, and the int cast keeps
                // only the low 32 bits: 4294967297L becomes 1, and 2147483648L becomes
                // -2147483648. The result is boxed as Integer.
                return (int) ((Long) com.google.android.gms.internal.measurement.l6_2.G.b()).longValue();
            }
            case 13: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.D.b();
                value.getClass();
                return value;
            }
            case 14: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                return (int) ((Long) com.google.android.gms.internal.measurement.l6_2.g.b()).longValue();
            }
            case 15: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.c.b();
                value.getClass();
                return value;
            }
            case 16: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                return (int) ((Long) com.google.android.gms.internal.measurement.l6_2.j.b()).longValue();
            }
            case 17: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.p.b();
                value.getClass();
                return value;
            }
            // Branches 18 to 21 and 23 null-check n7_2.s.a() and read from p7_2 rather than the
            // j6_2 and l6_2 pair used by the other numbered cases.
            case 18: {
                List flags = FlagRegistry.allFlags;
                // Boolean values take the same null check and come back boxed as Boolean.
                com.google.android.gms.internal.measurement.n7_2.s.a().getClass();
                Boolean value = (Boolean) com.google.android.gms.internal.measurement.p7_2.a.b();
                value.getClass();
                return value;
            }
            case 19: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.n7_2.s.a().getClass();
                // No getClass() check follows, so a null from b() is returned as is; a non-String
                // value still fails the cast.
                return (String) com.google.android.gms.internal.measurement.p7_2.e.b();
            }
            case 20: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.n7_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.p7_2.d.b();
                value.getClass();
                return value;
            }
            case 21: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.n7_2.s.a().getClass();
                return (int) ((Long) com.google.android.gms.internal.measurement.p7_2.c.b()).longValue();
            }
            // Despite sitting among the p7_2 cases, this branch reads l6_2.z and narrows it to int
            // like case 12.
            case 22: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                return (int) ((Long) com.google.android.gms.internal.measurement.l6_2.z.b()).longValue();
            }
            case 23: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.n7_2.s.a().getClass();
                // A Double is returned unchanged, with no narrowing, after the same null check as
                // the Long branches.
                Double value = (Double) com.google.android.gms.internal.measurement.p7_2.b.b();
                value.getClass();
                return value;
            }
            case 24: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                return (int) ((Long) com.google.android.gms.internal.measurement.l6_2.i.b()).longValue();
            }
            case 25: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                return (int) ((Long) com.google.android.gms.internal.measurement.l6_2.b.b()).longValue();
            }
            case 26: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.r.b();
                value.getClass();
                return value;
            }
            case 27: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                // Like case 19, this String branch has no null check after the read.
                return (String) com.google.android.gms.internal.measurement.l6_2.e.b();
            }
            case 28: {
                List flags = FlagRegistry.allFlags;
                com.google.android.gms.internal.measurement.j6_2.s.a().getClass();
                Long value = (Long) com.google.android.gms.internal.measurement.l6_2.s.b();
                value.getClass();
                return value;
            }
            // Reached by index 0, index 29 and every index outside 1 to 28, so DEFAULT_BOOLEAN and
            // DEFAULT_BOOLEAN_29 share this value.
            default: {
                List flags = FlagRegistry.allFlags;
                // This branch null-checks q7.s.q.a() and reads s7_2.a, a pair no numbered case
                // uses.
                com.google.android.gms.internal.measurement.q7.s.q.a().getClass();
                // A non-Boolean result fails this cast with ClassCastException; a null fails the
                // check on the next line.
                Boolean value = (Boolean) com.google.android.gms.internal.measurement.s7_2.a.b();
                value.getClass();
                return value;
            }
        }
    }

    @Override
    public String getStringFlag(String defaultValue, String flagSource) {
        return null;
    }
}
