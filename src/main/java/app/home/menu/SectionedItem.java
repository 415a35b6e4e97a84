package app.home.menu;

/**
 * Base for rows grouped in sections, holding a section position fixed at construction.
 */
public abstract class SectionedItem {
    public final int sectionPosition;
    /** sectionPosition under the name the sectioned adapters read. */
    public final int sectionFirstPosition;

    public SectionedItem(int sectionPosition) {
        this.sectionPosition = sectionPosition;
        this.sectionFirstPosition = sectionPosition;
    }
}
