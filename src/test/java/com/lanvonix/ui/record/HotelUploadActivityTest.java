/*
 * Exercises the hotel record form and the record info screen. setUp signs in, creates a hotel and
 * grants camera and storage permissions so the photo cards go straight to the picker. open waits
 * for the loaded unit name, then types the social code and legal person fields. pickPhoto writes
 * PNG to a cache file, taps a card, answers the picker with that path and waits for the card's
 * close view. The tests save with both photos, modify a stored record from the info screen, or try
 * with one photo and check the backend got nothing.
 */
package com.lanvonix.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The hotel's record: typed and its ID photos uploaded, it is saved on the hotel and the record screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class HotelUploadActivityTest {
    /** A 3 by 2 picture. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAYAAACddGYaAAAAEUlEQVR42mPQqzX6D8MMyBwAiqoLKSxCydcAAAAASUVORK5CYII=");
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000174");
        env.hotel("101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /** Taps a view after the app's double-tap guard (half a second of the wall clock) has let go. */
    static void tap(View view) throws InterruptedException {
        // Sleeping 510 ms, 10 ms past the guard, ensures the guard has let go even when the
        // previous tap was just before this call.
        Thread.sleep(510);
        view.performClick();
        // Idling runs what the click posted to the main looper before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the photo card, answers the picker it opens with a picture file, and waits for the upload. */
    static void pickPhoto(Activity activity, View card, View uploaded, String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(PNG);
        }
        tap(card);
        // The card starts the picker for a result; its own intent is passed back to receiveResult
        // so the activity can match the reply to its request.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectedPhotos", new ArrayList<>(Arrays.asList(photo.getPath()))));
        // The card's close view turns visible once the upload has finished.
        OrderScreens.await(() -> uploaded.getVisibility() == View.VISIBLE);
    }

    private HotelUploadActivity open() throws Exception {
        HotelUploadActivity activity = Robolectric.buildActivity(HotelUploadActivity.class).setup().get();
        // Typing waits until the loaded record has filled in the unit name.
        OrderScreens.await(() -> "Lake".equals(activity.edHotelUnitName.getText().toString()));
        activity.edUpHotelSocialCode.setText("91110105MA01234567");
        activity.edHotelLegalName.setText("Wang Fang");
        activity.edHotelLegalPhone.setText("13800138002");
        activity.etHotelLegalIdCard.setText("110105199001011234");
        return activity;
    }

    @Test
    public void savesTheRecordWithItsPhotosAndShowsIt() throws Exception {
        HotelUploadActivity activity = open();
        pickPhoto(activity, activity.imgUploadIdCard1, activity.imgUpHotelImageCardphotoClose1, "front.jpg");
        pickPhoto(activity, activity.imgUploadIdCard2, activity.imgUpHotelImageCardphotoClose2, "back.jpg");
        tap(activity.findViewById(R.id.tv_record_last_step));
        OrderScreens.await(activity::isFinishing);

        // hotelEdit returns the saved record under info.
        JsonObject info = env.data("/api/record/hotelEdit.api", "{}").getAsJsonObject().getAsJsonObject("info");
        assertEquals("Wang Fang", info.get("legalPersonName").getAsString());
        // Two image entries, one per picked photo.
        assertEquals(2, info.getAsJsonArray("identityImage").size());

        HotelRecordInfoActivity shown = Robolectric.buildActivity(HotelRecordInfoActivity.class).setup().get();
        OrderScreens.await(() -> "Wang Fang".equals(shown.tvHotelInfoLegalName.getText().toString()));
        assertEquals("91110105MA01234567", shown.tvHotelInfoSocialCode.getText().toString());
        assertEquals("13800138002", shown.tvHotelInfoLegalPhone.getText().toString());
        for (ImageView photo : new ImageView[]{shown.imgUploadInfoIdCard1, shown.imgUploadInfoIdCard2}) {
            OrderScreens.await(() -> photo.getDrawable() instanceof BitmapDrawable // the uploaded 3 by 2 picture, not the square placeholder
                    && photo.getDrawable().getIntrinsicWidth() != photo.getDrawable().getIntrinsicHeight());
            // The shown height must be two thirds of the width within one pixel, the 3 by 2 shape
            // of PNG.
            assertEquals(photo.getDrawable().getIntrinsicWidth() * 2 / 3.0, photo.getDrawable().getIntrinsicHeight(), 1);
        }
    }

    @Test
    public void theRecordScreenOpensTheModifyingUploadWhichKeepsTheStoredPhotos() throws Exception {
        // identityImage is saved as one comma-joined string of two paths, while hotelEdit returns
        // it as an array.
        env.data("/api/record/hotelSave.api", "{\"unitName\":\"Lake\",\"legalPersonName\":\"Wang Fang\",\"legalPersonMobile\":\"13800138002\","
                + "\"socialCreditCode\":\"91110105MA01234567\",\"identityNo\":\"110105199001011234\",\"identityImage\":\"/files/1/a.jpg,/files/2/b.jpg\"}");
        HotelRecordInfoActivity shown = Robolectric.buildActivity(HotelRecordInfoActivity.class).setup().get();
        OrderScreens.await(() -> "Wang Fang".equals(shown.tvHotelInfoLegalName.getText().toString()));
        // The info screen's right title view starts the modifying upload; its intent is used to
        // build that screen.
        tap(shown.findViewById(R.id.tv_right));
        Intent modify = shadowOf(shown).getNextStartedActivity();

        HotelUploadActivity activity = Robolectric.buildActivity(HotelUploadActivity.class, modify).setup().get();
        OrderScreens.await(() -> "Wang Fang".equals(activity.edHotelLegalName.getText().toString()));
        activity.edHotelLegalName.setText("Wang Li");
        tap(activity.findViewById(R.id.tv_record_last_step));
        OrderScreens.await(activity::isFinishing);

        JsonObject info = env.data("/api/record/hotelEdit.api", "{}").getAsJsonObject().getAsJsonObject("info");
        assertEquals("Wang Li", info.get("legalPersonName").getAsString());
        // The second stored path comes back unchanged even though no photo was picked in the
        // modify form.
        assertEquals("/files/2/b.jpg", info.getAsJsonArray("identityImage").get(1).getAsString());
    }

    @Test
    public void withoutBothPhotosNothingIsSent() throws Exception {
        HotelUploadActivity activity = open();
        pickPhoto(activity, activity.imgUploadIdCard1, activity.imgUpHotelImageCardphotoClose1, "front.jpg");
        tap(activity.findViewById(R.id.tv_record_last_step));
        // The toast must be the form's message asking for both sides of the ID card.
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The record still has no legalPersonName, showing the save request never reached the
        // backend.
        assertFalse(env.data("/api/record/hotelEdit.api", "{}").getAsJsonObject().getAsJsonObject("info").has("legalPersonName"));
    }
}
