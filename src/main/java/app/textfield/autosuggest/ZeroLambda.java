package app.textfield.autosuggest;

import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument lambda that always returns the boxed integer 0.
 */
public final class ZeroLambda extends Lambda implements ll.a_2 {

    public static final ZeroLambda INSTANCE = new ZeroLambda(0);

    public ZeroLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return 0;
    }
}
