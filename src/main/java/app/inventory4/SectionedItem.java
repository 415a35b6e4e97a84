package app.inventory4;

/**
 * Base for rows that record the first position of their section.
 */
public abstract class SectionedItem {
    public final int sectionStart;

    public SectionedItem(int sectionStart) {
        this.sectionStart = sectionStart;
    }
}
