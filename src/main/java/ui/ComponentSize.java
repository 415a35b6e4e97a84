/*
 * Three fixed size choices, Small, Medium and Large, carrying no data.
 */
package ui;

public enum ComponentSize {
    Small,
    Medium,
    Large;

    ComponentSize() {
    }
}
