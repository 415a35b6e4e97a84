package app.adapters;

/**
 * Base for list items that carry a fixed int position set when they are built.
 */
public abstract class SectionItem {
    public final int position;
    public SectionItem(int i) {
        this.position = i;
    }
}
