package app.dialog;

import java.util.List;

/**
 * Item reason dialog that reports ALLOW_NON_INVOICE. The no-arg constructor passes null for the
 * list, callback and listener.
 */
public final class AllowNonInvoicePolicy extends ItemReasonDialog {

    public final InvoiceOverrideOption policy = InvoiceOverrideOption.ALLOW_NON_INVOICE;

    public AllowNonInvoicePolicy() {
        this(null, null, null);
    }

    @Override
    public InvoiceOverrideOption getItemType() {
        return policy;
    }

    public AllowNonInvoicePolicy(List list, ll.c_2 callback, ll.a_2 listener) {
        super(list, callback, listener);
    }
}
