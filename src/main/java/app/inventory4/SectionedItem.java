package app.inventory4;

/**
 * Base for rows that record the first position of their section.
 */
public abstract class SectionedItem {
    public final int sectionStart;
    /** sectionStart under the name the sectioned adapters read. */
    public final int sectionFirstPosition;

    public SectionedItem(int sectionStart) {
        this.sectionStart = sectionStart;
        this.sectionFirstPosition = sectionStart;
    }
}
