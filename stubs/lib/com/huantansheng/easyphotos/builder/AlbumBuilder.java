// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the settings of an album pick, and its start.
package com.huantansheng.easyphotos.builder;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.huantansheng.easyphotos.AlbumPickActivity;

/**
 * start opens the picker; the activity gets the paths of the picked images in onActivityResult,
 * with the request code given and RESULT_OK, as a String ArrayList extra
 * "keyOfEasyPhotosResultPaths".
 */
public class AlbumBuilder {

    private final FragmentActivity mActivity;
    private final boolean mShowCamera;
    private String mFileProviderAuthority;
    private int mCount = 1;
    private boolean mIsSingle;

    public AlbumBuilder(FragmentActivity activity, boolean showCamera) {
        mActivity = activity;
        mShowCamera = showCamera;
    }

    /**
     * The app's FileProvider, through which the camera writes a new photo.
     */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        mFileProviderAuthority = fileProviderAuthority;
        return this;
    }

    /**
     * The most images that can be picked.
     */
    public AlbumBuilder setCount(int count) {
        mCount = count;
        return this;
    }

    /**
     * Picks one image, whatever the count.
     */
    public AlbumBuilder setIsSingle(boolean isSingle) {
        mIsSingle = isSingle;
        return this;
    }

    /**
     * The system picker has no collage menu, so there is nothing to switch.
     */
    public AlbumBuilder setPuzzleMenu(boolean showPuzzleMenu) {
        return this;
    }

    /**
     * The system picker has no clear-selection menu, so there is nothing to switch.
     */
    public AlbumBuilder setCleanMenu(boolean showCleanMenu) {
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(mActivity, AlbumPickActivity.class);
        intent.putExtra(AlbumPickActivity.EXTRA_COUNT, mIsSingle ? 1 : mCount);
        if (mShowCamera) {
            intent.putExtra(AlbumPickActivity.EXTRA_FILE_PROVIDER_AUTHORITY, mFileProviderAuthority);
        }
        mActivity.startActivityForResult(intent, requestCode);
    }
}
