/*
 * Runs one of several one-argument callbacks, chosen by the branch code and working on the
 * captured target and argument objects. Branches 17 and 18 stamp a list of order items with a
 * return reason and then advance an order workflow. Branches 21 and 22 compare a selected tab with
 * the tab expected for an enum value and, on a match, raise the Boolean flag in a MediatorLiveData
 * Pair. Every other branch code treats the input as epoch milliseconds and writes that date into a
 * screen's delivery-date state and text field. Every branch returns Unit.
 */
package app.lambdas;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.order2.OrderAttributesFragment;
import app.inventory.OrderActionHandler;
import app.inventory4.OrdersViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.menu.DateFormats;
import app.order3.OrderItem;
import app.ui.CreditReasonsViewModel;
import app.ui.FavoritesTab;
import app.ui.GraphTypeTab;
import app.ui.CriticalGraphFragment;
import app.ui.GraphDataType;
import app.ui.ParReasonsViewModel;
import app.inventory4.ParItemsViewModel;
import app.inventory4.SingleItemInfo;
import app.ui.ListCategory;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class DispatchLambda2 extends Lambda implements Function1 {
    /**
     * Selects the case in invoke; any value other than 17, 18, 21 or 22 falls through to the
     * delivery-date case.
     */
    public final int branch;
    public final Object target;
    public final Object argument;

    public DispatchLambda2(Object target, int branch, Object argument) {
        super(1);
        this.branch = branch;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (this.branch) {
            case 17: {
                String reasonCode = (String) obj;
                // Sets every item in the list returnable with the chosen reason code, then
                // advances the handler's workflow once, after the whole list is updated. Case 18
                // does the same with the two assignments swapped, so the result is identical.
                for (OrderItem item : (List<OrderItem>) this.target) {
                    item.isReturnable = true;
                    item.returnReasonCode = reasonCode;
                }

                ((OrderActionHandler) this.argument).workflow.proceed();
                return unit;
            }
            case 18: {
                String reasonCode = (String) obj;
                for (OrderItem item : (List<OrderItem>) this.target) {
                    item.returnReasonCode = reasonCode;
                    item.isReturnable = true;
                }

                ((OrderActionHandler) this.argument).workflow.proceed();
                return unit;
            }
            case 21: {
                GraphTypeTab tab = (GraphTypeTab) obj;
                Intrinsics.checkNotNull(tab);
                OrdersViewModel viewModel = (OrdersViewModel) this.target;
                // Ordinal 0 expects the favorites tab factory and ordinal 1 the credit-reasons
                // factory; any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = ((ListCategory) this.argument).ordinal();
                GraphTypeTab expected;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }

                    expected = CreditReasonsViewModel.FACTORY;
                } else {
                    expected = FavoritesTab.FAVORITES_TAB_FACTORY;
                }

                if (Intrinsics.areEqual(tab, expected)) {
                    androidx.lifecycle.MediatorLiveData liveData = viewModel.orderLiveData;
                    Pair state = (Pair) liveData.getValue();
                    // A Pair already flagged true with a non-null list counts as loaded and is
                    // left alone. Otherwise the flag is set true and the second value kept:
                    // Pair(false, list) becomes Pair(true, list), Pair(true, null) is set again,
                    // and a null value becomes Pair(true, null).
                    if (state != null && (Boolean) state.getFirst()) {
                        Pair latest = (Pair) liveData.getValue();
                        if ((latest != null ? (List) latest.getSecond() : null) != null) {
                            return unit;
                        }
                    }

                    Pair current = (Pair) liveData.getValue();
                    liveData.setValue(current != null ? current.copy(Boolean.TRUE, current.getSecond()) : new Pair(Boolean.TRUE, null));
                }

                return unit;
            }
            case 22: {
                GraphTypeTab tab = (GraphTypeTab) obj;
                Intrinsics.checkNotNull(tab);
                ParItemsViewModel viewModel = (ParItemsViewModel) this.target;
                // Uses the same mapping for the graph data type: ordinal 0 expects the critical
                // graph companion, 1 the par-reasons factory, and anything else throws.
                int ordinal = ((GraphDataType) this.argument).ordinal();
                GraphTypeTab expected;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }

                    expected = ParReasonsViewModel.FACTORY;
                } else {
                    expected = CriticalGraphFragment.Companion;
                }

                // Mirrors case 21 on mutableItems; a non-null SingleItemInfo as the second value
                // is what blocks the update.
                if (Intrinsics.areEqual(tab, expected)) {
                    androidx.lifecycle.MediatorLiveData liveData = viewModel.mutableItems;
                    Pair state = (Pair) liveData.getValue();
                    if (state != null && (Boolean) state.getFirst()) {
                        Pair latest = (Pair) liveData.getValue();
                        if ((latest != null ? (SingleItemInfo) latest.getSecond() : null) != null) {
                            return unit;
                        }
                    }

                    Pair current = (Pair) liveData.getValue();
                    liveData.setValue(current != null ? current.copy(Boolean.TRUE, current.getSecond()) : new Pair(Boolean.TRUE, null));
                }

                return unit;
            }
            default: {
                // The input must be non-null epoch milliseconds. The captured Calendar is reused,
                // so its time is replaced with the picked value before being read back as a Date
                // and formatted with usDate for the text field.
                Long millis = (Long) obj;
                Intrinsics.checkNotNull(millis);
                long longValue = millis;
                Calendar calendar = (Calendar) this.target;
                calendar.setTimeInMillis(longValue);
                Date time = calendar.getTime();
                OrderAttributesFragment screen = (OrderAttributesFragment) this.argument;
                // deliveryDate is set before the clear button is updated for the new text.
                screen.deliveryDate = time;
                screen.getBinding().etDeliveryDate.setText(DateFormats.usDate.format(calendar.getTime()));
                screen.updateClearDateButton();
                return unit;
            }
        }
    }
}
