/*
 * An empty abstract base; subtypes supply any data they carry.
 */
package app.inventory4;

public abstract class ScreenEvent {
}
