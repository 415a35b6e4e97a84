/*
 * Reacts to value changes on the smart-order screen's swipe number pickers. It writes the new
 * value into one quantity field of the view model's current order item, then asks the fragment to
 * recompute order quantities from qoh, reorderPoint and bcQoh. The kind fixed at construction
 * picks the field: 0 for parLevelQuantity, 1 for qoh, and anything else for bcQoh. For kinds other
 * than 0, picking the picker's null value starts the order workflow instead of storing anything.
 * Every branch returns false.
 */
package app.pricebook;

import app.data.NullableInts;
import kotlin.jvm.internal.Intrinsics;

import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.numberpicker.SwipeValueChangeListener;

import app.order3.OrderItem;

import app.workflow.WorkflowManager;

/**
 * Updates the par level (0), the quantity on hand (1) or the second quantity on hand (default)
 * of the current order item.
 */
public final class NumberPickerChangeListener implements SwipeValueChangeListener {

    public final int kind;
    public final SmartOrderFragment fragment;

    public NumberPickerChangeListener(final SmartOrderFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onValueChange(final SwipeNumberPicker picker, final int oldValue, final int newValue) {

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                final OrderItem orderItem = fragment.getViewModel().currentItem;
                // With no current item the change is ignored.
                if (orderItem == null) return false;

                // The picker's null-value check is stored alongside the value, so a null pick is
                // recorded here rather than starting a workflow.
                orderItem.parLevelQuantity = NullableInts.of(newValue, picker.isNullValue(newValue));

                fragment.updateOrderQuantities(orderItem.qoh, orderItem.reorderPoint,
                        orderItem.bcQoh);
                return false;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                if (picker.isNullValue(newValue)) {
                    WorkflowManager.create(fragment.requireActivity(), fragment.getViewModel().getOrderWithNewItem()).start();
                } else {
                    final OrderItem currentItem = fragment.getViewModel().currentItem;
                    if (currentItem == null) return false;

                    // The null flag is false because null picks already took the workflow branch
                    // above.
                    currentItem.qoh = NullableInts.of(newValue, false);

                    fragment.updateOrderQuantities(currentItem.qoh, currentItem.reorderPoint,
                            currentItem.bcQoh);
                }
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                if (picker.isNullValue(newValue)) {
                    WorkflowManager.create(fragment.requireActivity(), fragment.getViewModel().getOrderWithNewItem()).start();
                } else {
                    final OrderItem currentItem = fragment.getViewModel().currentItem;
                    if (currentItem == null) return false;

                    // Same path as kind 1, but the value lands in bcQoh instead of qoh.
                    currentItem.bcQoh = NullableInts.of(newValue, false);

                    fragment.updateOrderQuantities(currentItem.qoh, currentItem.reorderPoint,
                            currentItem.bcQoh);
                }
                return false;
            }
        }
    }

}
