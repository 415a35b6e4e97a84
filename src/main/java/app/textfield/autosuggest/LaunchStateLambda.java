/*
 * Receives each new field value and starts a TextChangeCoroutine for it on the captured scope.
 * That coroutine gets the style, the change callback, the z1_2 scroll state, the offset, the int
 * state and the three r0_2 states, all fixed at construction. invoke only launches the coroutine
 * and returns Unit. Any call to onChange or any state update happens inside the coroutine, not
 * during this call. Each value starts its own coroutine, and nothing here cancels one started for
 * an earlier value.
 */
package app.textfield.autosuggest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import n2.s;

import r0.r0_2;


import app.sync5.z1_2;

import ui.ApplicationSearchFieldsStyle;

public final class LaunchStateLambda extends Lambda implements Function1 {

    public final CoroutineScope scope;

    public final ApplicationSearchFieldsStyle style;

    public final Function1 onChange;

    public final z1_2 scrollState;

    public final int offset;

    public final ParcelableSnapshotMutableIntState intState;

    public final r0_2 firstState;

    public final r0_2 secondState;

    public final r0_2 thirdState;

    public LaunchStateLambda(CoroutineScope scope, ApplicationSearchFieldsStyle style, Function1 onChange, z1_2 scrollState, int offset, ParcelableSnapshotMutableIntState intState, r0_2 firstState, r0_2 secondState, r0_2 thirdState) {
        super(1);
        this.scope = scope;
        this.style = style;
        this.onChange = onChange;
        this.scrollState = scrollState;
        this.offset = offset;
        this.intState = intState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    // Handles each new value in a coroutine launched on the scope
    @Override
    public final Object invoke(Object obj) {
        // The argument must be an s, or this cast throws ClassCastException before the null check
        // runs.
        s it = (s) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        TextChangeCoroutine coroutine = new TextChangeCoroutine(it, this.style, this.onChange, this.scrollState, this.offset, this.intState, this.firstState, this.secondState, this.thirdState, null);
        // The empty context adds nothing to the scope's context. DEFAULT start dispatches the
        // coroutine at once instead of waiting for it to be started.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
