package app.text;

/**
 * Common base of the text helper holders in this package; it adds no members of its own.
 */
public abstract class TextBase {
}
