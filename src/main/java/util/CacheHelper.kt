/*
 * Reports and clears the total size of the internal cache directory and, when present, the
 * external one.
 */
package util

import android.content.Context
import android.text.format.Formatter
import java.io.File

/**
 * Size and clearing of the app's cache directories.
 */
object CacheHelper {
    private fun dirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    fun getCacheSize(context: Context?): String {
        context ?: return "0B"
        val size = dirs(context).sumOf { dir -> dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() } }
        return Formatter.formatFileSize(context, size)
    }

    fun clearCache(context: Context?) {
        context ?: return
        // Deletes each directory's contents but keeps the directories themselves. A directory
        // whose listing is null is skipped.
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
