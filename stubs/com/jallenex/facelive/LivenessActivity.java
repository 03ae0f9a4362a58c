// Stand-in for the liveness screen of the face SDK maker's engine (camera capture, action prompts and the
// licensed detector), which no registry serves and which is not rebuilt. The engine runs only with a licence,
// and the licence check (LivenessLicenseManager, a stand-in that always refuses) stays in force: the screen
// reports that the detector could not start and ends with RESULT_CANCELED, as the engine does without a licence.
package com.jallenex.facelive;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.megvii.livenessdetection.LivenessLicenseManager;

public class LivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new LivenessLicenseManager(this).a() <= 0L) {
            Toast.makeText(this, "检测器初始化失败", Toast.LENGTH_SHORT).show();
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
