/*
 * Shows a confirmation dialog, built as a DialogFragment, with a title, a message, an optional
 * highlighted second message, an optional icon and two buttons. A nested Builder collects the
 * texts, colors, visibilities and click listeners, and build() copies them into a new dialog
 * through a private constructor. The fragment lifecycle drives the rest. onCreateView inflates the
 * layout and bindViews applies the copied values. onActivityCreated swaps in weakly held cancel
 * and dismiss listeners and sets a minimum width, and onStart applies the back-key and
 * outside-touch settings. Most methods first check the static $flashChange hook and, when it is
 * set, hand the call to it and skip their own body.
 */
package com.jallenex.common.appbase.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvero.flash.core.runtime.FlashChange;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

import com.lanvonix.R;
import unnamed.Logger;
import unnamed.ScreenUtils;

/**
 * The lint suppression covers the private Builder constructor. When the framework recreates the
 * fragment it uses the public no-argument constructor, which leaves every Builder value at its
 * default.
 */
@SuppressLint("ValidFragment")
public class DefaultTwoBtnDialog extends DialogFragment {

    /**
     * Static hook shared by all instances. When it is non-null, each method that reads it forwards
     * its call to _access$dispatch with a signature string and its arguments, and returns what
     * that gives instead of running its own body.
     */
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -6320934782400365665L;
    /**
     * The default true leaves the back key to the dialog's normal handling. False makes onStart
     * install a key listener that swallows it.
     */
    private boolean interceptBack = true;
    /**
     * Applied in onStart, after onCreateView has forced outside touch to cancel, so this value is
     * the one that lasts.
     */
    private boolean cancelOnTouchOutside = true;
    private TextView contentView, titleView;
    private String content;
    private String title;
    private String redContent;
    private Button cancelButton;
    private Button agreeButton;
    /**
     * Applied only to the cancel button and the divider. The Builder default of 0 equals
     * View.VISIBLE.
     */
    private int buttonVisibility;
    private String cancelText;
    private String agreeText;
    /**
     * Zero means keep the layout's own text color.
     */
    private int redColor;
    private int redVisibility;
    private TextView redContentView;
    private View.OnClickListener cancelListener;
    private View.OnClickListener agreeListener;
    private View dividerLine;
    /**
     * The icon shows only when this is View.VISIBLE and iconRes is non-zero.
     */
    private int iconVisibility;
    private ImageView pointImage;
    private int iconRes;
    /**
     * Root of the inflated layout. It is set in onCreateView and read in onActivityCreated, which
     * runs after it.
     */
    private View dialogView;
    /**
     * Used by the framework on recreation. All Builder-supplied fields stay at null or 0, which is
     * why onActivityCreated dismisses a restored instance.
     */
    public DefaultTwoBtnDialog() {
    }

    /**
     * Copies each Builder value once, so later changes to the Builder do not reach a dialog
     * already built.
     */
    private DefaultTwoBtnDialog(Builder builder) {
        content = builder.content;
        title = builder.title;
        redContent = builder.redContent;
        redColor = builder.redColor;
        redVisibility = builder.redVisibility;
        cancelText = builder.cancelText;
        agreeText = builder.agreeText;
        buttonVisibility = builder.buttonVisibility;
        cancelListener = builder.cancelListener;
        agreeListener = builder.agreeListener;
        iconVisibility = builder.iconVisibility;
        iconRes = builder.iconRes;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onActivityCreated.(Landroid/os/Bundle;)V", this, savedInstanceState);
            return;
        }
        // The superclass registers this fragment as the dialog's cancel and dismiss listener
        // during this call. The replacements below must therefore come after it, or they would be
        // overwritten.
        super.onActivityCreated(savedInstanceState);

        // The wrappers forward to this fragment's onCancel and onDismiss through a weak reference,
        // so the Dialog's listeners do not keep the fragment reachable. If getDialog() is null the
        // resulting exception is only logged.
        try {
            getDialog().setOnCancelListener(new WeakCancelListener(this));
            getDialog().setOnDismissListener(new WeakDismissListener(this));
        } catch (Exception e) {
            Logger.error(DefaultTwoBtnDialog.class.getSimpleName(), e.getMessage());
        }

        FragmentActivity activity = getActivity();

