// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the image loader an album uses, supplied by the app.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageEngine {

    void loadPhoto(Context context, String photoPath, ImageView imageView);

    /**
     * Shows the first frame of a GIF.
     */
    void loadGifAsBitmap(Context context, String gifPath, ImageView imageView);

    void loadGif(Context context, String gifPath, ImageView imageView);

    /**
     * The image at path, at about width x height. Blocks, so not on the main thread.
     */
    Bitmap getCacheBitmap(Context context, String path, int width, int height) throws Exception;
}
