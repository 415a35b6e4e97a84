/*
 * A zero-argument action whose behaviour is fixed by the constructor that built it: the store/key
 * constructor sets kind 0 and the state/requester constructor sets kind 1. Kind 0 forwards the key
 * to store.a.e only when enabled. Kind 1 either calls the requester or, on the other path, asks
 * the input service to show the keyboard.
 */
package app.compose.support;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.compose.support.w1_2;
import app.compose.support.y2_2;

public final class KeyboardAction extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;

    public KeyboardAction(boolean enabled, o5.e_2 store, String key) {
        super(0);
        this.kind = 0;
        this.enabled = enabled;
        this.first = store;
        this.second = key;
    }

    public KeyboardAction(j0.s1_2 state, i1.k requester, boolean enabled) {
        super(0);
        this.kind = 1;
        this.first = state;
        this.second = requester;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                boolean z = this.enabled;
                if (z) {
                    o5.e_2 store = (o5.e_2) this.first;
                    String key = (String) this.second;
                    // The key is null-checked only on the enabled path, so when disabled a null
                    // key passes without error.
                    Intrinsics.checkNotNullParameter(key, "key");
                    store.a.e(key);
                }
                return Unit.INSTANCE;
            default:
                boolean z2 = !this.enabled;
                j0.s1_2 textFieldLayoutState = (j0.s1_2) this.first;
                // If state.b() is false, the requester's a() runs. Otherwise the keyboard is
                // requested only when disabled, a controller exists and inputService.b.get() is
                // non-null.
                if (!textFieldLayoutState.b()) {
                    ((i1.k) this.second).a();
                } else if (z2) {
                    y2_2 controller = textFieldLayoutState.c;
                    if (controller != null) {
                        n2.t_2 inputService = ((w1_2) controller).a;
                        if (((n2.y_2) inputService.b.get()) != null) {
                            inputService.a.a(n2.u_2.ShowKeyboard);
                        }
                    }
                }
                // Kind 1 returns TRUE on every path.
                return Boolean.TRUE;
        }
    }
}
