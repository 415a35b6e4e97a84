package app.ui;

/**
 * Single-item graph fragment whose data type is fixed to PAR, with a shared GraphTypeTab factory.
 */
public final class ParReasonsViewModel extends SingleItemGraphFragment {
    public static final GraphTypeTab FACTORY = new GraphTypeTab(4);
    public final GraphDataType parType = GraphDataType.PAR;

    @Override
    public final GraphDataType getDataType() {
        return this.parType;
    }
}
