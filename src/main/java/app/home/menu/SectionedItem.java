package app.home.menu;

/**
 * Base for rows grouped in sections, holding a section position fixed at construction.
 */
public abstract class SectionedItem {
    public final int sectionPosition;

    public SectionedItem(int sectionPosition) {
        this.sectionPosition = sectionPosition;
    }
}
