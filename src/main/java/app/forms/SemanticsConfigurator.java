package app.forms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;



public final class SemanticsConfigurator extends Lambda implements Function1 {
    public static final SemanticsConfigurator FIRST = new SemanticsConfigurator(1, 0);
    public static final SemanticsConfigurator SECOND = new SemanticsConfigurator(1, 1);
    public static final SemanticsConfigurator THIRD = new SemanticsConfigurator(1, 2);
    public final int variant;

    public SemanticsConfigurator(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant casts the argument to f2.i_2, passes it to Intrinsics.checkNotNullParameter under the name
        // "$this$semantics" and returns Unit.INSTANCE. FIRST, SECOND and THIRD therefore behave the same.
        switch (this.variant) {
            case 0:
                f2.i_2 semanticsScope = (f2.i_2) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                return Unit.INSTANCE;
            case 1:
                f2.i_2 semanticsScope2 = (f2.i_2) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                return Unit.INSTANCE;
            default:
                f2.i_2 semanticsScope3 = (f2.i_2) obj;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                return Unit.INSTANCE;
        }
    }
}
