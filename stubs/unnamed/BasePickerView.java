// Part of the replacement for the wheel picker library (Android-PickerView), which no registry
// serves: the library's BasePickerView, what TimePickerView and OptionsPickerView share. A panel at
// the bottom of the screen, over a dim layer that closes it when tapped, with a cancel word, a
// title and a confirm word above a row of wheels (the platform's NumberPicker), each wheel followed
// by its label. It is added to the given decor view (by default the activity's content view), or
// shown in a dialog when isDialog is set. Confirm hands the choice to the subclass's listener, with
// the view given to show(View), and closes the panel.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    /** The words of the panel's two buttons. */
    public static final String CANCEL_TEXT = "取消";
    public static final String SUBMIT_TEXT = "确定";

    protected final Context context;
    private final LinearLayout wheelRow;
    private final FrameLayout overlay;
    private final LinearLayout panel;
    private final TextView title;
    private final TextView cancel;
    private final TextView submit;
    private final LinearLayout titleBar;
    private ViewGroup decorView;
    private boolean isDialog;
    private Dialog dialog;
    private View clickView;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private int textSizeSp = 18;
    private boolean cyclic;

    protected BasePickerView(Context context) {
        this.context = context;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0xFFF5F5F5);
        cancel = barText(CANCEL_TEXT, 0);
        title = barText("", 1);
        title.setGravity(Gravity.CENTER);
        submit = barText(SUBMIT_TEXT, 0);
        cancel.setTextColor(0xFF057DFF);
        submit.setTextColor(0xFF057DFF);
        title.setTextColor(Color.BLACK);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(clickView);
                dismiss();
            }
        });
        panel.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        panel.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView barText(String text, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(dp(16), 0, dp(16), 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleBar.addView(view, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, weight));
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Called by confirm with the view given to show(View), or null after show(). */
    protected abstract void onSubmit(View clickView);

    // ---- settings, set by the builders ----

    void setTitleText(String text) {
        title.setText(text);
    }

    void setSubmitColor(int color) {
        submit.setTextColor(color);
    }

    void setCancelColor(int color) {
        cancel.setTextColor(color);
    }

    void setTitleBackgroundColor(int color) {
        titleBar.setBackgroundColor(color);
    }

    void setWheelText(int sizeSp, int color, int selectedColor, boolean cyclic) {
        this.textSizeSp = sizeSp;
        this.textColor = color;
        this.selectedTextColor = selectedColor;
        this.cyclic = cyclic;
    }

    void setDecorView(ViewGroup decorView, boolean isDialog) {
        this.decorView = decorView;
        this.isDialog = isDialog;
    }

    // ---- wheels ----

    /** Adds a wheel with its label; its rows are set with setRows. */
    protected NumberPicker addWheel(String label) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(selectedTextColor);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null && !label.isEmpty()) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setTextColor(textColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12, textSizeSp - 4));
            wheelRow.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return wheel;
    }

    /** Takes every wheel out. */
    protected void removeWheels() {
        wheelRow.removeAllViews();
    }

    /** Shows rows on wheel and selects row selected; an empty list shows one blank row. */
    protected static void setRows(NumberPicker wheel, String[] rows, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, rows.length - 1));
        wheel.setDisplayedValues(rows.length == 0 ? new String[]{""} : rows);
        wheel.setValue(Math.max(0, Math.min(selected, rows.length - 1)));
    }

    // ---- showing ----

    public void show(View v) {
        clickView = v;
        if (isShowing()) {
            return;
        }
        if (isDialog) {
            dialog = new Dialog(context);
            detach(overlay);
            dialog.setContentView(overlay);
            dialog.show();
            return;
        }
        ViewGroup parent = decorView;
        if (parent == null && context instanceof Activity) {
            parent = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (parent != null) {
            detach(overlay);
            parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void show() {
        show(null);
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : overlay.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        detach(overlay);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
