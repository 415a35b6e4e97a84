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

    /** Whether the file name is stored, under the name the thumbnail loader uses. */
    public boolean isCached(String fileName) {
        return hasFile(fileName);
    }

    /** Whether the file name is stored, under the name the PDF screens use. */
    public boolean isAvailable(String fileName) {
        return hasFile(fileName);
    }

    /** Whether the file name is stored, under the names the flyer screens' menus use. */
    public boolean contains(String fileName) {
        return hasFile(fileName);
    }

    public boolean isPdfFile(String fileName) {
        return hasFile(fileName);
    }

    /** The path of the stored file name, under the name the PDF screens use. */
    public String getAbsolutePath(String fileName) {
        return resolve(fileName);
    }

    /** The path of the stored file name, under the name the thumbnail loader uses. */
    public String resolvePath(String fileName) {
        return resolve(fileName);
    }

    /** The path of the stored file name, under the name the download callback uses. */
    public String pathOf(String fileName) {
        return resolve(fileName);
    }
}
