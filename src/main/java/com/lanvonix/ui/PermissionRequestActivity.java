/*
 * Requests the runtime permissions named in the launching Intent and reports the outcome as the
 * activity result. onCreate reads the array under REQ_PARAMS and asks the system for it, or
 * finishes at once when the array is missing or empty. onRequestPermissionsResult maps the answer
 * to RESULT_OK, RESULT_CANCELED or RESULT_FIRST_USER and then finishes. Both overrides forward to
 * the static $flashChange when it is set.
 */
package com.lanvonix.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.syvero.flash.core.runtime.FlashChange;

import unnamed.CommonConfig;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.Logger3;
import unnamed.ThreadGuard;
import unnamed.TraceInfo;

/**
 * 申请权限页面
 */
@Route(path = "/lanvonix_func/permissions")
public class PermissionRequestActivity extends AppCompatActivity {

    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 2190652571583874172L;

    public static final long INSTRUMENTATION_ID = 7282059850207940647L;

    /**
     * Results that arrive with any other request code go only to the superclass, and the screen
     * stays open.
     */
    private final static int REQUEST_PERMISSIONS = 0x66;

    @Override
    public void onCreate(@Nullable Bundle saveInstance) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", this, saveInstance);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("method->com.lanvonix.ui.PermissionRequestActivity.onCreate(android.os.Bundle),return->void {,}"
                + TraceInfo.currentDateTime());
        super.onCreate(saveInstance);
        final Bundle bundle = getIntent().getExtras();
        // Missing extras or an empty array finish without calling setResult, so the caller sees
        // the default RESULT_CANCELED.
        if (null == bundle || null == bundle.getStringArray("REQ_PARAMS")
                || bundle.getStringArray("REQ_PARAMS").length <= 0) {
            finish();
        } else {
            String[] permissions = bundle.getStringArray("REQ_PARAMS");
            assert permissions != null;
            // The answer arrives later in onRequestPermissionsResult, and the screen finishes only
            // there.
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onRequestPermissionsResult.(I[Ljava/lang/String;[I)V", this,
                    new Integer(requestCode), permissions, grantResults);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("method->com.lanvonix.ui.PermissionRequestActivity.onRequestPermissionsResult(int,java.lang.String[],int[]),return->void {"
                + requestCode + ",,,}" + TraceInfo.currentDateTime());
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            // The first denied permission decides the result, and later entries are not examined.
            // An empty grantResults means the request was interrupted, so the result is RESULT_CANCELED.
            if (grantResults.length == 0) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            for (int i = 0; i < grantResults.length; i++) {
                // Example: results [GRANTED, DENIED, GRANTED] stop at index 1, and only that
                // entry's rationale flag chooses the result.
                if (PackageManager.PERMISSION_GRANTED != grantResults[i]) {
                    // False after a denial means the system will not prompt again, so the result
                    // is RESULT_FIRST_USER. True means the user may be asked again, so the result is RESULT_CANCELED.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        //grant_fail_no_remind
                        setResult(RESULT_FIRST_USER);
                    } else {
                        //grant_fai_remind
                        setResult(RESULT_CANCELED);
                    }
                    finish();
                    return;
                }
            }
            //grant_success
            setResult(RESULT_OK);
            // Every entry was granted here.
            finish();
        }
    }

    // 调用父类实现
    public void super$onCreate(Bundle saveInstance) {
        // Calls AppCompatActivity.onCreate directly, skipping the $flashChange check and the
        // permission request of the override.
        super.onCreate(saveInstance);
    }

    // 调用父类实现
    public void super$onRequestPermissionsResult(int requestCode, String[] permissions, int... grantResults) {
        // Calls the superclass handler directly, skipping the $flashChange check and the result
        // mapping of the override.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
