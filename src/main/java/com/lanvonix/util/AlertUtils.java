/*
 * Shows dialogs with shared defaults. showPopupWindow turns a PopupWindowHelper, assembled through
 * its Builder, into a PopupWindowDialog and displays it. The other methods inflate a layout into a
 * Dialog styled tips_dialog that is four fifths of the screen wide and wraps its content in
 * height. These dialogs cannot be cancelled by back press or outside touch, and each is shown
 * before being returned so the caller can dismiss it. Button taps are forwarded to the caller's
 * listener together with the dialog; none of the methods here dismiss a dialog themselves.
 */
package com.lanvonix.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvonix.R;

import unnamed.OnPopupCancelListener;
import unnamed.OnPopupClickListener;
import unnamed.OnPopupDismissListener;
import unnamed.OnPopupItemClickListener;
import unnamed.PopupViewHolder;
import unnamed.PopupWindowDialog;
import unnamed.PopupWindowDialogBuilder;

public class AlertUtils {

    /**
     * Copies the settings from popUp into the builder, shows the dialog and returns it. Listeners,
     * holder, gravity, cancelable and padding are always passed, even when null or 0. The adapter
     * and content sizes are passed only when set, so a null adapter or a size of 0 leaves the
     * builder's own default in place.
     */
    public static PopupWindowDialog showPopupWindow(PopupWindowHelper popUp) {

        PopupWindowDialogBuilder builder = PopupWindowDialog.create(popUp.context)
                .setHolder(popUp.holder)
                .setCancelable(popUp.cancelable)
                .setGravity(popUp.gravity)
                .setClickListener(popUp.clickListener)
                .setItemClickListener(popUp.itemClickListener)
                .setDismissListener(popUp.dismissListener)
                .setCancelListener(popUp.cancelListener)
                .setPadding(popUp.paddingLeft,popUp.paddingTop,popUp.paddingRight,popUp.paddingBottom);

        if (popUp.adapter != null) {
            builder.setAdapter(popUp.adapter);
        }

        if (popUp.contentHeight != 0) {
            builder.setContentHeight(popUp.contentHeight);
        }

        if (popUp.contentWidth != 0) {
            builder.setContentWidth(popUp.contentWidth);
        }

        PopupWindowDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /**
     * Inflates the single-button layout, sets the title and button text, and wires the button to
     * client. An empty or null btnTitle falls back to the confirm_title_name string. With a null
     * client the button does nothing, and because the dialog is not cancelable it then stays open.
     */
    public static Dialog showSingleButtonDialog(Context context, String title, String btnTitle, DialogButtonClickListener client) {
        final Dialog dialog = new Dialog(context, R.style.tips_dialog);
        View view = View.inflate(context, R.layout.layout_second_confirm_with_single_button_dialog, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.layout_second_confirm_with_single_button_dialog_tv_title);
        TextView tvConfirm = (TextView) view.findViewById(R.id.layout_second_confirm_with_single_button_dialog_tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (client != null) {
                    client.onDialogButtonClick(dialog, v);
                }
            }
        });
        tvTitle.setText(title);
        tvConfirm.setText(TextUtils.isEmpty(btnTitle) ? ResourceUtils.getString(R.string.confirm_title_name) : btnTitle);
        // Width example: on a 1080-pixel-wide screen, 1080 * 4 / 5 = 864 pixels. Multiplying first
        // matters, because 4 / 5 alone is 0 in integer arithmetic.
        dialog.setContentView(view,
                new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(context)
                        * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Receives the owning dialog so the handler can dismiss it.
     */
    public interface DialogButtonClickListener {
        void onDialogButtonClick(Dialog dialog, View view);
    }

    /**
     * Shows any layout resource in the standard frame; the caller finds views and attaches
     * handlers on the returned dialog.
     */
    public static Dialog showCustomDialog(Context context, int viewId) {
        final Dialog dialog = new Dialog(context, R.style.tips_dialog);
        View view = View.inflate(context, viewId, null);
        dialog.setContentView(view, new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Two-button confirmation: the left view is the cancel button and the right is the confirm
     * button, and each falls back to its default string when its name is empty. Each tap goes only
     * to its own listener, and a null listener leaves that button inert.
     */
    public static Dialog showDialog(Context context, String title, String cancelName, String confirmName, final DialogLeftButtonClickListener cancelClick, final DialogRightButtonClickListener confirmClick) {
        final Dialog dialog = new Dialog(context, R.style.tips_dialog);
        View view = View.inflate(context, R.layout.layout_second_confirm_dialog, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.layout_second_confirm_dialog_tv_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.layout_second_confirm_dialog_tv_sure);
        TextView tvCancel = (TextView) view.findViewById(R.id.layout_second_confirm_dialog_tv_cancel);

        tvTitle.setText(title);
        tvCancel.setText(TextUtils.isEmpty(cancelName) ? ResourceUtils.getString(R.string.cancel_title_name) : cancelName);
        tvConfirm.setText(TextUtils.isEmpty(confirmName) ? ResourceUtils.getString(R.string.confirm_title_name) : confirmName);


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelClick != null) {
                    cancelClick.onDialogLeftButtonClick(dialog, v);
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmClick != null) {
                    confirmClick.onDialogRightButtonClick(dialog,v);
                }
            }
        });
        dialog.setContentView(view,
                new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context)
                        * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }


    /**
     * Called for the cancel (left) button with the dialog that owns it.
     */
    public interface DialogLeftButtonClickListener {
        void onDialogLeftButtonClick(Dialog dialog, View view);
    }

    /**
     * Called for the confirm (right) button with the dialog that owns it.
     */
    public interface DialogRightButtonClickListener {
        void onDialogRightButtonClick(Dialog dialog, View view);
    }

    /**
     * Settings holder that showPopupWindow reads field by field; it can reach the private fields
     * because both are nested in AlertUtils.
     */
    public static class PopupWindowHelper {

        private Context context;
        private int gravity;
        private int contentHeight;
        private int contentWidth;
        private int paddingLeft;
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;
        private boolean cancelable;
        private PopupViewHolder holder;
        private BaseAdapter adapter;
        private OnPopupClickListener clickListener;
        private OnPopupItemClickListener itemClickListener;
        private OnPopupDismissListener dismissListener;
        private OnPopupCancelListener cancelListener;

        /**
         * Copies each Builder field once, so later Builder changes don't alter this helper's
         * values. Object fields still refer to the same holder, adapter and listeners.
         */
        public PopupWindowHelper(Builder builder) {
            context = builder.context;
            gravity = builder.gravity;
            cancelable = builder.cancelable;
            contentHeight = builder.contentHeight;
            contentWidth = builder.contentWidth;
            paddingLeft = builder.paddingLeft;
            paddingTop = builder.paddingTop;
            paddingRight = builder.paddingRight;
            paddingBottom = builder.paddingBottom;
            holder = builder.holder;
            adapter = builder.adapter;
            clickListener = builder.clickListener;
            itemClickListener = builder.itemClickListener;
            dismissListener = builder.dismissListener;
            cancelListener = builder.cancelListener;
        }

        /**
         * Unset fields keep Java defaults: null objects, 0 for sizes and padding, and false for
         * cancelable, so a popup is not cancelable unless setCancelable(true) is called.
         */
        public static class Builder {
            private Context context;
            private int gravity;
            private int contentHeight;
            private int contentWidth;
            private int paddingLeft;
            private int paddingTop;
            private int paddingRight;
            private int paddingBottom;
            private boolean cancelable;
            private PopupViewHolder holder;
            private BaseAdapter adapter;
            private OnPopupClickListener clickListener;
            private OnPopupItemClickListener itemClickListener;
            private OnPopupDismissListener dismissListener;
            private OnPopupCancelListener cancelListener;

            public Builder setContext(Context context) {
                this.context = context;
                return this;
            }

            public Builder setGravity(int gravity) {
                this.gravity = gravity;
                return this;
            }

            public Builder setCancelable(boolean cancelable) {
                this.cancelable = cancelable;
                return this;
            }

            /**
             * 0 means no explicit height, and showPopupWindow skips setContentHeight for it.
             */
            public Builder setContentHeight(int contentHeight) {
                this.contentHeight = contentHeight;
                return this;
            }

            /**
             * 0 means no explicit width, and showPopupWindow skips setContentWidth for it.
             */
            public Builder setContentWidth(int contentWidth) {
                this.contentWidth = contentWidth;
                return this;
            }

            public Builder setPaddingLeft(int paddingLeft) {
                this.paddingLeft = paddingLeft;
                return this;
            }

            public Builder setPaddingTop(int paddingTop) {
                this.paddingTop = paddingTop;
                return this;
            }

            public Builder setPaddingRight(int paddingRight) {
                this.paddingRight = paddingRight;
                return this;
            }

            public Builder setPaddingBottom(int paddingBottom) {
                this.paddingBottom = paddingBottom;
                return this;
            }

            public Builder setHolder(PopupViewHolder holder) {
                this.holder = holder;
                return this;
            }

            public Builder setAdapter(BaseAdapter adapter) {
                this.adapter = adapter;
                return this;
            }

            public Builder setClickListener(OnPopupClickListener clickListener) {
                this.clickListener = clickListener;
                return this;
            }

            public Builder setItemClickListener(OnPopupItemClickListener itemClickListener) {
                this.itemClickListener = itemClickListener;
                return this;
            }

            public Builder setDismissListener(OnPopupDismissListener dismissListener) {
                this.dismissListener = dismissListener;
                return this;
            }

            public Builder setCancelListener(OnPopupCancelListener cancelListener) {
                this.cancelListener = cancelListener;
                return this;
            }

            /**
             * Each call yields a new helper, so one Builder can produce several popups.
             */
            public PopupWindowHelper build() {
                return new PopupWindowHelper(this);
            }
        }
    }

}
