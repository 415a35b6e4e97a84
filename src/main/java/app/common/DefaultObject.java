package app.common;

/**
 * What ObjectCreator gives for a registered type that has no creator case of its own.
 */
public final class DefaultObject {
}
