package oi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callbacks.Action;

/**
 * The callbacks waiting for files being downloaded, by file name: finished runs and drops those
 * of one file.
 */
public final class DownloadQueue {

    private final HashMap<String, List<Runnable>> waiting = new HashMap<>();

    public synchronized void enqueue(String fileName, Runnable onDone) {
        List<Runnable> callbacks = waiting.get(fileName);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            waiting.put(fileName, callbacks);
        }
        callbacks.add(onDone);
    }

    /** Called when the download of fileName ended, whether or not it succeeded. */
    public void finished(String fileName) {
        List<Runnable> callbacks;
        synchronized (this) {
            callbacks = waiting.remove(fileName);
        }
        if (callbacks != null) {
            for (Runnable callback : callbacks) {
                callback.run();
            }
        }
    }

    /**
     * Called when the download of fileName ended: runs what waits for it, then its registered
     * action, onSuccess when the file is stored, onError when it is not.
     */
    public void finished(String fileName, boolean success) {
        finished(fileName);
        Action action;
        synchronized (this) {
            action = actions.remove(fileName);
        }
        if (action != null) {
            if (success) {
                action.onSuccess();
            } else {
                action.onError();
            }
        }
    }

    /** The actions waiting for a file, by file name (one per file; a view model registers them). */
    public final HashMap<String, Action> actions = new HashMap<>();

    public synchronized void register(String fileName, Action action) {
        actions.put(fileName, action);
    }

    /** Drops everything that waits for the file at url; a null url drops nothing. */
    public synchronized void cancel(String url) {
        if (url != null) {
            waiting.remove(url);
            actions.remove(url);
        }
    }
}
