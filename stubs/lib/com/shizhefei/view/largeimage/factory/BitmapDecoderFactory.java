// Stand-in for LargeImageView (com.shizhefei.view.largeimage): the source of an image that is decoded by parts.
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

public interface BitmapDecoderFactory {
    BitmapRegionDecoder made() throws IOException;
}
