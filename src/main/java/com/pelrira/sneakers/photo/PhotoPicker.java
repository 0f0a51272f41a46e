/*
 * Collects picker options in a builder and turns them into Intent extras for PhotoPickerActivity,
 * which is started for a result with REQUEST_CODE. The picked paths come back under
 * KEY_SELECTED_PHOTOS, as SettingActivity reads them in onActivityResult.
 */
package com.pelrira.sneakers.photo;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Opens the picture picker (PhotoPickerActivity) for a result: request code 233, the chosen paths
 * in the extra SELECTED_PHOTOS.
 */
public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    public static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        /**
         * Defaults when a setter is not called: up to 9 pictures, no GIFs and nothing preselected.
         */
        private int photoCount = 9;
        private boolean showGif;
        private ArrayList<String> selected = new ArrayList<>();

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** The picker lists the device's pictures only; it offers no camera cell. */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        /** The picker has no preview page. */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        /**
         * The list is kept as given and handed to the Intent in start.
         */
        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        /**
         * Only the count, the GIF flag and the preselected paths reach the picker, since the
         * camera and preview setters store nothing.
         */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            intent.putExtra(EXTRA_SHOW_GIF, showGif);
            intent.putStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS, selected);
            // The result returns to this activity's onActivityResult with REQUEST_CODE.
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
