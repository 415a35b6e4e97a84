package app.app.core2

import app.core2.AppUtilsKt
import java.io.File
import java.io.IOException

/** File helpers of the download callbacks (DispatchHolder), under the name it imports. */
object FileUtils {
    /** AppUtilsKt's File.deleteFile: a directory or a failed delete throws IOException. */
    @JvmStatic
    @Throws(IOException::class)
    fun deleteFile(file: File) = with(AppUtilsKt) { file.deleteFile() }
}
