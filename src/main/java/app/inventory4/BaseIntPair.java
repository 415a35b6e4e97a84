/*
 * Holds an immutable pair of row and column indexes, set once by subclass constructors.
 */
package app.inventory4;

public abstract class BaseIntPair {
    public final int rowIndex;
    public final int columnIndex;

    public BaseIntPair(int rowIndex, int columnId) {
        this.rowIndex = rowIndex;
        this.columnIndex = columnId;
    }
}
