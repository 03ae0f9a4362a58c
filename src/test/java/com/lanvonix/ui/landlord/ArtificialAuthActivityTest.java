/*
 * Tests the screen where a landlord checks a guest by hand. The first test follows the app's path:
 * from an order detail with one guest it opens the check, picks the first cause, and supplies a
 * face photo through a played camera and two card photos through the album picker. It then ticks
 * the protocol, submits, and asks the server whether the guest is now verified. setUp prepares
 * what those photo paths rely on: a media provider holding two photos, camera and storage
 * permissions, an activity that answers the capture intent, and a Pictures folder on external
 * storage. The second test builds the screen straight from beans with a guest of id type 2 and
 * checks that the sex picked in its dialog reaches the request's gender.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.jallenex.common.appcommon.model.request.ArtificialAuthRequestBean;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.network.R;
import com.raldadex.library.uploadphoto.activity.NewPhotoTaskPhotoPickerActivity;
import com.raldadex.library.uploadphoto.activity.PhotoPickersTest;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ImageHandlersTest.MediaStoreProvider;
import unnamed.R2;

/** The landlord checks a guest by hand from the order detail: the photos taken and picked go up with the check. */
@RunWith(RobolectricTestRunner.class)
public class ArtificialAuthActivityTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        // PATHS is static and outlives a single test, so it is cleared first. The face photo later
        // copies PATHS.get(0), so front.png must be added before back.png.
        MediaStoreProvider.PATHS.clear();
        MediaStoreProvider.addPhoto("front.png");
        MediaStoreProvider.addPhoto("back.png");
        // Registering the provider under the authority "media" routes queries on MediaStore
        // content URIs to it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The camera activity only has to exist and match ACTION_IMAGE_CAPTURE with
        // CATEGORY_DEFAULT, so the screen's capture intent finds something to start; the test then
        // plays the camera's part itself.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // A device keeps the public folders on its external storage, where the app's file provider finds them.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Creating the Pictures folder in advance gives the photo file a parent directory to be
        // written into.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the photo at this position in the album picker that the screen opened, and hands it back. */
    private static void pickFromAlbum(ArtificialAuthActivity screen, int position) throws Exception {
        // tv_picker is the album choice in the dialog that the tapped photo slot has just opened,
        // so it must be the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker).performClick();
        Intent open = shadowOf(screen).getNextStartedActivityForResult().intent;
        NewPhotoTaskPhotoPickerActivity picker = Robolectric.buildActivity(NewPhotoTaskPhotoPickerActivity.class, open).setup().get();
        // Selects the photo at the given position in the picker's grid.
        PhotoPickersTest.pick(picker, R2.id.activity_pick_recycler_view_container, R2.id.activity_pick_recycler_tv_top_message, 2, position);
        picker.findViewById(R2.id.activity_photo_picker_tv_save).performClick();
        // Delivers the picker's result to the screen as the reply to the intent the screen
        // started, the way the system would on return.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void theCheckWithItsPhotosVerifiesTheGuest() throws Exception {
        env.signIn("13800000091");
        env.hotel("101");
        // The order carries one guest with id type 7, so the detail shows two rows: the order
        // header and this guest.
        String orderNo = env.order("101", System.currentTimeMillis(),
                "{\"guestName\":\"Wang Wu\",\"guestPhone\":\"13800000092\",\"idType\":7,\"idNo\":\"J1234567\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandlordAuthOrderDetailActivity.class).putExtra("order_number", orderNo);
        LandlordAuthOrderDetailActivity detail = Robolectric.buildActivity(LandlordAuthOrderDetailActivity.class, intent).setup().get();
        RecyclerView rows = detail.authOrderDetailRecyclerView.findViewById(R.id.waka_recycler_view);
        // Two adapter items: the header and the one guest.
        OrderScreens.await(() -> rows.getAdapter().getItemCount() == 2);
        // Scrolling to the guest and idling makes its view holder exist before it is looked up.
        rows.scrollToPosition(1);
        idle();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.activity_landlord_auth_order_detail_item_bt_artificial_auth).performClick();
        // The tap only records the started intent; the check screen is built from that intent so
        // it gets the extras the detail sends.
        ArtificialAuthActivity screen = Robolectric.buildActivity(ArtificialAuthActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        screen.tvCauseValue.performClick();
        // The cause dialog's list is laid out by hand so that the first cause's row exists to be
        // tapped.
        RecyclerView causes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_time_select);
        causes.measure(0, 0);
        causes.layout(0, 0, 1080, 1920);
        causes.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        screen.imgFacePhoto.performClick();
        // The face slot starts the capture activity for a result, and its intent carries the Uri
        // the shot must be written to.
        Intent shot = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The camera saves its shot where the app's file provider points ("external" is the external storage).
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes front.png to the file behind that Uri, then replies OK with no data, as a camera
        // that saved to EXTRA_OUTPUT does.
        Files.copy(Paths.get(MediaStoreProvider.PATHS.get(0)),
                Environment.getExternalStorageDirectory().toPath().resolve(output.getPath().substring("/external/".length())));
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, null);
        // A slot's close icon appears only once the slot holds a photo, so waiting on it confirms
        // the photo was taken in.
        OrderScreens.await(() -> screen.imgFacePhotoClose.isShown());
        screen.imgCardPhoto1.performClick();
        // Positions 0 and 1 give the two card slots different photos from the album.
        pickFromAlbum(screen, 0);
        OrderScreens.await(() -> screen.imgCardPhotoClose1.isShown());
        screen.imgCardPhoto2.performClick();
        pickFromAlbum(screen, 1);
        OrderScreens.await(() -> screen.imgCardPhotoClose2.isShown());
        screen.cbProtocol.performClick();
        idle();

        screen.btnCreatePwd.performClick();
        // The screen finishes after the submit has been handled; the order detail then reports
        // hasAuth on the first guest.
        OrderScreens.await(screen::isFinishing);
        assertTrue(env.data("/api/order/detail.api", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject()
                .getAsJsonArray("guest").get(0).getAsJsonObject().get("hasAuth").getAsBoolean());
    }

    @Test
    public void theSexPickedForAPassportGoesIntoTheCheck() throws Exception {
        // An order bean with empty data is enough to open the screen, so this test needs no
        // sign-in and no server.
        AuthOrderDetailResponseBean order = new AuthOrderDetailResponseBean();
        order.setData(new AuthOrderDetailResponseBean.DataEntity());
        AuthOrderDetailResponseBean.DataEntity.GuestEntity passport = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        passport.setIdType(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtificialAuthActivity.class)
                .putExtra("edit_auth_order_bean", order).putExtra("artificial_auth_guest_bean", passport);
        ArtificialAuthActivity screen = Robolectric.buildActivity(ArtificialAuthActivity.class, intent).setup().get();

        screen.tvSex.performClick();
        RecyclerView sexes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_time_select);
        // Scrolling to position 1 before the layout makes sure the second entry is laid out and
        // can be found.
        sexes.scrollToPosition(1);
        sexes.measure(0, 0);
        sexes.layout(0, 0, 1080, 1920);
        sexes.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // The second entry shows as 女 and must be stored as gender 2. The private authRequest
        // field is read by reflection to see what would be sent.
        assertEquals("女", screen.tvSex.getText().toString());
        ArtificialAuthRequestBean check = ReflectionHelpers.getField(screen, "authRequest");
        assertEquals(2, check.gender);
    }
}
