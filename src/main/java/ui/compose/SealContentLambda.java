package ui.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.order.OrderAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.order3.OrderEntity;
import app.order3.OrderItem;

/**
 * Holds one Function2 body per kind, and the four fields are cast differently in each. Kind 1
 * stamps seal ids and submits; the bodies of the kinds no file passes are in SealContentLambdaCopy.
 * Wrong field types fail with ClassCastException only when invoke runs.
 */
public final class SealContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object host;
    public final Object primary;
    public final Object secondary;
    public final Object payload;

    public SealContentLambda(Object host, Object primary, Object secondary, Object payload, int kind) {
        super(2);
        this.kind = kind;
        this.host = host;
        this.primary = primary;
        this.secondary = secondary;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        Object host = this.host;
        Object payload = this.payload;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (kind) {
            case 1:
                {
                    String sealId1 = (String) o;
                    String sealId2 = (String) o1;
                    Intrinsics.checkNotNullParameter(sealId1, "sealId1");
                    Intrinsics.checkNotNullParameter(sealId2, "sealId2");
                    OrderAction orderAction = (OrderAction) host;
                    orderAction.getClass();
                    // Items in primary are stamped before the list in secondary is submitted, so
                    // any item in both goes out carrying both ids.
                    for (OrderItem orderItem : (List<OrderItem>) primary) {
                        orderItem.sealId1 = sealId1;
                        orderItem.sealId2 = sealId2;
                    }
                    orderAction.submitItems((List) secondary, (OrderEntity) payload);
                    return unit;
                }
        }
        return unit;
    }
}
