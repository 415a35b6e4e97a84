/*
 * Provides three shared one-argument lambdas that accept a SemanticsPropertyReceiver, set nothing
 * on it and only check that it is not null.
 */
package app.forms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;



public final class SemanticsConfigurator extends Lambda implements Function1 {
    /**
     * Each constant passes arity 1 to Lambda and differs only in its variant.
     */
    public static final SemanticsConfigurator FIRST = new SemanticsConfigurator(1, 0);
    public static final SemanticsConfigurator SECOND = new SemanticsConfigurator(1, 1);
    public static final SemanticsConfigurator THIRD = new SemanticsConfigurator(1, 2);
    /**
     * Values other than 0 and 1 go to the default branch.
     */
    public final int variant;

    public SemanticsConfigurator(int i, int i2) {
        // i is the arity reported to Lambda, not a variant.
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant casts the argument to SemanticsPropertyReceiver, passes it to Intrinsics.checkNotNullParameter under the name
        // "$this$semantics" and returns Unit.INSTANCE. FIRST, SECOND and THIRD therefore behave the same.
        switch (this.variant) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                // A null receiver throws here; a receiver of another type throws
                // ClassCastException at the cast above.
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                return Unit.INSTANCE;
        }
    }
}
