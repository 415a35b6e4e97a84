/*
 * Abstract base type with no members; subclasses add any state they carry.
 */
package app.inventory4;

public abstract class BaseItem {
}
