package app.dialog;

import java.util.List;

/**
 * Item reason dialog that reports OVERRIDE_NON_RETURNABLE. The no-arg constructor passes null for
 * the list, callback and listener.
 */
public final class OverrideNonReturnablePolicy extends ItemReasonDialog {

    public final InvoiceOverrideOption policy = InvoiceOverrideOption.OVERRIDE_NON_RETURNABLE;

    public OverrideNonReturnablePolicy() {
        this(null, null, null);
    }

    @Override
    public InvoiceOverrideOption getItemType() {
        return policy;
    }

    public OverrideNonReturnablePolicy(List list, ll.c_2 callback, ll.a_2 listener) {
        super(list, callback, listener);
    }
}
