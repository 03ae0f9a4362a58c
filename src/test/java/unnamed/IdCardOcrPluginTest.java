package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.jallenex.idcardlive.IDCardScanActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The page's ID-card OCR call (ab.appIDCardOCR), registered with the bridge by the app's start (LanvonixBrowserInit): the scanner's licence is
 * checked first, and as the licence check always refuses, the page gets the refusal and no scan starts.
 * The scan page, started for a result, hands its picture back through a file.
 */
@RunWith(RobolectricTestRunner.class)
public class IdCardOcrPluginTest {

    @Test
    public void pageCallIsRefusedBehindTheScannersLicence() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final List<String> scripts = new ArrayList<>();
        HyWebView2 webView = (HyWebView2) Proxy.newProxyInstance(HyWebView2.class.getClassLoader(),
                new Class<?>[]{HyWebView2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getContext")) {
                        return app;
                    }
                    if (method.getName().equals("loadUrl")) {
                        scripts.add((String) args[0]);
                    }
                    return null;
                });

        new DefaultWebViewBridge(new PluginManager()).handleMessage(webView,
                "{\"handlerName\":\"ab.appIDCardOCR\",\"callbackId\":\"cb_ocr\",\"data\":{\"isPersonSide\":true,\"bizType\":1}}");
        long end = System.currentTimeMillis() + 5000;
        while (scripts.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(String.valueOf(scripts), scripts.size() == 1 && scripts.get(0).contains("cb_ocr")
                && scripts.get(0).contains("网络授权失败"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPictureTakenForAResultGoesBackAsAFileNotInTheIntent() {
        Application app = RuntimeEnvironment.getApplication();
        IDCardScanActivity scan = Robolectric.buildActivity(IDCardScanActivity.class,
                new Intent(app, IDCardScanActivity.class).putExtra("forResult", true)).create().get();
        byte[] jpeg = new byte[3 << 20];
        jpeg[jpeg.length - 1] = 1;
        scan.onPictureTaken(jpeg, null);

        Intent result = shadowOf(scan).getResultIntent();
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // A binder transaction (the result's way back to the caller) holds at most 1 MB.
        assertTrue(String.valueOf(parcel.dataSize()), parcel.dataSize() < (1 << 20));
        assertArrayEquals(jpeg, FileUtils.readFileBytes(result.getStringExtra("idcardImg")));
    }
}
