package scrolling;

/**
 * Reacts to a finger moving up or down over a scrolling view (the floating buttons hide and
 * show themselves through it).
 */
public abstract class CreditCalculator {

    public abstract void onMoveUp();

    public abstract void onMoveDown();
}
