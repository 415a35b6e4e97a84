package app.files;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the app's own files out of a folder. Kind 2: the update packages (.apk files) that an
 * update left at the top of the Downloads folder.
 */
public final class DownloadsFileFilter implements FileFilter {

    public final int kind;

    public DownloadsFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().toLowerCase().endsWith(".apk");
    }
}
