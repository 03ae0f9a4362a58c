/*
 * Shows a centered dialog in which two loading indicators spin while a lock and its gateway are
 * diagnosed. The dialog is inflated and shown during construction. A later showDiagnose call stops
 * both animations and marks each status. When either side is offline, it also fills in a tip and
 * turns the action button into a link to the help page. Both dismiss() and the dialog's dismiss
 * listener clear the dialog reference, so any later dismiss() call does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.jallenex.common.appcommon.model.response.LockDiagnoseResp;
import com.jallenex.network.R;

/**
 * Shows the lock and gateway connection diagnosis.
 */
public class LockDiagnoseDialog {

    /**
     * Cleared on dismissal, either by dismiss() or by the dismiss listener, so code that checks it
     * never works with a dismissed dialog.
     */
    private Dialog dialog;
    private Activity activity;
    private View lockLoading;
    private View gatewayLoading;
    private View lockStatus;
    private View gatewayStatus;
    private TextView tipText;
    private View tipContainer;
    private TextView actionButton;

    /**
     * No separate show call exists: the dialog appears as soon as the object is built, and the
     * result arrives later through showDiagnose.
     */
    public LockDiagnoseDialog(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_lock_diagnose_dialog, null, false);
        dialog = DialogHelper.showCenterDialog(activity, view);

        CloseClickListener closeClickListener = new CloseClickListener();

        View close = view.findViewById(R.id.v_close);
        close.setOnClickListener(closeClickListener);

        lockLoading = view.findViewById(R.id.v_lock_loading);
        gatewayLoading = view.findViewById(R.id.v_gateway_loading);
        lockStatus = view.findViewById(R.id.v_lock_status);
        gatewayStatus = view.findViewById(R.id.v_gateway_status);

        tipText = (TextView) view.findViewById(R.id.tip_lock_diagnose_result);
        tipContainer = view.findViewById(R.id.tip_container);

        actionButton = (TextView) view.findViewById(R.id.action_button);

        // Both indicators keep animating until updateStatus clears their animation when the
        // diagnosis result is delivered.
        lockLoading.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_app_loading));
        gatewayLoading.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_app_loading));

        actionButton.setOnClickListener(closeClickListener);
        // Catches dismissals that do not go through dismiss(), so the field is cleared whichever
        // way the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LockDiagnoseDialog.this.dialog = null;
            }
        });
    }

    /**
     * Shared by the close icon and by the action button, until showDiagnose replaces the button's
     * listener.
     */
    public class CloseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }

    /**
     * The action button keeps its close behaviour when both sides are online. It is relabelled and
     * rewired only when the lock or the gateway is offline.
     */
    public void showDiagnose(final LockDiagnoseResp.DiagnoseData diagnoseData) {
        boolean lockOnline = diagnoseData.isLockOnLine();
        boolean gatewayOnline = diagnoseData.isGatewayOnline();

        updateStatus(lockLoading, lockStatus, lockOnline);
        updateStatus(gatewayLoading, gatewayStatus, gatewayOnline);

        actionButton.setText(R.string.close);

        Logger.info("LockDiagnose", "lockOnLine " + lockOnline + ", gatewayOnline " + gatewayOnline);

        // Lock offline with gateway online gives the lock-only message. Both offline gives the
        // lock message followed by the gateway clause. Lock online with gateway offline gives the
        // gateway-only message. The same closing sentence is appended in every case.
        if (!lockOnline || !gatewayOnline) {
            StringBuilder msgBuilder = new StringBuilder();
            if (!lockOnline) {
                msgBuilder.append("门锁通信状态异常");
                if (!gatewayOnline) {
                    msgBuilder.append("与网关通信状态异常");
                }
            } else {
                msgBuilder.append("网关通信状态异常");
            }

            msgBuilder.append("，").append("请您查看详细解决办法。");

            tipText.setText(msgBuilder.toString());
            tipContainer.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);

            actionButton.setText("查看解决办法");
            // Replaces the close listener: the diagnosis dialog is closed first, and then the
            // response's help URL is opened in a ContextDialog on the same activity.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    ContextDialog cd = new ContextDialog(activity);
                    cd.show(diagnoseData.getHelpUrl());
                }
            });
        }
    }

    /**
     * Stops the spinner, then marks online as selected and offline as disabled on both the
     * indicator and the status view.
     */
    private void updateStatus(View loading, View status, boolean online) {
        loading.clearAnimation();
        if (online) {
            loading.setSelected(true);
            status.setSelected(true);
        } else {
            loading.setEnabled(false);
            status.setEnabled(false);
        }
    }


    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
