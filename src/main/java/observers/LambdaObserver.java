package observers;

import androidx.lifecycle.Observer;

import app.ui.ForwardingObserver;
import kotlin.jvm.functions.Function1;

/**
 * ForwardingObserver under the name the inventories list observes its status by: every value goes
 * to the function.
 */
public final class LambdaObserver implements Observer {
    public final ForwardingObserver observer;

    public LambdaObserver(int kind, Function1 function) {
        this.observer = new ForwardingObserver(kind, function);
    }

    @Override
    public final void onChanged(Object value) {
        this.observer.onChanged(value);
    }
}
