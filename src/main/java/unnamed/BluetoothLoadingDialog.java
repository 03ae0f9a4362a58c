/*
 * Shows a loading dialog with an icon and a status text that switches between three states:
 * loading, success and failure. The constructor builds the views and the dialog through initView,
 * which starts in state 0 with the icon animating. Callers then call show, may call setState(1) or
 * setState(2) to swap in a result image and text, and call dismiss to stop the animation and close
 * the window. A null context leaves every field null, so later calls to setState, show, isShowing
 * and dismiss do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class BluetoothLoadingDialog {

    private Dialog dialog = null;

    private ImageView loadingIcon = null;

    private TextView loadingText = null;

    /**
     * Holds the animation started by state 0. States 1 and 2 check it before clearing the icon's
     * animation, and dismiss sets it back to null.
     */
    private Animation iconAnimation = null;

    private ConstraintLayout container = null;

    private Context context;

    /**
     * With a null context this returns before initView, so no dialog is built.
     */
    public BluetoothLoadingDialog(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
        initView();
    }

    /**
     * Public, so calling it again replaces the views and the dialog; any dialog already showing is
     * no longer reachable through this object.
     */
    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading_bluetooth, null);
        loadingIcon = view.findViewById(R.id.bluetooth_loadview_img_loading);
        loadingText = view.findViewById(R.id.bluetooth_loadview_tv_loading);
        container = view.findViewById(R.id.bluetooth_loadview_view);

        dialog = new Dialog(context, R.style.loading_bg_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // No dimming, so the screen behind stays fully visible around the dialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Window features must be requested before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable with no color is transparent, so only the inflated layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.setContentView(view);
        // 180 of 255 leaves the container background about 70% opaque.
        container.getBackground().setAlpha(180);
        setState(0);
    }

    /**
     * State 0 is loading, 1 is success and 2 is failure; any other value changes nothing. Returns
     * early when the views were never inflated.
     */
    public void setState(int state) {
        if (loadingIcon == null || loadingText == null) {
            return;
        }

        if (state == 0) {
            loadingIcon.setBackgroundResource(R.mipmap.lock_opening);
            iconAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_app_loading);
            loadingIcon.startAnimation(iconAnimation);
            loadingText.setText(context.getResources().getString(R.string.bluetooth_dialog_loading));
        } else if (state == 1) {
            // The animation is cleared only if state 0 started one; iconAnimation itself is kept.
            if (iconAnimation != null) {
                try {
                    loadingIcon.clearAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            loadingIcon.setBackgroundResource(R.mipmap.unlock_result_success_icon);
            loadingText.setText(context.getResources().getString(R.string.bluetooth_dialog_loadsuccess));
        } else if (state == 2) {
            if (iconAnimation != null) {
                try {
                    loadingIcon.clearAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            loadingIcon.setBackgroundResource(R.mipmap.account_result_faild_icon);
            loadingText.setText(context.getResources().getString(R.string.bluetooth_dialog_loadfailed));
        }

    }

    /**
     * Any exception from showing is printed, not thrown.
     */
    public void show() {
        try {
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * The dialog object is kept, so show can open it again. It then shows the last icon without
     * animation until setState(0) is called.
     */
    public void dismiss() {
        if (loadingIcon != null && iconAnimation != null) {
            loadingIcon.clearAnimation();
            iconAnimation = null;
        }

        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
