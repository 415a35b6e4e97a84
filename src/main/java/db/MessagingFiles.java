package db;

import com.priverel.TivaApp;

import java.util.Collections;

import app.filecache.FileDownloader;
import common.BadgeUtils;

/**
 * The notification files (a message's PDF and its previews) that the server serves as
 * "MessagingFile", kept in the app's file store.
 */
public final class MessagingFiles {
    private MessagingFiles() {
    }

    /**
     * The download of the messaging file fileName into the file store, quiet (no progress dialog,
     * no error dialog), for the thumbnails that show a placeholder until it arrives.
     */
    public static FileDownloader createMessagingFile(String fileName) {
        return new FileDownloader(TivaApp.instance, BadgeUtils.getFileStorage(), Collections.singletonMap("fileName", fileName),
                "MessagingFile", fileName, false, null);
    }
}
