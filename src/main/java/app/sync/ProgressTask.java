package app.sync;

import com.priverel.TivaApp;

import java.util.Collections;
import java.util.Set;

import app.backend.calls.FileSyncTask;
import app.filecache.FileDownloader;
import common.BadgeUtils;
import oi.ImageOptions;
import retrofit2.Retrofit;

/**
 * Brings the stored marketing files in step with the file names of a sync, showing title as the
 * sync progress: files not named are deleted, the named ones downloaded. The kind says which
 * files: 0 flyer files, 1 smart set files.
 */
public final class ProgressTask extends FileSyncTask {
    public final int kind;

    public ProgressTask(ImporterListener listener, String title, Set<String> fileNames, int kind) {
        super(listener, title, fileNames);
        this.kind = kind;
    }

    /** Syncs the files and returns once each download ended (or after 10 minutes). */
    public void start() {
        syncFiles();
    }

    /** start under the name the flyer repository calls it by. */
    public void show() {
        start();
    }

    /** Both kinds of file are kept in the app's file store. */
    @Override
    public ImageOptions createStorage() {
        return BadgeUtils.getFileStorage();
    }

    /** The plain (non-streaming) download of one file, as the file screens request it. */
    @Override
    public FileDownloader createJob(String filename) {
        String fileId = kind == 0 ? "FlyerFile" : "SmartSetFile";
        return new FileDownloader(TivaApp.instance, createStorage(),
                Collections.singletonMap("fileName", filename), fileId, filename, false, null);
    }

    /** Only the pooled tasks build a Retrofit; a file-set task downloads through SyncManager. */
    @Override
    public Retrofit createRetrofit() {
        throw new UnsupportedOperationException("A file-set task builds no Retrofit");
    }
}
