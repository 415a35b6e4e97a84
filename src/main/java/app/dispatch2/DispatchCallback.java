package app.dispatch2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.inventory4.ReturnReasonLineItem;

/**
 * Passes a chosen list item on to target in the form target takes. Kind 2 (the return reason
 * sheet): the chosen ReturnReasonLineItem goes on as its reason's code.
 */
public final class DispatchCallback extends Lambda implements Function1 {
    public final int kind;
    public final Function1 target;

    public DispatchCallback(int kind, Function1 target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object item) {
        return target.invoke(((ReturnReasonLineItem) item).returnReason.code);
    }
}
