/*
 * Scroll target contract: runs suspend scroll blocks at a mutate priority, reports progress and
 * bounds, and applies raw float deltas.
 */
package app.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.MutatePriority;

public interface ScrollBehavior {
    Object scroll(MutatePriority boundsHolder, Function2 function2, Continuation continuation);

    boolean isScrollInProgress();

    boolean canScrollForward();

    boolean canScrollBackward();

    float dispatchRawDelta(float f);
}
