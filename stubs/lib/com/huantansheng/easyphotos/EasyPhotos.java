// Stand-in for EasyPhotos (com.huantansheng.easyphotos): entry point for picking photos from the album.
package com.huantansheng.easyphotos;

import android.support.v4.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    private EasyPhotos() {
    }

    /**
     * An album for activity to pick from; with showCamera a new photo can be taken instead. The
     * stand-in picks through the system's picker, which draws its own thumbnails, so imageEngine
     * is not needed.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean showCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, showCamera);
    }
}
