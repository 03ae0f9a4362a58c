/*
 * Measures and clears the app's cache directories: the internal cache always, and the external
 * cache only while external storage is mounted. Sizes come from the recursive walk in
 * getFolderSize and are turned into a readable string by getFormatSize, while clearing uses the
 * recursive deleteDir.
 */
package com.lanvonix.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheDataManager {
    /**
     * 获取总缓存的大小
     */
    public static String getTotalCacheSize(Context context) {
        String totalCacheSize = "0";
        long totalCache = 0;
        long internalCache = 0;
        long externalCache = 0;
        // 内部缓存
        File internalCacheFolder = context.getCacheDir();
        internalCache = getFolderSize(internalCacheFolder);
        // 外部缓存
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File externalCacheFolder = context.getExternalCacheDir();
            externalCache = getFolderSize(externalCacheFolder);
        }
        totalCache = internalCache + externalCache;
        // An empty cache formats as "0.0Byte", because the long total is widened to the double
        // 0.0; in that case the plain "0" set above is kept.
        if (!"0.0Byte".equals(getFormatSize(totalCache))) {
            totalCacheSize = getFormatSize(totalCache);
        }
        return totalCacheSize;
    }

    /**
     * 清除所有缓存
     *
     * @param context 上下文
     */
    public static void clearAllCache(Context context) {
        //清除内部缓存
        File internalCacheFolder = context.getCacheDir();
        // deleteDir also removes the cache folder itself; its boolean result is ignored here.
        deleteDir(internalCacheFolder);
        //清除外部缓存
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File externalCacheFolder = context.getExternalCacheDir();
            deleteDir(externalCacheFolder);
        }
    }

    /**
     * 递归方式删除目录中的文件和目录
     *
     * @param dir 将要删除的文件，File类型
     * @return boolean Returns "true" if all deletions were successful.If a deletion fails, the method stops attempting to delete and returns "false".
     */
    private static boolean deleteDir(File dir) {
        // Deletes depth-first so each directory is empty before its own delete. The first failure
        // stops the walk and returns false, leaving the remaining entries in place. A plain file
        // skips the loop and is deleted directly, and null returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; children != null && i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    /**
     * 获取目录的总大小
     *
     * @param dir 目录
     * @return 总大小
     */
    public static long getFolderSize(File dir) {
        // Adds file lengths recursively. listFiles returns null for a non-directory or an
        // unreadable folder, and the resulting exception is caught, so such input contributes 0.
        long totalSize = 0;
        try {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    totalSize = totalSize + getFolderSize(files[i]);
                } else {
                    totalSize = totalSize + files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalSize;
    }

    /**
     * 格式化单位
     *
     * @param size 大小
     * @return 单位string
     */
    public static String getFormatSize(double size) {
        // Divides by 1024 at each step and stops at the first unit where the value is at least 1.
        // Examples: 500 gives "500.0Byte", 1536 gives 1.5 KB shown as "1.50KB", and 5242880 gives
        // "5.00MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString gives the BigDecimal the double's shortest decimal
            // form before it is rounded half up to two places.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Values of 1024 GB or more are shown in TB; this branch builds the BigDecimal from the
        // double directly.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
