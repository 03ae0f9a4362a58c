/*
 * Runs one media-store query on ThreadPoolExecutorManager's pool, groups its rows into albums by
 * bucket, and posts the result back through a main-looper Handler. The leading album has an empty
 * id and collects every row. Bucket albums follow in the order each bucket first appears, which
 * under newest-first sorting means by each bucket's newest item. The same Photo object is added to
 * both the leading album and its bucket's album.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.raldadex.library.uploadphoto.bean.Photo;
import com.raldadex.library.uploadphoto.bean.PhotoDirectoryBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's media store off the main thread and hands the photo pickers its albums: first
 * one of every item, then one per bucket, each newest first. The listener is called on the main
 * thread, unless the activity has finished by then.
 */
public final class PhotoDirectoryLoader {
    public interface OnDirectoriesLoadedListener {
        void onDirectoriesLoaded(List<PhotoDirectoryBean> directories);
    }

    /**
     * The Files table holds images and videos together, so one query serves both modes.
     */
    static final Uri FILES_URI = MediaStore.Files.getContentUri("external");
    /**
     * query reads these columns by index, so their order matters: 0 id, 1 path, 2 media type, 3
     * bucket id, 4 bucket name.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    private PhotoDirectoryLoader() {
    }

    /** Albums of photos only. */
    public static void loadImageDirectories(Activity activity, OnDirectoriesLoadedListener listener) {
        load(activity, false, listener);
    }

    /** Albums of photos and videos. */
    public static void loadAllDirectories(Activity activity, OnDirectoriesLoadedListener listener) {
        load(activity, true, listener);
    }

    /**
     * The resolver, the label and the Handler are taken on the calling thread; after that, the
     * activity is only touched on the main thread, to check isFinishing.
     */
    private static void load(final Activity activity, final boolean withVideos, final OnDirectoriesLoadedListener listener) {
        final ContentResolver resolver = activity.getContentResolver();
        final String allName = activity.getString(R.string.photo_picker_all_photos);
        final Handler main = new Handler(Looper.getMainLooper());
        ThreadPoolExecutorManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List<PhotoDirectoryBean> directories = query(resolver, withVideos, allName);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The query always runs to the end; only the callback is skipped once the
                        // activity is finishing.
                        if (!activity.isFinishing()) {
                            listener.onDirectoriesLoaded(directories);
                        }
                    }
                });
            }
        });
    }

    /**
     * Blocking: it runs on the worker thread and returns the albums in their final order.
     */
    static List<PhotoDirectoryBean> query(ContentResolver resolver, boolean withVideos, String allName) {
        // With videos, this builds "media_type=? OR media_type=?" with the image and video codes
        // as args; without videos, it builds a single "media_type=?" with the image code.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                + (withVideos ? " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" : "");
        String[] args = withVideos
                ? new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)}
                : new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
        // The empty id marks the album that collects every item.
        PhotoDirectoryBean all = new PhotoDirectoryBean();
        all.setId("");
        all.setName(allName);
        Map<String, PhotoDirectoryBean> buckets = new LinkedHashMap<>();
        Cursor cursor = resolver.query(FILES_URI, PROJECTION, selection, args,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        // A null cursor leaves the result as the leading album alone, holding no photos.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(1);
                    // Rows without a file path are dropped from both the leading album and the
                    // bucket albums.
                    if (path == null) {
                        continue;
                    }
                    // Any type other than video counts as an image, and the selection admits only
                    // these two types.
                    int type = cursor.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                            ? Photo.TYPE_VIDEO : Photo.TYPE_IMAGE;
                    Photo photo = new Photo(cursor.getLong(0), path, type);
                    // LinkedHashMap accepts a null key, so all rows with no bucket id end up in
                    // one album.
                    String bucketId = cursor.getString(3);
                    PhotoDirectoryBean bucket = buckets.get(bucketId);
                    if (bucket == null) {
                        bucket = new PhotoDirectoryBean();
                        bucket.setId(bucketId);
                        // The album name comes from the first row seen in each bucket.
                        bucket.setName(cursor.getString(4));
                        buckets.put(bucketId, bucket);
                    }
                    bucket.getPhotos().add(photo);
                    all.getPhotos().add(photo);
                }
            } finally {
                // The finally block closes the cursor even if reading a row throws.
                cursor.close();
            }
        }
        List<PhotoDirectoryBean> directories = new ArrayList<>();
        directories.add(all);
        // Bucket albums keep the map's insertion order, behind the leading album.
        directories.addAll(buckets.values());
        return directories;
    }
}
