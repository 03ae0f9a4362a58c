// Part of the replacement for the wheel picker library (Android-PickerView), which no registry
// serves: sets up a TimePickerView.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

public class TimePickerBuilder {
    final Context context;
    final OnTimeSelectListener listener;
    boolean[] type = {true, true, true, false, false, false};
    String[] labels = {"", "", "", "", "", ""};
    boolean labelCentered = true;
    int submitColor = 0xFF057DFF;
    int cancelColor = 0xFF057DFF;
    int titleBackgroundColor = 0xFFF5F5F5;
    int dividerColor = 0xFFD5D5D5;
    int contentTextSize = 18;
    Calendar date;
    Calendar startDate;
    Calendar endDate;
    ViewGroup decorView;
    boolean isDialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** The label after each wheel, in the order of setType. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** Labels follow their wheel here whatever this says; kept for the calls. */
    public TimePickerBuilder isCenterLabel(boolean centered) {
        this.labelCentered = centered;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        this.titleBackgroundColor = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    /** Text size of the wheels, in sp. */
    public TimePickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    /** Sideways nudges of the wheels' text; the platform wheels centre their text, so unused. */
    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) {
        return this;
    }

    /** The date shown first; by default now. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest dates that can be chosen; null leaves that end open. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** The view the picker is added to; by default the activity's content view. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    /** true shows the picker in a dialog instead of adding it to the decor view. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
