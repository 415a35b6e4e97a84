/*
 * Positions a sheet can rest at, used as anchor map keys and as drag targets.
 */
package app.ui.content;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
