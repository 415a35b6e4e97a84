/*
 * Zero-argument function whose shared INSTANCE always returns the boxed Integer 0, usable as a
 * fixed supplier.
 */
package app.textfield.autosuggest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZeroLambda extends Lambda implements Function0 {

    public static final ZeroLambda INSTANCE = new ZeroLambda(0);

    public ZeroLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return 0;
    }
}
