/*
 * Three text sizes, declared from smallest to largest.
 */
package app.device;

public enum FontSize {
    Small,
    Medium,
    Large,
}
