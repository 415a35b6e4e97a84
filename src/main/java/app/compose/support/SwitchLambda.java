/*
 * Runs a no-argument callback whose action depends on label, with state and argument fixed at
 * construction. Label 9 disposes a ComposeView's composition and then dismisses a
 * PricebookDialogFragment. Labels 11 and 12 run the same steps: they remove a list of items from
 * the order workflow's callback item list, then finish the workflow if nothing is left or proceed
 * otherwise. Every path returns Unit.
 */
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


import app.ui.PricebookDialogFragment;


import app.inventory.OrderActionHandler;
import actions.BaseAction;
import app.workflow.Workflow;


import java.util.List;

/**
 * Zero-argument callback whose behaviour is selected by {@link #label}.
 */
public final class SwitchLambda extends Lambda implements Function0 {

    /**
     * Picks the branch invoke() runs: 9, 11 and 12 here, the others in SwitchLambdaCopy; any
     * other value does nothing. The casts each branch makes on state and argument are
     * preconditions: a mismatched pair throws ClassCastException.
     */
    public final int label;
    /**
     * The object the branch acts on: a ComposeView for label 9, an OrderActionHandler for labels
     * 11 and 12.
     */
    public final Object state;
    /**
     * The branch's input: the dialog fragment to dismiss for label 9, or the List of items to drop
     * for labels 11 and 12.
     */
    public final Object argument;

    public SwitchLambda(Object obj, int i, Object obj2) {
        // Arity 0 matches Function0, since invoke takes no parameters.
        super(0);
        this.label = i;
        this.state = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        AnnotatedString annotatedString = null;
        Object obj = null;
        switch (this.label) {
            case 9: {
                ((ComposeView) this.state).disposeComposition();
                PricebookDialogFragment pricebookDialogFragment = (PricebookDialogFragment) this.argument;
                pricebookDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            // Labels 11 and 12 have identical bodies.
            case 11: {
                OrderActionHandler orderActionHandler = (OrderActionHandler) this.state;
                ((BaseAction) orderActionHandler.workflow).callback.items.removeAll((List) this.argument);
                Workflow workflow = orderActionHandler.workflow;
                // The emptiness test runs after removal. With items [a, b], argument [a, b]
                // empties the list and finishes the workflow, while argument [a] leaves [b] and
                // proceeds.
                if (((BaseAction) workflow).callback.items.isEmpty()) {
                    workflow.finish();
                } else {
                    workflow.proceed();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                OrderActionHandler orderActionHandler2 = (OrderActionHandler) this.state;
                ((BaseAction) orderActionHandler2.workflow).callback.items.removeAll((List) this.argument);
                Workflow workflow2 = orderActionHandler2.workflow;
                if (((BaseAction) workflow2).callback.items.isEmpty()) {
                    workflow2.finish();
                } else {
                    workflow2.proceed();
                }
                return Unit.INSTANCE;
            }
        }
        // Any label other than 9, 11 or 12 has no effect.
        return Unit.INSTANCE;
    }
}
