/*
 * Builds an AlertDialog whose vertical layout is filled with one CheckBox per entry that
 * ApiClient's menu list returns. A box starts ticked when the entry's getFirst value is in the
 * stored list. The boxes and options lists grow in step, so index i of one always matches index i
 * of the other, and the OK handler walks them together. The host activity must implement
 * OnDeleteConfirmListener, because both the constructor and onCreateDialog cast it to that type.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jallenex.common.appcommon.model.response.PermissionListResponseBean;
import com.jallenex.network.HttpCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an assistant's permissions among those of the signed-in manager (the server's menu list),
 * the ones given to the constructor ticked (kept in the arguments, so a recreated dialog ticks them
 * too). Confirming hands the ticked ones to the host activity, which implements
 * OnDeleteConfirmListener.
 */
public class AuthoritySwitchDialog extends DialogFragment {

    public interface OnDeleteConfirmListener {
        void onPermissionsSelected(List<PermissionListResponseBean.DataBean> permissions);
    }

    private OnDeleteConfirmListener listener;
    /**
     * Holds the getFirst values of the entries to tick; onCreateDialog replaces it with the list
     * stored in the arguments.
     */
    private ArrayList<Integer> ticked = new ArrayList<>();
    private final List<CheckBox> boxes = new ArrayList<>();
    private final List<PermissionListResponseBean.DataBean> options = new ArrayList<>();

    /** For the framework, which recreates the dialog after a rotation or a restore. */
    public AuthoritySwitchDialog() {
    }

    public AuthoritySwitchDialog(Activity activity) {
        this(activity, new ArrayList<PermissionListResponseBean.DataBean>());
    }

    public AuthoritySwitchDialog(Activity activity, List<PermissionListResponseBean.DataBean> selected) {
        listener = (OnDeleteConfirmListener) activity;
        for (PermissionListResponseBean.DataBean permission : selected) {
            ticked.add(permission.getFirst());
        }
        setArguments(new Bundle());
        // Stored under "ticked" so onCreateDialog can read it back after the framework recreates
        // the fragment through the empty constructor.
        getArguments().putIntegerArrayList("ticked", ticked);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        listener = (OnDeleteConfirmListener) getActivity();
        if (getArguments() != null) {
            // A fragment made with the empty constructor and no arguments keeps the empty list it
            // was created with.
            ticked = getArguments().getIntegerArrayList("ticked");
        }
        final LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        ApiClient.getInstance().getMenuList(new HttpCallback<PermissionListResponseBean>() {
            @Override
            public void onSuccess(PermissionListResponseBean response) {
                // The fragment may be detached when the response arrives, and there is no activity
                // to build boxes from; a false ret or null data also leaves the list empty.
                if (!response.ret || response.getData() == null || getActivity() == null) {
                    return;
                }
                for (PermissionListResponseBean.DataBean permission : response.getData()) {
                    CheckBox box = new CheckBox(getActivity());
                    box.setText(permission.getSecond());
                    // For example, with ticked holding 3 and 7, the entries whose getFirst is 3 or
                    // 7 start checked.
                    box.setChecked(ticked.contains(permission.getFirst()));
                    options.add(permission);
                    boxes.add(box);
                    list.addView(box);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                AppHelper.showToast(getActivity(), Toast.LENGTH_SHORT, message);
            }
        });
        return new AlertDialog.Builder(getActivity())
                .setView(list)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    List<PermissionListResponseBean.DataBean> chosen = new ArrayList<>();
                    // If OK is pressed before any box was added, the loop runs zero times and the
                    // listener receives an empty list.
                    for (int i = 0; i < boxes.size(); i++) {
                        if (boxes.get(i).isChecked()) {
                            chosen.add(options.get(i));
                        }
                    }
                    listener.onPermissionsSelected(chosen);
                })
                .create();
    }
}
