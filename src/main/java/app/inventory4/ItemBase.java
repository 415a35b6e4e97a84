/*
 * Abstract base type with no members.
 */
package app.inventory4;

public abstract class ItemBase {
}
