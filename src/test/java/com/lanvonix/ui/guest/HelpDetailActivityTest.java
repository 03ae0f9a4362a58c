package com.lanvonix.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.network.HttpHelper;
import com.jallenex.network.VolleyClient;
import com.lanvonix.R;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;
import unnamed.Prefs;
import unnamed.UiHelper;
import unnamed.VolleyManager;

/** A help entry, fetched from the server the debug settings point at. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class HelpDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start();
        CommonApplication app = (CommonApplication) RuntimeEnvironment.getApplication();
        new Prefs.Builder().setContext(app).setName("share_data").build();
        ARouter.init(app);
        HttpHelper.setRequestManager(new VolleyClient(app));
        VolleyManager.envIndex = 4;
        UiHelper.text = server.baseUrl() + "/adr";
    }

    @After
    public void tearDown() {
        HttpHelper.getInstance().getRequestQueue().stop();
        server.stop();
        VolleyManager.envIndex = 0;
        UiHelper.text = "";
    }

    private static void waitFor(TextView view) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (view.getText().length() == 0 && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private HelpDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpDetailActivity.class)
                .putExtra("id", id).putExtra("title", "help");
        return Robolectric.buildActivity(HelpDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheEntryTheServerHolds() throws Exception {
        HelpDetailActivity activity = open("2");
        TextView title = activity.findViewById(R.id.help_detail_title);
        waitFor(title);

        assertEquals("如何添加房间", title.getText().toString());
        assertEquals("先创建房型，再在房型下添加房间并绑定门锁编号。",
                ((TextView) activity.findViewById(R.id.help_detail_desc)).getText().toString());
    }

    @Test
    public void unknownEntryShowsTheServersMessageAndNoText() throws Exception {
        HelpDetailActivity activity = open("99");
        TextView title = activity.findViewById(R.id.help_detail_title);
        waitFor(title);

        assertEquals("unknown help entry 99", ShadowToast.getTextOfLatestToast());
        assertTrue(title.getText().toString().isEmpty());
    }
}
