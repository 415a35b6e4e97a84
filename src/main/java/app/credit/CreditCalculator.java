package app.credit;

import app.home.menu.CreditCounts;
import app.invoice.Invoice;

import java.util.List;

/**
 * Counts the stored invoices and credits for the drawer menu's badges (HomeMenuBuilder): the first
 * two counts cover only the given location, the last two all locations.
 */
public final class CreditCalculator {
    private CreditCalculator() {
    }

    public static CreditCounts countsFor(int locationId, List<Invoice> invoices) {
        int invoiceCount = 0;
        int creditCount = 0;
        int allInvoiceCount = 0;
        int allCreditCount = 0;
        for (Invoice invoice : invoices) {
            boolean here = invoice.locationId == locationId;
            if (invoice.credit) {
                allCreditCount++;
                if (here) {
                    creditCount++;
                }
            } else {
                allInvoiceCount++;
                if (here) {
                    invoiceCount++;
                }
            }
        }
        return new CreditCounts(invoiceCount, creditCount, allInvoiceCount, allCreditCount);
    }
}
