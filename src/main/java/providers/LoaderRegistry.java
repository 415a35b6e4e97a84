package providers;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import load.LoadTask;
import loaders.LoaderHub;

/**
 * One screen's loads by id (a loader class's classHash): registering an id shows the screen's
 * progress, has the screen make (and start) its loader, cancels the id's earlier loader and ties
 * the new one's result to the screen.
 */
public class LoaderRegistry {
    public static final Map<Object, LoaderRegistry> registries = new WeakHashMap<>();

    public final HashMap<Integer, LoadTask> tasks = new HashMap<>();

    public static LoaderRegistry get(Object owner) {
        LoaderRegistry registry = registries.get(owner);
        if (registry == null) {
            registry = new LoaderHub();
            registries.put(owner, registry);
        }
        return registry;
    }

    /**
     * Drops the owner's registry as the owner goes, cancelling its loads: a task keeps its screen
     * as callback, which would hold the owner's weak key and keep the finished screen.
     */
    public static void release(Object owner) {
        LoaderRegistry registry = registries.remove(owner);
        if (registry != null) {
            for (LoadTask task : registry.tasks.values()) {
                task.reset();
            }
        }
    }

    public LoadTask register(int id, DataProviderCallback callback) {
        callback.showLoading();
        LoadTask task = callback.createTracker();
        // The task's result is posted to the main thread, so it arrives after the callback is set.
        task.callback = callback;
        LoadTask previous = this.tasks.put(id, task);
        if (previous != null && previous != task) {
            previous.reset();
        }
        return task;
    }
}
