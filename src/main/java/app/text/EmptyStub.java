/*
 * Declares a final TextBase subclass with no members of its own.
 */
package app.text;

public final class EmptyStub extends TextBase {}
