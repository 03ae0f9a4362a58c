package com.lanvonix.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The face check's result screen, opened as DetectionActivity forwards a passed liveness run: it uploads the best
 * picture, shows the backend's verdict and hands it back.
 * (Under an application other than LanvoNixApplication, the upload's version header first loads LanvoNixApplication on
 * the upload thread, whose static Handler can't be made there: the Error ends the request unseen and no verdict comes.)
 */
@RunWith(RobolectricTestRunner.class)
public class DetectionResultActivityTest {
    private OrderScreens app;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138011");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The extras that DetectionActivity forwards from a passed liveness run. */
    private static DetectionResultActivity open(byte[] bestImage) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HashMap<String, byte[]> images = new HashMap<>();
        images.put("image_best", bestImage);
        images.put("image_env", new byte[]{4, 5});
        Intent intent = new Intent(context, DetectionResultActivity.class)
                .putExtra("result", new JSONObject().put("result", context.getString(R.string.verify_success))
                        .put("resultcode", R.string.verify_success).toString())
                .putExtra("delta", "d")
                .putExtra("images", images)
                .putExtra("verify_id", "77")
                .putExtra("verify_type_prams", true)
                .putExtra("isHideBackBtn", false);
        DetectionResultActivity activity = Robolectric.buildActivity(DetectionResultActivity.class, intent).setup().get();
        OrderScreens.await(() -> activity.rlResultContainer.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void thePassedRunIsUploadedAndThePassGoesBackToTheCaller() throws Exception {
        DetectionResultActivity activity = open(new byte[]{1, 2, 3});

        assertEquals(activity.getString(R.string.verify_success), activity.textView.getText().toString());
        assertEquals(View.GONE, activity.btnRtry.getVisibility());
        activity.btnGoHome.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("detect_ok", false));
    }

    @Test
    public void aRunWithoutABestImageIsRefusedAsNoFace() throws Exception {
        DetectionResultActivity activity = open(null);

        assertEquals(activity.getString(R.string.verify_result_ignore_face), activity.textView.getText().toString());
        assertEquals(View.VISIBLE, activity.btnRtry.getVisibility());
    }
}
