/*
 * Tests whether a path names an existing file or directory, returning false on any exception.
 */
package com.pelrira.sneakers.photo;

import java.io.File;

public class FileUtils {

    public static boolean fileIsExists(String strFile) {
        try {
            // Null, empty or whitespace-only input returns false before any file-system access.
            if (strFile == null || strFile.trim().length() <= 0) {
                return false;
            }

            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
