/*
 * Two sort keys, name or code, carried by LocationItem rows.
 */
package app.home.menu;

public enum SortingOption {
    NAME,
    CODE
}
