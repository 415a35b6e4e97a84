package app.device2;

/**
 * Three values handed on together. As a KDC reader command: secondary is the command, tertiary
 * its argument and primary the terminator that follows an argument (empty unless set).
 */
public class MultiModeHandler {
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public MultiModeHandler(String command) {
        this.secondary = command;
    }

    public MultiModeHandler(String command, int argument) {
        this.secondary = command;
        this.tertiary = String.valueOf(argument);
        this.primary = "";
    }

    public MultiModeHandler(String command, boolean on) {
        this(command, on ? 1 : 0);
    }

    /**
     * Loads the current location's cut-off times into the app's store (EntityHolder.cutOffTimes,
     * whose loadCutOffTimes this is), under the name the resume frame
     * app.cache.ContinuationEpsilonTwo re-enters on this class.
     */
    public final Object loadCutOffTimes(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return app.factory.ObjectLocator.getInstance(app.coroutine.EntityHolder.class)
                .cutOffTimes.loadCutOffTimes(continuation);
    }
}
