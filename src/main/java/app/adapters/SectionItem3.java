/*
 * Base for sectioned list entries, holding a kind code and the first position of the entry's
 * section; ShelfItem2 passes kind 0 and SmartSetItem2 kind 1.
 */
package app.adapters;

public abstract class SectionItem3 {
    public final int kind;
    public final int sectionFirstPosition;

    public SectionItem3(int kind, int sectionFirstPosition) {
        this.kind = kind;
        this.sectionFirstPosition = sectionFirstPosition;
    }
}
