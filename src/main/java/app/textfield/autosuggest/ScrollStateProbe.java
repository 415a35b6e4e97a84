package app.textfield.autosuggest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sync5.z1_2;

/**
 * Reads one value from the scroll state, chosen by kind. 1 and 2 widen to float. 3 and the default
 * return Booleans.
 */
public final class ScrollStateProbe extends Lambda implements Function0 {

    public final int kind;

    public final z1_2 scrollState;

    public ScrollStateProbe(z1_2 scrollState, int kind) {
        super(0);
        this.kind = kind;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.scrollState.b.g();
            case 1:
                return Float.valueOf((float) this.scrollState.f());
            case 2:
                return Float.valueOf((float) this.scrollState.d.g());
            case 3:
                // True only when f() is greater than zero.
                return Boolean.valueOf(this.scrollState.f() > 0);
            default:
                z1_2 scrollState = this.scrollState;
                // True only when a is strictly below d.
                return Boolean.valueOf(scrollState.a.g() < scrollState.d.g());
        }
    }
}
