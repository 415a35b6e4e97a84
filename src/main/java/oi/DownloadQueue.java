package oi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
}
