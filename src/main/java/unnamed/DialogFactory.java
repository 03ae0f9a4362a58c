package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

/**
 * DialogHelper under the name some callers use, with the builder-driven createDialog and
 * showDialog that they call.
 */
public class DialogFactory extends DialogHelper {

    /** DialogBuilder under the name some callers use. */
    public static class Builder extends DialogBuilder {
        public Builder(Activity activity) {
            super(activity);
        }
    }

    /**
     * Builds and shows the builder's dialog: two buttons when setShowCancel(true) was called (the
     * cancel button reads "取消" unless a cancel text was set), else only the confirm button. The
     * builder's cancelable and, when set, canceledOnTouchOutside then apply to the dialog.
     */
    public static Dialog createDialog(DialogBuilder builder) {
        Dialog dialog;
        if (DialogBuilder.isShowCancel(builder)) {
            if (TextUtils.isEmpty(DialogBuilder.getCancelText(builder))) {
                builder.setCancelText(DialogBuilder.getActivity(builder).getString(R.string.cancel));
            }
            dialog = createTwoButtonCloseDialog(builder);
        } else {
            dialog = createOneButtonCloseDialog(builder);
        }
        dialog.setCancelable(DialogBuilder.isCancelable(builder));
        Boolean canceledOnTouchOutside = DialogBuilder.isCanceledOnTouchOutside(builder);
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
