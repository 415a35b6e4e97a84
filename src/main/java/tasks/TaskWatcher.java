package tasks;

import load.LoadTask;
import providers.DataProviderCallback;

/**
 * Passes a finished LoadTask's result to the screen it was registered by (on the main thread).
 */
public class TaskWatcher {
    public final LoadTask task;

    public TaskWatcher(LoadTask task) {
        this.task = task;
    }

    public void onDone(Object result) {
        DataProviderCallback callback = this.task.callback;
        if (callback != null) {
            callback.onItemsLoaded(result);
        }
    }
}
