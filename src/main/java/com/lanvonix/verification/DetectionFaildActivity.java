/*
 * Shows an error screen whose message and first-button label come from intent extras. One button
 * or the back control closes the screen, and the other button dials a hotline number. init reads
 * three string extras into fields, and contactClick later uses the hotline number. Every handler
 * first sets AppConfig's account id from UserSession and writes a verbose log line with the
 * current date and time. Every method forwards to the static $flashChange when it is set.
 */
package com.lanvonix.verification;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.jallenex.network.R;
import com.syvero.flash.core.runtime.FlashChange;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.InputUtils;
import unnamed.UserSession;

public class DetectionFaildActivity extends BaseActivity {
    public static transient volatile FlashChange $flashChange;
    public static final long hash = -6227719296921515535L;
    public static final long serialVersionUID = -3930611802445136200L;

    /**
     * Filled by DetectionFaildActivity_ViewBinding using the same id as this annotation.
     */
    @BindView(2131296432)
    public Button btn_leater;

    @BindView(2131296431)
    public Button btn_contact;

    @BindView(2131296447)
    public TextView tvErrMsg;

    /**
     * Null when the intent lacks the extra; contactClick then does nothing.
     */
    private String hotlineNum;
    private String verifyTypeErrorMsg;
    private String verifyTypeTips;

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            // Dispatch returns an Object, so the int layout id is recovered through Number.
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        return 2131427374;
    }

    @Override
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
            return;
        }
        // Sets the account id before logging, the same order every handler here uses.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.verification.DetectionFaildActivity.init(),return->void " + DateUtil.currentDateTime());

        setLeftDrawable(2131558530);
        setTopBarColor(R.color.font_color_383A5B);//深色主体 导航条样式
        hideTopBarDividerLine();

        hotlineNum = getIntent().getStringExtra("hotlinenum");
        verifyTypeErrorMsg = getIntent().getStringExtra("verify_type_errormsg");
        verifyTypeTips = getIntent().getStringExtra("verify_type_tips");
        // When the extra is missing or empty, tvErrMsg keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(verifyTypeErrorMsg)) {
            tvErrMsg.setText(verifyTypeErrorMsg);
        }
        // verifyTypeTips is never displayed; it only chooses which of two string resources labels
        // btn_leater.
        if (!TextUtils.isEmpty(verifyTypeTips)) {
            btn_leater.setText(getString(2131689865));
        } else {
            btn_leater.setText(getString(2131690020));
        }
    }

    @OnClick(2131296432)
    public void leaterClick() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("leaterClick.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.verification.DetectionFaildActivity.leaterClick(),return->void " + DateUtil.currentDateTime());
        // leaterClick and backClick both just close the screen after logging.
        finish();
    }

    @OnClick(2131296418)
    public void backClick() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("backClick.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.verification.DetectionFaildActivity.backClick(),return->void " + DateUtil.currentDateTime());
        finish();
    }

    @OnClick(2131296431)
    public void contactClick() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("contactClick.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.verification.DetectionFaildActivity.contactClick(),return->void " + DateUtil.currentDateTime());
        // With a missing or empty number the click is silently ignored.
        if (!TextUtils.isEmpty(hotlineNum))
            InputUtils.dialPhone(this, hotlineNum);
    }
}
