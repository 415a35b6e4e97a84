package app.inventory4;

/**
 * Base for entries that record where their section starts.
 */
public abstract class SectionedEntry {
    public final int sectionStart;

    public SectionedEntry(int sectionStart) {
        this.sectionStart = sectionStart;
    }
}
