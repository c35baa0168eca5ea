package com.welvilin.pai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.File;

public class BitmapUtils {

    /**
     * Upper size of a receipt photo written by saveSmallEnoughBitmap.
     */
    private static final int MAX_RECEIPT_BYTES = 1024 * 1024;
    private static final int MIN_QUALITY = 10;

    /**
     * Writes the bitmap as JPEG at full quality.
     */
    public static void saveBitmap(Bitmap bitmap, File file) {
        writeJpeg(bitmap, 100, file);
    }

    /**
     * Writes the bitmap as JPEG, lowering the quality in steps of 10 until it fits
     * MAX_RECEIPT_BYTES (or quality MIN_QUALITY is reached).
     */
    public static void saveSmallEnoughBitmap(Bitmap bitmap, File file) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > MAX_RECEIPT_BYTES && quality > MIN_QUALITY) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The bitmap as PNG bytes, as the WeChat thumbnail takes it.
     */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    /**
     * The rotation the EXIF data of a JPEG asks for: 0, 90, 180 or 270. 0 when there is none or
     * the file can't be read.
     */
    public static int readJpgDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Cuts the top band of cropHeight pixels off the bitmap (a page of a long receipt repeats the
     * bottom of the page before it there).
     */
    public static Bitmap cropBitmap(Context context, Bitmap bitmap, int cropHeight) {
        return Bitmap.createBitmap(bitmap, 0, cropHeight, bitmap.getWidth(), bitmap.getHeight() - cropHeight);
    }

    private static void writeJpeg(Bitmap bitmap, int quality, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
