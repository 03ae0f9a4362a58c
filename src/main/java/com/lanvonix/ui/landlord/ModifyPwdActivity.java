/*
 * Lets the user replace a lock password: the caller passes a password id, the current password and
 * a lock number, the screen shows that password, and a button generates a new six-digit one with a
 * slide-out/slide-in animation. Commit stays disabled until a new password has been generated,
 * then sends it with a validity window running from the current minute to the same time 90 days
 * later. A successful reply sets RESULT_OK and closes the screen, while a failure shows the server
 * message and leaves the user free to retry. Each method first records the current user as the
 * account id and writes a verbose log line.
 */
package com.lanvonix.ui.landlord;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.request.PwdModifyRequest;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.DateUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.UserSession;

/**
 * @description:修改密码
 */
@Route(path = "/lanvonix_order/ModifyPwdActivity")
public class ModifyPwdActivity extends BaseActivity {
    @BindView(R.id.tv_pwd)
    public TextView tvPwd;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.btn_random)
    public Button btnRandom;
    @BindView(R.id.btn_commit)
    public Button btnCommit;

    /**
     * Filled from the launching intent in init; pwdId falls back to 0 when the extra is missing,
     * and password is overwritten by each random generation.
     */
    private int pwdId = 0;
    private String lockNo = "";
    private String password = "";
    /**
     * The validity window sent on commit, in epoch milliseconds; set only in initDateView and not
     * changed afterwards by any code here.
     */
    private long startTimeMillis;
    private long endTimeMillis;

    @Override
    public int getContentView() {
        return 2131427395;
    }

    /**
     * Extra keys written here must match the ones init reads; the caller receives requestCode back
     * together with RESULT_OK once the update succeeds.
     */
    public static void startModifyPwdForResult(Activity activity, int pwdId,
                                               String password, String lockNo, int requestCode) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.ui.landlord.ModifyPwdActivity.startModifyPwdForResult(android.app.Activity,int,java.lang.String,java.lang.String,int),return->void {,"
                + pwdId + ",,," + requestCode + ",}" + DateUtil.currentDateTime());
        Intent intent = new Intent(activity, ModifyPwdActivity.class);
        intent.putExtra("pwdid", pwdId);
        intent.putExtra("sendpwdword", password);
        intent.putExtra("intentlockno", lockNo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ModifyPwdActivity.init(),return->void " + DateUtil.currentDateTime());
        setLeftDrawable(2131558530);
        setTitle(getResources().getString(2131690530));

        // getStringExtra yields null when the caller omitted an extra, so password and lockNo can
        // be null here.
        pwdId = getIntent().getIntExtra("pwdid", 0);
        password = getIntent().getStringExtra("sendpwdword");
        lockNo = getIntent().getStringExtra("intentlockno");
        tvPwd.setText(password);
        // Disabled so the unchanged password cannot be submitted; pwdRandomClick enables it.
        btnCommit.setEnabled(false);
        initDateView();

    }

    /**
     * 初始化日期View
     */
    public void initDateView() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ModifyPwdActivity.initDateView(),return->void " + DateUtil.currentDateTime());
        String currentDate = DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy.MM.dd");
        String timeStr = DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "HH:mm");
        // end date is 90 days after today
        Date nearDate = DateUtils.parseDate(currentDate, "yyyy.MM.dd");

        Calendar cal = Calendar.getInstance();
        cal.setTime(nearDate);
        // Calendar is lenient by default, so a day number past the month's end rolls into later
        // months and years; for example day 20 plus 90 becomes day 110 and is normalized forward.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 90);

        nearDate = cal.getTime();
        String endDate = DateUtils.formatDate(nearDate, "yyyy.MM.dd");

        tvStartDate.setText(currentDate);
        tvStartTime.setText(timeStr);
        tvEndDate.setText(endDate);
        tvEndTime.setText(timeStr);

        // Both instants are parsed from the displayed text, so they carry minute precision with
        // seconds dropped; a start of 14:37:52 is sent as 14:37:00, and the end is the same clock
        // time 90 days on.
        startTimeMillis = DateUtils.parseToMillis(currentDate + " " + timeStr, "yyyy.MM.dd HH:mm");
        endTimeMillis = DateUtils.parseToMillis(endDate + " " + timeStr, "yyyy.MM.dd HH:mm");
    }

    public String getRandomPwdWord() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ModifyPwdActivity.getRandowPwdWord(),return->java.lang.String " + DateUtil.currentDateTime());
        // nextInt(10) gives 0 to 9, so each call adds exactly one decimal digit.
        return "" + new SecureRandom().nextInt(10);
    }

    public void setRandomAnim(TextView textView, String str) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ModifyPwdActivity.setRandomAnim(android.widget.TextView,java.lang.String),return->void {,,}" + DateUtil.currentDateTime());
        // The new text is set only when the in animation starts, after the out animation has
        // finished.
        textView.setVisibility(View.INVISIBLE);
        final TextView view = textView;
        final String text = str;
        Animation outAnim = AnimationUtils.loadAnimation(context, 2130771996);
        outAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ModifyPwdActivity$1.onAnimationEnd(android.view.animation.Animation),return->void {,}" + DateUtil.currentDateTime());
                Animation inAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
                inAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.ModifyPwdActivity$1$1.onAnimationStart(android.view.animation.Animation),return->void {,}" + DateUtil.currentDateTime());
                        view.setText(text);
                        view.setVisibility(View.VISIBLE);
                        // Re-enabling here, not in pwdRandomClick, keeps the button inert until
                        // the new text is about to show, so a second generation cannot start
                        // mid-animation.
                        btnRandom.setClickable(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }
                });
                // Both halves last 300 ms, so a change takes about 600 ms from click until the new
                // text has slid in.
                inAnim.setDuration(300);
                view.setAnimation(inAnim);
                inAnim.start();
            }
        });
        textView.setAnimation(outAnim);
        outAnim.setDuration(300);
        outAnim.start();
    }

    @OnClick(R.id.back_click)
    public void clickBack() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ModifyPwdActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        finish();
    }
    @OnClick(R.id.btn_random)
    public void pwdRandomClick() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ModifyPwdActivity.pwdRandomClick(),return->void " + DateUtil.currentDateTime());
        btnRandom.setClickable(false);
        StringBuilder sb = new StringBuilder();
        // Six independent digits, each 0 to 9, so leading zeros survive as characters; for example
        // "045913" stays six characters long.
        for (int i = 0; i < 6; i++) {
            sb.append(getRandomPwdWord());
        }
        // password changes before the animation runs, so a commit tapped mid-animation already
        // sends the new value.
        password = sb.toString();
        btnCommit.setEnabled(true);
        setRandomAnim(tvPwd, password);
    }

    @OnClick(R.id.btn_commit)
    public void pwdCommitClick() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ModifyPwdActivity.pwdCommitClick(),return->void " + DateUtil.currentDateTime());
        // The loading indicator is hidden on both the success and failure paths.
        showLoading();
        PwdModifyRequest request = new PwdModifyRequest();
        request.lockNo = lockNo;
        request.pwdId = pwdId;
        request.password = password;
        // Times go out exactly as computed in initDateView, since no handler here lets the user
        // change the dates.
        request.timeStart = startTimeMillis;
        request.timeEnd = endTimeMillis;
        getAPIInstance(ApiClient.getAuthUrl("/api/pwd/updatepwd.api"))
                .updatePassword(request, new HttpCallback<ResponseBaseBean>() {
                    @Override
                    public void onSuccess(ResponseBaseBean result) {
                        handleSuccess(result);
                    }


                    @Override
                    public void onFailure(int code, String msg) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.ModifyPwdActivity$2.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                        // The screen stays open with commit still enabled, so the same password
                        // can be sent again.
                        hideLoading();
                        AppHelper.showToast(ModifyPwdActivity.this.context, Toast.LENGTH_SHORT, msg);
                    }

                    private void handleSuccess(ResponseBaseBean responseBaseBean) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.ModifyPwdActivity$2.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + DateUtil.currentDateTime());
                        hideLoading();
                        // The default success text is replaced by any non-empty errmsg from the
                        // server; either way the result is RESULT_OK and the screen finishes.
                        String msg = "修改成功";
                        if (!TextUtils.isEmpty(responseBaseBean.errmsg)) {
                            msg = responseBaseBean.errmsg;
                        }
                        AppHelper.showToast(ModifyPwdActivity.this.context, Toast.LENGTH_SHORT, msg);
                        ModifyPwdActivity.this.setResult(RESULT_OK);
                        finish();
                    }

                });
    }

}
