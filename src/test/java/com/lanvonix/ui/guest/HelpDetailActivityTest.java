/*
 * Opens the help detail screen for an entry id and checks what it shows once the server answers. A
 * known entry fills the title and description. An unknown one leaves the title empty and puts the
 * server's error text in a toast. Each test gets a fresh OrderScreens in setUp and stops it in
 * tearDown.
 */
package com.lanvonix.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A help entry, fetched from the server the debug settings point at. */
@RunWith(RobolectricTestRunner.class)
public class HelpDetailActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /**
     * Builds the screen with the id and a title extra, then waits until the title view has text or
     * a toast has appeared, so the wait ends in both the success case and the error case.
     */
    private TextView open(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpDetailActivity.class)
                .putExtra("id", id).putExtra("title", "help");
        TextView title = Robolectric.buildActivity(HelpDetailActivity.class, intent).setup().get().findViewById(R.id.help_detail_title);
        OrderScreens.await(() -> title.getText().length() > 0 || ShadowToast.getLatestToast() != null);
        return title;
    }

    @Test
    public void showsTheEntryTheServerHolds() throws Exception {
        TextView title = open("2");

        assertEquals("如何添加房间", title.getText().toString());
        assertEquals("先创建房型，再在房型下添加房间并绑定门锁编号。",
                ((TextView) title.getRootView().findViewById(R.id.help_detail_desc)).getText().toString());
    }

    @Test
    public void unknownEntryShowsTheServersMessageAndNoText() throws Exception {
        TextView title = open("99");

        assertEquals("unknown help entry 99", ShadowToast.getTextOfLatestToast());
        assertTrue(title.getText().toString().isEmpty());
    }
}
