package oi;

import de.TaggedHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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

    /** resolve under the name the flyer screens open a stored file by (ObserverCallback 12, 14, 15). */
    public String toUri(String fileName) {
        return resolve(fileName);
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

    /** Whether the file name is stored, under the name the notification screen uses. */
    public boolean isFileAvailable(String fileName) {
        return hasFile(fileName);
    }

    /** The path of the stored file name, under the name the notification screen uses. */
    public String getFilePath(String fileName) {
        return resolve(fileName);
    }

    /** The path of the stored file name, under the name the PDF screens use. */
    public String getAbsolutePath(String fileName) {
        return resolve(fileName);
    }

    /** The stored file of the file name, under the name the flyer menus open it by. */
    public File getFile(String fileName) {
        return new File(resolve(fileName));
    }

    /** The path of the stored file name, under the name the thumbnail loader uses. */
    public String resolvePath(String fileName) {
        return resolve(fileName);
    }

    /** The path of the stored file name, under the name the download callback uses. */
    public String pathOf(String fileName) {
        return resolve(fileName);
    }

    /**
     * Stores what in holds as the file name, copied in chunks of 2048 bytes; progress, when given,
     * hears of each chunk written. Closes in.
     */
    public void write(InputStream in, String fileName, TaggedHandler progress) throws IOException {
        File file = new File(resolve(fileName));
        File folder = file.getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        byte[] buffer = new byte[2048];
        int chunk = 0;
        try (InputStream source = in; OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = source.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                chunk++;
                if (progress != null) {
                    progress.onProgress(chunk);
                }
            }
        }
    }
}
