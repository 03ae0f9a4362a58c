/*
 * Wraps one MediaMetadataRetriever for one video path and turns each failure into a plain default:
 * "0" for the duration, 0 for the width and height, and null for a frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Reads a local video's duration, size and frames through the platform's MediaMetadataRetriever.
 */
public class VideoFrameExtractor {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public VideoFrameExtractor(String path) {
        try {
            // A bad path is only printed; later reads then fail inside the retriever and come back
            // as their defaults.
            retriever.setDataSource(path);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Duration in milliseconds, as the retriever reports it; "0" when unknown. */
    public String getDuration() {
        String duration = extract(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return duration == null ? "0" : duration;
    }

    public int getWidth() {
        return parseInt(extract(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
    }

    public int getHeight() {
        return parseInt(extract(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
    }

    /** The frame nearest timeMs milliseconds, or null. */
    public Bitmap getFrameAt(long timeMs) {
        try {
            // The retriever takes microseconds, so 1500 ms becomes 1,500,000. CLOSEST_SYNC returns
            // the nearest sync frame, which may lie some way from that time.
            return retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    private String extract(int key) {
        try {
            return retriever.extractMetadata(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int parseInt(String value) {
        try {
            // Missing or non-numeric text gives 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
