/*
 * Supplies three shared no-argument lambdas, told apart by kind. invoke returns Boolean true for
 * kinds 0 and 1 and the Integer 2 for any other kind, which includes twoInstance.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// This class is for lambdas which simply return a constant true/false or value.
public final class ConstantBooleanLambda extends Lambda implements Function0 {
    public final int kind;

    public static final ConstantBooleanLambda zeroInstance;
    public static final ConstantBooleanLambda oneInstance;
    public static final ConstantBooleanLambda twoInstance;
    static {
        zeroInstance = new ConstantBooleanLambda(0, 0);
        oneInstance = new ConstantBooleanLambda(0, 1);
        twoInstance = new ConstantBooleanLambda(0, 2);
    }

    public ConstantBooleanLambda(int arity, int kind){
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return true;
            }

            case 1:{
                return true;
            }
        }
        // Any kind besides 0 and 1 lands here and yields a boxed Integer, so a caller casting the
        // result to Boolean would fail.
        return 2;
    }
}
