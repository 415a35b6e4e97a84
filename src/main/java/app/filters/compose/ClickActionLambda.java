package app.filters.compose;

import kotlin.Unit;
import app.inventory4.ToteNumber;

public final class ClickActionLambda extends ml.k implements ll.a_2 {
    // Selects which lambda body runs.
    public final int kind;
    public final ll.c_2 onClick;
    public final ToteNumber item;

    public ClickActionLambda(ll.c_2 onClick, ToteNumber item, int kind) {
        super(0);
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object c() {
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
