package de;

import app.download.DownloadReceiverKt;
import app.listeners.MessageListener;
import oi.ChunkListener;
import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

/**
 * One handler class for several callbacks: tag picks the callback and target is the object it
 * was made for, which each caller casts back to the type it passed in.
 */
public final class TaggedHandler implements SQLiteDatabaseHook, MessageListener {

    public final int tag;

    public final Object target;

    public TaggedHandler(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void preKey(SQLiteConnection connection) {
    }

    /**
     * Tag 7 is DatabaseHolder's last way to open its file: with the settings of SQLCipher 3, the
     * version that wrote the oldest files.
     */
    @Override
    public void postKey(SQLiteConnection connection) {
        if (tag == 7) {
            connection.execute("PRAGMA cipher_compatibility = 3;", null, null);
        }
    }

    /**
     * Tag 24 is a streamed download's progress: each chunk written goes to the target, the
     * FileDownloader.
     */
    public void onProgress(int chunk) {
        if (tag == 24) {
            ((ChunkListener) target).onChunkWritten(chunk);
        }
    }

    /**
     * Tag 28 is DeviceScanner's session callback: a barcode from the device's scanner goes on to
     * the DeviceScanner (the target).
     */
    @Override
    public void onMessage(String message) {
        if (tag == 28) {
            ((MessageListener) target).onMessage(message);
        }
    }

    /**
     * Tag 19 is the update download's error handler (DownloadUpdateJob, DownloadReceiver.errorHandler):
     * the ProfileViewModel (the target) gets a DownloadFailure with the message.
     */
    public void onError(String message) {
        DownloadReceiverKt.showError(this, message);
    }
}
