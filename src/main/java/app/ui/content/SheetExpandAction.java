/*
 * Turns sheet actions into coroutine launches. Each instance captures a scope, a sheet state and a
 * dismiss callback. invoke starts the suspend block chosen by caseIndex in that scope and returns
 * Unit at once, so the work runs after invoke returns. Case 0 decides between two blocks based on
 * the current value and the anchors. Every other case always launches one fixed block built from
 * the same state and callback. All launches use the default start and an empty extra context, so
 * they inherit the scope's context and Job.
 */
package app.ui.content;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.filters.compose.FilterClearAction;
import app.filters.compose.FilterSelectAction;
import app.sync.workers.DraftRefreshAction;
import app.sync.workers.ItemRefreshAction;
import app.ui.screen.ScreenClickAction;
import app.ui.screen.ScreenRefreshAction;
import app.ui.sheet.SheetCollapseAction;
import app.ui.sheet.SheetDismissAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SheetExpandAction extends Lambda implements Function0 {
    /**
     * Values 0 to 7 have their own branch, and any larger or negative value takes the default
     * branch.
     */
    public final int caseIndex;
    public final CoroutineScope scope;
    public final SheetState state;
    public final Function0 onDismiss;

    /**
     * General constructor, in which i chooses the branch.
     */
    public SheetExpandAction(CoroutineScope scope, SheetState state, Function0 onDismiss, int i) {
        super(0);
        this.caseIndex = i;
        this.scope = scope;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    /**
     * Shortcut for case 0. Its argument order differs from the four-argument constructor, so check
     * the order at call sites.
     */
    public SheetExpandAction(SheetState state, Function0 onDismiss, CoroutineScope scope) {
        super(0);
        this.caseIndex = 0;
        this.state = state;
        this.scope = scope;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // From the expanded state, step down to the partial anchor if there is one.
                if (state.draggableState.currentValueState.getValue() == SheetValue.Expanded
                        && state.draggableState.getAnchors().map
                                .containsKey(SheetValue.PartiallyExpanded)) {
                    // Only the state is handed to this block, so onDismiss is not passed along on
                    // this path.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BaseFragment(state, null));
                } else {
                    // Covers every other situation, e.g. a sheet already partially expanded, or an
                    // expanded sheet whose anchors lack PartiallyExpanded; this block also
                    // receives onDismiss.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallProgress(state, onDismiss, null));
                }
                return Unit.INSTANCE;

            case 1:
                FilterSelectAction block =
                        new FilterSelectAction(state, onDismiss, null);
                // The Job returned by launch is dropped, so invoke neither waits for the coroutine
                // nor can cancel it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;

            case 2:
                FilterClearAction block2 =
                        new FilterClearAction(state, onDismiss, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block2);
                return Unit.INSTANCE;

            case 3:
                SheetDismissAction block3 =
                        new SheetDismissAction(state, onDismiss, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block3);
                return Unit.INSTANCE;

            case 4:
                SheetCollapseAction block4 =
                        new SheetCollapseAction(state, onDismiss, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block4);
                return Unit.INSTANCE;

            case 5:
                ScreenClickAction block5 =
                        new ScreenClickAction(state, onDismiss, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block5);
                return Unit.INSTANCE;

            case 6:
                ScreenRefreshAction block6 =
                        new ScreenRefreshAction(state, onDismiss, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block6);
                return Unit.INSTANCE;

            case 7:
                DraftRefreshAction block7 =
                        new DraftRefreshAction(state, onDismiss, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block7);
                return Unit.INSTANCE;

            // Reached for caseIndex 8 and any other value not listed above.
            default:
                ItemRefreshAction block8 =
                        new ItemRefreshAction(state, onDismiss, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block8);
                return Unit.INSTANCE;
        }
    }
}
