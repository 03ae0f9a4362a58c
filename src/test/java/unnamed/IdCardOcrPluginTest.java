package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The page's ID-card OCR call (ab.appIDCardOCR), registered with the bridge by the app's start (LanvonixBrowserInit): the scanner's licence is
 * checked first, and as the licence check always refuses, the page gets the refusal and no scan starts.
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
}
