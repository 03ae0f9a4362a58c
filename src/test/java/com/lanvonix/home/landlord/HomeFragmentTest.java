package com.lanvonix.home.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.Prefs;

/** The landlord home's home tab: the server's menu entries show with their words and icons, and an entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {
    private OrderScreens app;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        app.hotel("101", "102");
        Prefs.putBoolean("agreementAccepted", true);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheMenuEntriesAndOpensTheShops() throws Exception {
        LandlordHomeActivity activity = Robolectric.buildActivity(LandlordHomeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        List<View> entries = new ArrayList<>();
        OrderScreens.await(() -> {
            layOut(root);
            RecyclerView menu = activity.findViewById(R.id.mainMenuRecyclerView);
            entries.clear();
            for (int i = 0; menu != null && i < menu.getChildCount(); i++) {
                entries.add(menu.getChildAt(i));
            }
            return entries.size() == 4;
        });
        OrderScreens.picture(root, "home-tab");
        String[] words = {"门店管理", "密码管理", "开门记录", "开门权限"};
        for (int i = 0; i < 4; i++) {
            TextView title = entries.get(i).findViewById(R.id.title);
            assertEquals(words[i], title.getText().toString());
            assertTrue(words[i], title.isShown() && title.getHeight() > 0 && entries.get(i).findViewById(R.id.icon).getHeight() > 0);
        }
        assertTrue(OrderScreens.shows(root, "Lake"));

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the home screen started on its own
        }
        entries.get(0).performClick();
        OrderScreens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.lanvonix.manage.activity.ShopListActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lays the window out at a phone's size, 1080 x 1920 px. */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
