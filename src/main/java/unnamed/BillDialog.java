package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.lanvonix.R;

/**
 * The bills screen's invoice notice: how an invoice for the recharges is asked for. It only informs
 * and closes.
 */
public class BillDialog extends DialogFragment {

    public BillDialog() {
    }

    public BillDialog(Activity activity) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.account_bill_title)
                .setMessage(R.string.account_bill_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
