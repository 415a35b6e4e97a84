/*
 * Zero-argument action bound to one mutable state, with its effect fixed by an integer code.
 * Depending on the code, it reads the value as a Boolean, writes false, true or an empty string,
 * or flips a Boolean. Many codes share the same effect. The state's value type must match the
 * code. Reading and flipping cast the value to Boolean, so a state holding the empty string throws
 * ClassCastException under those codes. The code never changes after construction, so each
 * instance always has the same effect.
 */
package app.textfield.autosuggest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import r0.r0_2;

public final class MutableStateAction extends Lambda implements Function0 {

    public final int action;

    public final r0_2 state;

    /**
     * action is the second constructor argument but is stored first. The state passed in is the
     * one every later call reads or writes.
     */
    public MutableStateAction(r0_2 state, int action) {
        super(0);
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Only this code returns the state's value. Every other code returns Unit.INSTANCE.
                return (Boolean) this.state.getValue();
            // Codes 1, 8 and 9 all write Boolean.FALSE. Nothing is read first, so the write
            // happens whatever the current value is.
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Codes 2, 3, 4 and 7 write Boolean.TRUE, which is the same effect as the default
            // branch.
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Codes 5 and 6 write an empty string, so the state then holds text. A read or flip
            // code used on it afterwards would fail the Boolean cast.
            case 5:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 6:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Codes 10 through 27 each flip the Boolean by reading, negating and writing it back.
            // The read and the write are separate steps, so a write made elsewhere between them is
            // overwritten. A null value throws NullPointerException on unboxing. For example,
            // false becomes true on the first call and false again on the second.
            case 10:
                r0_2 state4 = this.state;
                state4.setValue(Boolean.valueOf(!((Boolean) state4.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                r0_2 state5 = this.state;
                state5.setValue(Boolean.valueOf(!((Boolean) state5.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                r0_2 state6 = this.state;
                state6.setValue(Boolean.valueOf(!((Boolean) state6.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 13:
                r0_2 state7 = this.state;
                state7.setValue(Boolean.valueOf(!((Boolean) state7.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 14:
                r0_2 state8 = this.state;
                state8.setValue(Boolean.valueOf(!((Boolean) state8.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 15:
                r0_2 state9 = this.state;
                state9.setValue(Boolean.valueOf(!((Boolean) state9.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 16:
                r0_2 state10 = this.state;
                state10.setValue(Boolean.valueOf(!((Boolean) state10.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 17:
                r0_2 state11 = this.state;
                state11.setValue(Boolean.valueOf(!((Boolean) state11.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 18:
                r0_2 state12 = this.state;
                state12.setValue(Boolean.valueOf(!((Boolean) state12.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 19:
                r0_2 state13 = this.state;
                state13.setValue(Boolean.valueOf(!((Boolean) state13.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 20:
                r0_2 state14 = this.state;
                state14.setValue(Boolean.valueOf(!((Boolean) state14.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 21:
                r0_2 state15 = this.state;
                state15.setValue(Boolean.valueOf(!((Boolean) state15.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 22:
                r0_2 state16 = this.state;
                state16.setValue(Boolean.valueOf(!((Boolean) state16.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 23:
                r0_2 state17 = this.state;
                state17.setValue(Boolean.valueOf(!((Boolean) state17.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 24:
                r0_2 state18 = this.state;
                state18.setValue(Boolean.valueOf(!((Boolean) state18.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 25:
                r0_2 state19 = this.state;
                state19.setValue(Boolean.valueOf(!((Boolean) state19.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 26:
                r0_2 state20 = this.state;
                state20.setValue(Boolean.valueOf(!((Boolean) state20.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 27:
                r0_2 state21 = this.state;
                state21.setValue(Boolean.valueOf(!((Boolean) state21.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Any code not listed above writes true, including negative codes and codes from 28
            // upward.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
