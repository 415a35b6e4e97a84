package updatehandlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The store update screen's state observer (LorvaRioFragment.observeData): hands each state to
 * the screen's state method reference. kind tells the observers apart and changes nothing.
 */
public final class UpdateStateObserver implements Observer {
    public final int kind;
    public final Function1 function;

    public UpdateStateObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
