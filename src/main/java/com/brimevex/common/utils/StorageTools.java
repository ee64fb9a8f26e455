package com.brimevex.common.utils;

import android.content.Context;

import com.brimevex.common.base.BaseApplication;

import java.io.File;

/**
 * Folders of the app's own files: logs, downloads and picked images live under the app's
 * external files folder, or under its internal one when no external storage is mounted.
 */
public class StorageTools {

    public static String getRootDir() {
        Context context = BaseApplication.getAppContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return root.getAbsolutePath();
    }

    /**
     * XLog writes its daily files here.
     */
    public static String getLogDir() {
        return makeDir(getRootDir() + "/log");
    }

    /**
     * Downloads and images the app saves itself; sub folders such as "/extras/" are relative to
     * it.
     */
    public static String getStorageDir() {
        return makeDir(getRootDir() + "/storage");
    }

    /**
     * Deletes those of the given files that lie in the storage sub folder subDir. Null entries and
     * files elsewhere, such as gallery pictures, are left alone.
     */
    public static void cleanup(String subDir, String[] paths) {
        File dir = new File(getStorageDir(), subDir);
        for (String path : paths) {
            if (path == null) {
                continue;
            }
            File file = new File(path);
            if (dir.equals(file.getParentFile())) {
                file.delete();
            }
        }
    }

    private static String makeDir(String path) {
        new File(path).mkdirs();
        return path;
    }
}
