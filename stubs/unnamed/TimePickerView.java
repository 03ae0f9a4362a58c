// Part of the replacement for the wheel picker library (Android-PickerView), which no registry
// serves: a date and time picker with a wheel for each field that TimePickerBuilder.setType turns
// on. The date stays within the range: a date set or dialled outside it is moved to its nearest
// end, and each wheel offers only the values that keep it inside (for example, at the first year of
// the range the month wheel starts at the range's first month). Fields without a wheel keep the
// values of the date set. Confirm hands the date to the OnTimeSelectListener.
package unnamed;

import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] low = new int[6];
    private boolean updating;

    TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        listener = builder.listener;
        start = builder.startDate != null ? (Calendar) builder.startDate.clone() : calendar(1900, 1, 1, 0, 0, 0);
        end = builder.endDate != null ? (Calendar) builder.endDate.clone() : calendar(2100, 12, 31, 23, 59, 59);
        setSubmitColor(builder.submitColor);
        setCancelColor(builder.cancelColor);
        setTitleBackgroundColor(builder.titleBackgroundColor);
        setWheelText(builder.contentTextSize, 0xFF666666, 0xFF2A2A2A, false);
        setDecorView(builder.decorView, builder.isDialog);
        for (int i = 0; i < 6; i++) {
            if (builder.type != null && i < builder.type.length && builder.type[i]) {
                final int field = i;
                wheels[i] = addWheel(builder.labels != null && i < builder.labels.length ? builder.labels[i] : "");
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        if (!updating) {
                            int[] values = values(current);
                            values[field] = low[field] + newVal;
                            values[2] = Math.min(values[2], daysIn(values[0], values[1]));
                            set(values);
                        }
                    }
                });
            }
        }
        setDate(builder.date != null ? builder.date : current);
    }

    private static Calendar calendar(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, min, s);
        return c;
    }

    // Year, month (1 to 12), day, hour, minute, second of c.
    private static int[] values(Calendar c) {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        return v;
    }

    private static int daysIn(int year, int month) {
        return calendar(year, month, 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // Moves the date to v and gives each wheel the values it may take. A field outside what the
    // fields before it allow (after a wheel turned) is brought to the nearest allowed value, which
    // keeps the date within the range.
    private void set(int[] v) {
        int[] s = values(start), e = values(end);
        int[] natural = {0, 12, 0, 23, 59, 59};
        boolean atStart = true, atEnd = true;
        int[] high = new int[6];
        for (int i = 0; i < 6; i++) {
            natural[2] = daysIn(v[0], v[1]);
            low[i] = i == 0 || atStart ? s[i] : (i <= 2 ? 1 : 0);
            high[i] = i == 0 || atEnd ? Math.min(e[i], i == 0 ? e[i] : natural[i]) : natural[i];
            v[i] = Math.max(low[i], Math.min(high[i], v[i]));
            atStart = atStart && v[i] == s[i];
            atEnd = atEnd && v[i] == e[i];
        }
        current.clear();
        current.set(v[0], v[1] - 1, v[2], v[3], v[4], v[5]);
        updating = true;
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                String[] rows = new String[high[i] - low[i] + 1];
                for (int r = 0; r < rows.length; r++) {
                    rows[r] = String.format(Locale.US, i == 0 ? "%d" : "%02d", low[i] + r);
                }
                setRows(wheels[i], rows, v[i] - low[i]);
            }
        }
        updating = false;
    }

    /** Shows date, or the nearer end of the range when date is outside it. */
    public void setDate(Calendar date) {
        if (date != null) {
            set(values(date.before(start) ? start : date.after(end) ? end : date));
        }
    }

    @Override
    protected void onSubmit(View clickView) {
        if (listener != null) {
            listener.onTimeSelect(current.getTime(), clickView);
        }
    }
}
