/*
 * Stateless singleton seal result. Because equals is not overridden, compare against INSTANCE.
 */
package app.inventory4;

public final class EmptySealIdError extends SealResult {
    public static final EmptySealIdError INSTANCE = new EmptySealIdError();
}
