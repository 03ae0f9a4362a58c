/*
 * Shows a full-width bottom popup with up to two choice buttons and a cancel button. The
 * constructor stores the texts and listeners, configures the window and inflates the layout. Only
 * then does it call bindViews, which reads those stored fields to decide which buttons appear.
 * While the static $flashChange is set, bindViews and the cancel handler pass their call to it
 * instead of running their own body.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvero.flash.core.runtime.FlashChange;

public class BottomSelectPopup extends PopupWindow {
    /**
     * Shared by every instance; while it is non-null, each method that checks it passes its
     * arguments to its _access$dispatch and does nothing else.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 5997241962258942482L;
    private TextView firstButton;
    private TextView secondButton;
    private TextView cancelButton;
    private Context context;
    private String firstText;
    private String secondText;
    private View.OnClickListener firstListener;
    private View.OnClickListener secondListener;

    @SuppressWarnings("deprecation")
    public BottomSelectPopup(Context context, String firstText, String secondText, View.OnClickListener firstListener, View.OnClickListener secondListener) {
        super();
        this.context = context;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstListener = firstListener;
        this.secondListener = secondListener;

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOutsideTouchable(true);
        // A non-null background, together with outside touch and focus, lets a tap outside the
        // popup or the back key close it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottomselect, null);
        setContentView(contentView);
        setWidth(ScreenUtils.getScreenWidth(context));
        // The height is a fixed 160 dp converted to pixels, while the width spans the whole
        // screen.
        setHeight(ScreenUtils.dpToPx(context, 160.0F));
        bindViews(contentView);
    }

    public void bindViews(View view) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        firstButton = (TextView) view.findViewById(R.id.dialog_bottom_1);
        secondButton = (TextView) view.findViewById(R.id.dialog_bottom_2);
        cancelButton = (TextView) view.findViewById(R.id.dialog_bottom_3);

        // TextUtils.isEmpty is true for both null and an empty string, so either value hides the
        // button with GONE and frees its space; passing null as secondText, for example, leaves
        // only the first and cancel buttons.
        if (!TextUtils.isEmpty(firstText)) {
            firstButton.setVisibility(View.VISIBLE);
            firstButton.setText(firstText);
            // Only the caller's listener runs, so the popup stays open unless that listener
            // dismisses it.
            firstButton.setOnClickListener(firstListener);
        } else {
            firstButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(secondText)) {
            secondButton.setVisibility(View.VISIBLE);
            secondButton.setText(secondText);
            secondButton.setOnClickListener(secondListener);
        } else {
            secondButton.setVisibility(View.GONE);
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -78942996094566160L;

            @Override
            public void onClick(View v) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
                } else {
                    // Cancel only closes the popup and calls neither caller listener.
                    dismiss();
                }
            }
        });
    }
}
