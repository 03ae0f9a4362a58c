// Part of the replacement for the wheel picker library (Android-PickerView), which no registry
// serves: the library's OptionsPickerView, an options picker with up to three linked wheels. The
// second wheel lists the rows that belong to the first wheel's choice, the third those of the
// second's; confirm hands the three row indices to the OnOptionsSelectListener (0 for a wheel not
// in use). Nothing is handed on while there are no rows.
package unnamed;

import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected = new int[3];
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;
    private boolean updating;

    OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context);
        listener = builder.listener;
        setTitleText(builder.title);
        setWheelText(builder.textSize, builder.textColor, builder.selectedTextColor, builder.cyclic);
        setDecorView(builder.container, false);
        selected[0] = builder.option1;
        selected[1] = builder.option2;
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        removeWheels();
        int count = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < 3; i++) {
            wheels[i] = null;
        }
        for (int i = 0; i < count; i++) {
            final int wheel = i;
            wheels[i] = addWheel(null);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (!updating) {
                        selected[wheel] = newVal;
                        for (int j = wheel + 1; j < 3; j++) {
                            selected[j] = 0;
                        }
                        refresh();
                    }
                }
            });
        }
        refresh();
    }

    /** Selects row index of the first wheel. */
    public void setSelectOptions(int index) {
        selected[0] = index;
        selected[1] = 0;
        selected[2] = 0;
        refresh();
    }

    // The rows of each wheel under the choices of the wheels before it.
    private List<?> rowsOf(int wheel) {
        if (wheel == 0) {
            return options1;
        }
        if (wheel == 1) {
            return options2 != null && selected[0] < options2.size() ? options2.get(selected[0]) : null;
        }
        if (options3 == null || selected[0] >= options3.size()) {
            return null;
        }
        List<? extends List<?>> level = options3.get(selected[0]);
        return level != null && selected[1] < level.size() ? level.get(selected[1]) : null;
    }

    private void refresh() {
        updating = true;
        for (int i = 0; i < 3; i++) {
            List<?> rows = rowsOf(i);
            int size = rows == null ? 0 : rows.size();
            selected[i] = Math.max(0, Math.min(selected[i], size - 1));
            if (wheels[i] != null) {
                String[] texts = new String[size];
                for (int r = 0; r < size; r++) {
                    texts[r] = String.valueOf(rows.get(r));
                }
                setRows(wheels[i], texts, selected[i]);
            }
        }
        updating = false;
    }

    @Override
    protected void onSubmit(View clickView) {
        if (listener != null && options1 != null && !options1.isEmpty()) {
            listener.onOptionsSelect(selected[0], wheels[1] != null ? selected[1] : 0,
                    wheels[2] != null ? selected[2] : 0, clickView);
        }
    }
}
