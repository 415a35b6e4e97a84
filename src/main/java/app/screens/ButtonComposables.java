/*
 * Holds four ComposableLambda singletons, each built once at class load by wrapping one of the
 * shared PreviewButtonContent instances with a fixed integer key and false as the second argument,
 * so every read of a field returns the same wrapper object.
 */
package app.screens;

import composable.ComposableLambda;

public abstract class ButtonComposables {
    public static final ComposableLambda applyButtonLambda;
    public static final ComposableLambda itemColumnLambda;
    public static final ComposableLambda itemRowLambda;
    public static final ComposableLambda primaryButtonLambda;

    static {
        // Reading a PreviewButtonContent static here makes the JVM initialise that class first, so
        // each wrapped instance already exists when it is passed in.
        PreviewButtonContent primaryButton = PreviewButtonContent.primaryButton;
        primaryButtonLambda = new ComposableLambda(-70291366, false, primaryButton);
        PreviewButtonContent applyButton = PreviewButtonContent.applyButton;
        applyButtonLambda = new ComposableLambda(250477484, false, applyButton);
        PreviewButtonContent itemRow = PreviewButtonContent.itemRow;
        itemRowLambda = new ComposableLambda(-1726265820, false, itemRow);
        PreviewButtonContent itemColumn = PreviewButtonContent.itemColumn;
        itemColumnLambda = new ComposableLambda(-544651059, false, itemColumn);
    }
}
