/*
 * Pushes notices to the signed-in phone with PushService and opens MessageRemindActivity. The test
 * drives taps on the list, then checks both the screen and the server's notice list that notices()
 * returns. The first test follows one notice from unread, through a tap that marks it read and
 * opens it, to a delete through the long-press menu. The second pushes one notice more than a page
 * holds and checks that loading more appends to the list.
 */
package com.lanvonix.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;
import com.lanvonix.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.PushService;

/** The notice list: a notice pushed to the account is shown; tapping it marks it read on the server and opens it; its delete removes it there. */
@RunWith(RobolectricTestRunner.class)
public class MessageRemindActivityTest {
    private static final String PHONE = "13800000190";
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn(PHONE);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    private JsonArray notices() throws Exception {
        // Always asks for page 1 with 20 items; the paging test pushes 21 so that page 2 holds
        // exactly one.
        return env.data("/api/notice/list.api", "{\"pageIndex\":1,\"pageSize\":20}").getAsJsonObject().getAsJsonArray("list");
    }

    @Test
    public void showsReadsAndDeletesThePushedNotice() throws Exception {
        PushService.notice(env.server, PHONE, 1, "Checkout at noon", "Room 101 leaves today", "http://127.0.0.1/notice/1");

        MessageRemindActivity activity = Robolectric.buildActivity(MessageRemindActivity.class).setup().get();
        View list = activity.findViewById(R.id.srrv_reminds);
        OrderScreens.await(() -> OrderScreens.shows(list, "Checkout at noon") && OrderScreens.shows(list, "Room 101 leaves today"));
        // Before the tap, the unread marker of the single row is visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_unread_num).getVisibility());

        // One tap does three things here: the unread marker goes, isRead becomes 1 on the server,
        // and WebViewActivity starts with the pushed URL in its "url" extra.
        list.findViewById(R.id.ll_root).performClick();
        OrderScreens.await(() -> list.findViewById(R.id.iv_unread_num).getVisibility() == View.GONE);
        assertEquals(1, notices().get(0).getAsJsonObject().get("isRead").getAsInt());
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://127.0.0.1/notice/1", open.getStringExtra("url"));

        // The delete control is shown only after a long press, so the test waits for isShown
        // before clicking it.
        list.findViewById(R.id.ll_root).performLongClick();
        OrderScreens.await(() -> list.findViewById(R.id.ll_delete).isShown());
        list.findViewById(R.id.ll_delete).performClick();
        OrderScreens.await(() -> !OrderScreens.shows(list, "Checkout at noon"));
        // The delete reached the server: the list it returns is empty.
        assertEquals(0, notices().size());
    }

    @Test
    public void theNextPageKeepsTheFirstPageListed() throws Exception {
        // 21 notices, one more than the page size of 20. The first load shows 20, and page 2 holds
        // one notice.
        for (int i = 0; i < 21; i++) {
            PushService.notice(env.server, PHONE, 1, "Notice " + i, "Text " + i, "http://127.0.0.1/notice/" + i);
        }

        MessageRemindActivity activity = Robolectric.buildActivity(MessageRemindActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.waka_recycler_view);
        OrderScreens.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);

        activity.onLoadMore();
        // Waits for any change from 20 and then requires exactly 21, which means page 2 was
        // appended; a replaced list would show 1.
        OrderScreens.await(() -> rows.getAdapter().getItemCount() != 20);
        assertEquals(21, rows.getAdapter().getItemCount());
    }
}
