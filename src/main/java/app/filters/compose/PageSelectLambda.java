/*
 * Stores an incoming number into a MutableIntState as a one-argument callback. Every kind, 0
 * through 3 and the default, runs the same body: the argument is cast to Number, converted with
 * intValue and written with setIntValue, and then Unit.INSTANCE is returned.
 */
package app.filters.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

public final class PageSelectLambda extends Lambda implements Function1 {
    // Selects which lambda body runs.
    public final int kind;
    public final MutableIntState pageState;

    public PageSelectLambda(MutableIntState pageState, int kind) {
        super(1);
        this.kind = kind;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    // A non-Number argument fails the cast with ClassCastException. A Long or
                    // Double is narrowed by intValue, so 2.7 is stored as 2.
                    int intValue = ((Number) value).intValue();
                    this.pageState.setIntValue(intValue);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int intValue = ((Number) value).intValue();
                    this.pageState.setIntValue(intValue);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int intValue = ((Number) value).intValue();
                    this.pageState.setIntValue(intValue);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int intValue = ((Number) value).intValue();
                    this.pageState.setIntValue(intValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int intValue = ((Number) value).intValue();
                    this.pageState.setIntValue(intValue);
                    return Unit.INSTANCE;
                }
        }
    }
}
