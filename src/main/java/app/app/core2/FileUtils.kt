package app.app.core2

import java.io.File
import java.io.IOException

/** File helpers of the download callbacks (DispatchHolder). */
object FileUtils {
    /**
     * Deletes one file, as AppUtilsKt's File.deleteFile does: a directory or a failed delete
     * throws IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun deleteFile(file: File) = when {
        file.isDirectory -> throw IOException("${file.name} is a directory")
        file.delete().not() -> throw IOException("Cannot delete file")
        else -> Unit
    }
}
