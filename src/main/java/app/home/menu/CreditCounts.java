/*
 * Immutable holder of four invoice and credit counts with value equality. Each count is also
 * copied into a second field under the name the drawer menu reads. equals, hashCode and toString
 * use only the first four fields. Both sets are filled from the same arguments, so the copies
 * never change those results.
 */
package app.home.menu;

import text.StringUtils;

public final class CreditCounts {
    public final int allCreditsCount;

    public final int allInvoicesCount;

    public final int creditsCount;

    public final int invoicesCount;

    /** The same counts under the names that the drawer menu (HomeMenuBuilder) reads. */
    public final int invoiceCount;
    public final int creditCount;
    public final int allInvoiceCount;
    public final int allCreditCount;

    public CreditCounts(int invoicesCount, int creditsCount, int allInvoicesCount, int allCreditsCount) {
        this.invoicesCount = invoicesCount;
        this.creditsCount = creditsCount;
        this.allInvoicesCount = allInvoicesCount;
        this.allCreditsCount = allCreditsCount;
        this.invoiceCount = invoicesCount;
        this.creditCount = creditsCount;
        this.allInvoiceCount = allInvoicesCount;
        this.allCreditCount = allCreditsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditCounts)) {
            return false;
        }
        CreditCounts other = (CreditCounts)obj;
        int invoicesCount = other.invoicesCount;
        if (this.invoicesCount != invoicesCount) {
            return false;
        }
        if (this.creditsCount != other.creditsCount) {
            return false;
        }
        if (this.allInvoicesCount != other.allInvoicesCount) {
            return false;
        }
        if (this.allCreditsCount != other.allCreditsCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the four counts in declaration order; counts 1, 2, 3 and 4
        // give ((1*31+2)*31+3)*31+4 = 31810.
        int i = ((((this.invoicesCount * 31) + this.creditsCount) * 31) + this.allInvoicesCount) * 31;
        return this.allCreditsCount + i;
    }

    @Override
    public final String toString() {
        // The final count and the closing parenthesis are handed to StringUtils.appendAndBuild
        // together with the builder to finish the text.
        return StringUtils.appendAndBuild(new StringBuilder().append("CreditCounts(invoicesCount=").append(this.invoicesCount).append(", creditsCount=").append(this.creditsCount).append(", allInvoicesCount=").append(this.allInvoicesCount).append(", allCreditsCount="), this.allCreditsCount, ")");
    }
}
