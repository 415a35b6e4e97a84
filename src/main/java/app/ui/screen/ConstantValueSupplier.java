/*
 * Three shared zero-argument suppliers, each returning a fixed boxed value chosen by its kind.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantValueSupplier extends Lambda implements Function0 {
    public static final ConstantValueSupplier TRUE_SUPPLIER;
    public static final ConstantValueSupplier ALWAYS_TRUE_SUPPLIER;
    public static final ConstantValueSupplier TWO_SUPPLIER;
    /**
     * kind selects the result: 0 and 1 both give Boolean.TRUE, and any other value gives the
     * Integer 2. So TWO_SUPPLIER (kind 2) and a kind such as 5 behave alike.
     */
    public final int kind;

    static {
        TRUE_SUPPLIER = new ConstantValueSupplier(0, 0);
        ALWAYS_TRUE_SUPPLIER = new ConstantValueSupplier(0, 1);
        TWO_SUPPLIER = new ConstantValueSupplier(0, 2);
    }

    /**
     * arity goes to Lambda; each static instance passes 0, matching Function0.
     */
    public ConstantValueSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0: {
                return Boolean.TRUE;
            }
            case 1: {
                return Boolean.TRUE;
            }
            default: {
                return 2;
            }
        }
    }
}
