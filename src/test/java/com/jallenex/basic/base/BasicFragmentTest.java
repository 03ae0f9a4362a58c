/*
 * Checks that a BasicFragment subclass returning true from isNeedRegisterEventBus gets events
 * posted through EventBusHelper while it is attached, and stops getting them once it is removed.
 * The fragment is hosted in OrderScreens.FragmentHost. The test posts one event, removes the
 * fragment with commitNow and then posts a second event. The list of recorded codes must still
 * hold one entry.
 */
package com.jallenex.basic.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jallenex.basic.event.bean.Event;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventBusHelper;

/** The base fragment's bus registration, for a fragment that asks for it: the fragment is on the bus while it lives. */
@RunWith(RobolectricTestRunner.class)
public class BasicFragmentTest {

    /**
     * Minimal fragment under test: it records the code of each Event that reaches its subscriber,
     * so the test can count deliveries.
     */
    public static class Listening extends BasicFragment {
        final List<Integer> codes = new ArrayList<>();

        @Override
        public int setLayoutId() {
            return R.layout.default_empty_view;
        }

        @Override
        public boolean isNeedRegisterEventBus() {
            // Returning true is what makes the base class put the fragment on the bus; the whole
            // test depends on it.
            return true;
        }

        @Subscribe
        public void onEvent(Event event) {
            codes.add(event.getCode());
        }
    }

    @Test
    public void theFragmentItselfGetsEventsUntilItIsDestroyed() {
        OrderScreens.FragmentHost host = Robolectric.buildActivity(OrderScreens.FragmentHost.class).setup().get();
        Listening fragment = new Listening();
        // commitNow runs the add synchronously, so the fragment's lifecycle callbacks, and the
        // registration with them, have run before the first post.
        host.getSupportFragmentManager().beginTransaction().add(R.id.activity_base_fl_content_container, fragment).commitNow();
        EventBusHelper.post(new Event(1));
        assertEquals(1, fragment.codes.size());

        // Removing with commitNow drives the fragment through destruction at once, which is where
        // it must leave the bus.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(fragment));
        EventBusHelper.post(new Event(2));
        // The event with code 2 must not arrive: the list still has size 1.
        assertEquals(1, fragment.codes.size());
    }
}
