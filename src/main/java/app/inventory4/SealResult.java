/*
 * Empty base class extended by the EmptySealIdError and NoSealIdError singletons.
 */
package app.inventory4;

public abstract class SealResult {
}
