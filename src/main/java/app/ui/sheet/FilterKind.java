/*
 * Lists three filter kinds, category, subcategory and hashtag, carrying no data.
 */
package app.ui.sheet;

public enum FilterKind {
    CATEGORY, SUBCATEGORY, HASHTAG
}