        // A non-null bundle means the instance was recreated through the no-argument constructor
        // and holds none of the Builder's texts or listeners. Such an instance, or one with no
        // activity, is dismissed rather than shown.
        if (savedInstanceState != null || activity == null) {
            dismiss();
        } else {
            // The minimum width is 75% of the screen width, truncated. A 1080-pixel screen gives
            // 810, and a 1081-pixel one gives 810.75, cast to 810.
            dialogView.setMinimumWidth((int) (ScreenUtils.getScreenWidth(activity) * 0.75));
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (View) change._access$dispatch("onCreateView.(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", this, inflater, container, savedInstanceState);
        }

        // Both calls need the fragment's Dialog to exist. The outside-touch value set here is
        // overwritten in onStart by cancelOnTouchOutside.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // inflate(resource, root) attaches the layout to root and returns root when root is
        // non-null. Otherwise it returns the layout's own root view.
        dialogView = inflater.inflate(R.layout.dialog_default_twobtn, container);

        // Views are bound before returning because onActivityCreated reads dialogView right after
        // this method.
        bindViews(dialogView);

        return dialogView;

    }

    /**
     * Finds the child views by id and applies the Builder values to them. A null or empty title or
     * content hides its view instead of showing blank text.
     */
    public void bindViews(View rootView) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/view/View;)V", this, rootView);
            return;
        }

        cancelButton = (Button) rootView.findViewById(R.id.dialog_def_btn_calcel);
        agreeButton = (Button) rootView.findViewById(R.id.dialog_def_btn_agree);
        titleView = (TextView) rootView.findViewById(R.id.dialog_def_title);
        contentView = (TextView) rootView.findViewById(R.id.dialog_def_contant);
        redContentView = (TextView) rootView.findViewById(R.id.dialog_def_red_contant);
        dividerLine = rootView.findViewById(R.id.line_btn);
        pointImage = (ImageView) rootView.findViewById(R.id.dialog_img_point);

        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        } else {
            contentView.setVisibility(View.GONE);
        }
        // A button's text and listener are set together, and only when its text is non-empty.
        // Otherwise the button keeps the layout's text and gets no listener, so a listener given
        // without text is ignored.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
            cancelButton.setOnClickListener(cancelListener);
        }
        if (!TextUtils.isEmpty(agreeText)) {
            agreeButton.setText(agreeText);
            agreeButton.setOnClickListener(agreeListener);
        }
        // Only the cancel button and divider follow buttonVisibility; the agree button keeps its
        // layout visibility. For example, View.GONE leaves a single agree button.
        cancelButton.setVisibility(buttonVisibility);
        dividerLine.setVisibility(buttonVisibility);

        // The highlighted line needs non-empty text before redVisibility applies, and
        // redVisibility's default 0 is View.VISIBLE. Without text the line is hidden whatever
        // redVisibility holds.
        if (!TextUtils.isEmpty(redContent)) {

            redContentView.setText(redContent);
            redContentView.setVisibility(redVisibility);
            // A color of 0 keeps the layout's text color, so a fully transparent ARGB value of 0
            // cannot be applied this way.
            if (redColor != 0) {
                redContentView.setTextColor(redColor);
            }
        } else {
            redContentView.setVisibility(View.GONE);
        }
        // Both defaults are 0, and 0 equals View.VISIBLE. So the icon appears once a non-zero
        // iconRes is given, unless iconVisibility was set to another value.
        if (iconVisibility == View.VISIBLE && iconRes != 0) {
            pointImage.setVisibility(iconVisibility);
            pointImage.setImageResource(iconRes);
        } else {
            pointImage.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onStart.()V", this);
            return;
        }
        super.onStart();
        // With no Dialog, the log records that case and the key and touch settings below are
        // skipped.
        if (getDialog() == null) {
            Logger.info("ghgh", "0000");
            return;
        } else {
            Logger.info("ghgh", "1111");
        }

        // When false, the listener swallows back-key events so back cannot close the dialog. When
        // true, it returns false for every key, leaving normal handling in place.
        if (!interceptBack) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long serialVersionUID = -3860325210755707353L;

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        return (Boolean) change._access$dispatch("onKey.(Landroid/content/DialogInterface;ILandroid/view/KeyEvent;)Z", this, dialog, new Integer(keyCode), event);
                    }
                    // Returns true for back-key events with repeat count 0, which covers both the
                    // press and the release of a single tap. Repeats of a held key return false.
                    return keyCode == KeyEvent.KEYCODE_BACK
                            && event.getRepeatCount() == 0;
                }
            });
        } else {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long serialVersionUID = -3134019079372308460L;

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        return (Boolean) change._access$dispatch("onKey.(Landroid/content/DialogInterface;ILandroid/view/KeyEvent;)Z", this, dialog, new Integer(keyCode), event);
                    }
                    return false;
                }
            });
        }
        // Runs in both branches. Setter changes made after this point take effect only at the next
        // onStart.
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);

    }

    /**
     * 设置点击back按钮是否可以退出,默认为可以
     *
     * @param interceptBack <b>true</b> 可以退出 默认值
     *                      <b>false</b> 不可以退出
     */
    public void setInterceptBack(boolean interceptBack) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Z)V", this, new Boolean(interceptBack));
            return;
        }
        // Read only in onStart, so a change while the dialog is showing applies the next time the
        // fragment starts.
        this.interceptBack = interceptBack;
    }

    /**
     * 设置触摸外面是否可以取消 默认为可以
     *
     * @param cancelOnTouchOutside <b>true</b> 可以 默认值
     *                             <b>false</b> 不可以
     */
    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.(Z)V", this, new Boolean(cancelOnTouchOutside));
            return;
        }
        // Like interceptBack, this is read only in onStart.
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /**
     * Does nothing when this instance's dialog exists and is showing. Any exception from show is
     * caught, so a failed show only prints a stack trace.
     */
    public void showSafely(FragmentManager manager, String tag) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/support/v4/app/FragmentManager;Ljava/lang/String;)V", this, manager, tag);
            return;
        }
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        try {
            show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("show.(Landroid/support/v4/app/FragmentManager;Ljava/lang/String;)V", this, manager, tag);
            return;
        }
        // remove this fragment from the manager before showing it again
        try {
            // The remove and the add done by super.show are separate transactions. Any exception,
            // such as the IllegalStateException a commit throws after the activity has saved its
            // state, is printed and swallowed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("dismiss.()V", this);
            return;
        }

        // Allowing state loss means dismissing after the activity has saved its state does not
        // throw. The dismiss in onActivityCreated also goes through here.
        this.dismissAllowingStateLoss();
    }

    /**
     * Public entry to the superclass version, bypassing this class's override and the hook.
     */
    public void super$onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs only the superclass onStart, without installing the key listener or the outside-touch
     * setting.
     */
    public void super$onStart() {
        super.onStart();
    }

    /**
     * Shows through the superclass directly, skipping the remove-first step in show.
     */
    public void super$show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Mutable holder for the dialog's settings. Setters return this for chaining, and getters
     * return the stored value. Unset ints stay 0 and unset strings and listeners stay null, which
     * bindViews treats as layout defaults or hidden views.
     */
    public static class Builder {
        public static transient volatile FlashChange $flashChange;

        public static final long serialVersionUID = 5648225579478700723L;
        /**
         * Stored and returned by getActivity only; build() does not pass it to the dialog.
         */
        private Activity activity;
        private String content;
        private String title;
        private String redContent;
        private int redColor;
        private int redVisibility;
        private String cancelText;
        private String agreeText;
        private int buttonVisibility;
        private View.OnClickListener cancelListener;
        private View.OnClickListener agreeListener;
        private int iconVisibility;
        private int spare;
        private int iconRes;

        public Builder() {
        }

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Activity getActivity() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Activity) change._access$dispatch("a.()Landroid/app/Activity;", this);
            }
            return activity;
        }

        public Builder setActivity(Activity activity) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("a.(Landroid/app/Activity;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, activity);
            }
            this.activity = activity;
            return this;
        }

        public String getContent() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("b.()Ljava/lang/String;", this);
            }
            return content;
        }

        public Builder setContent(String content) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("a.(Ljava/lang/String;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, content);
            }
            this.content = content;
            return this;
        }

        public String getTitle() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("c.()Ljava/lang/String;", this);
            }
            return title;
        }

        public Builder setTitle(String title) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("b.(Ljava/lang/String;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, title);
            }
            this.title = title;
            return this;
        }

        public String getRedContent() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("d.()Ljava/lang/String;", this);
            }
            return redContent;
        }

        public Builder setRedContent(String redContent) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("c.(Ljava/lang/String;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, redContent);
            }
            this.redContent = redContent;
            return this;
        }

        public int getRedColor() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("e.()I", this)).intValue();
            }
            return redColor;
        }

        public Builder setRedColor(int redColor) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("a.(I)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, new Integer(redColor));
            }
            this.redColor = redColor;
            return this;
        }

        public int getRedVisibility() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("f.()I", this)).intValue();
            }
            return redVisibility;
        }

        public Builder setRedVisibility(int redVisibility) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("b.(I)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, new Integer(redVisibility));
            }
            this.redVisibility = redVisibility;
            return this;
        }

        public String getCancelText() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("g.()Ljava/lang/String;", this);
            }
            return cancelText;
        }

        public Builder setCancelText(String cancelText) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("d.(Ljava/lang/String;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, cancelText);
            }
            this.cancelText = cancelText;
            return this;
        }

        public String getAgreeText() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("h.()Ljava/lang/String;", this);
            }
            return agreeText;
        }

        public Builder setAgreeText(String agreeText) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("e.(Ljava/lang/String;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, agreeText);
            }
            this.agreeText = agreeText;
            return this;
        }

        public View.OnClickListener getCancelListener() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (View.OnClickListener) change._access$dispatch("i.()Landroid/view/View$OnClickListener;", this);
            }
            return cancelListener;
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("a.(Landroid/view/View$OnClickListener;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, cancelListener);
            }
            this.cancelListener = cancelListener;
            return this;
        }

        public View.OnClickListener getAgreeListener() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (View.OnClickListener) change._access$dispatch("j.()Landroid/view/View$OnClickListener;", this);
            }
            return agreeListener;
        }

        public Builder setAgreeListener(View.OnClickListener agreeListener) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("b.(Landroid/view/View$OnClickListener;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, agreeListener);
            }
            this.agreeListener = agreeListener;
            return this;
        }

        public int getButtonVisibility() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("k.()I", this)).intValue();
            }
            return buttonVisibility;
        }

        /**
         * Controls only the cancel button and its divider, as applied in bindViews.
         */
        public Builder setButtonVisibility(int visibility) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("c.(I)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, new Integer(visibility));
            }
            this.buttonVisibility = visibility;
            return this;
        }

        public Builder setIconVisibility(int iconVisibility) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("d.(I)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, new Integer(iconVisibility));
            }
            this.iconVisibility = iconVisibility;
            return this;
        }

        public int getIconVisibility() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("l.()I", this)).intValue();
            }
            return iconVisibility;
        }

        public Builder setIconRes(int iconRes) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Builder) change._access$dispatch("e.(I)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog$a;", this, new Integer(iconRes));
            }
            this.iconRes = iconRes;
            return this;
        }

        public int getIconRes() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("m.()I", this)).intValue();
            }
            return iconRes;
        }

        /**
         * Each call makes a separate dialog holding the Builder's values at that moment.
         */
        public DefaultTwoBtnDialog build() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (DefaultTwoBtnDialog) change._access$dispatch("n.()Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog;", this);
            }
            return new DefaultTwoBtnDialog(this);
        }


    }

    /**
     * This class is not thread safe
     */
    public static class WeakDismissListener implements DialogInterface.OnDismissListener {

        public static transient volatile FlashChange $flashChange;

        public static final long serialVersionUID = 172308411432491516L;
        /**
         * A weak reference, so the dialog's listener does not keep the fragment reachable. It
         * clears once the fragment is collected.
         */
        public WeakReference<DialogFragment> dialogRef;

        public WeakDismissListener(DialogFragment dialog) {
            this.dialogRef = new WeakReference<DialogFragment>(dialog);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("onDismiss.(Landroid/content/DialogInterface;)V", this, dialog);
                return;
            }
            // Does nothing when the reference is null or the fragment has been collected.
            // Otherwise it forwards to the fragment's own onDismiss, as the superclass's
            // registration did.
            if (dialogRef == null || dialogRef.get() == null) {
                return;
            }

            dialogRef.get().onDismiss(dialog);
        }
    }

    /**
     * This class is not thread safe
     */
    public static class WeakCancelListener implements DialogInterface.OnCancelListener {

        public static transient volatile FlashChange $flashChange;

        public static final long serialVersionUID = 1280289090486108304L;
        /**
         * Held weakly for the same reason as in WeakDismissListener.
         */
        public WeakReference<DialogFragment> dialogRef;

        public WeakCancelListener(DialogFragment dialog) {
            this.dialogRef = new WeakReference<DialogFragment>(dialog);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("onCancel.(Landroid/content/DialogInterface;)V", this, dialog);
                return;
            }
            // Does nothing when the reference is null or the fragment is gone. Otherwise it
            // forwards to the fragment's onCancel.
            if (dialogRef == null || dialogRef.get() == null) {
                return;
            }

            dialogRef.get().onCancel(dialog);
        }
    }

    /**
     * Source retention means this annotation is discarded at compile time and cannot be read by
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public static @interface SourceOnlyMarker {

    }
}
