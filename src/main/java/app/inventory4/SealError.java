/*
 * Empty base class for seal errors; InvalidSealId extends it.
 */
package app.inventory4;

public abstract class SealError {
}
