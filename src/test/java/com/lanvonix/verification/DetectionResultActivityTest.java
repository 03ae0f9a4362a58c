package com.lanvonix.verification;

import static org.junit.Assert.assertEquals;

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

/** The face check's result screen, opened as DetectionActivity forwards a passed liveness run: it uploads the best picture and shows the backend's verdict. */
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

    @Test
    public void thePassedRunIsUploadedAndTheBackendsPassIsShown() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        String passed = context.getString(R.string.verify_success);
        HashMap<String, byte[]> images = new HashMap<>();
        images.put("image_best", new byte[]{1, 2, 3});
        images.put("image_env", new byte[]{4, 5});
        Intent intent = new Intent(context, DetectionResultActivity.class)
                .putExtra("result", new JSONObject().put("result", passed).put("resultcode", R.string.verify_success).toString())
                .putExtra("delta", "d")
                .putExtra("images", images)
                .putExtra("verify_id", "77")
                .putExtra("verify_type_prams", true)
                .putExtra("isHideBackBtn", false);
        DetectionResultActivity activity = Robolectric.buildActivity(DetectionResultActivity.class, intent).setup().get();

        OrderScreens.await(() -> activity.rlResultContainer.getVisibility() == View.VISIBLE);
        assertEquals(passed, activity.textView.getText().toString());
        assertEquals(View.GONE, activity.btnRtry.getVisibility());
    }
}
