package app.data.credited;

import kotlin.UninitializedPropertyAccessException;

/**
 * A widget's measuring state; dispatcher stays null until the widget is attached.
 */
public class MeasureState {

    public Dispatcher dispatcher;

    /** Throws as a lateinit property does when value was never set. */
    public static void checkInitialized(Object value) {
        if (value == null) {
            throw new UninitializedPropertyAccessException("lateinit property dispatcher has not been initialized");
        }
    }
}
