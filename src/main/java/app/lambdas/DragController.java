/*
 * Feeds drag input into a Scroller. onDrag converts a raw delta to the scroller's units and
 * dispatches it to callback. dragWithInput runs a DragBlock under the scroller's mutatorMutex at
 * UserInput priority.
 */
package app.lambdas;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DragController implements DragInputSource, SliderListener {
    public Scroller scroller;
    public DragTarget callback;

    @Override
    public final void onDrag(float f) {
        DragTarget dragTarget = this.callback;
        Scroller scroller = this.scroller;
        scroller.dispatch(dragTarget, scroller.toUnits(f), 1);
    }

    @Override
    public final Object dragWithInput(ComponentsBuilder componentsBuilder, Continuation continuation) {
        z.f1_2 priority = z.f1_2.UserInput;
        Object objMutate = this.scroller.mutatorMutex.c(priority, new DragBlock(this, componentsBuilder, null), continuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends too; any other result means the
        // block finished, and it is reported as Unit.
        if (objMutate == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objMutate;
        }
        return Unit.INSTANCE;
    }
}
