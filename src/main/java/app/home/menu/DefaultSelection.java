/*
 * One shared DefaultSelection instance, created when the class is first loaded.
 */
package app.home.menu;

public final class DefaultSelection extends ClearAllState {
    public static final DefaultSelection INSTANCE = new DefaultSelection();
}
