/*
 * Moves views vertically, either at once or with an ObjectAnimator on the translationY property.
 * The animator runs from the current value to the target over the given number of milliseconds.
 * Every method ignores a null view, and every setter or animation first calls clearAnimation.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * @ClassName: ViewTranslator
 * @Description: view操作
 */
public class ViewTranslator {
    private static ViewTranslator sInstance;

    public static ViewTranslator getInstance() {
        if (sInstance == null) {
            sInstance = new ViewTranslator();
        }
        return sInstance;
    }

    public float getTranslationY(View view) {
        if (view == null) {
            // A null view reads as an offset of 0.
            return 0;
        }
        return view.getTranslationY();
    }

    public void setTranslationY(View view, float translationY) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        view.setTranslationY(translationY);
    }

    public void setY(View view, float y) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        view.setY(y);
    }

    public void animateTranslationReset(View view, long duration) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        // Same as animateTranslationY with a target of 0.
        ObjectAnimator.ofFloat(view, "translationY", 0).setDuration(duration).start();
    }

    public void animateTranslationY(View view, float translationY, long duration) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        ObjectAnimator.ofFloat(view, "translationY", translationY).setDuration(duration).start();
    }
}
