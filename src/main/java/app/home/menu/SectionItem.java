/*
 * Base for sectioned list rows, holding the index where their section starts.
 */
package app.home.menu;

public abstract class SectionItem {
    public final int sectionFirstPosition;

    public SectionItem(int i) {
        this.sectionFirstPosition = i;
    }
}
