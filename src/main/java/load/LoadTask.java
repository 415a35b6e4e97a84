package load;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import providers.DataProviderCallback;
import tasks.TaskWatcher;

/**
 * A screen's one-shot background load (the promo item copies, an invoice's lines): execute() runs
 * load() off the main thread and hands its answer to the watcher on the main thread, which passes
 * it to the callback the task was registered with (LoaderHub/LoaderRegistry).
 */
public abstract class LoadTask {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Told of the result; set by the screen before execute(). */
    public TaskWatcher watcher;
    /** The screen that registered the task; set by the registry. */
    public DataProviderCallback callback;
    public Future<?> running;
    private volatile int generation;

    /** Reads the task's data (off the main thread). */
    public abstract Object load();

    /** Cancels a run still in progress, so that only the next execute() answers. */
    public void reset() {
        Future<?> running = this.running;
        if (running != null) {
            running.cancel(true);
        }
        this.running = null;
        this.generation++;
    }

    public void execute() {
        final int generation = ++this.generation;
        this.running = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                final Object result = load();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        TaskWatcher watcher = LoadTask.this.watcher;
                        if (watcher != null && generation == LoadTask.this.generation) {
                            watcher.onDone(result);
                        }
                    }
                });
            }
        });
    }
}
