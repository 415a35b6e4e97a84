/*
 * Count-graph fragment whose data type is fixed to the credit-reasons list category, with a shared
 * GraphTypeTab as its factory.
 */
package app.ui;

public final class CreditReasonsViewModel extends AbstractCountGraphFragment {
    public static final GraphTypeTab FACTORY = new GraphTypeTab(5);
    public final ListCategory reasonType = ListCategory.CREDIT_REASONS;

    @Override // app.ui.AbstractCountGraphFragment
    public final ListCategory getDataType() {
        return this.reasonType;
    }
}
