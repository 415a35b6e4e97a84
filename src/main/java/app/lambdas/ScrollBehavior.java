package app.lambdas;

import kotlin.coroutines.Continuation;
import app.sync5.BoundsHolder;
import app.functional.Function2;

/**
 * Scroll contract that ScrollLogic and ScrollModifier are built from.
 */
public interface ScrollBehavior {
    Object scroll(BoundsHolder boundsHolder, Function2 function2, Continuation continuation);

    boolean isScrollInProgress();

    boolean canScrollForward();

    boolean canScrollBackward();

    float dispatchRawDelta(float f);
}
