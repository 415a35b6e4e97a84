/*
 * Two seal-id failure kinds. InvalidSealId carries one of them.
 */
package app.inventory4;

public enum SealId {
    EMPTY_SEAL_ID,
    INVALID_SEAL_ID
}
