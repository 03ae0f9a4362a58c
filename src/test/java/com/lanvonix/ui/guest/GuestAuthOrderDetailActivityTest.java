/*
 * Tests the guest's order detail screen against the OrderScreens backend. One test makes an order
 * with two guests and checks that the order number, both names and an id number appear on screen.
 * The other opens the add-guest form, picks the id type from its list, fills each field by its
 * hint and confirms. It then reads the new guest back from the order's detail and checks that
 * every field landed in its own slot. The screen is re-measured and laid out while polling, and
 * the view helpers walk the whole tree.
 */
package com.lanvonix.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** The guest's order detail shows the backend's order with its guests. */
@RunWith(RobolectricTestRunner.class)
public class GuestAuthOrderDetailActivityTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void showsTheOrdersGuests() throws Exception {
        env.signIn("13800000072");
        env.hotel("101");
        String orderNo = env.order("101", System.currentTimeMillis(), "Li Si", "Wang Wu");
        // The screen finds its order through the order_number extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestAuthOrderDetailActivity.class).putExtra("order_number", orderNo);
        GuestAuthOrderDetailActivity activity = Robolectric.buildActivity(GuestAuthOrderDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Layout is redone on every poll, so views added once the data loads get a size before the
        // text is looked for.
        OrderScreens.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return OrderScreens.shows(root, "Li Si");
        });
        assertTrue(OrderScreens.shows(root, orderNo));
        assertTrue(OrderScreens.shows(root, "Wang Wu"));
        // This id number is not typed by the test; it comes with the order the backend made.
        assertTrue(OrderScreens.shows(root, "110105199001010010"));
    }

    /** The add form's fields reach the backend's new guest each in its place. */
    @Test
    public void addSendsEachFieldInItsPlace() throws Exception {
        env.signIn("13800000073");
        env.hotel("101");
        String orderNo = env.order("101", System.currentTimeMillis(), "Li Si");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestAuthOrderDetailActivity.class).putExtra("order_number", orderNo);
        GuestAuthOrderDetailActivity activity = Robolectric.buildActivity(GuestAuthOrderDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        OrderScreens.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // Waits until the footer's add container is in the tree before tapping it.
            return root.findViewById(com.lanvonix.R.id.layout_identification_order_detail_footer_rl_add_container) != null;
        });
        root.findViewById(com.lanvonix.R.id.layout_identification_order_detail_footer_rl_add_container).performClick();
        // The user taps the form's id type row and picks the ID card (type 1) from its list.
        TextView idTypeRow = withHint(root, "证件类型");
        idTypeRow.performClick();
        ShadowAlertDialog picker = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The item is chosen by its label, so the test does not depend on the order of the list.
        picker.clickOnItem(java.util.Arrays.asList(picker.getItems()).indexOf("二代身份证"));
        assertEquals("二代身份证", idTypeRow.getText().toString());
        fill(root, "姓名", "Wang Wu");
        fill(root, "证件号码", "110101198503150021");
        fill(root, "手机号码", "13900000001");
        fill(root, "签发日期", "2020-01-02");
        fill(root, "有效期至", "2030-01-02");
        click(root, "确定");
        // Polls the backend until a guest with that name appears after the confirm.
        OrderScreens.await(() -> guest(orderNo, "Wang Wu") != null);
        JsonObject g = guest(orderNo, "Wang Wu");
        assertEquals(1, g.get("idType").getAsInt());
        assertEquals("110101198503150021", g.get("idNo").getAsString());
        assertEquals("13900000001", g.get("guestPhone").getAsString());
        // Both dates are expected as the millis of local midnight, which day() computes the same
        // way.
        assertEquals(day("2020-01-02"), g.get("validBegin").getAsLong());
        assertEquals(day("2030-01-02"), g.get("validEnd").getAsLong());
    }

    /**
     * Fetches the order detail and returns the first guest whose name matches, or null. The
     * IOException is rethrown unchecked so the call fits inside an await condition.
     */
    private JsonObject guest(String orderNo, String name) {
        try {
            for (com.google.gson.JsonElement e : env.data("/api/order/detail.api", "{\"orderNo\":\"" + orderNo + "\"}")
                    .getAsJsonObject().getAsJsonArray("guest")) {
                if (e.getAsJsonObject().get("guestName").getAsString().equals(name)) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Parses with the JVM's default time zone, so 2020-01-02 gives the millis of midnight on that
     * day there.
     */
    private static long day(String text) throws java.text.ParseException {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(text).getTime();
    }

    /**
     * Sets every EditText whose hint matches, not just the first, by walking the whole tree. A
     * null hint reads as the string null and so matches none of the hints used here.
     */
    private static void fill(View view, String hint, String text) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            ((EditText) view).setText(text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i), hint, text);
            }
        }
    }

    /**
     * Returns the first TextView, in depth-first order, whose hint matches, or null. EditText is a
     * TextView, so the field rows count too.
     */
    private static TextView withHint(View view, String hint) {
        if (view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint()))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withHint(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks every shown Button with exactly that text; skipping hidden ones keeps a same-labelled
     * button elsewhere in the tree from being pressed.
     */
    private static void click(View view, String text) {
        if (view instanceof android.widget.Button && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
