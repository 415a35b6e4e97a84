package app.home.menu;

/**
 * Base for rows that carry the position where their section begins.
 */
public abstract class PositionedItem2 {
    public final int sectionFirstPosition;

    public PositionedItem2(int i) {
        this.sectionFirstPosition = i;
    }
}
