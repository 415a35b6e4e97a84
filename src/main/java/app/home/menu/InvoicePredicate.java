package app.home.menu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.invoice.Invoice;

/**
 * kind selects the test: 0 passes unpaid invoices, and any other kind passes invoices whose date
 * is non-negative.
 */
public final class InvoicePredicate extends Lambda implements Function1 {
    public static final InvoicePredicate NOT_FLAGGED = new InvoicePredicate(1, 0);

    public static final InvoicePredicate NON_NEGATIVE_DATE = new InvoicePredicate(1, 1);

    /**
     * The kind 1 test under the name the inventory invoices' filter (InventoryInvoiceFilter) reads:
     * the group has these two instances only, and the filter is the only reader of either.
     */
    public static final InvoicePredicate HAS_POSITIVE_ID = NON_NEGATIVE_DATE;

    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Invoice invoiceEntity = (Invoice) obj;
                Intrinsics.checkNotNullParameter(invoiceEntity, "invoiceEntity");
                return !invoiceEntity.paid;
            }
            default: {
                Invoice invoiceEntity2 = (Invoice) obj;
                Intrinsics.checkNotNullParameter(invoiceEntity2, "invoiceEntity");
                boolean z = false;
                if (invoiceEntity2.date >= 0) {
                    z = true;
                }
                return z;
            }
        }
    }

    /**
     * Both constants pass 1 to the superclass; only kind differs between them.
     */
    public InvoicePredicate(int i, int kind) {
        super(i);
        this.kind = kind;
    }
}
