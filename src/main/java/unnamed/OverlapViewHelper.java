/*
 * Wraps a view in a new FrameLayout that takes the view's place in its parent, then swaps content
 * inside that frame. The constructor moves the view into the frame and hands it to an
 * InPlaceViewWrapper. Every ViewContainer call except getOriginalView goes to that delegate.
 * Because the frame holds the original slot, the index and layout params in the outer parent stay
 * fixed while the content changes. While the static $flashChange is set, the methods pass their
 * call to it instead.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvero.flash.core.runtime.FlashChange;

public class OverlapViewHelper implements ViewContainer {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -8704020491264848702L;
    public View view;
    public ViewContainer delegate;

    public OverlapViewHelper(View view) {
        this.view = view;

        ViewGroup viewGroup;

        // When the view has no parent there is no slot to replace, so the view is only wrapped in
        // the frame.
        if (view.getParent() != null) {
            viewGroup = (ViewGroup) view.getParent();
            Logger.info("abase", "OverlapViewHelper000:" + view + "::" + viewGroup);
        } else {
            viewGroup = null;
            Logger.info("abase", "OverlapViewHelper111:" + view + "::" + view.getRootView() + ":::" + viewGroup);
        }

        Logger.info("abase", "OverlapViewHelper222:" + view + "::" + viewGroup);

        // With no parent the loop does not run, so index stays 0.
        int index = 0;
        for (int i = 0, count = viewGroup == null ? 0 : viewGroup.getChildCount(); i < count; i++) {
            if (view == viewGroup.getChildAt(i)) {
                index = i;
                break;
            }
        }

        // Replace the view in its parent by a FrameLayout that takes its place and holds it.
        ViewGroup.LayoutParams layParams = view.getLayoutParams();
        FrameLayout frameLayout = new FrameLayout(view.getContext());
        if (viewGroup != null) {
            // The frame is inserted at the view's index with the view's own layout params, so the
            // siblings keep their order and the frame gets the same size rules.
            viewGroup.removeViewAt(index);
            viewGroup.addView(frameLayout, index, layParams);
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        new View(view.getContext());
        // By now the view is out of its old parent, which addView requires, and it fills the
        // frame.
        frameLayout.addView(view, layoutParams);
        // The delegate is created after the move, so it sees the frame as the parent and index 0
        // as the slot, and later swaps happen inside the frame.
        delegate = new InPlaceViewWrapper(view);
    }

    @Override
    public View getCurrentView() {
        if ($flashChange != null) {
            return (View) $flashChange._access$dispatch("c.()Landroid/view/View;", new Object[]{this});
        } else {
            return delegate.getCurrentView();
        }
    }

    @Override
    public void restore() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("d.()V", new Object[]{this});
        } else {
            delegate.restore();
        }
    }

    @Override
    public void setContentView(View contentView) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/view/View;)V", new Object[]{this, contentView});
        } else {
            delegate.setContentView(contentView);
        }
    }

    @Override
    public void setContentViewById(int resId) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(I)V", new Object[]{this, new Integer(resId)});
        } else {
            setContentView(inflateView(resId));
        }
    }

    @Override
    public View inflateView(int resId) {
        if ($flashChange != null) {
            return (View) $flashChange._access$dispatch("b.(I)Landroid/view/View;", new Object[]{this, new Integer(resId)});
        } else {
            return delegate.inflateView(resId);
        }
    }

    @Override
    public Context getContext() {
        if ($flashChange != null) {
            return (Context) $flashChange._access$dispatch("a.()Landroid/content/Context;", new Object[]{this});
        } else {
            return delegate.getContext();
        }
    }

    @Override
    public View getOriginalView() {
        if ($flashChange != null) {
            return (View) $flashChange._access$dispatch("b.()Landroid/view/View;", new Object[]{this});
        } else {
            // Returns the wrapped view from this helper's own field instead of asking the
            // delegate.
            return view;
        }
    }
}
