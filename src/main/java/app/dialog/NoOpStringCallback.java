package app.dialog;

import kotlin.Unit;
import ll.Function1;
import kotlin.jvm.internal.Intrinsics;
import ml.Lambda;

/**
 * Shared callback for one String argument that returns Unit and keeps no state. A non-String
 * argument fails the cast.
 */
public final class NoOpStringCallback extends Lambda implements Function1 {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpStringCallback(int arity) {
        super(arity);
    }
}
