/*
 * Shows a one-button error dialog through a shared instance. Callers chain the setters and then
 * call show with an Activity, which builds a new Dialog from the stored fields. Settings stay on
 * the instance between shows, so any value not set again is reused from the previous call.
 * Clicking the button dismisses the dialog it belongs to and then calls the confirm listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * @ClassName: ErrorDialog
 * @Description: 错误提示对话框
 */
public class ErrorDialog {
    private static ErrorDialog sInstance;

    private Context context;
    private Dialog dialog;
    /**
     * Read when the button is clicked, not when the dialog is built, so a click runs whichever
     * listener was set most recently.
     */
    private ConfirmListener confirmListener;
    private boolean cancelable = false;

    private int errorCode;
    private String title;
    private String content;
    private String buttonText;

    private RelativeLayout confirmContainer;
    private TextView titleView;
    private TextView contentView;
    private TextView confirmButton;
    private ImageView dividerView;
    private int buttonHeight;
    private int verticalMargin;
    private int horizontalMargin;

    private ErrorDialog() {
    }

    public static ErrorDialog getInstance() {
        if (sInstance == null) {
            sInstance = new ErrorDialog();
        }
        return sInstance;
    }

    public ErrorDialog setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ErrorDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ErrorDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ErrorDialog setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public ErrorDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ErrorDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * Acts only on a dialog that is currently showing, and then drops the reference to it.
     */
    public void dismiss() {
        if (isDialogShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * The context must be an Activity, because initDialog casts it to check isFinishing. Each call
     * puts a new Dialog in the field without dismissing the previous one.
     */
    public void show(Context context) {
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        dialog = new Dialog(context, Resources2.Style.ErrorDialog);
        View rootView = LayoutInflater.from(context).inflate(Resources2.Layout2.hy_view_error_dialog_layout, null);
        // These dimensions must be read before fillViews, because applyStyle sizes the button
        // container from them.
        verticalMargin = context.getResources().getDimensionPixelSize(Resources2.Dimen.hy_view_size_10dp);
        horizontalMargin = context.getResources().getDimensionPixelSize(Resources2.Dimen.hy_view_size_20dp);
        buttonHeight = context.getResources().getDimensionPixelSize(Resources2.Dimen.hy_view_size_30dp);
        bindViews(rootView);
        fillViews();
        bindListeners();
        // cancelable only decides whether a touch outside dismisses the dialog, and it is false by
        // default.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setContentView(rootView);
        // If the Activity is finishing, the dialog is built but never shown.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    private void bindViews(View rootView) {
        titleView = (TextView) rootView.findViewById(Resources2.Id.hy_view_error_dialog_tv_title);
        contentView = (TextView) rootView.findViewById(Resources2.Id.hy_view_error_dialog_tv_content);
        dividerView = (ImageView) rootView.findViewById(Resources2.Id.hy_view_error_dialog_iv_top_divider);
        confirmContainer = (RelativeLayout) rootView.findViewById(Resources2.Id.hy_view_error_dialog_confirm_button_container);
        confirmButton = (TextView) rootView.findViewById(Resources2.Id.hy_view_error_dialog_tv_confirm_button);
    }

    private void fillViews() {
        titleView.setText(title);
        contentView.setText(content);
        confirmButton.setText(buttonText);
        applyStyle(0, Resources2.Color2.hy_transparent, Resources2.Color2.hy_blue_color_0076ff);
    }

    private void bindListeners() {
        // Captured so that a click on an older dialog, whose field a later show has replaced,
        // dismisses only that dialog and leaves the newer one and the field alone.
        final Dialog ownDialog = dialog;
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ownDialog == dialog) {
                    dismiss();
                } else {
                    ownDialog.dismiss();
                }
                // The listener runs after the dialog is dismissed, and only when one is set.
                if (confirmListener == null) {
                    return;
                }
                confirmListener.onConfirm();
            }
        });
    }

    private void applyStyle(int selectedTextBackgroundColor, int selectedTextBackgroundResource,
                            int selectedTextColor) {
        // The button container spans the full width at the button height, with the vertical margin
        // above and below and the horizontal margin on each side.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, buttonHeight);
        layoutParams.topMargin = verticalMargin;
        layoutParams.bottomMargin = verticalMargin;
        layoutParams.leftMargin = horizontalMargin;
        layoutParams.rightMargin = horizontalMargin;
        confirmContainer.setLayoutParams(layoutParams);
        confirmContainer.setBackgroundResource(selectedTextBackgroundResource);
        confirmButton.setTextColor(context.getResources().getColor(selectedTextColor));
    }

    private boolean isDialogShowing() {
        return (dialog != null && dialog.isShowing());
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
