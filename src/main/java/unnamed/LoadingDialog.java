/*
 * Builds and shows a loading dialog that holds an animated icon. The constructor builds everything
 * at once through initLayout. show, dismiss and isShowing then act on the stored dialog.
 * clearDialog drops it, after which show and dismiss do nothing and isShowing returns false. While
 * the static $flashChange is set, the methods pass their call to it instead.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syvero.flash.core.runtime.FlashChange;

public class LoadingDialog {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 4001036250451476288L;
    private Dialog dialog = null;
    private ImageView imageView = null;
    private Animation animation = null;

    public LoadingDialog(Context context) {
        initLayout(context);
    }

    public void show() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.()V", new Object[]{this});
        } else {
            try {
                // The animation is started again on each show, so the icon animates from the start
                // every time the dialog appears. Any exception from showing is printed and
                // swallowed.
                if (dialog != null) {
                    dialog.show();
                    if (imageView != null && animation != null) {
                        imageView.startAnimation(animation);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isShowing() {
        if ($flashChange != null) {
            return (Boolean) $flashChange._access$dispatch("b.()Z", new Object[]{this});
        } else {
            return dialog != null && dialog.isShowing();
        }
    }

    public void dismiss() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("c.()V", new Object[]{this});
        } else if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void clearDialog() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("d.()V", new Object[]{this});
        } else {
            this.dialog = null;
        }
    }

    private void initLayout(Context context) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/content/Context;)V", new Object[]{this, context});
            return;
        }
        // The 240 by 240 size is in pixels, not density-independent units, so the icon area's
        // physical size varies with screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(240, 240);

        LinearLayout baseLayout = new LinearLayout(context);
        baseLayout.setGravity(Gravity.CENTER);
        baseLayout.setBackgroundResource(R.drawable.shape_loading_dialog_background);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(R.mipmap.icon_loading_refresh);

        this.dialog = new Dialog(context, R.style.loading_bg_dialog);
        // The back key can cancel the dialog, but a tap outside it cannot.
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(false);
        // Clearing the dim flag keeps the screen behind the dialog undimmed. The empty
        // ColorDrawable gives the window a transparent background, so only the layout's own
        // background drawable shows.
        this.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable());

        animation = AnimationUtils.loadAnimation(context, R.anim.anim_app_loading);
        imageView.startAnimation(animation);

        baseLayout.addView(imageView, params);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The layout is set to fill the whole dialog window.
        this.dialog.setContentView(baseLayout, params2);
    }
}
