/*
 * The four lists the selection sheet can show; their order sets the ordinals
 * SelectionItemsProvider switches on.
 */
package app.sync.workers;

public enum SelectionType {
    CATEGORY,
    SUBCATEGORY,
    HASHTAG,
    TOTE_NUMBER;
}
