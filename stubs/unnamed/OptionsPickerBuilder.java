// Part of the replacement for the wheel picker library (Android-PickerView), which no registry
// serves: the library's OptionsPickerBuilder, which sets up an OptionsPickerView.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

public class OptionsPickerBuilder {
    final Context context;
    final OnOptionsSelectListener listener;
    String title = "";
    int textSize = 18;
    int lineColor = Color.LTGRAY;
    int option1;
    int option2;
    ViewGroup container;
    boolean cyclic;
    int textColor = Color.GRAY;
    int selectedTextColor = Color.BLACK;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /** Text size of the wheels, in sp. */
    public OptionsPickerBuilder setContentTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /** The colour of the lines around the selected row; the platform wheels draw their own. */
    public OptionsPickerBuilder setDividerColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    /** The rows the first and second wheels start on. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        return this;
    }

    /** The view the picker is added to; by default the activity's content view. */
    public OptionsPickerBuilder setDecorView(ViewGroup container) {
        this.container = container;
        return this;
    }

    /** Sideways nudges of the wheels' text; the platform wheels centre their text, so unused. */
    public OptionsPickerBuilder setTextXOffset(int x1, int x2, int x3) {
        return this;
    }

    /** Whether the wheels go round from the last row to the first. */
    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /**
     * The colour of the rows off the centre; the platform wheels draw all rows in one colour, so
     * here it colours the labels.
     */
    public OptionsPickerBuilder setTextColorOut(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** The colour of the centre row; the platform wheels (from API 29) draw all their rows in it. */
    public OptionsPickerBuilder setTextColorCenter(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
