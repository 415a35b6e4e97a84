package common;

import app.core2.AppUtilsKt;
import java.io.File;
import oi.ImageOptions;

/**
 * The app's stored files (flyer, smart set and notification PDFs): one store on the app's files
 * folder, the one AppUtilsKt.resolveFilePath resolves names in.
 */
public final class BadgeUtils {
    private static ImageOptions fileStorage;

    private BadgeUtils() {
    }

    /** The store, made on first use. */
    public static synchronized ImageOptions getFileStorage() {
        if (fileStorage == null) {
            fileStorage = new ImageOptions(new File(AppUtilsKt.resolveFilePath("")).getPath());
        }
        return fileStorage;
    }

    /** The same store, under the name the flyer menus use. */
    public static ImageOptions getInstance() {
        return getFileStorage();
    }

    /** The same store, under the name the notification screen uses. */
    public static ImageOptions getFileManager() {
        return getFileStorage();
    }

    /** The same store, under the name the flyer notification rows load their previews with. */
    public static ImageOptions defaultOptions() {
        return getFileStorage();
    }
}
