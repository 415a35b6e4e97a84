package callbacks;

import app.dialog.ReturnReasonDialog;
import app.inventory4.ReturnReasonData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback over a value and its owner. Kind 19 (the only one in use, from the
 * return reason sheet) runs once the sheet's list is committed: it scrolls the list to the
 * stored selection's position, when there is one and the sheet's view exists.
 */
public final class IndexedLambda extends Lambda implements Function0 {
    public final Object value;
    public final int kind;
    public final Object owner;

    public IndexedLambda(Object value, int kind, Object owner) {
        super(0);
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Integer position = ((ReturnReasonData) this.value).selectedPosition;
        ReturnReasonDialog dialog = (ReturnReasonDialog) this.owner;
        if (position != null && dialog.getSheetBinding() != null) {
            dialog.getSheetBinding().recyclerView.scrollToPosition(position.intValue());
        }
        return Unit.INSTANCE;
    }
}
