package app.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.view.finder.UiHelpers;

import r0.r0_2;

/**
 * Checkbox handler over nine states. It stores the value in first and, only when unchecked, passes
 * the other eight in field order to updateFilterStates with 0. Unlike RecomposerFrameLambda
 * variant 1, nothing is swapped.
 */
public final class StateResetLambda
extends Lambda
implements Function1 {
    public final r0_2 first;
    public final r0_2 second;
    public final r0_2 third;
    public final r0_2 fourth;
    public final r0_2 fifth;
    public final r0_2 sixth;
    public final r0_2 seventh;
    public final r0_2 eighth;
    public final r0_2 ninth;

    public StateResetLambda(r0_2 mutableState, r0_2 mutableState2, r0_2 mutableState3, r0_2 mutableState4, r0_2 mutableState5, r0_2 mutableState6, r0_2 mutableState7, r0_2 mutableState8, r0_2 mutableState9) {
        super(1);
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
        this.sixth = mutableState6;
        this.seventh = mutableState7;
        this.eighth = mutableState8;
        this.ninth = mutableState9;
    }

    @Override
    public final Object invoke(Object object) {
        Boolean checked = (Boolean)object;
        // A null Boolean argument throws NullPointerException when unboxed.
        boolean booleanValue = checked;
        this.first.setValue(checked);
        if (!booleanValue) {
            r0_2 lastState = this.ninth;
            UiHelpers.updateFilterStates(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, lastState, 0);
        }
        return Unit.INSTANCE;
    }
}
