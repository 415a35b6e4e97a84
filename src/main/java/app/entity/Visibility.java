/*
 * Two-state flag, visible or invisible, held as a retail price change's state.
 */
package app.entity;

public enum Visibility {
    VISIBLE,

    INVISIBLE;
}
