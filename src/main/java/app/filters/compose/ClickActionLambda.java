package app.filters.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.inventory4.ToteNumber;

public final class ClickActionLambda extends Lambda implements Function0 {
    // Selects which lambda body runs.
    public final int kind;
    public final Function1 onClick;
    public final ToteNumber item;

    public ClickActionLambda(Function1 onClick, ToteNumber item, int kind) {
        super(0);
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical: onClick receives item once and Unit.INSTANCE is returned, so
        // kind does not change behaviour.
        switch (this.kind) {
            case 0:
                {
                    this.onClick.invoke(this.item);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.onClick.invoke(this.item);
                    return Unit.INSTANCE;
                }
        }
    }
}
