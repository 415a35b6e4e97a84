/*
 * Base for list rows whose integer position is fixed when they are built.
 */
package app.home.menu;

public abstract class PositionedItem {
    public final int position;

    public PositionedItem(int position) {
        this.position = position;
    }
}
