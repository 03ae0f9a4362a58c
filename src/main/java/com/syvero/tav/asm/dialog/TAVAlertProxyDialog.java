/*
 * Wraps an existing AlertDialog and forwards content, title, button, listener and dismissal calls
 * to it, so the wrapped dialog is the one that is built and shown. show first walks the context
 * chain to find the hosting Activity and does nothing if that Activity is finishing. Otherwise it
 * shows the wrapped dialog and then passes that dialog to the dialog trigger from TJTrigger. The
 * proxy's own window is used only by getWindow, when there is no wrapped dialog.
 */
package com.syvero.tav.asm.dialog;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.syvero.tav.trigger.TJTrigger;

/**
 * 代理一个{@link AlertDialog}，把调用转发给被代理的Dialog，并在显示时触发采集
 */
public class TAVAlertProxyDialog extends AlertDialog{

    /**
     * The dialog that every override delegates to; it is assigned only in the constructor.
     */
    private AlertDialog mInternalDialog;

    /**
     * Built on the wrapped dialog's context, so getContext, and therefore findActivity in show,
     * sees the same Activity that the wrapped dialog uses.
     */
    public TAVAlertProxyDialog(AlertDialog internalDialog) {
        super(internalDialog.getContext());
        this.mInternalDialog = internalDialog;
    }

    @Override
    public void setContentView(@NonNull View view) {
        if (mInternalDialog != null) {
            mInternalDialog.setContentView(view);
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        if (mInternalDialog != null) {
            mInternalDialog.setCancelable(flag);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        if (mInternalDialog != null) {
            mInternalDialog.setCanceledOnTouchOutside(cancel);
        }
    }

    @Override
    public void dismiss() {
        if (mInternalDialog != null) {
            mInternalDialog.dismiss();
        }
    }

    /**
     * Reports the wrapped dialog's state, because show never calls super.show and the proxy itself
     * is not displayed.
     */
    @Override
    public boolean isShowing() {
        return mInternalDialog != null && mInternalDialog.isShowing();
    }

    /**
     * Searches the wrapped dialog's content; returns null when there is no dialog to delegate to.
     */
    @Override
    public View findViewById(int id) {
        if (mInternalDialog != null) {
            return mInternalDialog.findViewById(id);
        }
        return null;
    }

    @Override
    public void setContentView(int contentViewID) {
        if (mInternalDialog != null) {
            mInternalDialog.setContentView(contentViewID);
        }
    }

    @Override
    public void setCancelMessage(@Nullable Message cancelMessage) {
        if (mInternalDialog != null) {
            mInternalDialog.setCancelMessage(cancelMessage);
        }
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        if (mInternalDialog != null) {
            mInternalDialog.setContentView(view, params);
        }
    }

    @Override
    public void setDismissMessage(@Nullable Message dismissMessage) {
        if (mInternalDialog != null) {
            mInternalDialog.setDismissMessage(dismissMessage);
        }
    }

    @Override
    public void setOnKeyListener(@Nullable DialogInterface.OnKeyListener onKeyListener) {
        if (mInternalDialog != null) {
            mInternalDialog.setOnKeyListener(onKeyListener);
        }
    }

    @Override
    public void setIcon(Drawable icon) {
        mInternalDialog.setIcon(icon);
    }

    @Override
    public void setIconAttribute(int attrId) {
        mInternalDialog.setIconAttribute(attrId);
    }

    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        mInternalDialog.setOnShowListener(listener);
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        mInternalDialog.setOnDismissListener(listener);
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        mInternalDialog.setOnCancelListener(listener);
    }

    @Override
    public void setInverseBackgroundForced(boolean forceInverseBackground) {
        mInternalDialog.setInverseBackgroundForced(forceInverseBackground);
    }

    @Nullable
    @Override
    public ActionBar getActionBar() {
        return mInternalDialog.getActionBar();
    }

    @Override
    public Button getButton(int whichButton) {
        return mInternalDialog.getButton(whichButton);
    }

    @Override
    public void setTitle(int titleId) {
        mInternalDialog.setTitle(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        mInternalDialog.setTitle(title);
    }

    /**
     * Falls back to the proxy's own window only when there is no wrapped dialog.
     */
    @Nullable
    @Override
    public Window getWindow() {
        if (mInternalDialog != null) {
            return mInternalDialog.getWindow();
        }

        return super.getWindow();
    }

    @Override
    public ListView getListView() {
        return mInternalDialog.getListView();
    }

    @Override
    public void setCustomTitle(View customTitleView) {
        mInternalDialog.setCustomTitle(customTitleView);
    }

    @Override
    public void setView(View view) {
        mInternalDialog.setView(view);
    }

    @Override
    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        mInternalDialog.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    @Override
    public void setMessage(CharSequence message) {
        mInternalDialog.setMessage(message);
    }

    @Override
    public void setButton(int whichButton, CharSequence text, Message msg) {
        mInternalDialog.setButton(whichButton, text, msg);
    }

    @Override
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        mInternalDialog.setButton(whichButton, text, listener);
    }

    @Override
    public void setIcon(int resId) {
        mInternalDialog.setIcon(resId);
    }

    @Override
    public void cancel() {
        mInternalDialog.cancel();
    }

    @Override
    public void show() {
        // Showing a Dialog on a finishing activity would throw BadTokenException
        Activity activity = findActivity(getContext());
        // A null activity, as with an Application whose base context is not a wrapper, skips the
        // finishing check and the dialog is shown normally.
        if (activity != null) {
            if (activity.isFinishing()) {
                return;
            }
        }

        mInternalDialog.show();
        // Runs only after the wrapped dialog's show returns and receives the wrapped dialog, not
        // the proxy; it is skipped when show returned early above.
        TJTrigger.newInjectDialogViewTrigger(mInternalDialog.getContext()).onShow(mInternalDialog);
    }

    /**
     * Peels ContextWrapper layers until an Activity appears: a ContextThemeWrapper around an
     * Activity yields that Activity after one step, while a chain ending in a non-wrapper context
     * returns null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
