/*
 * Exercises a hybrid page's image handlers end to end. setUp signs a user into OrderScreens, which
 * runs the backend, and seeds the fake media store with one PNG photo. It then opens
 * HyWebActivity01 with a BrowserRouter params string that wraps the page url. Each test sends a
 * bridge message as the page would, then waits for the reply script the WebView loads. The reply
 * is stripped of backslashes so its JSON can be matched as plain text. The chooser test plays the
 * user by running MultiPhotoChooserActivity itself and feeding its result back. tearDown stops the
 * backend.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.GridView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;
import com.syvero.hy.browser.activity.HyWebActivity01;
import com.syvero.hy.plugin.photo.view.ImgPreviewActivity;
import com.syvero.hy.plugin.photo.view.MultiPhotoChooserActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/**
 * A hybrid page's image messages (image.choose, image.preview, image.save, image.upload and the upload to the
 * app's file server), sent through the bridge of HyWebActivity01 as BrowserRouter opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageHandlersTest {
    /** A 3 x 2 PNG. */
    public static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAYAAACddGYaAAAAEUlEQVR42mPQqzX6D8MMyBwAiqoLKSxCydcAAAAASUVORK5CYII=", 0);

    /** The device's media store (the "media" authority): the image files of PATHS, newest first. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static, because Robolectric creates the provider instance itself; setUp clears it, so
         * each test starts with only the photo it adds.
         */
        public static final List<String> PATHS = new ArrayList<>();

        /** A real image file in a new album folder, listed in the media store. */
        public static File addPhoto(String name) throws Exception {
            // Each photo gets its own new temp directory, so that directory acts as its album in
            // the bucket columns below.
            File photo = new File(Files.createTempDirectory("album").toFile(), name);
            Files.write(photo.toPath(), PNG);
            PATHS.add(photo.getPath());
            return photo;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Builds a cursor with just the requested columns and one row per listed path,
            // ignoring selection, selection args and sort order. _ID counts down from
            // PATHS.size(): with two paths, the first gets id 2 and the second id 1. Requested
            // columns other than the five handled stay null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < PATHS.size(); i++) {
                File file = new File(PATHS.get(i));
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case MediaStore.MediaColumns._ID: row[c] = (long) (PATHS.size() - i); break;
                        case MediaStore.MediaColumns.DATA: row[c] = file.getPath(); break;
                        case MediaStore.Files.FileColumns.MEDIA_TYPE: row[c] = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                        // The bucket id is the parent directory's path, and its display name is
                        // that directory's own name.
                        case MediaStore.Images.Media.BUCKET_ID: row[c] = file.getParent(); break;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[c] = file.getParentFile().getName(); break;
                        default: break;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Reporting true marks the provider as started; the write and type methods below are
            // no-ops returning null or 0.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * The page the activity loads, also used as the base of the preview image urls.
     */
    private static final String PAGE = "https://h5.exampletravel.com/h5/appw/wallet";

    private OrderScreens app;
    private HyWebActivity01 activity;
    private ShadowWebView page;
    private File photo;

    @Before
    public void setUp() throws Exception {
        // The user is signed in before the activity is built, so uploads made by the handlers go
        // to this backend.
        app = new OrderScreens();
        app.signIn("13800138000");
        MediaStoreProvider.PATHS.clear();
        photo = MediaStoreProvider.addPhoto("room.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyWebActivity01.class);
        // The screen reads its setup from the "params" extra in BrowserRouter's scheme format. The
        // page url is URL-encoded so its own ':' and '/' characters travel as the single value of
        // the url parameter.
        intent.putExtra("params", BrowserRouter.SCHEME + "type=navibar_none&rmenu=1&title=&method=0&query=&mixedmode=0&url="
                + URLEncoder.encode(PAGE, "UTF-8"));
        activity = Robolectric.buildActivity(HyWebActivity01.class, intent).setup().get();
        // Shadow of the page's WebView; replies are read from its last loaded URL.
        page = shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Sends what the page's WebViewJavascriptBridge.callHandler sends. */
    private void send(String handler, JSONObject data) throws Exception {
        // Every message uses callback id "cb", so replies are told apart only by their content.
        JSONObject message = new JSONObject().put("handlerName", handler).put("callbackId", "cb").put("data", data);
        Object bridge = page.getJavascriptInterface("WebViewJavascriptBridgeNative");
        Method js2android = bridge.getClass().getMethod("_js2android", String.class);
        js2android.setAccessible(true);
        js2android.invoke(bridge, message.toString());
        // Handlers that post work to the main thread run before send returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's reply once it holds the text, with the escapes of its JSON in a script string dropped. */
    private String awaitReply(String text) throws InterruptedException {
        try {
            // Polls until the last loaded URL contains text once backslashes are removed. The
            // reply JSON sits inside a script string with its quotes escaped, so \"ret\":true
            // matches "ret":true only after stripping. On timeout it rethrows with the actual URL
            // in the message.
            OrderScreens.await(() -> page.getLastLoadedUrl() != null && page.getLastLoadedUrl().replace("\\", "").contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + page.getLastLoadedUrl());
        }
        return page.getLastLoadedUrl().replace("\\", "");
    }

    @Test
    public void chooseFromTheAlbumAnswersThePhotoPickedInTheChooser() throws Exception {
        // Registers the fake store under the "media" authority and grants storage read permission
        // so the chooser can list the album.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        send("image.choose", new JSONObject().put("sourceType", new JSONArray().put("album")).put("count", 1));

        // The handler should have started the chooser for a result; the test builds that activity
        // from the same intent.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MultiPhotoChooserActivity.class.getName(), started.intent.getComponent().getClassName());
        MultiPhotoChooserActivity chooser = Robolectric.buildActivity(MultiPhotoChooserActivity.class, started.intent).setup().get();
        GridView grid = chooser.findViewById(Resources2.Id.atom_browser_gridview);
        // The store holds one photo, so the grid should show exactly one cell.
        assertEquals(1, grid.getAdapter().getCount());
        // Clicking the first cell selects the photo, and the sure button then confirms the choice
        // and sets the chooser's result.
        grid.getAdapter().getView(0, null, grid).performClick();
        chooser.findViewById(Resources2.Id.atom_browser_btn_sure).performClick();

        // Delivers the chooser's result code and intent to the web activity, as the system would.
        // The reply should give the photo's path behind the hylocalresource: prefix.
        shadowOf(activity).receiveResult(started.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        awaitReply("hylocalresource:" + photo.getPath());
    }

    @Test
    public void previewOpensTheImagesOnTheCurrentOne() throws Exception {
        // current names the second of the two urls, and the preview intent must carry it together
        // with both urls.
        send("image.preview", new JSONObject().put("current", PAGE + "/b.jpg")
                .put("urls", new JSONArray().put(PAGE + "/a.jpg").put(PAGE + "/b.jpg")));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImgPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(PAGE + "/b.jpg", preview.getStringExtra("current"));
        assertEquals(2, preview.getStringArrayListExtra("urls").size());
        // Besides opening the preview, the handler replies with ret true.
        awaitReply("\"ret\":true");
    }

    @Test
    public void saveStoresTheServersPictureInTheAlbum() throws Exception {
        // The photo is uploaded first so there is a server address to save from. The reply's
        // localId should then point into the app's album folder under the public Pictures
        // directory.
        String url = PhotoUtils.uploadImage("hotel", "", photo.getPath());
        send("image.save", new JSONObject().put("imgUrl", url));
        String reply = awaitReply("localId");
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), SaveToAlbumTask.ALBUM_DIR_NAME);
        assertTrue(reply, reply.contains(album.getPath()));
    }

    @Test
    public void uploadSendsTheLocalPhotoAndAnswersItsAddress() throws Exception {
        // A local photo is referred to as hylocalresource: plus its path. The reply's imgUrl
        // should start with the backend's base url followed by /files/.
        send("image.upload", new JSONObject().put("localId", "hylocalresource:" + photo.getPath()).put("folder", "hotel"));
        String reply = awaitReply("imgUrl");
        assertTrue(reply, reply.contains("\"imgUrl\":\"" + app.server.baseUrl() + "/files/"));
    }

    @Test
    public void accountUploadSendsThePhotosToTheFileServer() throws Exception {
        // Each dataList entry has a name and a local path. The reply should give a server-relative
        // path starting with /files/ for the uploaded photo.
        send("ab.appUploadImageToLanvonixServer", new JSONObject().put("account", "lanvonix")
                .put("dataList", new JSONArray().put(new JSONObject().put("name", "a").put("path", "hylocalresource:" + photo.getPath()))));
        awaitReply("\"path\":\"/files/");
    }
}
