/*
 * A registration agreement dialog sized to 80% of the screen width that closes neither on an
 * outside touch nor on Back. The agree button calls AgreeListener only while the checkbox is
 * checked, and the two links open the service agreement and privacy pages in a ContextDialog. The
 * checkbox listener keeps the button's color and clickability in step with the checkbox. The
 * dialog never dismisses itself, so whoever owns the listener must do that.
 */
package com.jallenex.common.appcommon.view;

import com.lanvonix.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ApiClient;
import unnamed.ContextDialog;

/**
 * This suppresses the lint rule against fragments with non-default constructors, which the
 * Activity constructor would trigger.
 */
@SuppressLint("ValidFragment")
public class RrgisterManualDialog extends DialogFragment implements View.OnClickListener {

    private RelativeLayout noticeLayout;
    private Button agreeButton;
    private CheckBox agreementCheckBox;
    private TextView serviceAgreementView;
    private TextView servicePrivacyView;

    private AgreeListener agreeListener;
    private boolean agreed;
    private Activity activity;

    public RrgisterManualDialog() {
    }

    public RrgisterManualDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // This background is set in onStart, after onCreateView made the window transparent,
            // so this one is what remains.
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.update_dialog_background);
            // Width is 80% of the display, so a 1080-pixel screen gives 864; height wraps the
            // content.
            dialog.getWindow().setLayout((int) (0.8 * displayMetrics.widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true for Back with repeat count 0 swallows the key, so Back does
                    // not close the dialog; other keys go on to default handling.
                    return keyCode == KeyEvent.KEYCODE_BACK
                            && event.getRepeatCount() == 0;
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before any content is added, so this call comes
        // before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.dialog_registe_manual, container);
        bindViews(rootView);
        return rootView;
    }

    public void bindViews(View rootView) {

        this.noticeLayout = (RelativeLayout) rootView.findViewById(R.id.ll_user_notice);
        this.agreeButton = (Button) rootView.findViewById(R.id.dialog_register_manual_btn_agree);
        this.agreementCheckBox = (CheckBox) rootView.findViewById(R.id.dialog_register_manual_cb_agreement);
        this.serviceAgreementView = (TextView) rootView.findViewById(R.id.dialog_register_manual_tv_serviceagreement);
        this.servicePrivacyView = (TextView) rootView.findViewById(R.id.dialog_register_manual_tv_serviceprivacy);

        // The button's look changes only when the checkbox toggles, so its starting style comes
        // from the layout.
        agreed = agreementCheckBox.isChecked();
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreed = isChecked;
                agreeButton.setBackgroundResource(isChecked ? R.drawable.shape_red_button_default : R.drawable.shape_gray_button_default);
                agreeButton.setClickable(isChecked);
            }
        });

        agreeButton.setOnClickListener(this);
        serviceAgreementView.setOnClickListener(this);
        servicePrivacyView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_register_manual_btn_agree) {
            // The checkbox is checked again here as well as through clickability; if no listener
            // is registered, the tap does nothing.
            if (agreementCheckBox.isChecked() && null != agreeListener) {
                agreeListener.onAgree();
            }
        } else if (id == R.id.dialog_register_manual_tv_serviceagreement) {
            // Uses the Activity the fragment is currently attached to.
            ContextDialog contextDialog = new ContextDialog(getActivity());
            contextDialog.setNavigationStyle(0)
                    .open(ApiClient.H5Url.USER_PROTOCOL_2_URL);
        } else if (id == R.id.dialog_register_manual_tv_serviceprivacy) {
            // Works like the agreement link, but opens the privacy URL.
            ContextDialog contextDialog = new ContextDialog(getActivity());
            contextDialog.setNavigationStyle(0)
                    .open(ApiClient.H5Url.USER_PROTOCOL_URL);
        }

    }

    /**
     * Only one listener is kept: a new one replaces the old, and null turns the agree action off.
     */
    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    public interface AgreeListener {
        void onAgree();
    }

}
