/*
 * Base for two kinds of task that share four fields, chosen by constructor. With the set-based
 * constructor, syncFiles deletes stored files missing from the wanted name set, queues each wanted
 * name on the DownloadQueue, starts a job per name and waits on a latch. The pool-size constructor
 * puts a RetrofitPool in progressListener; acquireHandle and clearRetrofits then manage Retrofit
 * instances built by the subclass's createRetrofit. Calling a method of the other kind fails with
 * ClassCastException, and createStorage and createJob throw unless overridden.
 */
package app.backend.calls;

import com.priverel.fragments.dialogs.progress.ProgressHolder;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import app.factory.ObjectLocator;
import app.filecache.FileDownloader;
import app.core2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import oi.DownloadQueue;
import oi.ImageOptions;
import oi.StorageFileFilter;
import pi.CountDownCallback;
import app.sync.ImporterListener;
import retrofit2.Retrofit;
import receipt.RetrofitPool;

public abstract class FileSyncTask {
    // Holds the progress listener, or the Retrofit pool for tasks built with a pool size
    public final Object progressListener;
    public String progressTitle;
    /**
     * Set of wanted file names in the sync kind; in the pool kind it carries the signature string,
     * and progressTitle the login.
     */
    public Object fileNamesList;
    /**
     * DownloadQueue in the sync kind; server address string in the pool kind.
     */
    public Object fileCache;

    public FileSyncTask(ImporterListener progressListener, String progressTitle, Set<String> fileNamesList) {
        Intrinsics.checkNotNullParameter(progressTitle, "progressTitle");
        Intrinsics.checkNotNullParameter(fileNamesList, "fileNamesList");
        this.progressListener = progressListener;
        this.progressTitle = progressTitle;
        this.fileNamesList = fileNamesList;
        Object object = ObjectLocator.getInstance(DownloadQueue.class);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        this.fileCache = (DownloadQueue) object;
    }

    public FileSyncTask(int poolSize) {
        this.progressListener = new RetrofitPool(poolSize);
        this.progressTitle = "";
        this.fileNamesList = "";
        this.fileCache = "";
    }

    public ImageOptions createStorage() { throw new UnsupportedOperationException("Not implemented"); }

    public abstract Retrofit createRetrofit();

    public FileDownloader createJob(String filename) { throw new UnsupportedOperationException("Not implemented"); }

    public void syncFiles() {
        // listFiles returns null when the path is not a readable directory, so that case skips
        // deletion instead of failing.
        File[] files = new File(AppUtilsKt.resolveFilePath(createStorage().path)).listFiles(new StorageFileFilter());
        Set<String> list = (Set<String>) fileNamesList;
        if (null != files) {
            for (File file : files) {
                String fileName = file.getName();
                // A failed delete is only printed; the loop goes on with the next stale file.
                if (!list.contains(fileName)) {
                    try {
                        File f = new File(createStorage().resolve(fileName));
                        AppUtilsKt.deleteFile(f);
                    } catch (IOException ignored) {
                        ignored.printStackTrace();
                    }
                }
            }
        }

        // Stale files are already removed by now, so an empty set still prunes storage but starts
        // no downloads.
        if (list.isEmpty()) {
            return;
        }

        ImporterListener listener = (ImporterListener) progressListener;
        if (null != listener) {
            ProgressHolder holder = new ProgressHolder();
            holder.message = progressTitle;
            ProgressHolder[] holders = {holder};
            listener.notifyProgress(holders);
        }

        // One latch count per name; three names need three countdowns before await returns early.
        CountDownLatch countDownLatch = new CountDownLatch(list.size());
        for (String filename : list) {
            ((DownloadQueue) fileCache).enqueue(filename, new CountDownCallback(countDownLatch));

            FileDownloader job = createJob(filename);
            job.start();
        }

        try {
            // Waits at most ten minutes and ignores the boolean result, so on timeout syncFiles
            // returns while jobs may still be running.
            countDownLatch.await(10, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    public void clearRetrofits() {
        RetrofitPool pool = (RetrofitPool) progressListener;
        AtomicInteger threadCounter = (AtomicInteger) pool.threadCounter;
        Retrofit[] retrofits = (Retrofit[]) pool.retrofits;
        ReentrantLock factoryLock = (ReentrantLock) pool.factoryLock;
        factoryLock.lock();
        try {
            for (int i = 0; i < retrofits.length; i++) {
                retrofits[i] = null;
            }
        } finally {
            // Resetting the counter under the lock makes the next acquireHandle start at slot 0,
            // which is then rebuilt lazily.
            threadCounter.set(0);
            factoryLock.unlock();
        }
    }

    // Hands out the pooled Retrofit instances in turn; an empty slot gets a newly built one
    public BackendApiClient acquireHandle() {
        RetrofitPool pool = (RetrofitPool) progressListener;
        ReentrantLock factoryLock = (ReentrantLock) pool.factoryLock;
        Retrofit[] retrofits = (Retrofit[]) pool.retrofits;
        factoryLock.lock();
        AtomicInteger threadCounter = (AtomicInteger) pool.threadCounter;
        Retrofit r;
        try {
            int idx = threadCounter.get();
            // Round-robin that wraps at factorySize: with size 4, a counter of 3 hands out slot 3
            // and resets to 0.
            threadCounter.set((threadCounter.get() + 1) == pool.factorySize ? 0 : threadCounter.get() + 1);
            r = retrofits[idx];
        } finally {
            factoryLock.unlock();
        }
        if (r == null) {
            // Built outside the lock so a slow build does not block other callers; two callers may
            // then both build for the same empty slot.
            r = createRetrofit();
            ReentrantLock lock = (ReentrantLock) pool.factoryLock;
            lock.lock();
            try {
                int i = 0;
                // The new instance goes into the first empty slot, not necessarily idx; if none is
                // empty it is returned without being pooled.
                for (Retrofit retrofitItem : retrofits) {
                    if (retrofitItem == null) {
                        retrofits[i] = r;
                        break;
                    }
                    i++;
                }
            } finally {
                lock.unlock();
            }
        }
        return new BackendApiClient(r);
    }
}
