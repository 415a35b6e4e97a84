package app.lambdas;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.priverel.fragments.OrderDetailsFragment;
import app.workflow.WorkflowManager;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import kotlin.jvm.internal.Intrinsics;
import app.pricebook.PricebookItemPricingFragment;

/**
 * A one-argument lambda whose body is picked by kind, given to the general constructor. The kinds
 * that no caller passes are in DispatchLambda3Copy.
 */
public final class DispatchLambda3 extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchLambda3(Object first, Object second, Object third, int i) {
        super(1);
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object object) {
        // The catch only rethrows, so any throwable from a branch leaves unchanged, checked or
        // not.
        try {
            Unit unit = Unit.INSTANCE;
            Object obj = this.second;
            Object obj2 = this.third;
            Object obj3 = this.first;
            // Each kind is a separate lambda body; first, second and third hold its captured values.
            switch (this.kind) {
                case 15:
                    String reasonCode = (String) object;
                    Intrinsics.checkNotNullParameter(reasonCode, "it");
                    OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) obj3;
                    orderDetailsFragment.getClass();
                    // The order and its item are copied, so the objects passed in are left
                    // untouched. The copy holds a single item with quantity 0 (no quantity change),
                    // and both order and item carry the selected return reason code.
                    OrderEntity orderCopy = new OrderEntity((OrderEntity) obj);
                    orderCopy.returnReasonCode = reasonCode;
                    OrderItem orderItemCopy = new OrderItem((OrderItem) obj2);
                    orderCopy.setItems(CollectionsKt.listOf(orderItemCopy));
                    OrderItem orderItem = (OrderItem) orderCopy.items.get(0);
                    orderItem.quantity = 0;
                    orderItem.returnReasonCode = reasonCode;
                    WorkflowManager.orderEditing(orderDetailsFragment.requireActivity(), orderCopy).proceed();
                    return unit;
                case 18:
                    String reasonCode2 = (String) object;
                    Intrinsics.checkNotNullParameter(reasonCode2, "it");
                    PricebookItemPricingFragment pricebookItemPricingFragment = (PricebookItemPricingFragment) obj3;
                    pricebookItemPricingFragment.getClass();
                    // The order and its item are copied, so the objects passed in are left
                    // untouched. The copy holds a single item with quantity 0 (no quantity change),
                    // and both order and item carry the selected return reason code.
                    OrderEntity orderCopy2 = new OrderEntity((OrderEntity) obj);
                    orderCopy2.returnReasonCode = reasonCode2;
                    OrderItem orderItemCopy2 = new OrderItem((OrderItem) obj2);
                    orderCopy2.setItems(CollectionsKt.listOf(orderItemCopy2));
                    OrderItem orderItem2 = (OrderItem) orderCopy2.items.get(0);
                    orderItem2.quantity = 0;
                    orderItem2.returnReasonCode = reasonCode2;
                    WorkflowManager.orderEditing(pricebookItemPricingFragment.requireActivity(), orderCopy2).proceed();
                    return unit;
                default:
                    // Callers pass kinds 15 and 18 only; the other bodies are in DispatchLambda3Copy.
                    throw new IllegalArgumentException("Unknown kind " + this.kind);
            }
        } catch (Throwable th3) {
            // rethrow always throws, so this throw statement is never reached with its own value.
            throw rethrow(th3);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
