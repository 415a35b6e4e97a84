package app.inventory4;

/**
 * Base for entries that record where their section starts.
 */
public abstract class SectionedEntry {
    public final int sectionStart;
    /** sectionStart under the name the sectioned adapters read. */
    public final int sectionFirstPosition;

    public SectionedEntry(int sectionStart) {
        this.sectionStart = sectionStart;
        this.sectionFirstPosition = sectionStart;
    }
}
