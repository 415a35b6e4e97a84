package app.compose.support;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;


import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.AnnotatedString;


import app.ui.FilterDialogFragment;
import app.ui.PricebookDialogFragment;


import app.inventory.OrderActionHandler;
import app.orders.DeleteItem;
import app.workflow.Workflow;


import java.util.List;

/**
 * Zero-argument callback whose behaviour is selected by {@link #label}.
 */
public final class SwitchLambda extends Lambda implements Function0 {

    /**
     * Picks the branch c() runs. Values 0 to 28 have their own cases, and any other value falls
     * through to the default branch. The casts each branch makes on state and argument are
     * preconditions: a mismatched pair throws ClassCastException.
     */
    public final int label;
    public final Object state;
    public final Object argument;

    public SwitchLambda(androidx.fragment.app.i0_2 fragment, f5.i_2 navBackStackEntry, f5.k navEntryHost) {
        super(0);
        this.label = 16;
        this.state = navEntryHost;
        this.argument = fragment;
    }

    /**
     * General constructor. The caller must pair the label with state and argument objects of the
     * types that label's branch casts to.
     */
    public SwitchLambda(Object obj, int i, Object obj2) {
        super(0);
        this.label = i;
        this.state = obj;
        this.argument = obj2;
    }

    public SwitchLambda(f5.k navEntryHost, f5.i_2 navBackStackEntry, boolean z) {
        super(0);
        this.label = 3;
        this.state = navEntryHost;
        this.argument = navBackStackEntry;
    }

    @Override
    public final Object invoke() {
        AnnotatedString annotatedString = null;
        Object obj = null;
        switch (this.label) {
            case 4: {
                ff.l_2 draggableState = (ff.l_2) this.state;
                ff.j_2 scope = (ff.j_2) draggableState.n;
                ff.g1_2 anchors = draggableState.f();
                Object target = this.argument;
                // If the target's offset is NaN, the offset reset and l(null) are skipped.
                // k(target) still runs either way.
                float targetOffset = anchors.c(target);
                if (!Float.isNaN(targetOffset)) {
                    ff.l_2 anchoredState = scope.a;
                    anchoredState.h.h(targetOffset);
                    anchoredState.i.h(0.0f);
                    draggableState.l(null);
                }
                draggableState.k(target);
                return Unit.INSTANCE;
            }
            case 8: {
                ((ComposeView) this.state).c();
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this.argument;
                filterDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 9: {
                ((ComposeView) this.state).c();
                PricebookDialogFragment pricebookDialogFragment = (PricebookDialogFragment) this.argument;
                pricebookDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 11: {
                OrderActionHandler orderActionHandler = (OrderActionHandler) this.state;
                ((DeleteItem) orderActionHandler.workflow).order.lineItems.removeAll((List) this.argument);
                Workflow workflow = orderActionHandler.workflow;
                if (((DeleteItem) workflow).order.lineItems.isEmpty()) {
                    ((DeleteItem) workflow).onAllRemoved();
                } else {
                    ((DeleteItem) workflow).onItemsRemoved();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                OrderActionHandler orderActionHandler2 = (OrderActionHandler) this.state;
                ((DeleteItem) orderActionHandler2.workflow).order.lineItems.removeAll((List) this.argument);
                Workflow workflow2 = orderActionHandler2.workflow;
                if (((DeleteItem) workflow2).order.lineItems.isEmpty()) {
                    ((DeleteItem) workflow2).onAllRemoved();
                } else {
                    ((DeleteItem) workflow2).onItemsRemoved();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ff.l_2 draggableState2 = (ff.l_2) this.state;
                o0.p_2 scope2 = (o0.p_2) draggableState2.n;
                o0.s1_2 anchors2 = draggableState2.g();
                Object target2 = this.argument;
                // This uses the same steps as case 4 with the o0 types. A NaN offset skips the
                // reset, and k(target2) always runs.
                float targetOffset2 = anchors2.c(target2);
                if (!Float.isNaN(targetOffset2)) {
                    ff.l_2 anchoredState2 = scope2.a;
                    anchoredState2.h.h(targetOffset2);
                    anchoredState2.i.h(0.0f);
                    draggableState2.l(null);
                }
                draggableState2.k(target2);
                return Unit.INSTANCE;
            }
            default: {
                o0.z3_2 bottomSheetState = (o0.z3_2) this.state;
                // This is the same as case 6 for o0.z3_2: the expand action starts only if
                // PartiallyExpanded is accepted, and TRUE is always returned.
                if ((Boolean) bottomSheetState.c.d.invoke(o0.a4_2.PartiallyExpanded)) {
                    o0.l2_2 expandAction = new o0.l2_2(bottomSheetState, null);
                    BuildersKt.launch((CoroutineScope) this.argument, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, expandAction);
                }
                return Boolean.TRUE;
            }
        }
    }
}
