/*
 * A no-argument action over a pager state and a CoroutineScope whose effect is picked by kind.
 * Most kinds call PagerUtils.scroll with a fixed third argument of 0 or 1. Kinds 7, 8 and 9
 * instead launch a PagerScrollTask, PagerSettleTask or PagerSyncTask in the scope. Every branch
 * returns Unit.INSTANCE after its single call. The two constructors take the same three values in
 * a different order and leave the object in the same state.
 */
package app.filters.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import app.scroll.a0_2;

import pager.PagerUtils;

import pagertasks.PagerScrollTask;
import pagertasks.PagerSettleTask;
import pagertasks.PagerSyncTask;


public final class PagerActionLambda extends Lambda implements Function0 {
    // Selects which lambda body runs.
    public final int kind;
    public final a0_2 pagerState;
    public final CoroutineScope scope;

    /**
     * All three fields are final, so the kind chosen here holds for the object's whole life.
     */
    public PagerActionLambda(a0_2 pagerState, CoroutineScope scope, int kind) {
        super(0);
        this.kind = kind;
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Kinds 1, 4 and 5 pass 1 to PagerUtils.scroll. Kinds 0, 2, 3, 6 and 10 through 18 pass 0,
        // and so does any other value, negatives included. For example kind 4 scrolls with 1 while
        // kind 10 scrolls with 0.
        switch (this.kind) {
            case 0:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            case 1:
                PagerUtils.scroll(this.pagerState, this.scope, 1);
                return Unit.INSTANCE;
            case 2:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            case 3:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            case 4:
                PagerUtils.scroll(this.pagerState, this.scope, 1);
                return Unit.INSTANCE;
            case 5:
                PagerUtils.scroll(this.pagerState, this.scope, 1);
                return Unit.INSTANCE;
            case 6:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            case 7:
                {
                    // Each task receives the pager state and null. BuildersKt.launch gets the same fixed
                    // arguments for all three task kinds, and c returns Unit.INSTANCE right after that
                    // call.
                    PagerScrollTask task = new PagerScrollTask(this.pagerState, null);
                    // launch returns its Job without waiting for the task, so invoke returns while
                    // the task may still be running. The Job is not kept, so nothing here can join
                    // or cancel it. EmptyCoroutineContext adds nothing to the scope's own context.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    PagerSettleTask task = new PagerSettleTask(this.pagerState, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    PagerSyncTask task = new PagerSyncTask(this.pagerState, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
            case 10:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            case 11:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            case 12:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            case 13:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            case 14:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            case 15:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            case 16:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            case 17:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            case 18:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
            default:
                PagerUtils.scroll(this.pagerState, this.scope, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the scope before the pager state and gives the same result as the constructor above.
     */
    public PagerActionLambda(CoroutineScope scope, a0_2 pagerState, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.pagerState = pagerState;
    }
}
