package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The date handed on stays within the range the screen set, and comes with the view that opened the picker. */
@RunWith(RobolectricTestRunner.class)
public class TimePickerViewTest {

    private static Calendar at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c;
    }

    private static void find(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private static void tap(View root, String word) {
        List<View> texts = new ArrayList<>();
        find(root, TextView.class, texts);
        for (View text : texts) {
            if (word.equals(((TextView) text).getText().toString())) {
                text.performClick();
                return;
            }
        }
        throw new AssertionError("no " + word);
    }

    @Test
    public void aDateAfterTheRangeIsHandedOnAsTheRangeEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        View opener = new View(activity);
        final List<Object> chosen = new ArrayList<>();
        oq listener = new oq() {
            @Override
            public void a(Date date, View v) {
                chosen.add(date);
                chosen.add(v);
            }
        };
        ow picker = new oi(activity, listener)
                .a(new boolean[]{true, true, true, true, true, false})
                .a(at(2020, 1, 10, 8, 0), at(2020, 3, 5, 18, 30))
                .a(container)
                .a();

        picker.a(at(2021, 6, 1, 12, 0));
        picker.a(opener);
        assertTrue(((TimePickerView) picker).isShowing());
        List<View> wheels = new ArrayList<>();
        find(container, NumberPicker.class, wheels);
        assertEquals(5, wheels.size());
        // At the range's last month the day wheel ends on the range's last day.
        assertEquals(4, ((NumberPicker) wheels.get(2)).getMaxValue());

        tap(container, WheelPicker.SUBMIT_TEXT);
        assertEquals(Arrays.asList(at(2020, 3, 5, 18, 30).getTime(), opener), chosen);
        assertSame(opener, chosen.get(1));
        assertFalse(((TimePickerView) picker).isShowing());
    }
}
