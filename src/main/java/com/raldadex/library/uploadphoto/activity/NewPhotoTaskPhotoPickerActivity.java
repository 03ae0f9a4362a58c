/*
 * Narrows which photos the picker accepts by adding a second, vertical size minimum. The vertical
 * minimums and the orientation type are read from the intent after the base class reads its own
 * extras. The base loading task calls isPhotoValid through dynamic dispatch, so this override
 * decides every photo's acceptance. When the type is "both" and both vertical minimums were
 * supplied, a photo passes the size test if it meets either the base minimum or the vertical
 * minimum.
 */
package com.raldadex.library.uploadphoto.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import unnamed.FileTypes;
import unnamed.ImageFileUtils;

public class NewPhotoTaskPhotoPickerActivity extends PhotoPickerActivity {

    private final String ORIENTATION_HORIZONTAL = "horizontal";
    private final String ORIENTATION_VERTICAL = "vertical";
    private final String ORIENTATION_BOTH = "both";

    public static final String EXTRA_VER_MIN_WIDTH = "ver_min_width";
    public static final String EXTRA_VER_MIN_HEIGHT = "ver_min_height";
    public static final String EXTRA_PHOTO_TYPE = "photo_type";

    protected String photoType = ORIENTATION_HORIZONTAL;

    /**
     * -1 means not supplied; isBothOrientation treats that as turning the vertical size check off.
     */
    protected int verMinWidth = -1;
    protected int verMinHeight = -1;

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            verMinWidth = extras.getInt(EXTRA_VER_MIN_WIDTH, verMinWidth);
            verMinHeight = extras.getInt(EXTRA_VER_MIN_HEIGHT, verMinHeight);
            // When the key is absent, the type falls back to horizontal, which limits size checks
            // to minWidth and minHeight.
            photoType = extras.getString(EXTRA_PHOTO_TYPE, ORIENTATION_HORIZONTAL);
        }
    }

    @Override
    @Nullable
    protected Boolean isPhotoValid(String path) {

        Boolean isValid = true;

        if (checkExif) {
            if (FileTypes.isJpeg(path)
                    && isPhotoAccepted(path) && checkExif(path)) {
                isValid = true;
            } else {
                isValid = false;
            }
        } else {
            if (!FileTypes.isSupportedPhoto(path) || !matchesPhotoSize(path)) {
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Example: type "both" with a vertical minimum of 750×1334. A photo the base 1334×750 check
     * rejects still passes if the 750×1334 check accepts it.
     */
    private boolean isBothOrientation() {
        return verMinHeight != -1 &&
                verMinWidth != -1 &&
                ORIENTATION_BOTH.equals(photoType);
    }

    private boolean isPhotoAccepted(String photoUri) {
        return matchesPhotoSize(photoUri);
    }

    private boolean matchesPhotoSize(String photoUri) {

        if (isBothOrientation()) {
            // The check short-circuits, so the vertical size is only checked when the base size
            // check fails.
            return ImageFileUtils.isImageSizeAtLeast(photoUri, minWidth, minHeight) ||
                    ImageFileUtils.isImageSizeAtLeast(photoUri, verMinWidth, verMinHeight);
        } else {
            return ImageFileUtils.isImageSizeAtLeast(photoUri, minWidth, minHeight);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with RESULT_OK and no data intent, then the event still goes to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
