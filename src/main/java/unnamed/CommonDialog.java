/*
 * Builds and shows a rounded alert dialog with an optional title, custom title, content text,
 * custom view and up to two buttons. The setters only store values; show() reads them, creates the
 * AlertDialog when needed and inflates the layout again on each call, hiding every empty part. For
 * an activity context the dialog is reused until dismiss() nulls it; for any other context show()
 * creates a new one each time. A static weak reference to the activity is shared by all instances
 * and cleared on dismiss or cancel.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CommonDialog {
    /**
     * Static, so every instance shares one reference; it is cleared on dismiss and on cancel, and
     * show() sets it whenever it does not already hold this dialog's activity.
     */
    private static WeakReference<Activity> activityRef;
    private Context context;
    private AlertDialog dialog;
    /**
     * Applied only to the content text, in show().
     */
    private int gravity = Gravity.CENTER_HORIZONTAL;
    /**
     * Screen width in pixels; the dialog width is 65% of it.
     */
    private int screenWidth;
    private View customView;
    private String title;
    private String customTitle;
    private String content;
    private String leftText;
    private String rightText;
    private TextView titleView;
    private TextView customTitleView;
    private TextView contentView;
    private RightButtonListener rightListener;
    private LeftButtonListener leftListener;
    private TextView leftButton;
    private TextView rightButton;
    private float density;
    /**
     * Passed to RoundRectShape as pixels, not dp.
     */
    private final int cornerRadius = 10;
    /**
     * Eight values, an x and a y radius for each of the four corners.
     */
    private final float[] cornerRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius,
            cornerRadius, cornerRadius, cornerRadius};
    private int backgroundColor = Color.parseColor("#FFFFFFFF");

    /**
     * Copied to the dialog in show(), so a change after show() needs another show() to take
     * effect.
     */
    private boolean canceledOnTouchOutside = true;

    public CommonDialog(Context context) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setCustomTitle(String title) {
        this.customTitle = title;
        return this;
    }

    public CommonDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The view is added to the content layout on each show().
     */
    public void setCustomView(View view) {
        this.customView = view;
    }

    /**
     * Changes only the text; any listener set earlier stays.
     */
    public CommonDialog setLeftText(String text) {
        leftText = text;
        return this;
    }

    public CommonDialog setLeftButton(String text, LeftButtonListener listener) {
        leftText = text;
        this.leftListener = listener;
        return this;
    }

    public CommonDialog setRightText(String text) {
        rightText = text;
        return this;
    }

    public CommonDialog setRightButton(String text, RightButtonListener listener) {
        rightText = text;
        this.rightListener = listener;
        return this;
    }

    private LinearLayout.LayoutParams createLayoutParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    private int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    /**
     * Acts only when the dialog is showing and, for an activity context, that activity is not finishing.
     * Nulling the dialog makes the next show() create a new one.
     */
    public void dismiss() {
        // Nothing to do when there is no dialog or it is hidden.
        if (dialog == null || !dialog.isShowing()) {

        } else if (!(context instanceof Activity) || isActivityValid((Activity) context)) {
            dialog.dismiss();
            dialog = null;
            if (activityRef != null) {
                activityRef.clear();
                activityRef = null;
            }
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        this.canceledOnTouchOutside = isCanceledOnTouchOutside;
    }


    /**
     * Acts only on an existing dialog, so call it after show(); a dialog created by a later show()
     * does not get the listener. With false, a back key event with repeat count 0 is consumed and
     * all other events pass on. With true, the listener returns false for every key, so back keeps
     * its default handling.
     */
    public void setCancelOnBackPressed(boolean canCancel) {
        if (dialog == null) {
            return;
        }

        if (!canCancel) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        } else {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return false;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * The whole content is rebuilt on each call, even when the dialog is reused.
     */
    public void show() {
        if (this.context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!isActivityValid(activity)) {
                return;
            }

            // Points the shared reference at this dialog's activity when it is empty or held
            // another activity.
            if (activityRef == null || activityRef.get() != context) {
                activityRef = new WeakReference<>((Activity) context);
            }

            activity = activityRef.get();

            if (dialog == null) {
                if (activity != null && !activity.isFinishing()) {
                    // For a child activity the dialog is built on its parent activity.
                    if (activity.getParent() != null) {
                        dialog = new AlertDialog.Builder(activity.getParent()).create();
                    } else {
                        dialog = new AlertDialog.Builder(activity).create();
                    }
                } else {
                    dialog = new AlertDialog.Builder(context).create();
                }
            }

        } else {
            // A new dialog is created on every call for a non-activity context.
            dialog = new AlertDialog.Builder(context).create();
        }

        // A cancel (back key or outside touch) clears the shared reference but leaves the dialog
        // field set, so the next show() reuses that dialog.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (getActivityRef() != null) {
                    getActivityRef().clear();
                    setActivityRef(null);
                }
            }
        });
        //3.设置圆角弹窗
        RoundRectShape rr = new RoundRectShape(cornerRadii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rr);
        drawable.getPaint().setColor(backgroundColor);
        drawable.getPaint().setStyle(Paint.Style.FILL);

        final LinearLayout root = new LinearLayout(context);
        // With a 1080 px screen this gives (int)(1080 * 0.65) = 702 px.
        root.setLayoutParams(createLayoutParams((int) (screenWidth * 0.65), LinearLayout.LayoutParams.WRAP_CONTENT));
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundDrawable(drawable);

        // Runs once before the first draw: it swaps in match-parent width and wrap-content height,
        // then removes itself. Returning false skips this draw pass, so the next pass lays out
        // with the new params.
        root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @SuppressWarnings("deprecation")
            @Override
            public boolean onPreDraw() {
                FrameLayout.LayoutParams pop_content = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                root.setLayoutParams(pop_content);
                root.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });

        // Inflated again on each show(), so the view fields always refer to the latest layout.
        LinearLayout customDialog = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lanvonix_dialog, null);
        titleView = customDialog.findViewById(R.id.tv_title);
        titleView.setText(title);
        // A null or empty title hides the view, so it takes no space.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
        customTitleView = customDialog.findViewById(R.id.tv_custom_titile);
        customTitleView.setText(customTitle);
        if (TextUtils.isEmpty(customTitle)) {
            customTitleView.setVisibility(View.GONE);
        } else {
            customTitleView.setVisibility(View.VISIBLE);
        }
        contentView = customDialog.findViewById(R.id.tv_content);
        contentView.setText(content);
        contentView.setGravity(gravity);

        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
        }

        leftButton = customDialog.findViewById(R.id.lanvonix_dialog_bt_left);
        if (TextUtils.isEmpty(leftText)) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftText);
            // Dismisses first, then calls the listener, which may be null.
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (leftListener != null) {
                        leftListener.onClick();
                    }
                }
            });
        }

        rightButton = customDialog.findViewById(R.id.lanvonix_dialog_bt_right);
        if (TextUtils.isEmpty(rightText)) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(rightText);
            // Unlike the left button, this does not dismiss; the listener has to call dismiss() to
            // close the dialog.
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (rightListener != null) {
                        rightListener.onClick();
                    }
                }
            });
        }

        View divider = customDialog.findViewById(R.id.lanvonix_dialog_bt_divider);
        // The divider shows only when both buttons have text.
        if (TextUtils.isEmpty(leftText) || TextUtils.isEmpty(rightText)) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        LinearLayout contentLayout = customDialog.findViewById(R.id.lanvonix_dialog_content_layout);
        if (customView != null) {
            // The custom view must have no parent, or addView throws, so detach it from an earlier layout.
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            contentLayout.addView(customView);
        }
        root.addView(customDialog);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // setContentView comes after show() so root replaces the layout the AlertDialog installs
        // when it is first shown.
        dialog.show();
        dialog.setContentView(root);
    }

    /**
     * False for a null or finishing activity; each case is logged.
     */
    private static boolean isActivityValid(Activity activity) {
        if (activity == null) {
            Logger.debug("yyc", "activity == null");
            return false;
        }
        if (activity.isFinishing()) {
            Logger.debug("yyc", "activity is finishing");
            return false;
        }
        return true;
    }

    /**
     * Used by the cancel listener in show().
     */
    private static WeakReference<Activity> getActivityRef() {
        return activityRef;
    }

    private static WeakReference<Activity> setActivityRef(WeakReference<Activity> ref) {
        activityRef = ref;
        return ref;
    }


    private static boolean isReferenceValid(WeakReference<Activity> ref) {
        if (ref != null) {
            Activity activity = ref.get();
            if (activity == null) {
                return false;
            }

            if (!activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Called with no arguments when the left button is clicked, after the dialog is dismissed.
     */
    public interface LeftButtonListener {
        void onClick();
    }

    /**
     * Called with no arguments when the right button is clicked; the dialog stays open.
     */
    public interface RightButtonListener {
        void onClick();
    }


}
