/*
 * Base for filter choices: a string resource for the label and a long sort order.
 */
package app.inventory4;

public abstract class FilterOption {
    public final long sortOrder;
    public final int labelRes;

    public FilterOption(int labelRes, long sortOrder) {
        this.sortOrder = sortOrder;
        this.labelRes = labelRes;
    }
}
