/*
 * The size is the sum of both cache folders walked recursively, shown with the largest unit that
 * keeps the value under 1024, up to GB. Clearing deletes everything inside both folders but keeps
 * the folders themselves, then closes the dialog through Util.closeDialog and shows the toast.
 */
package com.callavio.card.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders (internal and external): their size for the settings screen, and
 * emptying them.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Below 1024 bytes the size is shown as a whole number, e.g. "512B".
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // Example: 5,242,880 bytes gives 5120.0 KB, then 5.00 MB; GB is the last unit, however
        // large the value.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point as "." whatever the device locale.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /**
     * Empties both cache folders, closes the progress dialog and shows doneMessage.
     */
    public static void clearAllCache(Context context, String doneMessage) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        Util.closeDialog();
        ToastManager.showToast(context, doneMessage);
    }

    private static long folderSize(File file) {
        // A missing folder, such as a null external cache dir, counts as 0.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first, so each folder is empty when delete is called; failed
            // deletes are ignored.
            deleteContents(child);
            child.delete();
        }
    }
}
