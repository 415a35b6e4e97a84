package app.order;

import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.numberpicker.SwipeValueChangeListener;

/**
 * Value-change listeners of the order screens' quantity pickers, by kind. Kind 10, the add-new-item
 * dialog's quantity, keeps every change: the dialog reads the picker's value when the item is
 * added.
 */
public final class AppCallbacks implements SwipeValueChangeListener {
    public final int kind;

    public AppCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onValueChange(SwipeNumberPicker picker, int oldValue, int newValue) {
        if (this.kind == 10) {
            return true;
        }
        throw new IllegalStateException("AppCallbacks kind " + this.kind + " is not written");
    }
}
