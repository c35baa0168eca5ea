package com.welvilin.pai.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the app keeps its files. The create* methods return a File in their folder (made if
 * needed) without creating the file itself.
 */
public class FileUtils {

    private static final String DIR_HEAD = "head";
    private static final String DIR_KEFU = "kefu";
    private static final String DIR_TASK = "task";
    /**
     * Receipt photos wait here until their upload is done, also across restarts of the app.
     */
    private static final String DIR_RECEIPT = "receipt";
    private static final String DIR_PICKED = "picked";

    /**
     * The avatar file that is uploaded after cropping.
     */
    public static File createHeadtFile(Context context, String fileName) {
        return new File(dir(context.getCacheDir(), DIR_HEAD), fileName);
    }

    /**
     * An image sent in the customer-service chat; the chat shows it from this path.
     */
    public static File createKefuFile(Context context, String fileName) {
        return new File(dir(context.getFilesDir(), DIR_KEFU), fileName);
    }

    /**
     * The photo of a task, uploaded right after it is written.
     */
    public static File createTaskFile(Context context, String fileName) {
        return new File(dir(context.getCacheDir(), DIR_TASK), fileName);
    }

    public static File createReceiptFile(Context context, String fileName) {
        return new File(dir(context.getFilesDir(), DIR_RECEIPT), fileName);
    }

    /**
     * Deletes every receipt file.
     */
    public static void delReceiptFile(Context context) {
        File[] files = dir(context.getFilesDir(), DIR_RECEIPT).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static void deleteReceiptFile(Context context, File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * A file other apps can read (for sharing), in the app's external cache, or its internal cache
     * when there is no external storage.
     */
    public static File createPublicTmpFile(Context context, String fileName) {
        File parent = context.getExternalCacheDir();
        if (parent == null) {
            parent = context.getCacheDir();
        }
        return new File(dir(parent, "share"), fileName);
    }

    /**
     * A new file with the given extension in the public Download folder, named by the current time.
     */
    public static File createNewPublicFile(String extension) {
        File parent = dir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "pai");
        return new File(parent, System.currentTimeMillis() + "." + extension);
    }

    /**
     * Replaces target with a copy of source. False if either side fails.
     */
    public static boolean copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source)) {
            return copy(in, target);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A file path for a picked image: the path of a file Uri, the media store path of a content
     * Uri, or else a copy of the content in the app's cache. Null when the content can't be read.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = queryDataColumn(context, uri);
        if (path != null && new File(path).canRead()) {
            return path;
        }
        File copy = new File(dir(context.getCacheDir(), DIR_PICKED), SnowFlake.uuid());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null && copy(in, copy)) {
                return copy.getAbsolutePath();
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // Providers without a data column, or that refuse the query.
        }
        return null;
    }

    private static boolean copy(InputStream in, File target) {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
