/*
 * Handles a Boolean toggle by storing it in first. Only when the value is false does it call
 * UiHelpers.updateFilterStates with the other eight states in declaration order and 0 as the int;
 * a true value changes first alone.
 */
package app.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.view.finder.UiHelpers;

import androidx.compose.runtime.MutableState;

public final class StateResetLambda
extends Lambda
implements Function1 {
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final MutableState sixth;
    public final MutableState seventh;
    public final MutableState eighth;
    public final MutableState ninth;

    public StateResetLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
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
        // A null argument throws on unboxing here, before first is written.
        boolean booleanValue = checked;
        this.first.setValue(checked);
        if (!booleanValue) {
            MutableState lastState = this.ninth;
            // Variant 1 of RecomposerFrameLambda swaps its first two slots for this same call,
            // whereas here the states are passed straight through in field order.
            UiHelpers.updateFilterStates(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, lastState, 0);
        }
        return Unit.INSTANCE;
    }
}
