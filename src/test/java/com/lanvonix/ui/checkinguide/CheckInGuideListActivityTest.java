/*
 * Drives the check-in guide list screen against the OrderScreens backend, where each test signs in
 * and owns a hotel with rooms 101 and 102. One test adds more rooms so the list must fetch a
 * second page. One opens a row's editor, saves Wi-Fi there and checks that only that row's Wi-Fi
 * label changes. One follows the tip into the example picture. Every screen is built by
 * Robolectric and polled with OrderScreens.await until the data it loads arrives.
 */
package com.lanvonix.ui.checkinguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appcommon.model.response.CheckInGuideListBean;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The guide list shows each room of the hotel with what its guide sets, pages on, and a row opens that room's guide editor,
 * whose saved Wi-Fi the row then shows as set; the tip opens the server's example picture.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInGuideListActivityTest {
    /**
     * Shared backend and session, created fresh for each test and stopped after it.
     */
    private OrderScreens env;
    private long hotelId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000171");
        // The hotel starts with two rooms, so the list's first rows are 101 and 102.
        hotelId = env.hotel("101", "102");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void loadsTheNextPageAfterAFullOne() throws Exception {
        // Builds the 14 quoted names "301" to "314": after the first, the loop appends ,"302"
        // through ,"314".
        StringBuilder rooms = new StringBuilder("\"301\"");
        for (int i = 302; i <= 314; i++) {
            rooms.append(",\"").append(i).append('"');
        }
        // With the hotel's two rooms this makes 16 in all, one more than the 15 rows the first
        // load is expected to show.
        env.data("/api/house/add.api", "{\"houseName\":\"Single\",\"hotelId\":" + hotelId + ",\"basePrice\":80,\"roomNameList\":[" + rooms + "]}");
        CheckInGuideListActivity activity = Robolectric.buildActivity(CheckInGuideListActivity.class).setup().get();
        // The adapter is read as BaseQuickAdapter to reach its data list, which holds rows whether
        // or not they are laid out.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        OrderScreens.await(() -> rows.getData().size() == 15);

        // Asks for the next page directly; the one room left over must be appended, giving 16.
        activity.onLoadMoreRequested();
        OrderScreens.await(() -> rows.getData().size() == 16);
        // Index 15 being 314, the last room added, shows the pages come in creation order with no
        // row repeated or skipped.
        assertEquals("314", ((CheckInGuideListBean.DataBean.GuideListBean) rows.getItem(15)).getRoomName());
    }

    @Test
    public void theTappedRoomsEditorSavesAWifiThatShowsAsSetOnItsRow() throws Exception {
        // Index 1 of the room list is room 102, the hotel's second room.
        long roomId = env.data("/api/room/list.api", "{}").getAsJsonArray().get(1).getAsJsonObject().get("roomId").getAsLong();
        // Gives that room a saved guide with guard fields but no Wi-Fi, so its row starts unset.
        env.data("/api/checkinGuide/save.api", "{\"roomId\":" + roomId + ",\"guard\":1,\"guardWay\":\"card\"}");
        CheckInGuideListActivity activity = Robolectric.buildActivity(CheckInGuideListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Both counts are needed, because getChildAt(1) below reads a laid-out child and the
        // adapter count alone does not ensure one exists.
        OrderScreens.await(() -> list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2);
        assertEquals("完善入住指南，住客可自助找到房间", activity.mGuideTips.getText().toString());
        assertEquals("102", ((TextView) list.getChildAt(1).findViewById(R.id.tv_check_in_house)).getText().toString());
        assertTrue(OrderScreens.shows(list.getChildAt(1), "WIFI未设置"));

        list.getChildAt(1).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckInGuideEditActivity.class.getName(), next.getComponent().getClassName());
        // The editor receives the room id as an int extra; the default 0 would mean it was absent.
        assertEquals(roomId, next.getIntExtra(CheckInGuideEditActivity.ROOM_ID_EXTRA, 0));
        CheckInGuideEditActivity edit = Robolectric.buildActivity(CheckInGuideEditActivity.class, next).setup().get();
        // The guard way read back as card shows the editor has loaded the room's saved guide
        // before the Wi-Fi fields are typed.
        OrderScreens.await(() -> "card".equals(edit.edtEntranceGuardWay.getText().toString()));
        edit.edtWifiName.setText("LakeNet");
        edit.edtWifiPwd.setText("12345678");
        edit.btnSave.performClick();
        // Saving closes the editor, and only then is the list checked for the new state.
        OrderScreens.await(edit::isFinishing);

        // Only the tapped row, room 102, turns to set; row 0, room 101, stays unset.
        OrderScreens.await(() -> list.getChildCount() >= 2 && OrderScreens.shows(list.getChildAt(1), "WIFI已设置"));
        assertFalse(OrderScreens.shows(list.getChildAt(0), "WIFI已设置"));
    }

    /**
     * Native graphics mode makes Robolectric decode real bitmaps, so the picture's size and pixels
     * can be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTipOpensTheExamplePicture() throws Exception {
        CheckInGuideListActivity activity = Robolectric.buildActivity(CheckInGuideListActivity.class).setup().get();
        // Waits for the tip's text so the tip is tapped only after the screen has filled it in.
        OrderScreens.await(() -> "完善入住指南，住客可自助找到房间".equals(activity.mGuideTips.getText().toString()));
        activity.mGuideTips.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckInGuidePreviewActivity.class.getName(), next.getComponent().getClassName());

        CheckInGuidePreviewActivity preview = Robolectric.buildActivity(CheckInGuidePreviewActivity.class, next).setup().get();
        OrderScreens.await(() -> preview.ivPreview.getDrawable() instanceof BitmapDrawable // the example, not the square placeholder
                && preview.ivPreview.getDrawable().getIntrinsicWidth() != preview.ivPreview.getDrawable().getIntrinsicHeight());
        android.graphics.Bitmap picture = ((BitmapDrawable) preview.ivPreview.getDrawable()).getBitmap();
        // The centre pixel is compared with a fixed ARGB value, so a wrong picture fails even when
        // its shape is not square.
        assertEquals(0xFF4A90D9, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
    }
}
