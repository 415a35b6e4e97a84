/*
 * Two levels, CATEGORY then SUBCATEGORY, with ordinals 0 and 1.
 */
package app.ui.screen;

public enum SelectionLevel {

    CATEGORY, SUBCATEGORY;

    SelectionLevel() {}
}
