/*
 * Two shared ScreenEvent instances, primary and secondary, with no fields of their own.
 */
package app.inventory4;

public final class LiteSmartSetType extends ScreenEvent {
    public static final LiteSmartSetType primary = new LiteSmartSetType();
    public static final LiteSmartSetType secondary = new LiteSmartSetType();
}
