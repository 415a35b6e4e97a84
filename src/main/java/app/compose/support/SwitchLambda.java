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
     * Picks the branch invoke() runs: 8, 9, 11 and 12 here, the others in SwitchLambdaCopy; any
     * other value does nothing. The casts each branch makes on state and argument are
     * preconditions: a mismatched pair throws ClassCastException.
     */
    public final int label;
    public final Object state;
    public final Object argument;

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

    @Override
    public final Object invoke() {
        AnnotatedString annotatedString = null;
        Object obj = null;
        switch (this.label) {
            case 8: {
                ((ComposeView) this.state).disposeComposition();
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this.argument;
                filterDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 9: {
                ((ComposeView) this.state).disposeComposition();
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
        }
        return Unit.INSTANCE;
    }
}
