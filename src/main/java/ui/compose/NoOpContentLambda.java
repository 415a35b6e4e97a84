/*
 * A three-argument row content lambda that draws nothing: it checks that its RowScope receiver is
 * non-null, lets the composer skip the group when allowed, and returns Unit.
 */
package ui.compose;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;


public final class NoOpContentLambda extends Lambda implements Function3 {
    public static final NoOpContentLambda INSTANCE = new NoOpContentLambda(3);

    public NoOpContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        // Skips only when, of the bits in 0x51, just bit 4 (value 16) is set and the composer
        // reports skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
