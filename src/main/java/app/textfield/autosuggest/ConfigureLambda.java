/*
 * Zero-argument callback that hands a fixed value to the captured Function1 and returns Unit. Kind
 * 0 sends a newly built s(7, 0L, null), and any other kind sends the shared y0_2.d0 value.
 */
package app.textfield.autosuggest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import k1.e0_2;

import n2.s;

import app.nodes.y0_2;

public final class ConfigureLambda extends Lambda implements Function0 {

    public final int kind;

    public final Function1 callback;

    public ConfigureLambda(int kind, Function1 callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new s is built on every call, so two invocations never pass the same instance.
                s fieldValue = new s(7, 0L, null);
                this.callback.invoke(fieldValue);
                return Unit.INSTANCE;
            default:
                e0_2 value = y0_2.d0;
                this.callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
