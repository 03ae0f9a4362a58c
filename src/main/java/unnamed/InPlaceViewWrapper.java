/*
 * Swaps which view fills one fixed slot in a parent layout and remembers the original view so it
 * can be put back. The constructor records the view's parent, child index and layout params once.
 * setContentView, setContentViewById and restore all reuse these to place a new view at the same
 * index with the same params. currentView tracks what is in the slot now. While the static
 * $flashChange is set, the methods pass their call to it instead.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvero.flash.core.runtime.FlashChange;

public class InPlaceViewWrapper implements ViewContainer {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 843949107934602458L;
    public View originalView;
    public ViewGroup parent;
    public int index;
    public ViewGroup.LayoutParams layoutParams;
    public View currentView;

    public InPlaceViewWrapper(View view) {
        originalView = view;
        // Saved once, so every replacement takes the original view's size and layout rules.
        layoutParams = view.getLayoutParams();
        if (view.getParent() != null) {
            parent = (ViewGroup) view.getParent();
        } else {
            // Without a parent, the root view is used as the container.
            parent = (ViewGroup) view.getRootView();
        }

        // If the view is not found among the children, index stays 0.
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            if (view == parent.getChildAt(i)) {
                index = i;
                break;
            }
        }
        currentView = view;
    }

    @Override
    public Context getContext() {
        if ($flashChange != null) {
            return (Context) $flashChange._access$dispatch("a.()Landroid/content/Context;", new Object[]{this});
        } else {
            return originalView.getContext();
        }
    }

    @Override
    public View getOriginalView() {
        if ($flashChange != null) {
            return (View) $flashChange._access$dispatch("b.()Landroid/view/View;", new Object[]{this});
        } else {
            return originalView;
        }
    }

    @Override
    public View getCurrentView() {
        if ($flashChange != null) {
            return (View) $flashChange._access$dispatch("c.()Landroid/view/View;", new Object[]{this});
        } else {
            return currentView;
        }
    }

    @Override
    public void restore() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("d.()V", new Object[]{this});
        } else {
            setContentView(originalView);
        }
    }

    @Override
    public void setContentView(View contentView) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/view/View;)V", new Object[]{this, contentView});
            return;
        }
        if (contentView != null) {
            currentView = contentView;
            // The swap is skipped when the view is already in the slot, so restore on an unchanged
            // slot does nothing.
            if (parent.getChildAt(index) != contentView) {
                ViewGroup viewGroup = (ViewGroup) contentView.getParent();
                // A view can have only one parent, so it is detached from its current one first.
                if (viewGroup != null) {
                    viewGroup.removeView(contentView);
                }
                // With the original at index 2, for example, the child at 2 is removed and the new
                // view is inserted at 2 with the saved params, leaving the siblings in order.
                parent.removeViewAt(index);
                parent.addView(contentView, index, layoutParams);
            }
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
            return LayoutInflater.from(originalView.getContext()).inflate(resId, (ViewGroup) null);
        }
    }
}
