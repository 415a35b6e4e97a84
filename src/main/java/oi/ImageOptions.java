package oi;

import java.io.File;

/**
 * A folder of stored files: path is the folder, and each file is kept under its own name there.
 */
public class ImageOptions {

    public final String path;

    public ImageOptions(String path) {
        this.path = path;
    }

    /** The path of the stored file name. */
    public String resolve(String fileName) {
        return path + File.separator + fileName;
    }

    /** Whether the file name is stored. */
    public boolean hasFile(String fileName) {
        return new File(resolve(fileName)).isFile();
    }
}
