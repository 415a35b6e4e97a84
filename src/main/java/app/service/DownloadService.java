package app.service;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the update download's background work (the update check, the download request) one task
 * at a time, off the main thread. Shared through ObjectLocator.
 */
public final class DownloadService implements Executor {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
