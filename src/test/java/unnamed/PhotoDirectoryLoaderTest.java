/*
 * Tests PhotoDirectoryLoader against a fake media store registered under the media authority. The
 * provider returns those shared ROWS whose media type the loader asks for. The loader groups them
 * into an all-photos album followed by one album per bucket and delivers the list through a
 * listener, which await waits for while running the main looper. Image-only loading skips videos,
 * while loading everything keeps them marked as videos. An empty store still yields the all-photos
 * album.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.raldadex.library.uploadphoto.bean.Photo;
import com.raldadex.library.uploadphoto.bean.PhotoDirectoryBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo pickers' albums, read from the device's media store (a provider under the "media"
 * authority, as on a phone).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoDirectoryLoaderTest {
    /** The media store: rows of _id, _data, media_type, bucket_id, bucket_display_name, newest first. */
    public static class MediaStoreProvider extends ImageHandlersTest.MediaStoreProvider {
        public static final List<Object[]> ROWS = new ArrayList<>();
        static Uri lastUri;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Kept so the test can check which content URI the loader queried.
            lastUri = uri;
            // MatrixCursor places row values by position, so the five-column rows line up only
            // when the loader's projection names these columns in this order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The loader passes the wanted media types as selection arguments; a row is returned
            // when the string form of its media_type (row[2]) is among them.
            List<String> types = Arrays.asList(selectionArgs);
            for (Object[] row : ROWS) {
                if (types.contains(String.valueOf(row[2]))) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }
    }

    /**
     * These are the media store's own type values, so String.valueOf of them matches the selection
     * arguments the loader sends.
     */
    private static final int IMAGE = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
    private static final int VIDEO = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

    private Activity activity;
    private List<PhotoDirectoryBean> loaded;

    @Before
    public void setUp() {
        // The app's start builds Prefs; the session's user id is read from it.
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).build();
        // ROWS is static and shared with the provider, so it is emptied and refilled before every
        // test. Ids descend, newest first: the Camera bucket holds c.jpg, clip.mp4 and a.jpg, and
        // the Shots bucket holds s.png.
        MediaStoreProvider.ROWS.clear();
        MediaStoreProvider.ROWS.add(new Object[]{4L, "/sdcard/DCIM/Camera/c.jpg", IMAGE, "cam", "Camera"});
        MediaStoreProvider.ROWS.add(new Object[]{3L, "/sdcard/DCIM/Camera/clip.mp4", VIDEO, "cam", "Camera"});
        MediaStoreProvider.ROWS.add(new Object[]{2L, "/sdcard/Pictures/Shots/s.png", IMAGE, "shots", "Shots"});
        MediaStoreProvider.ROWS.add(new Object[]{1L, "/sdcard/DCIM/Camera/a.jpg", IMAGE, "cam", "Camera"});
        // Routes queries for the media authority to the provider above.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private List<PhotoDirectoryBean> await() throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds in all. Each round runs queued
        // main-looper work so that a result posted to the main thread reaches the listener.
        for (int i = 0; i < 500 && loaded == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the loader never answered", loaded);
        return loaded;
    }

    private static List<String> paths(PhotoDirectoryBean directory) {
        List<String> paths = new ArrayList<>();
        for (Photo photo : directory.getPhotos()) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    @Test
    public void picksThePhotosOfTheMediaStoreIntoAllAndOneAlbumPerBucket() throws Exception {
        PhotoDirectoryLoader.loadImageDirectories(activity, new PhotoDirectoryLoader.OnDirectoriesLoadedListener() {
            @Override
            public void onDirectoriesLoaded(List<PhotoDirectoryBean> directories) {
                loaded = directories;
            }
        });
        List<PhotoDirectoryBean> directories = await();

        assertEquals("content://media/external/file", MediaStoreProvider.lastUri.toString());
        // Image-only load: all-photos gets c.jpg, s.png and a.jpg in store order, with clip.mp4
        // left out. Camera and Shots follow in the order their buckets first appear.
        assertEquals(3, directories.size());
        assertEquals(activity.getString(R.string.photo_picker_all_photos), directories.get(0).getName());
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/c.jpg", "/sdcard/Pictures/Shots/s.png", "/sdcard/DCIM/Camera/a.jpg"),
                paths(directories.get(0)));
        assertEquals("Camera", directories.get(1).getName());
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/c.jpg", "/sdcard/DCIM/Camera/a.jpg"), paths(directories.get(1)));
        assertEquals("Shots", directories.get(2).getName());
        assertEquals(Photo.TYPE_IMAGE, directories.get(2).getPhotos().get(0).getType());
    }

    @Test
    public void videosAreOnlyPickedWhenAskedForAndAreMarkedAsVideos() throws Exception {
        PhotoDirectoryLoader.loadAllDirectories(activity, new PhotoDirectoryLoader.OnDirectoriesLoadedListener() {
            @Override
            public void onDirectoriesLoaded(List<PhotoDirectoryBean> directories) {
                loaded = directories;
            }
        });
        List<PhotoDirectoryBean> directories = await();

        assertEquals(4, directories.get(0).getPhotos().size());
        // Camera's rows in order are c.jpg, clip.mp4 and a.jpg, so index 1 is the clip.
        Photo clip = directories.get(1).getPhotos().get(1);
        assertEquals("/sdcard/DCIM/Camera/clip.mp4", clip.getPath());
        assertEquals(Photo.TYPE_VIDEO, clip.getType());
    }

    @Test
    public void anEmptyMediaStoreStillGivesTheAllPhotosAlbum() throws Exception {
        // Cleared after setUp filled it, so the query returns no rows.
        MediaStoreProvider.ROWS.clear();
        PhotoDirectoryLoader.loadImageDirectories(activity, new PhotoDirectoryLoader.OnDirectoriesLoadedListener() {
            @Override
            public void onDirectoriesLoaded(List<PhotoDirectoryBean> directories) {
                loaded = directories;
            }
        });
        List<PhotoDirectoryBean> directories = await();

        assertEquals(1, directories.size());
        assertEquals(0, directories.get(0).getPhotos().size());
    }
}
