/*
 * Tests three photo pickers against a fake media store. setUp fills MediaStoreProvider with two
 * photos and registers it under the media authority, and two tests clear it down to a single
 * photo. The pick helper waits for the grid's cell count and the done message, lays the grid out
 * so its holders exist, then taps one cell's check mark; assertReturned then checks for RESULT_OK
 * and a single returned path. In the camera picker the camera tile takes position 0, which shifts
 * its photos by one. The last test recreates that picker and hands it a camera result.
 */
package com.raldadex.library.uploadphoto.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvonix.ui.landlord.OrderScreens;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ImageHandlersTest.MediaStoreProvider;
import unnamed.R2;
import unnamed.UploadConstants;

/**
 * The photo pickers, opened as their callers open them: they show the photos of the device's media store, and the
 * photo picked and saved goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickersTest {
    /**
     * Added in this order, so in the plain pickers a.png sits at position 0 and b.jpg at position
     * 1.
     */
    private File first;
    private File second;

    @Before
    public void setUp() throws Exception {
        // Cleared first so that photos from an earlier test do not stay in the static list.
        MediaStoreProvider.PATHS.clear();
        first = MediaStoreProvider.addPhoto("a.png");
        second = MediaStoreProvider.addPhoto("b.jpg");
        // Registered under the media authority so the pickers' queries reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Waits for the grid to show count cells, loading done, and taps the check mark of the cell at position. */
    public static void pick(Activity picker, int gridId, int messageId, int count, int position) throws InterruptedException {
        RecyclerView grid = picker.findViewById(gridId);
        TextView message = picker.findViewById(messageId);
        // The done message marks the end of filtering; waiting for it together with the count
        // means the grid holds its final set.
        String done = picker.getString(R2.string.translate_3_0_shai_xuan_wan_cheng_jin_xian_shi_fuheyao_qiudezhao_pian);
        OrderScreens.await(() -> grid.getAdapter().getItemCount() == count && done.contentEquals(message.getText()));
        // Measuring and then laying out at a fixed 1080 by 1920 creates the view holders; without
        // them findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R2.id.v_selected).performClick();
    }

    private static void assertReturned(Activity picker, File photo) {
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Exactly one path is expected, since each test picks one photo.
        assertEquals(Arrays.asList(photo.getPath()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_PHOTOS));
    }

    /** The picker of one photo of at least 3 x 2 px. */
    private static PhotoPickerActivity openPicker() {
        // Minimum 3 by 2 px; the first test expects both store photos to pass, as two cells.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPickerActivity.class)
                .putExtra(PhotoPickerActivity.EXTRA_MAX_SELECT_NUM, 1)
                .putExtra(PhotoPickerActivity.EXTRA_MIN_WIDTH, 3).putExtra(PhotoPickerActivity.EXTRA_MIN_HEIGHT, 2);
        return Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().get();
    }

    /** The picker with the camera tile, for one photo. */
    private static PickerWithTakePhotoActivity openPickerWithCamera() {
        // The static count is saved and put back after setup, so the change does not reach other
        // tests.
        int count = UploadConstants.requestCount;
        UploadConstants.requestCount = 1; // as HotelUploadActivity sets it before it opens the picker
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickerWithTakePhotoActivity.class);
        PickerWithTakePhotoActivity picker = Robolectric.buildActivity(PickerWithTakePhotoActivity.class, intent).setup().get();
        UploadConstants.requestCount = count;
        return picker;
    }

    @Test
    public void pickerReturnsThePhotoPickedAmongThoseOfTheMinimumSize() throws Exception {
        PhotoPickerActivity picker = openPicker();
        // Count 2, position 1: the second photo, b.jpg.
        pick(picker, R2.id.activity_pick_recycler_view_container, R2.id.activity_pick_recycler_tv_top_message, 2, 1);
        picker.findViewById(R2.id.activity_photo_picker_tv_save).performClick();
        assertReturned(picker, second);
    }

    @Test
    public void authPhotoPickerReturnsThePickedPhoto() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPhotoTaskPhotoPickerActivity.class);
        NewPhotoTaskPhotoPickerActivity picker = Robolectric.buildActivity(NewPhotoTaskPhotoPickerActivity.class, intent).setup().get();
        // Position 0 returns a.png.
        pick(picker, R2.id.activity_pick_recycler_view_container, R2.id.activity_pick_recycler_tv_top_message, 2, 0);
        picker.findViewById(R2.id.activity_photo_picker_tv_save).performClick();
        assertReturned(picker, first);
    }

    @Test
    public void pickerWithCameraReturnsThePhotoPickedAfterTheCameraTile() throws Exception {
        PickerWithTakePhotoActivity picker = openPickerWithCamera();
        // Three cells, the camera tile plus two photos, so position 1 is the first photo, a.png.
        pick(picker, R2.id.activity_picker_with_take_photo_recycler_view_container,
                R2.id.activity_picker_with_take_photo_recycler_tv_top_message, 3, 1);
        picker.findViewById(R2.id.activity_picker_with_take_photo_bt_save).performClick();
        assertReturned(picker, first);
        // The result also marks the photo as picked rather than taken.
        assertEquals(PickerWithTakePhotoActivity.PHOTO_FROM_SELECT,
                shadowOf(picker).getResultIntent().getStringExtra(PickerWithTakePhotoActivity.EXTRA_PHOTO_FROM));
    }

    @Test
    public void pickerShowsAndReturnsTheOnlyPhotoOfTheAlbum() throws Exception {
        // Leaves one photo in the store before the picker opens.
        MediaStoreProvider.PATHS.clear();
        File only = MediaStoreProvider.addPhoto("c.png");
        PhotoPickerActivity picker = openPicker();
        pick(picker, R2.id.activity_pick_recycler_view_container, R2.id.activity_pick_recycler_tv_top_message, 1, 0);
        picker.findViewById(R2.id.activity_photo_picker_tv_save).performClick();
        assertReturned(picker, only);
    }

    @Test
    public void pickerWithCameraShowsAndReturnsTheOnlyPhotoOfTheAlbum() throws Exception {
        MediaStoreProvider.PATHS.clear();
        File only = MediaStoreProvider.addPhoto("c.png");
        PickerWithTakePhotoActivity picker = openPickerWithCamera();
        // Two cells, the tile and the photo; position 1 is the only photo.
        pick(picker, R2.id.activity_picker_with_take_photo_recycler_view_container,
                R2.id.activity_picker_with_take_photo_recycler_tv_top_message, 2, 1);
        picker.findViewById(R2.id.activity_picker_with_take_photo_bt_save).performClick();
        assertReturned(picker, only);
    }

    @Test
    public void photoTakenIsReturnedAfterThePickerWasRecreated() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickerWithTakePhotoActivity.class);
        ActivityController<PickerWithTakePhotoActivity> controller =
                Robolectric.buildActivity(PickerWithTakePhotoActivity.class, intent).setup();
        // The file that the camera tile made for the camera app to write (its FileProvider root is not Robolectric's).
        File taken = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "taken.jpg");
        // takePhotoFile is set by reflection, the way the camera tile would set it, before the
        // recreate.
        Field takePhotoFile = PickerWithTakePhotoActivity.class.getDeclaredField("takePhotoFile");
        takePhotoFile.setAccessible(true);
        takePhotoFile.set(controller.get(), taken);
        // The screen is recreated with its state saved and restored, so the file must survive that
        // for the result to name it.
        PickerWithTakePhotoActivity picker = controller.recreate().get();
        // The camera result comes with an empty intent, so the returned path can only come from
        // the restored field.
        picker.onActivityResult(10020, Activity.RESULT_OK, new Intent());
        assertReturned(picker, taken);
        assertEquals(PickerWithTakePhotoActivity.PHOTO_FROM_TAKE,
                shadowOf(picker).getResultIntent().getStringExtra(PickerWithTakePhotoActivity.EXTRA_PHOTO_FROM));
    }
}
