package oi;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the stored files of a folder and leaves out its subfolders.
 */
public final class StorageFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
