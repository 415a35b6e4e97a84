/*
 * Runs onHidden when visibleState currently reads true; both variants do the same.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.State;

public final class ConditionalAction extends Lambda implements Function0 {
    public final int variant;
    public final State visibleState;
    public final Function0 onHidden;

    public ConditionalAction(State visibleState, Function0 onHidden, int variant) {
        super(0);
        this.variant = variant;
        this.visibleState = visibleState;
        this.onHidden = onHidden;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The state value is unboxed as Boolean, so a null or non-Boolean value throws
                // instead of counting as false.
                if ((Boolean) visibleState.getValue()) {
                    Function0 onHidden = this.onHidden;
                    // A null callback makes the call a no-op rather than failing.
                    if (onHidden != null) {
                        onHidden.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Same check as variant 0, evaluated afresh on each invoke.
                if ((Boolean) visibleState.getValue()) {
                    Function0 onHidden = this.onHidden;
                    if (onHidden != null) {
                        onHidden.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
