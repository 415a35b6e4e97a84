/*
 * Base type for sectioned rows, holding a type code and the position where the row's section
 * starts.
 */
package app.adapters;

public abstract class SectionItem2 {
    public final int sectionFirstPosition;
    public final int type;

    public SectionItem2(int i, int i2) {
        this.type = i;
        this.sectionFirstPosition = i2;
    }
}
