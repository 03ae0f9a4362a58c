package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The bills' filter at the bottom of the screen: three choices (type 0, 1 and 2, as the bills
 * request sends them), each with its own tap listener; the chosen one is shown in the accent colour.
 */
public class FilterPopupWindow extends PopupWindow {

    private final TextView[] choices = new TextView[3];

    public FilterPopupWindow(Context context, String first, String second, String third,
                             View.OnClickListener firstListener, View.OnClickListener secondListener,
                             View.OnClickListener thirdListener) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        String[] texts = {first, second, third};
        View.OnClickListener[] listeners = {firstListener, secondListener, thirdListener};
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < choices.length; i++) {
            TextView choice = new TextView(context);
            choice.setText(texts[i]);
            choice.setGravity(Gravity.CENTER);
            choice.setOnClickListener(listeners[i]);
            list.addView(choice, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            choices[i] = choice;
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Marks the choice of this type (0 all, 1 income, 2 outlay). */
    public void setSelectedType(int type) {
        for (int i = 0; i < choices.length; i++) {
            choices[i].setTextColor(i == type ? 0xFFE8473F : 0xFF333333);
        }
    }
}
