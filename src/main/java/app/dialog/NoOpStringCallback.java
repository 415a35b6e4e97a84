/*
 * A shared one-argument Kotlin function that only checks that its argument is a non-null String,
 * then returns Unit.
 */
package app.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpStringCallback extends Lambda implements Function1 {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback(1);

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails the cast and a null fails the check; both throw.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpStringCallback(int arity) {
        super(arity);
    }
}
