/*
 * Stateless singleton seal result. Because equals is not overridden, compare against INSTANCE.
 */
package app.inventory4;

public final class NoSealIdError extends SealResult {
    public static final NoSealIdError INSTANCE = new NoSealIdError();
}
