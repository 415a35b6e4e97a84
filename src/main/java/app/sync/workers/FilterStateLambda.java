/*
 * A zero-argument lambda over one MutableState whose index picks between reading the value as an
 * Integer and writing Boolean.FALSE into it.
 */
package app.sync.workers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


import androidx.compose.runtime.MutableState;


public final class FilterStateLambda extends Lambda implements Function0 {
    public final int index;
    public final MutableState state;

    public FilterStateLambda(MutableState config, int index) {
        super(0);
        this.index = index;
        this.state = config;
    }

    // index 0 reads the state; any other index resets it to false
    @Override
    public final Object invoke() {
        int kind = this.index;
        switch (kind) {
            case 0:
                // The held value must be an Integer or null for this cast to pass.
                return (Integer)this.state.getValue();
        }

        Boolean value = Boolean.FALSE;
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
