package handlers;

import com.priverel.numberpicker.SwipeNumberPicker;

import steps.BaseAction;

/**
 * Run by a SwipeNumberPicker once its dialog is dismissed (its lifecycleCallback), for the
 * workflow step that opened the picker. Kind 15 (OrderAction code 29, the quantity picker of an
 * order line) runs the steps after the waiting one; with none left the workflow finishes.
 */
public final class PickerCallback implements Runnable {
    public final BaseAction step;
    public final int kind;
    public final SwipeNumberPicker picker;

    public PickerCallback(BaseAction step, int kind, SwipeNumberPicker picker) {
        this.step = step;
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 15:
                this.step.workflow.proceed();
                return;
            default:
                throw new IllegalStateException("PickerCallback kind " + this.kind + " is not written");
        }
    }
}
