package app.inventory4;

/**
 * Abstract base class representing an item in a positioned list or section.
 */
public abstract class PositionedItem2 {

    /**
     * The starting position of this item in the list.
     */
    public final int sectionFirstPosition;

    /**
     * Constructs a new {@code PositionedItem} with the given starting position.
     *
     * @param sectionFirstPosition The starting position of this item
     */
    public PositionedItem2(int sectionFirstPosition) {
        // This is set once at construction. Subclasses pass their section start here and cannot
        // change it later.
        this.sectionFirstPosition = sectionFirstPosition;
    }

}
