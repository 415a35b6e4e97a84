/*
 * A one-argument function over a ProgressHolder array that does nothing beyond a null check and
 * then returns Unit. A null argument throws from the check, and an argument of any other type
 * fails the cast first. The shared instance is built with arity 1.
 */
package app.work;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.priverel.fragments.dialogs.progress.ProgressHolder;



import kotlin.jvm.internal.Intrinsics;

public final class ProgressHolderArrayHandler extends Lambda implements Function1 {
    public static final ProgressHolderArrayHandler instance = new ProgressHolderArrayHandler(1);
    /** instance under the name Kotlin callers use. */
    public static final ProgressHolderArrayHandler INSTANCE = instance;

    public ProgressHolderArrayHandler(int i) {
        super(i);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ProgressHolder[] progressHolderArr = (ProgressHolder[]) obj;
        Intrinsics.checkNotNullParameter(progressHolderArr, "it");
        return Unit.INSTANCE;
    }
}
