/*
 * Three layout sizes, declared from smallest to largest.
 */
package app.device;

public enum LayoutSize {
    Small,
    Medium,
    Large
}
