/*
 * A dialog fragment that newInstance builds with the member id stored twice, as an argument and as
 * a field, and with the listener held only as a field. When the dialog is created, the id is read
 * back from the arguments. If no listener is held, one is looked up in the parent fragment and
 * then in the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Asks before a store member is removed. Confirming hands the member's id to the listener, which
 * sends the request and dismisses this dialog when the answer comes; cancelling only closes it.
 */
public class DeleteConfirmDialog extends DialogFragment {

    public interface OnDeleteConfirmListener {
        void deleteAssistant(long userId);
    }

    private long userId;
    private OnDeleteConfirmListener listener;

    public static DeleteConfirmDialog newInstance(long userId, OnDeleteConfirmListener listener) {
        DeleteConfirmDialog dialog = new DeleteConfirmDialog();
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        dialog.setArguments(args);
        // The field serves until onCreateDialog runs; the argument bundle is what the framework
        // keeps when it recreates the fragment.
        dialog.userId = userId;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field value is the default, so a bundle without the key keeps the id already
            // held.
            userId = getArguments().getLong("userId", userId);
        }
        // A recreated fragment comes from the no-argument constructor and has no listener, so one
        // is looked up again; with neither parent nor activity implementing it, confirming only
        // closes the dialog.
        if (listener == null) {
            if (getParentFragment() instanceof OnDeleteConfirmListener) {
                listener = (OnDeleteConfirmListener) getParentFragment();
            } else if (getActivity() instanceof OnDeleteConfirmListener) {
                listener = (OnDeleteConfirmListener) getActivity();
            }
        }
        return new AlertDialog.Builder(getActivity())
                .setMessage("确定删除该成员吗？")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.deleteAssistant(userId);
                    }
                })
                .create();
    }
}
