package app.ui;

public final class CriticalGraphFragment extends SingleItemGraphFragment {
    /**
     * The graphs pager's tab for this fragment, under both names its readers use.
     */
    public static final GraphTypeTab FACTORY = new GraphTypeTab(0);
    public static final GraphTypeTab Companion = FACTORY;
    /**
     * Fixed at construction; getDataType always returns CRITICAL.
     */
    public final GraphDataType criticalType = GraphDataType.CRITICAL;

    @Override
    public final GraphDataType getDataType() {
        return this.criticalType;
    }
}
