package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Item reason dialog that reports NON_INVOICE_ITEM. The no-arg constructor passes null for the
 * list, callback and listener.
 */
public final class AllowNonInvoicePolicy extends ItemReasonDialog {

    public final InvoiceOverrideOption policy = InvoiceOverrideOption.NON_INVOICE_ITEM;

    public AllowNonInvoicePolicy() {
        this(null, null, null);
    }

    @Override
    public InvoiceOverrideOption getItemType() {
        return policy;
    }

    public AllowNonInvoicePolicy(List list, Function1 callback, Function0 listener) {
        super(list, callback, listener);
    }
}
