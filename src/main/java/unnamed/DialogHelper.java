/*
 * Builds and shows Android dialogs inside an Activity. Five window helpers put a content view into
 * a dimmed themed Dialog, set its gravity, animation, width and height, call show() and return it.
 * The form dialogs inflate a layout, show it through showCenterDialog, and then fill in its title,
 * content, picture and buttons. DialogBuilder gathers a form dialog's options, the create methods
 * read them back through its static getters, and createDialog chooses the one-button or two-button
 * form. applyBackKeyPolicy installs a key listener that either swallows the back key or leaves it
 * to the platform.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class DialogHelper {
    /**
     * Shows the view full width at the bottom of the screen, at its own height. The window
     * attributes are read, changed and written back with setAttributes after setContentView, so
     * the MATCH_PARENT width replaces the theme's width. The view's own layout params play no part
     * here.
     */
    public static Dialog showBottomSheet(Activity context, View view) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog_Dim);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_up_anim);
        // Clears the decor view's padding so the content reaches both screen edges and the bottom
        // edge instead of sitting inside the theme's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Same as showBottomSheet, except that the height is the caller's value in pixels. The layout
     * constants MATCH_PARENT (-1) and WRAP_CONTENT (-2) are also accepted, because both are valid
     * values for lp.height.
     */
    public static Dialog showBottomSheetWithHeight(Activity context, View view, int height) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog_Dim);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_up_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Bottom sheet like showBottomSheetWithHeight, but it uses the Theme_Dialog_Dim1 style and can
     * replace the window background.
     */
    public static Dialog showBottomSheetWithBackground(Activity context, View view, int height, int bgResId) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog_Dim1);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Resource id 0 means "keep the theme's background", because no real resource has id 0;
        // any other value is loaded as a drawable for the whole window.
        if(bgResId != 0) window.setBackgroundDrawableResource(bgResId);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_up_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Centres the view vertically at its own height. The window is MATCH_PARENT wide and the decor
     * view gets equal left and right padding, so the content is as wide as the screen minus twice
     * that padding. For example, a 1080px screen with a 96px inset leaves 888px for the content.
     * Every form dialog below is shown through this method.
     */
    public static Dialog showCenterDialog(Activity context, View view) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog_Dim);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // getDimension returns pixels for the current density as a float, and the cast drops the
        // fraction; for example 96.6 becomes 96.
        int marginHor = (int) context.getResources().getDimension(R.dimen.view_size_35dp);
        window.getDecorView().setPadding(marginHor, 0, marginHor, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Centred like showCenterDialog with the same side inset, but with a fixed height in pixels or
     * a layout constant such as MATCH_PARENT.
     */
    public static Dialog showCenterDialogWithHeight(Activity context, View view, int height) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog_Dim);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        int marginHor = (int) context.getResources().getDimension(R.dimen.view_size_35dp);
        window.getDecorView().setPadding(marginHor, 0, marginHor, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Shows an order summary with cancel and confirm buttons. Cancel only dismisses the dialog.
     * Confirm runs confirmListener and does not dismiss it, so that listener must call dismiss()
     * itself if the dialog should close.
     */
    public static Dialog showCheckOrderDialog(
            @NonNull final Activity activity,
            final String source,
            final String roomName,
            final String inOutTime,
            final String guestName,
            @NonNull View.OnClickListener confirmListener
    ) {
        // The view is inflated with a null parent, so the root's layout params from the XML are
        // dropped, and the window attributes in showCenterDialog decide the size. The dialog is
        // already showing when the texts below are set, and they appear as soon as they are set.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_check_order_info, null, false);
        final Dialog dialog = DialogHelper.showCenterDialog(activity, view);
        ((TextView) view.findViewById(R.id.dialog_check_order_tv_source)).setText(source);
        ((TextView) view.findViewById(R.id.dialog_check_order_tv_room_name))
            .setText(TextUtils.isEmpty(roomName) ? activity.getString(R.string.room_name_wait_complement) : roomName);
        ((TextView) view.findViewById(R.id.dialog_check_order_tv_in_out_time))
            .setText(inOutTime);
        ((TextView) view.findViewById(R.id.dialog_check_order_tv_guest_name))
            .setText(TextUtils.isEmpty(guestName) ? activity.getString(R.string.wait_check_in_status) : guestName);
        // An empty or null room name or guest name is not left blank: the text views show the
        // room_name_wait_complement and wait_check_in_status strings in their place.
        view.findViewById(R.id.dialog_check_order_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_check_order_btn_confirm).setOnClickListener(confirmListener);
        return dialog;
    }

    /**
     * Two-button prompt with an optional close icon. closeable = true shows the icon and makes the
     * dialog ignore touches outside it and the back key, so it closes only through the icon or
     * through code that a listener runs. closeable = false hides the icon and lets both of those
     * cancel it. A null or empty title, content or button text hides that view.
     */
    public static Dialog showTwoButtonCloseDialog(
            @NonNull final Activity activity,
            @Nullable final String title,
            @Nullable final String content,
            final boolean closeable,
            @Nullable final String cancelText,
            @Nullable View.OnClickListener cancelListener,
            @Nullable final String confirmText,
            @Nullable final View.OnClickListener confirmListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_two_btn_with_close_ic, null, false);
        final Dialog dialog = DialogHelper.showCenterDialog(activity, view);
        dialog.setCanceledOnTouchOutside(!closeable);
        // Passes the opposite of closeable: a closeable dialog gets the listener that swallows the
        // back key.
        DialogHelper.applyBackKeyPolicy(dialog, !closeable);

        // find views
        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_two_btn_close_tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.dialog_two_btn_close_tv_content);
        Button btnCancel = (Button) view.findViewById(R.id.dialog_two_btn_close_btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.dialog_two_btn_close_btn_confirm);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        boolean cancelEmpty = TextUtils.isEmpty(cancelText);
        boolean confirmEmpty = TextUtils.isEmpty(confirmText);

        btnCancel.setVisibility(cancelEmpty ? View.GONE : View.VISIBLE);
        btnConfirm.setVisibility(confirmEmpty ? View.GONE : View.VISIBLE);
        // The vertical divider only separates two visible buttons, so it shows only when both
        // texts are set. The horizontal divider sits above the button row, so it shows when at
        // least one button is visible. Example: cancelText "No" and confirmText null give
        // cancelEmpty false and confirmEmpty true, so the vertical line is GONE and the horizontal
        // line is VISIBLE.
        view.findViewById(R.id.dialog_two_btn_close_divide_line_vertical)
                .setVisibility(cancelEmpty || confirmEmpty ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.dialog_two_btn_close_divide_line_horizontal)
                .setVisibility(cancelEmpty && confirmEmpty ? View.GONE : View.VISIBLE);

        // setText runs even for null values; the visibility flags above have already hidden those
        // views, so an empty view is never shown.
        tvContent.setText(content);
        tvTitle.setText(title);
        btnCancel.setText(cancelText);
        btnConfirm.setText(confirmText);

        View cb = view.findViewById(R.id.dialog_two_btn_close_iv_close);
        cb.setVisibility(closeable ? View.VISIBLE : View.GONE);
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The listeners are attached as given and the dialog adds no dismiss() of its own. A null
        // listener leaves the button clickable, but a click then does nothing and the dialog stays
        // open.
        btnCancel.setOnClickListener(cancelListener);
        btnConfirm.setOnClickListener(confirmListener);
        return dialog;
    }

    /**
     * Mutable option holder for the create methods. Each setter returns this so that calls can be
     * chained, and nothing is checked until a create method reads the values. Defaults: not
     * closeable, cancelable, back key allowed, no cancel button in createDialog, gravity 0,
     * picture id 0, touch-outside policy unset.
     */
    public static class DialogBuilder {
        private Activity activity;
        private boolean closeable = false;
        /**
         * Applied to the content TextView as is. 0 has no gravity bits, which TextView turns into
         * top-start, and this replaces any gravity set in the layout.
         */
        private int gravity = 0;

        private String title;
        private String content;
        private String cancelText;
        private String confirmText;
        private boolean cancelable = true;
        /**
         * Only has effect when closeable is false, because the create methods pass !closeable &&
         * backKeyCancelable to applyBackKeyPolicy.
         */
        private boolean backKeyCancelable = true;
        private View.OnClickListener cancelListener;
        private View.OnClickListener confirmListener;
        private View.OnClickListener closeListener;
        /**
         * 0 clears the picture view's background in the picture dialogs, since
         * setBackgroundResource(0) removes it.
         */
        private int picResId;
        private Boolean canceledOnTouchOutside;
        private boolean showCancel;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public DialogBuilder setPicResId(int picResId) {
            this.picResId = picResId;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setBackKeyCancelable(boolean backKeyCancelable) {
            this.backKeyCancelable = backKeyCancelable;
            return this;
        }

        public DialogBuilder setCloseable(boolean closeable) {
            this.closeable = closeable;
            return this;
        }

        public DialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public DialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public DialogBuilder setCancelListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public DialogBuilder setConfirmListener(View.OnClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public DialogBuilder setCloseListener(View.OnClickListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public DialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** setContent under the name some callers use. */
        public DialogBuilder setMessage(String message) {
            return setContent(message);
        }

        /** setGravity under the name some callers use: the content's gravity. */
        public DialogBuilder setMessageGravity(int gravity) {
            return setGravity(gravity);
        }

        public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** Whether DialogFactory.createDialog shows the cancel button beside the confirm one. */
        public DialogBuilder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        /**
         * The getters are static and take the builder as an argument, so the create methods read
         * options as DialogBuilder.getX(builder) and not through instance methods.
         */
        public static boolean isCancelable(DialogBuilder builder) {
            return builder.cancelable;
        }

        public static boolean isBackKeyCancelable(DialogBuilder builder) {
            return builder.backKeyCancelable;
        }

        /** Null while unset: the dialog then keeps the touch policy that closeable gives it. */
        public static Boolean isCanceledOnTouchOutside(DialogBuilder builder) {
            return builder.canceledOnTouchOutside;
        }

        public static boolean isShowCancel(DialogBuilder builder) {
            return builder.showCancel;
        }

        public static Activity getActivity(DialogBuilder builder) {
            return builder.activity;
        }

        public static boolean isCloseable(DialogBuilder builder) {
            return builder.closeable;
        }

        public static String getTitle(DialogBuilder builder) {
            return builder.title;
        }

        public static String getContent(DialogBuilder builder) {
            return builder.content;
        }

        public static int getGravity(DialogBuilder builder) {
            return builder.gravity;
        }

        public static String getCancelText(DialogBuilder builder) {
            return builder.cancelText;
        }

        public static String getConfirmText(DialogBuilder builder) {
            return builder.confirmText;
        }

        public static View.OnClickListener getCloseListener(DialogBuilder builder) {
            return builder.closeListener;
        }

        public static View.OnClickListener getCancelListener(DialogBuilder builder) {
            return builder.cancelListener;
        }

        public static View.OnClickListener getConfirmListener(DialogBuilder builder) {
            return builder.confirmListener;
        }

        public static int getPicResId(DialogBuilder builder) {
            return builder.picResId;
        }
    }

    /**
     * Builder form of showTwoButtonCloseDialog: the same layout, visibility, divider and
     * close-icon rules. In addition it sets the content gravity, lets a close listener replace the
     * default dismiss, and also lets the back key through only when the dialog is not closeable
     * and backKeyCancelable is true.
     */
    public static Dialog createTwoButtonCloseDialog(DialogBuilder builder) {
        Activity activity = DialogBuilder.getActivity(builder);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_two_btn_with_close_ic, null, false);
        final Dialog dialog = DialogHelper.showCenterDialog(activity, view);
        // A closeable dialog ignores touches outside it. createDialog may replace this afterwards
        // with an explicit canceledOnTouchOutside value.
        dialog.setCanceledOnTouchOutside(!DialogBuilder.isCloseable(builder));
        DialogHelper.applyBackKeyPolicy(dialog, !DialogBuilder.isCloseable(builder) && DialogBuilder.isBackKeyCancelable(builder));

        // find views
        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_two_btn_close_tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.dialog_two_btn_close_tv_content);
        Button btnCancel = (Button) view.findViewById(R.id.dialog_two_btn_close_btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.dialog_two_btn_close_btn_confirm);
        final String title = DialogBuilder.getTitle(builder);
        final String content = DialogBuilder.getContent(builder);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tvContent.setGravity(DialogBuilder.getGravity(builder));

        final String cancelText = DialogBuilder.getCancelText(builder);
        String confirmText = DialogBuilder.getConfirmText(builder);
        boolean cancelEmpty = TextUtils.isEmpty(cancelText);
        boolean confirmEmpty = TextUtils.isEmpty(confirmText);

        btnCancel.setVisibility(cancelEmpty ? View.GONE : View.VISIBLE);
        btnConfirm.setVisibility(confirmEmpty ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.dialog_two_btn_close_divide_line_vertical)
                .setVisibility(cancelEmpty || confirmEmpty ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.dialog_two_btn_close_divide_line_horizontal)
                .setVisibility(cancelEmpty && confirmEmpty ? View.GONE : View.VISIBLE);

        tvContent.setText(content);
        tvTitle.setText(title);
        btnCancel.setText(cancelText);
        btnConfirm.setText(confirmText);

        View cb = view.findViewById(R.id.dialog_two_btn_close_iv_close);
        cb.setVisibility(DialogBuilder.isCloseable(builder) ? View.VISIBLE : View.GONE);
        // A close listener that the caller supplies replaces the default dismiss() completely, so
        // it must dismiss the dialog itself if it should close.
        cb.setOnClickListener(DialogBuilder.getCloseListener(builder) == null ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : DialogBuilder.getCloseListener(builder));

        btnCancel.setOnClickListener(DialogBuilder.getCancelListener(builder));
        btnConfirm.setOnClickListener(DialogBuilder.getConfirmListener(builder));
        return dialog;
    }

    /**
     * Shows a title, a picture and up to two buttons. The content text and gravity are not used.
     * The picture is set as the background of the ImageView, not as its image source, and it is
     * set after the dialog is already showing.
     */
    public static Dialog createTwoButtonPicContentDialog(DialogBuilder builder) {
        Activity activity = DialogBuilder.getActivity(builder);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_two_btn_pic_content_with_close_ic, null, false);
        final Dialog dialog = DialogHelper.showCenterDialog(activity, view);
        dialog.setCanceledOnTouchOutside(!DialogBuilder.isCloseable(builder));
        DialogHelper.applyBackKeyPolicy(dialog, !DialogBuilder.isCloseable(builder) && DialogBuilder.isBackKeyCancelable(builder));

        // find views
        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_two_btn_close_tv_title);
        ImageView pivContent = (ImageView) view.findViewById(R.id.dialog_two_btn_pic_content_close_tv_content);
        Button btnCancel = (Button) view.findViewById(R.id.dialog_two_btn_close_btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.dialog_two_btn_close_btn_confirm);
        final String title = DialogBuilder.getTitle(builder);
        int picResId = DialogBuilder.getPicResId(builder);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        final String cancelText = DialogBuilder.getCancelText(builder);
        String confirmText = DialogBuilder.getConfirmText(builder);
        boolean cancelEmpty = TextUtils.isEmpty(cancelText);
        boolean confirmEmpty = TextUtils.isEmpty(confirmText);

        // This layout has no divider lines for the code to toggle, so only the two buttons depend
        // on their texts.
        btnCancel.setVisibility(cancelEmpty ? View.GONE : View.VISIBLE);
        btnConfirm.setVisibility(confirmEmpty ? View.GONE : View.VISIBLE);

        pivContent.setBackgroundResource(picResId);
        tvTitle.setText(title);
        btnCancel.setText(cancelText);
        btnConfirm.setText(confirmText);

        View cb = view.findViewById(R.id.dialog_two_btn_close_iv_close);
        cb.setVisibility(DialogBuilder.isCloseable(builder) ? View.VISIBLE : View.GONE);
        cb.setOnClickListener(DialogBuilder.getCloseListener(builder) == null ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : DialogBuilder.getCloseListener(builder));

        btnCancel.setOnClickListener(DialogBuilder.getCancelListener(builder));
        btnConfirm.setOnClickListener(DialogBuilder.getConfirmListener(builder));
        return dialog;
    }

    /**
     * Shows a title, content and a single confirm button. The builder's cancel text and cancel
     * listener have no view here. The touch-outside and back-key rules are the same as in
     * createTwoButtonCloseDialog, applied after the views are found; the dialog is already
     * visible, so the order does not change the result.
     */
    public static Dialog createOneButtonCloseDialog(DialogBuilder builder) {
        Activity activity = DialogBuilder.getActivity(builder);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_one_btn_with_close_ic, null, false);
        final Dialog dialog = DialogHelper.showCenterDialog(activity, view);

        // find views
        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_one_btn_close_tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.dialog_one_btn_close_tv_content);
        Button btnConfirm = (Button) view.findViewById(R.id.dialog_one_btn_close_btn_confirm);
        final String title = DialogBuilder.getTitle(builder);
        final String content = DialogBuilder.getContent(builder);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tvContent.setGravity(DialogBuilder.getGravity(builder));
        dialog.setCanceledOnTouchOutside(!DialogBuilder.isCloseable(builder));
        DialogHelper.applyBackKeyPolicy(dialog, !DialogBuilder.isCloseable(builder) && DialogBuilder.isBackKeyCancelable(builder));

        final String cancelText = DialogBuilder.getCancelText(builder);
        String confirmText = DialogBuilder.getConfirmText(builder);
        boolean cancelEmpty = TextUtils.isEmpty(cancelText);
        boolean confirmEmpty = TextUtils.isEmpty(confirmText);

        // A null or empty confirmText leaves the dialog with no button, so it can then close only
        // through the close icon, the back key, a touch outside, or code.
        btnConfirm.setVisibility(confirmEmpty ? View.GONE : View.VISIBLE);

        tvContent.setText(content);
        tvTitle.setText(title);
        btnConfirm.setText(confirmText);

        View cb = view.findViewById(R.id.dialog_one_btn_close_iv_close);
        cb.setVisibility(DialogBuilder.isCloseable(builder) ? View.VISIBLE : View.GONE);
        cb.setOnClickListener(DialogBuilder.getCloseListener(builder) == null ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : DialogBuilder.getCloseListener(builder));

        btnConfirm.setOnClickListener(DialogBuilder.getConfirmListener(builder));
        return dialog;
    }

    /**
     * Inflates the list-content layout but fills it exactly as createTwoButtonPicContentDialog
     * does: it looks up the same title, picture and button ids, and sets the picture resource as
     * the background of the ImageView.
     */
    public static Dialog createTwoButtonListDialog(DialogBuilder builder) {
        Activity activity = DialogBuilder.getActivity(builder);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_two_btn_list_content_with_close_ic, null, false);
        final Dialog dialog = DialogHelper.showCenterDialog(activity, view);
        dialog.setCanceledOnTouchOutside(!DialogBuilder.isCloseable(builder));
        DialogHelper.applyBackKeyPolicy(dialog, !DialogBuilder.isCloseable(builder) && DialogBuilder.isBackKeyCancelable(builder));

        // find views
        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_two_btn_close_tv_title);
        ImageView pivContent = (ImageView) view.findViewById(R.id.dialog_two_btn_pic_content_close_tv_content);
        Button btnCancel = (Button) view.findViewById(R.id.dialog_two_btn_close_btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.dialog_two_btn_close_btn_confirm);
        final String title = DialogBuilder.getTitle(builder);
        int picResId = DialogBuilder.getPicResId(builder);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        final String cancelText = DialogBuilder.getCancelText(builder);
        String confirmText = DialogBuilder.getConfirmText(builder);
        boolean cancelEmpty = TextUtils.isEmpty(cancelText);
        boolean confirmEmpty = TextUtils.isEmpty(confirmText);

        btnCancel.setVisibility(cancelEmpty ? View.GONE : View.VISIBLE);
        btnConfirm.setVisibility(confirmEmpty ? View.GONE : View.VISIBLE);

        pivContent.setBackgroundResource(picResId);
        tvTitle.setText(title);
        btnCancel.setText(cancelText);
        btnConfirm.setText(confirmText);

        View cb = view.findViewById(R.id.dialog_two_btn_close_iv_close);
        cb.setVisibility(DialogBuilder.isCloseable(builder) ? View.VISIBLE : View.GONE);
        cb.setOnClickListener(DialogBuilder.getCloseListener(builder) == null ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : DialogBuilder.getCloseListener(builder));

        btnCancel.setOnClickListener(DialogBuilder.getCancelListener(builder));
        btnConfirm.setOnClickListener(DialogBuilder.getConfirmListener(builder));
        return dialog;
    }

    /**
     * Installs one key listener on the dialog, replacing any listener it had before, so a later
     * call undoes an earlier one. A null dialog is ignored.
     */
    public static void applyBackKeyPolicy(Dialog dialog, boolean backKeyCancelable) {
        if (dialog == null) return;
        // Dialog asks its key listener before running its own key handling. Returning true for the
        // back key therefore stops the back press from cancelling the dialog; other keys return
        // false and are handled as usual.
        if (!backKeyCancelable) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                //监听返回键的点击点击事件
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Both the down event and the up event of a single press have repeat count 0,
                    // so both are consumed. Auto-repeated down events of a held key are passed on.
                    return (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0); //屏蔽返回键的拦截事件

                }
            });
        } else {
            // 使用rely on platform
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                // Always returning false leaves every key, back included, to the dialog's own
                // handling. Whether back then cancels depends on setCancelable.
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return false;
                }
            });
        }


    }

    /**
     * Builds and shows the builder's dialog: two buttons when setShowCancel(true) was called (the
     * cancel button reads "取消" unless a cancel text was set), else only the confirm button. The
     * builder's cancelable and, when set, canceledOnTouchOutside then apply to the dialog.
     */
    public static Dialog createDialog(DialogBuilder builder) {
        Dialog dialog;
        // With setShowCancel(true) the two-button form is used; otherwise the one-button form is
        // used, and any cancel text or cancel listener is not shown.
        if (DialogBuilder.isShowCancel(builder)) {
            if (TextUtils.isEmpty(DialogBuilder.getCancelText(builder))) {
                // Writes the default text into the builder itself, so a builder reused after this
                // call keeps the cancel text.
                builder.setCancelText(DialogBuilder.getActivity(builder).getString(R.string.cancel));
            }
            dialog = createTwoButtonCloseDialog(builder);
        } else {
            dialog = createOneButtonCloseDialog(builder);
        }
        // These calls run after the create method, so they override what it set. With cancelable
        // false, back and touches outside cannot cancel the dialog, whatever the key listener
        // allows. Dialog.setCanceledOnTouchOutside(true) also turns cancelable back on.
        dialog.setCancelable(DialogBuilder.isCancelable(builder));
        Boolean canceledOnTouchOutside = DialogBuilder.isCanceledOnTouchOutside(builder);
        // Null means setCanceledOnTouchOutside was never called on the builder. The create
        // method's choice, !closeable, then stays in place.
        if (canceledOnTouchOutside != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return dialog;
    }

    /** createDialog under the name some callers use. */
    public static Dialog showDialog(DialogBuilder builder) {
        return createDialog(builder);
    }
}
