package com.welvilin.pai.cropbitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.welvilin.pai.utils.BitmapUtils;

/**
 * Bitmap sizing for the crop view, the chat images and the capture screens.
 */
public class CropViewUtils {

    /**
     * Decodes the image file, turned upright by its EXIF rotation and scaled down to maxWidth when
     * it is wider. The file is decoded at a reduced sample size where that still leaves at least
     * maxWidth pixels, so large photos are never loaded whole.
     */
    public static Bitmap compressBitmapForWidth(String path, int maxWidth) {
        int degree = BitmapUtils.readJpgDegree(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A turn of 90 or 270 degrees makes the stored height the shown width.
        int width = degree % 180 == 0 ? options.outWidth : options.outHeight;
        int sampleSize = 1;
        while (width / (sampleSize * 2) >= maxWidth) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        if (bitmap.getWidth() > maxWidth) {
            bitmap = scaleBitmapForWidth(bitmap, maxWidth);
        }
        return bitmap;
    }

    /**
     * Scales the bitmap to the given width, keeping its aspect ratio.
     */
    public static Bitmap scaleBitmapForWidth(Bitmap bitmap, int width) {
        int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
