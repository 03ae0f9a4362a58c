/*
 * Builds one Intent step by step and launches the crop screen with it. The private constructor
 * puts the source and destination uris in it, and each with* call adds its own extras and returns
 * the same helper. Only start names the target class and launches the intent for a result. Calling
 * a with* method again overwrites that key, so the last value wins.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.CutInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the crop screen for the photo pickers and reads its answer: UCropHelper.of(source,
 * destination), then the ratio, the largest size and the options, then start(activity). The
 * answer comes back to the activity's onActivityResult under REQUEST_CROP with one CutInfo per
 * cropped photo.
 */
public class UCropHelper {
    /**
     * The caller's onActivityResult must match this code to know that the answer comes from the
     * crop screen.
     */
    public static final int REQUEST_CROP = 609;
    public static final String EXTRA_SOURCE = "ucrop_source";
    public static final String EXTRA_DESTINATION = "ucrop_destination";
    public static final String EXTRA_ASPECT_X = "ucrop_aspect_x";
    public static final String EXTRA_ASPECT_Y = "ucrop_aspect_y";
    public static final String EXTRA_MAX_WIDTH = "ucrop_max_width";
    public static final String EXTRA_MAX_HEIGHT = "ucrop_max_height";
    public static final String EXTRA_OPTIONS = "ucrop_options";
    public static final String EXTRA_CUT_INFO_LIST = "ucrop_cut_info_list";

    /**
     * One intent per helper, shared by every step; nothing is sent until start.
     */
    private final Intent intent = new Intent();

    private UCropHelper(Uri source, Uri destination) {
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_DESTINATION, destination);
    }

    public static UCropHelper of(Uri source, Uri destination) {
        return new UCropHelper(source, destination);
    }

    public UCropHelper withAspectRatio(float x, float y) {
        intent.putExtra(EXTRA_ASPECT_X, x);
        intent.putExtra(EXTRA_ASPECT_Y, y);
        return this;
    }

    public UCropHelper withMaxResultSize(int width, int height) {
        intent.putExtra(EXTRA_MAX_WIDTH, width);
        intent.putExtra(EXTRA_MAX_HEIGHT, height);
        return this;
    }

    public UCropHelper withOptions(UCropOptions options) {
        intent.putExtra(EXTRA_OPTIONS, options);
        return this;
    }

    public void start(Activity activity) {
        // The target class is set only here because setClass needs a Context, and the activity
        // first arrives in start.
        intent.setClass(activity, UCropActivity.class);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /** The cropped photos of a crop answer, null when it holds none. */
    @SuppressWarnings("unchecked")
    public static List<CutInfo> getCutInfoList(Intent data) {
        // A null intent gives null without reading anything. Otherwise the extra is cast to a List
        // without checking its elements, so a list holding other types fails only when an element
        // is used as a CutInfo.
        return data == null ? null : (List<CutInfo>) data.getSerializableExtra(EXTRA_CUT_INFO_LIST);
    }

    /** How the crop screen looks and what it writes. */
    public static class UCropOptions implements Serializable {
        /**
         * Serializable lets withOptions carry the whole object as one intent extra, so every field
         * added here must stay serializable, as these booleans, the int and the ArrayList of
         * strings are.
         */
        public boolean hideBottomControls;
        public boolean showCropFrame = true;
        public boolean showCropGrid = true;
        public boolean freeStyleCropEnabled;
        public boolean toolbarVisible = true;
        public boolean dimmedLayerVisible = true;
        public boolean circleDimmedLayer;
        public boolean scaleEnabled = true;
        public boolean rotationEnabled = true;
        /**
         * 90 unless set; the setter stores any int with no range check.
         */
        public int compressionQuality = 90;
        public ArrayList<String> selectedPaths = new ArrayList<>();

        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }

        public void setShowCropFrame(boolean show) {
            showCropFrame = show;
        }

        public void setShowCropGrid(boolean show) {
            showCropGrid = show;
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            freeStyleCropEnabled = enabled;
        }

        public void setToolbarVisible(boolean visible) {
            toolbarVisible = visible;
        }

        public void setDimmedLayerVisible(boolean visible) {
            dimmedLayerVisible = visible;
        }

        public void setCircleDimmedLayer(boolean circle) {
            circleDimmedLayer = circle;
        }

        public void setScaleEnabled(boolean enabled) {
            scaleEnabled = enabled;
        }

        public void setRotationEnabled(boolean enabled) {
            rotationEnabled = enabled;
        }

        public void setCompressionQuality(int quality) {
            compressionQuality = quality;
        }

        /** Every photo to crop; the source of of(...) is the first. */
        public void setSelectedPaths(ArrayList<String> paths) {
            // Stores the caller's list itself, not a copy; null replaces the default empty list
            // with null.
            selectedPaths = paths;
        }
    }
}
