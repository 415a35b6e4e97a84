/*
 * Declares one no-argument, no-result refresh method for implementers to supply.
 */
package app.menu;

public interface Refreshable {
    void refresh();
}
