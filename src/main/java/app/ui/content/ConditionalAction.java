package app.ui.content;

import kotlin.Unit;
import r0.h2_2;

/**
 * Both variants behave the same: onHidden runs only while visibleState holds true, and a null
 * onHidden is skipped. visibleState must hold a non-null Boolean or unboxing fails.
 */
public final class ConditionalAction extends ml.k implements ll.a_2 {
    public final int variant;
    public final h2_2 visibleState;
    public final ll.a_2 onHidden;

    public ConditionalAction(h2_2 visibleState, ll.a_2 onHidden, int variant) {
        super(0);
        this.variant = variant;
        this.visibleState = visibleState;
        this.onHidden = onHidden;
    }

    @Override
    public final Object c() {
        switch (variant) {
            case 0:
                if ((Boolean) visibleState.getValue()) {
                    ll.a_2 onHidden = this.onHidden;
                    if (onHidden != null) {
                        onHidden.c();
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((Boolean) visibleState.getValue()) {
                    ll.a_2 onHidden = this.onHidden;
                    if (onHidden != null) {
                        onHidden.c();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
