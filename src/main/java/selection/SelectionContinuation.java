/*
 * Saves the state of the suspending UiHelpers.processFlingTimeout across suspensions: its locals
 * (pendingRequest, owner, source), the resumed result and the step label. On resume, invokeSuspend
 * records the result and flags the label, then re-enters processFlingTimeout with null arguments,
 * so that function must recover everything it needs from this frame.
 */
package selection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.priverel.misc.ChangeTracker;

import app.input.DrawScope;
import app.input.ScrollDensityController;

import app.view.finder.UiHelpers;



public final class SelectionContinuation extends ContinuationImpl {
    public DrawScope pendingRequest;

    public Object result;

    public int label;

    public ScrollDensityController owner;

    public ChangeTracker source;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the sign bit of the state-machine label
        this.label |= Integer.MIN_VALUE;
        return UiHelpers.processFlingTimeout(null, null, null, this);
    }

    public SelectionContinuation(Continuation continuation) {
        super(continuation);
    }
}
